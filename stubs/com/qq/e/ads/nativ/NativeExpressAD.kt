// Stand-in for the gdt ad SDK (not rebuilt): an express ad request that never fills. loadAD reports
// "no ad" on the main thread, so the app falls back to its own ads.
package com.qq.e.ads.nativ

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.qq.e.comm.util.AdError

/** An express ad's view. */
class NativeExpressADView(context: Context) : FrameLayout(context) {
    fun render() {}

    fun destroy() {}
}

interface NativeExpressADListener {
    fun onADLoaded(ads: List<NativeExpressADView>)

    fun onNoAD(error: AdError)

    fun onADClicked(view: NativeExpressADView) {}

    fun onADClosed(view: NativeExpressADView) {}

    fun onRenderFail(view: NativeExpressADView) {}
}

class NativeExpressAD(context: Context, val widthPx: Int, val posId: String, private val listener: NativeExpressADListener) {
    fun loadAD(count: Int) {
        Handler(Looper.getMainLooper()).post { listener.onNoAD(AdError(NO_AD, "no ad")) }
    }

    companion object {
        const val NO_AD = 5004
    }
}
