/*
 * Requests the ad banner list for position 13 from the view model's repository and publishes the
 * returned user-play entries into viewModel.userPlayAds.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.models.AdsModel

class AdsBannerLoader(
    private val viewModel: VideoPlayActivityViewModel
) {
    suspend fun load() {
        viewModel.repository.adsBannerList(
            position = 13,
            success = AdsBannerCallback(viewModel = viewModel)
        )
    }

    private class AdsBannerCallback(
        private val viewModel: VideoPlayActivityViewModel
    ) : (AdsModel?) -> Unit {
        override fun invoke(adsModel: AdsModel?) {
            // A null model leaves userPlayAds unchanged, while a model without user-play info
            // clears it to an empty list.
            adsModel ?: return
            viewModel.userPlayAds.value =
                adsModel.advertiseInfo?.userPlay?.toList() ?: emptyList()
        }
    }
}
