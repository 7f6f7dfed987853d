/*
 * Backs a video details screen, with results published through LiveData for the details,
 * recommendations, like state and banner ads. loadVideo stores the id and fetches banners, and
 * videoDetails, videoDetailsRecommend and the no-argument videoLike all read that stored id, so
 * loadVideo must run first. Loaded details are also bound to the SkitVideoImpl singleton.
 * getTheaterDetails and the two-argument videoLike take their id or model as arguments and report
 * through callbacks instead. Ad click and show uploads retry once on error and then log an
 * analytics event.
 */
package com.app.skit.modules.main.video.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.AnalyticsHelper
import http.hpHttpRequest
import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.SketchModel
import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.pepper.common.mvvm.MvvmViewModel
import helper.HttpHelper
import app.skit.utils.SkitVideoImpl

class VideoDetailsActivityViewModel(private val localRepository: LocalDataRepository, private val repository: DataRepository) :
    MvvmViewModel() {

    private val videoDetails = MutableLiveData<SketchModel>()
    private val recommendations = MutableLiveData<List<SketchModel>>()
    private val likeState = MutableLiveData<Boolean>()
    /**
     * Stays 0 until loadVideo sets it, so calls made before that request id 0.
     */
    private var videoId: Long = 0L
    private val adsBanners = MutableLiveData<List<AdsItem>>()

    fun getAdsBanners(): LiveData<List<AdsItem>> = adsBanners
    val httpHelper: HttpHelper by lazy { HttpHelper(ActivityUtils.getTopActivity()) }

    /**
     * One counter shared by every ad for the lifetime of the view model and never reset: at 0 an
     * error retries, at 1 it logs the failure, and from 2 on further errors are ignored.
     */
    private var adClickCount = 0

    fun uploadAdClick(adsItem: AdsItem){
        hpHttpRequest {
            request {
                // The second argument is 0 for a click; uploadAdShow sends 1 for the same call.
                repository.advertiseSb(adsItem, 0)
            }
            // Retries once, then reports the failure
            onError {
                if (adClickCount < 1) {
                    uploadAdClick(adsItem)
                    adClickCount++
                } else if (adClickCount == 1) {
                    AnalyticsHelper.getInstance().trackEvent(Utils.getApp(), "event_ad_click_fail", mapOf("upload_fail" to "1"))
                    adClickCount++
                }
            }
        }

    }

    /**
     * Works like adClickCount, but counts show uploads separately from click uploads.
     */
    private var adShowCount = 0

    fun uploadAdShow(adsItem: AdsItem){
        hpHttpRequest {
            request {
                repository.advertiseSb(adsItem, 1)
            }
            // Retries once, then reports the failure
            onError {
                if (adShowCount < 1) {
                    uploadAdShow(adsItem)
                    adShowCount++
                } else if (adShowCount == 1) {
                    AnalyticsHelper.getInstance().trackEvent(Utils.getApp(), "event_ad_show_fail", mapOf("upload_fail" to "1"))
                    adShowCount++
                }
            }
        }
    }

    fun getVideoDetails(): LiveData<SketchModel> = videoDetails

    fun getRecommendations(): LiveData<List<SketchModel>> = recommendations

    fun getLikeState(): LiveData<Boolean> = likeState

    fun loadVideo(id: Long) {
        videoId = id
        getAdsBanner()
    }

    fun videoDetails() {
        // Cached details are shown at once. The network result then only refreshes the like state
        // and the star status, so other changed fields are not reapplied until the next call
        // without a cache.
        val cache = repository.cacheTheaterDetails(videoId)
        if (cache != null) {
            videoDetails.value = cache
            likeState.value = cache.isLike
            SkitVideoImpl.getInstance()?.bindSketch(cache)
        }
        hpHttpRequest {
            request {
                repository.theaterDetails(videoId) {
                    if (cache == null) {
                        if (it != null) {
                            videoDetails.value = it
                            likeState.value = it.isLike
                            SkitVideoImpl.getInstance()?.bindSketch(it)
                        }
                    } else {
                        if (it != null) likeState.value = it.isLike
                        // With a cache and a null network result, the star status is set to false
                        // while likeState keeps the cached value.
                        SkitVideoImpl.getInstance()?.updateStarStatus(it?.isLike ?: false)
                    }
                }
            }
            // The argument is 2 when nothing was cached and 1 when cached details are already
            // shown.
            setAction(if (cache == null) 2 else 1)
        }
    }

    /**
     * Uses the same cache-then-network order as videoDetails for any id, without touching
     * LiveData. The callback runs at most once: at once when a cache exists, or else when the
     * network returns non-null details. With no cache and a null result it never runs.
     */
    fun getTheaterDetails(id: Long, callback: (() -> Unit)? = null) {
        val cache = repository.cacheTheaterDetails(id)
        if (cache != null) {
            SkitVideoImpl.getInstance()?.bindSketch(cache)
            callback?.invoke()
        }
        hpHttpRequest {
            request {
                repository.theaterDetails(id) {
                    if (cache == null) {
                        if (it != null) {
                            SkitVideoImpl.getInstance()?.bindSketch(it)
                            callback?.invoke()
                        }
                    } else {
                        SkitVideoImpl.getInstance()?.updateStarStatus(it?.isLike ?: false)
                    }
                }

            }
            setAction(if (cache == null) 2 else 1)
        }
    }

    fun videoDetailsRecommend() {
        hpHttpRequest {
            request {
                repository.videoDetailsRecommend(videoId) {
                    recommendations.value = it
                }
            }
        }
    }

    fun videoLike() {
        // A like state that was never set counts as false, so the first call sends 1.
        val newState = if (!(getLikeState().value ?: false)) 1 else 0
        hpHttpRequest {
            request {
                repository.likeVideo(videoId, newState) { success ->
                    likeState.value = success
                    if (success) {
                        ToastUtils.showShort("收藏成功")
                    } else {
                        ToastUtils.showShort("已取消收藏")
                    }
                }
            }
            setAction(2)
        }
    }

    fun videoLike(data: SketchModel, callback: ((Boolean) -> Unit)? = null) {
        // The new state comes from the model's own flag, not from likeState. The model is not
        // changed here, so the caller must apply the result it receives.
        val newState = if (data.isLike) 0 else 1
        hpHttpRequest {
            request {
                repository.likeVideo(data.id, newState) {
                    callback?.invoke(it)
                }
            }
            setAction(1)
        }
    }

    fun getAdsBanner() {
        hpHttpRequest {
            request {
                repository.adsBannerList(11) {
                    if (it != null) {
                        // Only the theaterDetailsBanners list is used. A null response keeps the
                        // banners that were shown before.
                        adsBanners.value = it.theaterDetailsBanners
                    }
                }
            }
        }

    }

}
