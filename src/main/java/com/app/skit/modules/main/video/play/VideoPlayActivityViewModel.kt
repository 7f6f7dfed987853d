/*
 * Gives the play page its data and actions: playlist downloads, likes, banner and video ads,
 * invite sharing and file downloads. Each runs through hpHttpRequest, often with a builder or
 * coroutine object that receives this view model. Results go back through callbacks, while the
 * user ads, speed and invite link sit in LiveData and the video ads in videoAds.
 */
package com.app.skit.modules.main.video.play

import androidx.lifecycle.MutableLiveData
import app.skit.utils.SkitVideoImpl
import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.M3U8Model
import com.app.skit.data.models.SketchModel
import com.app.skit.data.models.VideoAnthologyModel
import com.app.skit.data.models.VideoSpeedModel
import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.pepper.common.mvvm.MvvmViewModel
import com.umeng.socialize.bean.SHARE_MEDIA
import http.hpHttpRequest
import java.io.File

/**
 * 剧集播放页 ViewModel：播放地址、点赞（追剧）、倍速、广告与邀请链接
 */
class VideoPlayActivityViewModel(
    private val localDataRepository: LocalDataRepository,
    private val dataRepository: DataRepository
) : MvvmViewModel() {
    /**
     * This property and repository() both return the same injected dataRepository.
     */
    val repository: DataRepository get() = dataRepository

    fun repository(): DataRepository = dataRepository

    /* 用户播放页广告 */
    val userPlayAds = MutableLiveData<List<AdsItem>>()

    /* 当前倍速 */
    val videoSpeed = MutableLiveData<VideoSpeedModel>(SkitVideoImpl.getInstance()?.getSpeedLiveData()?.value)

    /* 邀请链接 */
    val inviteLinkData = MutableLiveData<String>()

    /* 自有视频广告 */
    val videoAds = mutableListOf<AdsItem>()

    private val likeState = MutableLiveData<Boolean>()

    /* 分享时的加载框（建在当时顶部的页面上） */
    val shareDialog by lazy(TopActivityDialogProvider)

    /**
     * Returns the private LiveData itself, so callers can also set its value.
     */
    fun likeState(): MutableLiveData<Boolean> = likeState

    /**
     * 获取剧集的 M3U8 播放列表（下载并解密到本地）
     */
    fun loadM3u8(anthology: VideoAnthologyModel, onSuccess: (M3U8Model?) -> Unit) =
        hpHttpRequest(M3u8RequestBuilder({}, this, anthology, anthology.id.toString(), anthology.url ?: "", onSuccess))

    /**
     * 剧集追剧：callback 收到新的 collected 值与是否已追
     */
    fun collectAnthology(model: VideoAnthologyModel, callback: (Int, Boolean) -> Unit) = hpHttpRequest {
        request {
            // Sends 0 when the episode is already liked and 1 otherwise; the callback gets (1,
            // true) once liked and (0, false) otherwise.
            LikeVideoCoroutine(this@VideoPlayActivityViewModel, model, if (model.isLike) 0 else 1) {
                callback(if (it) 1 else 0, it)
            }.run()
        }
    }

    /**
     * 短剧追剧（选集弹窗的追剧按钮）
     */
    fun collectSketch(model: SketchModel, callback: (Boolean) -> Unit) = hpHttpRequest {
        // Same 0/1 rule; the callback receives the repository's result directly.
        request { dataRepository.likeVideo(model.id, if (model.isLike) 0 else 1, callback) }
    }

    /* 播放页横幅广告 */
    fun loadBannerAds() = hpHttpRequest { request { AdsBannerLoader(this@VideoPlayActivityViewModel).load() } }

    /* 剧集间的自有视频广告 */
    fun loadVideoAd(index: Int, onAdLoaded: ((Int, AdsItem?) -> Unit)?) =
        hpHttpRequest(AdsVideoRequestBuilder(null, this, onAdLoaded, index))

    /* 邀请链接 */
    fun loadInviteLink(onLink: ((String?) -> Unit)?) = hpHttpRequest { request { InviteLinkLoader(this@VideoPlayActivityViewModel, onLink).load() } }

    /* 加载并缓存自有视频广告池，出错 3 秒后重试 */
    fun loadVideo() = hpHttpRequest {
        request { CacheAdsCoroutine(this@VideoPlayActivityViewModel).run() }
        onError(RetryOnErrorHandler(this@VideoPlayActivityViewModel))
    }

    /**
     * 分享邀请链接到 media（先取邀请链接）
     */
    fun shareInvite(media: SHARE_MEDIA) = loadInviteLink(ShareInviteAction(media, this))

    fun addVideo(item: AdsItem) {
        // Appends without checking for duplicates.
        videoAds += item
    }

    fun downloadFile(url: String, fileName: String, onFinished: ((File) -> Unit)?) =
        hpHttpRequest { DownloadFileRequestConfig(null, this@VideoPlayActivityViewModel, url, fileName, null, null, onFinished).configure(this) }

    /**
     * VideoPlayActivity.playAdVideo passes its start lambda as onDownloaded.
     */
    fun downloadMp4(url: String, fileName: String, onDownloaded: ((File) -> Unit)?) =
        hpHttpRequest { DownloadMp4RequestConfig(null, this@VideoPlayActivityViewModel, url, fileName, onDownloaded).configure(this) }

    /**
     * 记录下载好的广告文件（savePath 下、来自 parentDir），然后通知调用方
     */
    fun saveDownloadedFile(file: File, savePath: String, parentDir: String, callback: () -> Unit) {
        // Records the paths in the debug log, then runs callback at once.
        android.util.Log.d("VideoPlayActivityViewModel", "saved $parentDir -> $savePath/${file.name}")
        callback()
    }
}
