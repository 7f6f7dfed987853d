package ad

import android.content.Context
import android.view.View
import com.app.skit.data.models.AdsItem
import com.blankj.utilcode.util.Utils
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.kwad.sdk.api.KsDrawAd
import com.kwad.sdk.api.KsFeedAd
import com.kwad.sdk.api.KsLoadManager
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADListener
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.comm.util.AdError

/**
 * Requests third-party ads (gdt, csj, ks) for an ad item: the full-screen ads of the recommend feed
 * and the banner ads of the details page. A request that fills hands the ad on; one that fails
 * reports the SDK's code and message, so the caller moves on to its next ad.
 */
class AdLoader {

    /** A third-party ad item names its ad slot in material. */
    private fun slotId(item: AdsItem) = item.material ?: ""

    internal fun gdt(context: Context, item: AdsItem, widthPx: Int, onClick: () -> Unit, onClosed: () -> Unit,
                    onError: (Int, String?) -> Unit, onLoaded: (NativeExpressADView) -> Unit) {
        NativeExpressAD(context, widthPx, slotId(item), object : NativeExpressADListener {
            override fun onADLoaded(ads: List<NativeExpressADView>) {
                ads.firstOrNull()?.let(onLoaded) ?: onError(NativeExpressAD.NO_AD, "no ad")
            }

            override fun onNoAD(error: AdError) = onError(error.errorCode, error.errorMsg)

            override fun onADClicked(view: NativeExpressADView) = onClick()

            override fun onADClosed(view: NativeExpressADView) = onClosed()
        }).loadAD(1)
    }

    private fun csjListener(onError: (Int, String?) -> Unit, onLoaded: (TTNativeExpressAd) -> Unit) =
        object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) = onError(code, message)

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                ads.firstOrNull()?.let(onLoaded) ?: onError(TTAdNative.NO_AD, "no ad")
            }
        }

    private fun <T> ksListener(onError: (Int, String?) -> Unit, onLoaded: (T) -> Unit) =
        object : KsLoadManager.LoadListener<T> {
            override fun onError(code: Int, msg: String?) = onError(code, msg)

            override fun onLoad(ads: List<T>?) {
                ads?.firstOrNull()?.let(onLoaded) ?: onError(KsLoadManager.NO_AD, "no ad")
            }
        }

    /** A full-screen gdt ad of the feed; onClosed runs when the user closes it. */
    fun loadGdtAd(item: AdsItem, onClosed: () -> Unit, onError: (Int?, String?) -> Unit, onLoaded: (NativeExpressADView) -> Unit) {
        val app = Utils.getApp()
        gdt(app, item, app.resources.displayMetrics.widthPixels, {}, onClosed, onError, onLoaded)
    }

    /** A csj ad of the draw feed, full width and heightDp high. */
    fun loadCsjAd(item: AdsItem, heightDp: Int, onError: (TTNativeExpressAd?, Int, String?) -> Unit, onLoaded: (TTNativeExpressAd) -> Unit) {
        val app = Utils.getApp()
        val metrics = app.resources.displayMetrics
        TTAdNative(app).loadExpressDrawFeedAd(slotId(item), metrics.widthPixels / metrics.density, heightDp.toFloat(),
            csjListener({ code, message -> onError(null, code, message) }, onLoaded))
    }

    /** A ks ad of the draw feed. */
    fun loadKsAd(item: AdsItem, onError: (Int, String?) -> Unit, onLoaded: (KsDrawAd) -> Unit) {
        KsLoadManager().loadDrawAd(slotId(item), ksListener(onError, onLoaded))
    }

    /** A gdt banner ad, widthPx wide. */
    fun loadGdt(context: Context, item: AdsItem, widthPx: Int, onAdClicked: () -> Unit, onAdError: (Int, String?) -> Unit,
                onLoaded: (NativeExpressADView) -> Unit) {
        gdt(context, item, widthPx, onAdClicked, {}, onAdError, onLoaded)
    }

    /**
     * A csj banner ad, widthPx wide: onAdPrepared gets it to render, then onAdRenderSuccess or
     * onAdRender (failed: view, message, code) follows.
     */
    fun loadCsj(item: AdsItem, widthPx: Float, onAdRenderSuccess: (TTNativeExpressAd, View?) -> Unit,
                onAdRender: (TTNativeExpressAd, View?, String?, Int) -> Unit, onAdError: (Int, String?) -> Unit,
                onAdPrepared: (TTNativeExpressAd) -> Unit) {
        val app = Utils.getApp()
        TTAdNative(app).loadNativeExpressAd(slotId(item), widthPx / app.resources.displayMetrics.density, 0F,
            csjListener(onAdError) { ad ->
                ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                    override fun onRenderSuccess(view: View?, width: Float, height: Float) = onAdRenderSuccess(ad, view)

                    override fun onRenderFail(view: View?, msg: String?, code: Int) = onAdRender(ad, view, msg, code)
                })
                onAdPrepared(ad)
            })
    }

    /** A ks feed ad, widthPx wide. */
    fun loadKs(item: AdsItem, widthPx: Int, onAdClicked: () -> Unit, onAdError: (Int, String?) -> Unit, onAdLoaded: (KsFeedAd) -> Unit) {
        KsLoadManager().loadFeedAd(slotId(item), widthPx, ksListener(onAdError) { ad: KsFeedAd ->
            ad.setAdInteractionListener(object : KsFeedAd.AdInteractionListener {
                override fun onAdClicked() = onAdClicked()
            })
            onAdLoaded(ad)
        })
    }

    companion object {
        private val INSTANCE by lazy { AdLoader() }

        @JvmStatic
        fun getInstance(): AdLoader? = INSTANCE
    }
}
