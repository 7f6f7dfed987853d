/*
 * Fetches the ad pool through the repository; the callback stores its videos in AdPool, if an
 * instance exists, and adds each one to the view model.
 */
package com.app.skit.modules.main.video.play

import helper.AdPool
import com.app.skit.data.models.AdsModel

class CacheAdsCoroutine(
    private val viewModel: VideoPlayActivityViewModel,
) {
    suspend fun run() {
        viewModel.repository().getAllSelfVideoAdPool(CacheAdsCallback(viewModel))
    }

    private class CacheAdsCallback(
        private val viewModel: VideoPlayActivityViewModel,
    ) : (AdsModel?) -> Unit {
        override fun invoke(result: AdsModel?) {
            // A null result or a null list yields no videos, so nothing is saved or added.
            val ads = result?.videos ?: emptyList()
            AdPool.getInstance()?.saveVideos(ads)
            ads.forEach { viewModel.addVideo(it) }
        }
    }
}
