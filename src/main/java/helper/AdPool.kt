package helper

import com.app.skit.data.models.AdsItem
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * The pool of the app's own video ads ("self video ad pool"): filled once the start flow has fetched
 * them, and taken from one at a time by the ad pages of the recommend feed.
 */
class AdPool {

    private val ads = ConcurrentLinkedQueue<AdsItem>()

    /** True while the pool is empty, so that the app fetches the ads again. */
    fun shouldCache(): Boolean = ads.isEmpty()

    fun saveVideos(videos: List<AdsItem>) {
        ads.clear()
        ads.addAll(videos)
    }

    /** The next ad, removed from the pool; null when it is empty. */
    fun takeAd(): AdsItem? = ads.poll()

    companion object {
        private val INSTANCE by lazy { AdPool() }

        @JvmStatic
        fun getInstance(): AdPool? = INSTANCE
    }
}
