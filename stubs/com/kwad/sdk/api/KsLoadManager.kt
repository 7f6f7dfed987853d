// Stand-in for the kwad ad SDK (not rebuilt): draw and feed ad requests that never fill. Each load
// reports "no ad" on the main thread, so the app falls back to its own ads.
package com.kwad.sdk.api

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View

/** A full-screen ad of the draw feed. */
interface KsDrawAd {
    interface AdInteractionListener {
        fun onAdClicked()

        fun onAdShow()

        fun onVideoPlayStart()

        fun onVideoPlayPaused()

        fun onVideoPlayResume()

        fun onVideoPlayEnd()

        fun onVideoPlayError()
    }

    fun setAdInteractionListener(listener: AdInteractionListener)

    fun getDrawView(context: Context): View?
}

/** A feed (banner) ad. */
interface KsFeedAd {
    interface AdInteractionListener {
        fun onAdClicked()
    }

    fun setAdInteractionListener(listener: AdInteractionListener)

    fun getFeedView(context: Context): View?
}

class KsLoadManager {

    interface LoadListener<T> {
        fun onError(code: Int, msg: String?)

        fun onLoad(ads: List<T>?)
    }

    fun loadDrawAd(posId: String, listener: LoadListener<KsDrawAd>) = noAd(listener)

    fun loadFeedAd(posId: String, widthPx: Int, listener: LoadListener<KsFeedAd>) = noAd(listener)

    private fun noAd(listener: LoadListener<*>) {
        Handler(Looper.getMainLooper()).post { listener.onError(NO_AD, "no ad") }
    }

    companion object {
        const val NO_AD = 40003
    }
}
