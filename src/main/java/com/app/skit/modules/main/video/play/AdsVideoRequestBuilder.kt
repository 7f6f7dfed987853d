/*
 * Configures an HttpRequestBuilder to fetch the ad video list for one caller-supplied index. The
 * start callback forwards the request's Job to an optional listener. The request block runs the
 * suspending repository call, and its callback returns the model's theaterSelfDrawVideo to
 * onAdLoaded together with the same index. Errors go to a handler that does nothing.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.AdsModel
import http.HttpRequestBuilder
import kotlinx.coroutines.Job

class AdsVideoRequestBuilder(
    private val startListener: ((Job) -> Unit)?,
    private val viewModel: VideoPlayActivityViewModel,
    private val onAdLoaded: ((Int, AdsItem?) -> Unit)?,
    private val index: Int
) : (HttpRequestBuilder) -> Unit {

    override fun invoke(request: HttpRequestBuilder) {
        with(request) {
            onStart(
                OnStartCallback(startListener = startListener)
            )
            // A new loader is built inside the request block because load is suspending and must
            // run there rather than in invoke.
            request {
                AdsVideoLoader(
                    viewModel = viewModel,
                    onAdLoaded = onAdLoaded,
                    index = index
                ).load()
            }
            onError(NoOpErrorHandler)
        }
    }

    private class OnStartCallback(
        private val startListener: ((Job) -> Unit)?
    ) : (Job) -> Unit {
        override fun invoke(it: Job) {
            startListener?.invoke(it)
        }
    }

    private class AdsVideoLoader(
        private val viewModel: VideoPlayActivityViewModel,
        private val onAdLoaded: ((Int, AdsItem?) -> Unit)?,
        private val index: Int
    ) {
        suspend fun load() {
            viewModel.repository.adsVideoList(
                AdsVideoCallback(
                    onAdLoaded = onAdLoaded,
                    index = index
                )
            )
        }

        private class AdsVideoCallback(
            private val onAdLoaded: ((Int, AdsItem?) -> Unit)?,
            private val index: Int
        ) : (AdsModel?) -> Unit {
            override fun invoke(adsModel: AdsModel?) {
                // The caller's index is passed back unchanged with the item, and a null model or
                // missing field yields a null item.
                onAdLoaded?.invoke(index, adsModel?.theaterSelfDrawVideo)
            }
        }
    }

    /**
     * Discards every error, so a failed ad request produces no message from this class.
     */
    private object NoOpErrorHandler : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {}
    }
}
