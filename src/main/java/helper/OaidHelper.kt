/*
 * Passes the stored device id to the callback at once, on the calling thread. It also sends two
 * analytics events, each with an empty parameter map, through the app's analytics helper.
 */
package helper

import analytics.AnalyticsHelper
import com.app.skit.data.AppStorage
import com.blankj.utilcode.util.Utils

/**
 * OAID 相关：缓存的设备 id，及 UC 激活、token 过期的埋点
 */
object OaidHelper {

    //已保存的设备 id，没有则为空串
    fun fetchOaid(callback: (String) -> Unit) {
        callback(AppStorage.instance.deviceId)
    }

    fun onUcActivated() {
        AnalyticsHelper.getInstance().trackEvent(Utils.getApp(), "event_uc_activated", emptyMap())
    }

    fun onTokenExpired() {
        AnalyticsHelper.getInstance().trackEvent(Utils.getApp(), "event_token_expired", emptyMap())
    }
}
