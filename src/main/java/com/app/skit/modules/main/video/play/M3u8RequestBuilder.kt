/*
 * Configures an HttpRequestBuilder for the M3U8 request of one episode. The start callback
 * receives the request's Job and forwards it to startListener. VideoRequestBlock is used as the
 * request body and is given the view model, the anthology, the video id and URL, and onSuccess.
 * Errors go to a handler that does nothing, and retry is set to 1.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.models.M3U8Model
import com.app.skit.data.models.VideoAnthologyModel
import http.HttpRequestBuilder
import kotlinx.coroutines.Job

class M3u8RequestBuilder(
    private val startListener: (Job) -> Unit,
    private val viewModel: VideoPlayActivityViewModel,
    private val anthology: VideoAnthologyModel,
    private val videoId: String,
    private val videoUrl: String,
    private val onSuccess: (M3U8Model?) -> Unit
) : (HttpRequestBuilder) -> Unit {

    override fun invoke(request: HttpRequestBuilder) {
        with(request) {
            onStart(
                RequestStartCallback(startListener = startListener)
            )
            request(
                VideoRequestBlock(
                    viewModel = viewModel,
                    anthology = anthology,
                    videoId = videoId,
                    videoUrl = videoUrl,
                    onSuccess = onSuccess
                )
            )
            onError(NoOpErrorHandler)
            retry(1)
        }
    }

    /**
     * Ignores every error passed to it, so failures surface no message from this builder.
     */
    private object NoOpErrorHandler : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {}
    }
}
