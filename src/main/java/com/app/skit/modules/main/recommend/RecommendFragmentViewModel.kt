/*
 * Drives the recommend feed: init starts the first page, the version check and the ad
 * configuration, and the results reach the fragment through LiveData. page and count carry over
 * between loads, which gives every entry a running index across pages. Downloads, progress saves
 * and likes run as separate requests that answer through callbacks. The jobs of the ad requests
 * are kept in pendingJobs, so cancelPendingJobs can stop them together.
 */
package com.app.skit.modules.main.recommend

import androidx.lifecycle.MutableLiveData
import app.skit.utils.AccountHelper
import app.skit.utils.SkitVideoImpl
import base.LoadState
import com.app.skit.data.AppStorage
import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.DiscoverSkipConfig
import com.app.skit.data.models.M3U8Model
import com.app.skit.data.models.SketchModel
import com.app.skit.data.models.UpgradeModel
import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.pepper.common.mvvm.MvvmViewModel
import http.hpHttpRequest
import java.io.File
import kotlinx.coroutines.Job

/**
 * 推荐页 ViewModel：分页加载短剧、播放列表下载、观看进度、追剧、继续观看、升级与广告
 */
class RecommendFragmentViewModel(
    private val localDataRepository: LocalDataRepository,
    private val dataRepository: DataRepository
) : MvvmViewModel() {

    /** One page of the feed as the fragment applies it. */
    class PageData(val list: List<SketchModel>, val isRefresh: Boolean, val isEnd: Boolean, val isError: Boolean)

    /**
     * Gets one PageData per load, on success or failure; it stays null until the first load ends.
     */
    val pageResult = MutableLiveData<PageData?>()
    val adsData = MutableLiveData<List<AdsItem>>()
    val watchHistory = MutableLiveData<List<SketchModel>>()
    val upgradeData = MutableLiveData<UpgradeModel>()

    /* 跳过配置：随广告配置下发，没有下发时为空，兜底广告不触发 */
    var discoverSkipConfig: DiscoverSkipConfig? = null

    /**
     * Only the success path updates page, so after a failed loadMore the next call asks for the
     * same page again; count also stays as it was.
     */
    private var page = 1
    // 已加载的条目数：下一页的条目从这里接着编号
    private var count = 0
    /**
     * Filled by loadNativeAd, downloadAdVideo and loadAdM3u8 as each request is created.
     */
    private val pendingJobs = mutableListOf<Job>()

    init {
        refresh()
        hpHttpRequest { request { dataRepository.validAppVersion { it?.let { upgradeData.value = it } } } }
        hpHttpRequest { request { dataRepository.adsList {
            // A null response clears the skip configuration and posts an empty banner list.
            discoverSkipConfig = it?.discoverSkipConfig
            adsData.value = it?.recommendBanners ?: emptyList()
        } } }
    }

    fun refresh() = loadPage(1)

    fun loadMore() = loadPage(page + 1)

    private fun loadPage(target: Int) = hpHttpRequest {
        request {
            dataRepository.recommendList(target) { result ->
                val list = result?.list ?: emptyList()
                // 每个条目在推荐流中的位置，从 0 起
                val start = if (target == 1) 0 else count
                // Example: pages of 10 get indexes 0-9 and then 10-19, leaving count at 10 and
                // then 20; a refresh starts again at 0.
                list.forEachIndexed { i, item -> item.index = start + i }
                count = start + list.size
                page = target
                // isEnd holds when no result came back or current has reached pages, e.g. page 3
                // of 3.
                pageResult.value = PageData(list, target == 1, result == null || result.current >= result.pages, false)
                // Only an empty first page is Empty; an empty later page still reports Success.
                loadState.value = if (target == 1 && list.isEmpty()) LoadState.Empty else LoadState.Success
            }
        }
        onError {
            pageResult.value = PageData(emptyList(), target == 1, false, true)
            loadState.value = LoadState.Error
        }
    }

    /* 继续观看：最近一条观看记录 */
    fun onPageResume() = hpHttpRequest {
        request { dataRepository.videoHistoryList(1) { watchHistory.value = it ?: emptyList() } }
    }

    fun cancelPendingJobs() {
        pendingJobs.forEach { it.cancel() }
        pendingJobs.clear()
    }

    fun updateCurrentSketch(item: SketchModel) {
        SkitVideoImpl.getInstance()?.bindSketch(item)
    }

    /**
     * Downloads the drama's current episode: its decrypted playlist and segments, in the folder
     * "<id>_<episode>"; onLoaded gets the local playlist.
     */
    fun loadVideo(item: SketchModel, onStart: (Job) -> Unit, onLoaded: (M3U8Model) -> Unit) = hpHttpRequest {
        onStart(onStart)
        request {
            val url = item.videoUrl ?: ""
            // Example: id 42 with newest 5 is stored in "42_5"; onLoaded runs only when
            // downloadPlaylist returns a model.
            dataRepository.downloadPlaylist(url, item.encryptedLink ?: url, "${item.id}_${item.newest}", "index.m3u8")?.let(onLoaded)
        }
    }

    fun preloadVideo(item: SketchModel, onStart: (Job) -> Unit) = loadVideo(item, onStart) {}

    /**
     * Saves where the episode stopped, on the device and on the backend (its episode number as
     * totalDuration).
     */
    fun saveWatchProgress(id: Long, progress: Int, currentNum: Int) {
        // Example: drama 42, episode 3 gives "42_3", the same key form VideoPlayActivity writes;
        // this local save does not wait on the request.
        AppStorage.instance.setVideoProgress("${id}_$currentNum", progress.toLong())
        hpHttpRequest { request { dataRepository.saveWatchSkitData(id.toInt(), progress, currentNum, 1) } }
    }

    fun toggleCollect(item: SketchModel) = hpHttpRequest {
        request {
            // Sends 0 when the drama is already liked and 1 otherwise; the returned flag sets
            // isCollected to 1 or 0 and updates SkitVideoImpl's star state.
            dataRepository.likeVideo(item.id, if (item.isLike) 0 else 1) { collected ->
                item.isCollected = if (collected) 1 else 0
                SkitVideoImpl.getInstance()?.updateStarStatus(collected)
            }
        }
    }

    fun onItemCoverClick(item: SketchModel, callback: () -> Unit) {
        callback()
    }

    fun goWatch(item: SketchModel) {
        // The drama is bound before the player opens, so the play page finds it in SkitVideoImpl.
        SkitVideoImpl.getInstance()?.bindSketch(item)
        AccountHelper.openVideoPlay()
    }

    /**
     * Holds the drama with its episodes and current episode in SkitVideoImpl; the callback then
     * opens the player.
     */
    fun openFullEpisode(item: SketchModel, callback: (Boolean, String) -> Unit) = hpHttpRequest {
        request {
            dataRepository.theaterDetails(item.id) { details ->
                val video = SkitVideoImpl.getInstance()
                // The fetched details are preferred over the feed entry; the episode numbered
                // currentNum, if there is one, becomes the selected episode.
                video?.bindSketch(details ?: item)
                (details ?: item).anthologyList.firstOrNull { it.number == item.currentNum }?.let { video?.onAnthologySelected(it) }
                // Reports true only when details arrived.
                callback(details != null, "")
            }
        }
        onError { callback(false, it.message ?: "") }
    }

    /* 广告页：取一条自有视频广告 */
    fun loadNativeAd(position: Int, onStart: (Job) -> Unit, onResult: (Int, AdsItem?) -> Unit) = hpHttpRequest {
        onStart(onStart)
        // onResult always gets the position back, with null on failure or when
        // theaterSelfDrawVideo is missing.
        request { dataRepository.adsVideoList { onResult(position, it?.theaterSelfDrawVideo) } }
        onError { onResult(position, null) }
    }.also { pendingJobs += it }

    fun downloadAdVideo(material: String, link: String, onFile: (File?) -> Unit, onStart: (Job) -> Unit) = hpHttpRequest {
        onStart(onStart)
        // The file name is the link's last path segment, e.g. ".../v/a.mp4" gives "a.mp4"; a
        // failure gives onFile null.
        request { dataRepository.downloadMp4(link, link.substringAfterLast("/"), onFile) }
        onError { onFile(null) }
    }.also { pendingJobs += it }

    /** onLoaded gets null when the playlist can't be downloaded. */
    fun loadAdM3u8(adData: AdsItem, onLoaded: (M3U8Model?) -> Unit) = hpHttpRequest {
        request {
            // Example: an ad named x is kept in "self_video_x" as "x.m3u8".
            val savePath = "self_video_${adData.name}"
            onLoaded(dataRepository.downloadPlaylist(adData.material ?: "", adData.encryptM3u8Link ?: "", savePath, adData.name + ".m3u8"))
        }
        onError { onLoaded(null) }
    }.also { pendingJobs += it }

    /**
     * 1 marks a show and 0 a click, as in AdsPlayActivityViewModel.
     */
    fun reportAdShow(item: AdsItem) = hpHttpRequest { request { dataRepository.advertiseSb(item, 1) } }

    fun reportAdClick(item: AdsItem) = hpHttpRequest { request { dataRepository.advertiseSb(item, 0) } }

    fun refreshUnlockState() = refresh()
}
