// Stand-in for the pangle ad SDK (not rebuilt): express ad requests that never fill. Each load
// reports "no ad" on the main thread, so the app falls back to its own ads.
package com.bytedance.sdk.openadsdk

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View

/** A loaded express ad. */
interface TTNativeExpressAd {
    val expressAdView: View

    fun render()

    fun destroy()

    /** Render results of an express ad. */
    interface ExpressAdInteractionListener {
        fun onRenderSuccess(view: View?, width: Float, height: Float)

        fun onRenderFail(view: View?, msg: String?, code: Int)
    }

    fun setExpressInteractionListener(listener: ExpressAdInteractionListener)
}

class TTAdNative(context: Context) {

    interface NativeExpressAdListener {
        fun onError(code: Int, message: String?)

        fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>)
    }

    /** A full-screen ad of the draw feed, widthDp x heightDp. */
    fun loadExpressDrawFeedAd(codeId: String, widthDp: Float, heightDp: Float, listener: NativeExpressAdListener) = noAd(listener)

    fun loadNativeExpressAd(codeId: String, widthDp: Float, heightDp: Float, listener: NativeExpressAdListener) = noAd(listener)

    private fun noAd(listener: NativeExpressAdListener) {
        Handler(Looper.getMainLooper()).post { listener.onError(NO_AD, "no ad") }
    }

    companion object {
        const val NO_AD = 20001
    }
}
