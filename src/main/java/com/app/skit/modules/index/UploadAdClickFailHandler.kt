/*
 * Failure handler for ad-click uploads that keys off the view model's adClickRetryCount, which it
 * never resets, to allow one retry and one analytics report.
 */
package com.app.skit.modules.index

import analytics.AnalyticsHelper
import com.app.skit.data.models.AdsItem
import com.blankj.utilcode.util.Utils

class UploadAdClickFailHandler(
    private val model: SplashActivityViewModel2,
    private val item: AdsItem
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        // Retry once, then report the failure a single time
        if (model.adClickRetryCount < 1) {
            model.uploadAdClick(item)
            // Trace: first failure moves the count 0→1 after retrying, second moves 1→2 after
            // sending the event, and from 2 on failures are ignored.
            model.adClickRetryCount = model.adClickRetryCount + 1
        } else if (model.adClickRetryCount == 1) {
            AnalyticsHelper.getInstance().trackEvent(
                Utils.getApp(), "event_ad_click_fail", mapOf(
                    "upload_fail" to "1"
                )
            )
            model.adClickRetryCount = model.adClickRetryCount + 1
        }
    }

}
