/*
 * Receives the ad's click and the end of its video.
 */
package listener

import com.app.skit.data.models.AdsItem

/**
 * 视频广告的点击与播放结束
 */
interface AdVideoCallback {
    fun onAdClick(data: AdsItem)

    fun onAdFinish(data: AdsItem)
}
