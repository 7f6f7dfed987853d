package com.app.skit.data.repository

import android.util.Log
import app.net.SkitApi
import com.app.skit.data.event.AppEvent
import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.AdsModel
import com.app.skit.data.models.M3U8Model
import com.app.skit.data.models.M3U8TsModel
import com.app.skit.data.models.SearchData
import com.app.skit.data.models.SignData
import com.app.skit.data.models.SketchModel
import com.app.skit.data.models.UpgradeModel
import com.app.skit.data.models.base.BaseResponse
import com.app.skit.data.models.base.PageResult
import com.app.skit.data.models.body.BindInviteCodeReq
import com.app.skit.data.models.body.InstallReq
import com.app.skit.data.models.body.NotifyUcReq
import com.app.skit.data.models.body.SaveWatchAdsReq
import com.app.skit.data.models.body.SaveWatchSkitReq
import com.app.skit.data.models.body.TheaterFeedbackBody
import com.app.skit.data.models.body.UpAdDataReq
import com.app.skit.modules.theater.models.TheaterTabModel
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.drake.channel.sendEvent
import okhttp3.ResponseBody
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's data: each call asks SkitApi, unwraps the BaseResponse and hands its data to the
 * callback; a failed response throws, so the request DSL's error path runs (an expired token is
 * also reported once as AppEvent.TokenExpiredEvent). Downloads land under
 * the app's files folder ("download" for single files, one folder per group for playlists).
 */
class DataRepository(
    private val apiService: SkitApi,
    private val localDataRepository: LocalDataRepository,
) {

    // 短剧详情缓存，键为短剧 id
    private val theaterCache = ConcurrentHashMap<Long, SketchModel>()

    private fun <T> BaseResponse<T>.unwrap(): T? {
        // token 过期：清掉它，只通知一次（之后的请求不再带它），主页收到后退出登录
        if (code == TOKEN_EXPIRED && localDataRepository.token.isNotEmpty()) {
            localDataRepository.token = ""
            sendEvent(AppEvent.TokenExpiredEvent())
        }
        if (!isSuccess()) {
            throw IllegalStateException(msg ?: "request failed: $code")
        }
        return data
    }

    // ===== App 配置 / 广告 =====

    suspend fun install(imei: String, oaid: String, ua: String, channel: String, callback: () -> Unit) {
        apiService.install(InstallReq(imei, oaid, ua, channel)).unwrap()
        callback()
    }

    suspend fun validAppVersion(callback: (UpgradeModel?) -> Unit) {
        callback(apiService.validAppVersion(Utils.getApp().packageName, AppUtils.getAppVersionName() ?: "").unwrap())
    }

    /**
     * The ads are stored (LocalDataRepository.ads) before the callback gets them.
     */
    suspend fun adsList(callback: ((AdsModel?) -> Unit)? = null) {
        val ads = apiService.adsList().unwrap()?.sorted()
        localDataRepository.ads = ads
        callback?.invoke(ads)
    }

    suspend fun adsBannerList(position: Int, success: (AdsModel?) -> Unit) {
        success(apiService.advertiseInfo(position).unwrap()?.sorted())
    }

    suspend fun adsVideoList(callback: (AdsModel?) -> Unit) {
        callback(apiService.adsVideoList().unwrap())
    }

    suspend fun getAllSelfVideoAdPool(callback: (AdsModel?) -> Unit) {
        callback(apiService.getAllSelfVideoAdPool().unwrap())
    }

    /**
     * type: 1 show, 0 click.
     */
    suspend fun advertiseSb(item: AdsItem, type: Int) {
        apiService.uploadAdData(UpAdDataReq(item.id, type)).unwrap()
    }

    suspend fun saveWatchAdData(id: Long, timestamp: String, type: Int, callback: () -> Unit) {
        apiService.saveWatchAdData(SaveWatchAdsReq(id, timestamp, type)).unwrap()
        callback()
    }

    // ===== 用户 / 登录 =====

    /**
     * The token that the backend hands out is stored; AuthTokenInterceptor sends it from then on.
     */
    suspend fun login(callback: () -> Unit) {
        localDataRepository.token = apiService.login().unwrap()?.toString() ?: ""
        callback()
    }

    suspend fun bindInviteCode(inviteCode: String, callback: () -> Unit) {
        apiService.bindInviteCode(BindInviteCodeReq(inviteCode)).unwrap()
        callback()
    }

    suspend fun userSignList(callback: (SignData?) -> Unit) {
        callback(apiService.welfareIndex().unwrap())
    }

    suspend fun getVerAuditStatus(callback: (Boolean) -> Unit) {
        callback(apiService.getVerAuditStatus().unwrap()?.status == 1)
    }

    suspend fun getUcSbInfo(channel: String, type: Int, callback: (Boolean) -> Unit) {
        callback(apiService.getUcSbInfo(channel = channel, type = type).unwrap() == true)
    }

    suspend fun notifyUc(req: NotifyUcReq, callback: () -> Unit) {
        apiService.notifyUc(req).unwrap()
        callback()
    }

    // ===== 内容 / 剧集 =====

    suspend fun recommendList(page: Int, callback: (PageResult<SketchModel>?) -> Unit) {
        callback(apiService.recommendList(page).unwrap())
    }

    /**
     * Details from the last theaterDetails call for this id, or null.
     */
    fun cacheTheaterDetails(id: Long): SketchModel? = theaterCache[id]

    suspend fun theaterDetails(id: Long, callback: (SketchModel?) -> Unit) {
        val sketch = apiService.sketchDetail(id).unwrap()
        sketch?.let { theaterCache[id] = it }
        callback(sketch)
    }

    suspend fun watchLatest(id: Long, callback: (SketchModel?) -> Unit) {
        callback(apiService.watchLatest(id).unwrap())
    }

    suspend fun videoDetailsRecommend(id: Long, callback: (List<SketchModel>?) -> Unit) {
        callback(apiService.videoDetailsRecommend(id).unwrap()?.list)
    }

    suspend fun searchTheater(page: Int, name: String, callback: (List<SketchModel>?) -> Unit) {
        callback(apiService.searchTheater(page, name).unwrap()?.list)
    }

    suspend fun keywordList(name: String, callback: (List<String>?) -> Unit) {
        callback(apiService.keywordList(name = name).unwrap()?.list)
    }

    suspend fun theaterFeedback(name: String, callback: () -> Unit) {
        apiService.submitTheaterFeedback(TheaterFeedbackBody(name)).unwrap()
        callback()
    }

    suspend fun getPagedSketchTypeList(callback: (SearchData?) -> Unit) {
        callback(apiService.searchSketchTypes().unwrap())
    }

    /**
     * The whole hot list at once (the search page shows it three at a time).
     */
    suspend fun watchMoreList(callback: (List<SketchModel>?) -> Unit) {
        callback(apiService.searchWatchMoreList().unwrap())
    }

    suspend fun rankTabList(callback: (List<TheaterTabModel>) -> Unit) {
        callback(apiService.rankCategoryList().unwrap() ?: emptyList())
    }

    suspend fun skitRankList(type: Int, callback: (List<SketchModel>?) -> Unit) {
        callback(apiService.skitRankList(type).unwrap()?.list)
    }

    suspend fun rankContentList(type: Int, page: Int, callback: (PageResult<SketchModel>?) -> Unit) {
        callback(apiService.rankContentList(type, page).unwrap())
    }

    suspend fun saveWatchSkitData(skitId: Int, skitProgress: Int, totalDuration: Int, refer: Int) {
        apiService.saveWatchSkitData(SaveWatchSkitReq(skitId, skitProgress, totalDuration, refer)).unwrap()
    }

    suspend fun videoHistoryList(page: Int, callback: (List<SketchModel>?) -> Unit) {
        callback(apiService.videoHistoryList(page).unwrap()?.list)
    }

    suspend fun deleteHistory(ids: List<Long>, callback: () -> Unit) {
        apiService.deleteHistory(ids).unwrap()
        callback()
    }

    // ===== 收藏（追剧）=====

    /**
     * The backend adds the drama to the collection or removes it; the callback gets whether it is
     * collected now. state is the state the caller asks for and is only logged.
     */
    suspend fun likeVideo(id: Long, state: Int, callback: (Boolean) -> Unit) {
        Log.d("DataRepository", "likeVideo id: $id state: $state")
        val collected = apiService.likeVideo(listOf(id)).unwrap() == true
        theaterCache[id]?.isCollected = if (collected) 1 else 0
        callback(collected)
    }

    suspend fun collectList(page: Int, success: (List<SketchModel>?) -> Unit) {
        success(apiService.collectList(page).unwrap()?.list)
    }

    suspend fun deleteCollectedVideo(ids: List<Long>, callback: () -> Unit) {
        apiService.deleteCollectedVideo(ids).unwrap()
        ids.forEach { theaterCache[it]?.isCollected = 0 }
        callback()
    }

    // ===== 下载 =====

    /**
     * Downloads the encrypted playlist at url into the folder savePath as fileName, decrypts it
     * line by line and parses it; segments are named relative to originUrl's folder (basePath).
     * The files are read and written on the IO dispatcher; callback runs on the caller's.
     */
    suspend fun getM3U8Info(
        originUrl: String,
        url: String,
        savePath: String,
        fileName: String,
        callback: ((M3U8Model) -> Unit)?
    ) {
        val m3u8File = File(saveDir(savePath), fileName)
        val basePath = Regex(".*/").find(originUrl)?.let(matchValue) ?: ""
        val body = apiService.fetchUrl(url)
        val models = mutableListOf<M3U8Model>()
        withContext(Dispatchers.IO) {
            val reader = BufferedReader(body.charStream())
            readM3U8Lines(reader, m3u8File, this@DataRepository, originUrl, savePath, fileName, basePath) { models += it }
        }
        models.forEach { callback?.invoke(it) }
    }

    /**
     * Downloads the playlist as getM3U8Info does, then saves the segments it lists beside it in
     * savePath; returns the local playlist, or null when none was read.
     */
    suspend fun downloadPlaylist(url: String, encryptedUrl: String, savePath: String, fileName: String): M3U8Model? {
        var model: M3U8Model? = null
        getM3U8Info(url, encryptedUrl, savePath, fileName) { model = it }
        model?.let { m -> m.tsList?.forEach { downloadM3u8Ts(m.basePath, savePath, it) {} } }
        return model
    }

    suspend fun parseM3U8(
        originUrl: String,
        savePath: String,
        m3u8FileName: String,
        basePath: String,
        content: String,
        m3u8File: File,
        callback: ((M3U8Model) -> Unit)?
    ) {
        val m3U8Model = M3U8Model(basePath)
        m3U8Model.setParentFileName(savePath)
        parseM3U8Lines(
            content, m3U8Model, mutableListOf(), m3u8File, callback, this,
            originUrl, savePath, m3u8FileName, basePath
        )
    }

    /**
     * Saves the segment basePath + ts.url into the folder groupName, beside its playlist.
     */
    suspend fun downloadM3u8Ts(basePath: String, groupName: String, ts: M3U8TsModel, callback: () -> Unit) {
        val file = File(saveDir(groupName), ts.url)
        file.parentFile?.mkdirs()
        saveBody(apiService.fetchUrl(basePath + ts.url), file)
        callback()
    }

    /**
     * Saves url as fileName in the download folder; callback gets the file and that folder's path.
     */
    suspend fun downloadFile(
        url: String,
        fileName: String,
        onDownloaded: ((File) -> Unit)?,
        callback: ((File?, String) -> Unit)?
    ) {
        val dir = saveDir(DOWNLOAD_DIR)
        val file = File(dir, fileName)
        saveBody(apiService.fetchUrl(url), file)
        onDownloaded?.invoke(file)
        callback?.invoke(file, dir.path)
    }

    suspend fun downloadMp4(url: String, fileName: String, onDownloaded: ((File) -> Unit)?) {
        val file = File(saveDir(DOWNLOAD_DIR), fileName)
        saveBody(apiService.fetchUrl(url), file)
        onDownloaded?.invoke(file)
    }

    private fun saveDir(name: String): File = File(Utils.getApp().filesDir, name).apply { mkdirs() }

    private suspend fun saveBody(body: ResponseBody, file: File) = withContext(Dispatchers.IO) {
        val inputStream = body.byteStream()
        val bufferedInputStream = BufferedInputStream(inputStream)
        val outputStream = openOutputStream(file)
        val buffer = ByteArray(BUFFER_SIZE)
        var readLength = readChunk(bufferedInputStream, buffer, BUFFER_SIZE)
        while (readLength != -1) {
            writeChunk(outputStream, buffer, readLength)
            readLength = readChunk(bufferedInputStream, buffer, BUFFER_SIZE)
        }
        closeStreams(bufferedInputStream, outputStream, inputStream)
    }

    companion object {
        const val DOWNLOAD_DIR = "download"
        const val TOKEN_EXPIRED = 403
        private const val BUFFER_SIZE = 8192
    }
}
