/*
 * Runs the repository calls behind an ad-video screen: downloading files, recording that an ad was
 * watched, and reporting ad clicks and impressions. Each call is wrapped in an hpHttpRequest
 * block. The adWatched LiveData carries the watched state out to observers. The two failure
 * counters are shared by every upload call of their kind and are never reset.
 */
package com.app.skit.modules.welfare.ads

import analytics.AnalyticsHelper
import android.text.format.DateUtils
import androidx.lifecycle.MutableLiveData
import com.app.skit.data.models.AdsItem
import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.blankj.utilcode.util.Utils
import com.pepper.common.mvvm.MvvmViewModel
import http.hpHttpRequest
import java.io.File
import kotlinx.coroutines.Job

class AdsVideoActivityViewModel(
    private val localRepository: LocalDataRepository,
    private val repository: DataRepository
) : MvvmViewModel() {

    /** 广告是否已被观看 */
    val adWatched = MutableLiveData(false)

    /** 上传点击失败次数 */
    private var uploadAdClickFailCount = 0

    /** 上传展示失败次数 */
    private var uploadAdShowFailCount = 0

    /**
     * 下载文件
     *
     * onSaved 未被使用，仓库调用时该位置传 null
     */
    fun downloadFile(
        originUrl: String, url: String,
        onDownloaded: ((File) -> Unit)? = null,
        onSaved: ((File) -> Unit)? = null,
        onResult: ((Job) -> Unit)? = null,
        onComplete: (() -> Unit)? = null
    ) {
        hpHttpRequest {
            // Passes the request's Job to onResult, so the caller can keep hold of the running
            // download.
            this.onStart { onResult?.invoke(it) }
            request { repository.downloadFile(originUrl, url, onDownloaded, null) }
            onError { }
            onCompletion { onComplete?.invoke() }
        }
    }

    /**
     * 下载MP4
     */
    fun downloadMp4(
        originUrl: String,
        url: String,
        onDownloaded: ((File) -> Unit)? = null,
        onResult: ((Job) -> Unit)? = null,
        onComplete: (() -> Unit)? = null
    ) {
        hpHttpRequest {
            this.onStart { onResult?.invoke(it) }
            request { repository.downloadMp4(originUrl, url, onDownloaded) }
            onError { }
            onCompletion { onComplete?.invoke() }
        }
    }

    /**
     * 保存广告观看的数据
     *
     * @param adData 广告数据
     */
    fun saveWatchAdData(
        adData: AdsItem,
        onSuccess: (() -> Unit)? = null,
        onFailure: (() -> Unit)? = null
    ) {
        // Integer division truncates to whole seconds, e.g. 12_345 ms gives 12, which is sent as a
        // string.
        val timestamp = System.currentTimeMillis() / DateUtils.SECOND_IN_MILLIS
        hpHttpRequest {
            request {
                repository.saveWatchAdData(
                    adData.id,
                    timestamp.toString(),
                    adData.type
                ) {
                    // Set for every ad type once the repository callback runs, whereas onSuccess
                    // fires only for type 3.
                    adWatched.value = true
                    if (adData.type == 3) {
                        onSuccess?.invoke()
                    }
                }
            }
            // Only errors reach onFailure, so a successful save of a type other than 3 triggers
            // neither callback.
            onError { onFailure?.invoke() }
        }
    }

    /**
     * 上传点击
     *
     * @param adsItem 广告数据
     */
    fun uploadAdClick(adsItem: AdsItem) {
        hpHttpRequest {
            // Same call as uploadAdShow except for the second argument, 0 here and 1 there.
            request { repository.advertiseSb(adsItem, 0) }
            onError {
                // Trace: first failure (count 0) retries and sets count to 1. Second failure
                // (count 1) logs the analytics event and sets count to 2. Any later failure, for
                // any item, does nothing. A success never lowers the count.
                if (uploadAdClickFailCount < 1) {
                    uploadAdClick(adsItem)
                    uploadAdClickFailCount++
                } else if (uploadAdClickFailCount == 1) {
                    AnalyticsHelper.getInstance().trackEvent(
                        Utils.getApp(), "event_ad_click_fail",
                        mapOf("upload_fail" to "1")
                    )
                    uploadAdClickFailCount++
                }
            }
        }
    }

    /**
     * 上传展示
     *
     * @param adsItem 广告数据
     */
    fun uploadAdShow(adsItem: AdsItem) {
        hpHttpRequest {
            request { repository.advertiseSb(adsItem, 1) }
            onError {
                // Follows the click counter's pattern: one retry, then one analytics event, then
                // silence for the rest of this ViewModel's life.
                if (uploadAdShowFailCount < 1) {
                    uploadAdShow(adsItem)
                    uploadAdShowFailCount++
                } else if (uploadAdShowFailCount == 1) {
                    AnalyticsHelper.getInstance().trackEvent(
                        Utils.getApp(), "event_ad_show_fail",
                        mapOf("upload_fail" to "1")
                    )
                    uploadAdShowFailCount++
                }
            }
        }
    }

}
