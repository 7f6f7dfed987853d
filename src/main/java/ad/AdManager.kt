package ad

import android.content.Context
import android.view.View
import com.app.skit.data.models.AdsItem
import com.blankj.utilcode.util.Utils
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.kwad.sdk.api.KsFeedAd
import com.qq.e.ads.nativ.NativeExpressADView

/**
 * Third-party ad rows of the lists (gdt, csj, ks), loaded through [AdLoader]. onNext gets the load
 * error, so the caller tries its next ad; fail means an ad that was handed on went away (closed, not
 * rendered, no view).
 */
class AdManager {

    fun loadGdtExpressAd(callerContext: Context, item: AdsItem, width: Int, fail: () -> Unit, onNext: (Int, String?) -> Unit,
                         success: (NativeExpressADView) -> Unit) {
        AdLoader.getInstance()?.gdt(callerContext, item, width, {}, fail, onNext, success)
    }

    /** An express row carries no reward, so onReward is not called. */
    fun loadCsjExpressAd(item: AdsItem, width: Float, success: (TTNativeExpressAd, View?) -> Unit,
                         fail: (TTNativeExpressAd, Int, String?, Boolean) -> Unit, onNext: (Int, String?) -> Unit,
                         onReward: () -> Unit) {
        AdLoader.getInstance()?.loadCsj(item, width, success, { ad, _, message, code -> fail(ad, code, message, true) }, onNext) {
            it.render()
        }
    }

    fun loadKsFeedAd(item: AdsItem, width: Int, fail: () -> Unit, onNext: (Int, String?) -> Unit, success: (KsFeedAd) -> Unit) {
        AdLoader.getInstance()?.loadKs(item, width, {}, onNext) { ad ->
            if (ad.getFeedView(Utils.getApp()) == null) fail() else success(ad)
        }
    }

    companion object {
        private val INSTANCE by lazy { AdManager() }

        @JvmStatic
        fun getInstance(): AdManager? = INSTANCE
    }
}
