/*
 * Configures a request whose body hands the url, file name and progress callback to the
 * repository's downloadMp4, while the start listener, if set, receives the request's job.
 */
package com.app.skit.modules.main.video.play

import http.HttpRequestBuilder
import java.io.File
import kotlinx.coroutines.Job

class DownloadMp4RequestConfig(
    private val startListener: ((Job) -> Unit)?,
    private val viewModel: VideoPlayActivityViewModel,
    private val url: String,
    private val fileName: String,
    private val onDownloaded: ((progress: File) -> Unit)?,
) {
    fun configure(request: HttpRequestBuilder) {
        // The request's job reaches startListener, while IgnoreErrorHandler discards thrown exceptions.
        request.onStart(OnStartCallback(startListener))
        request.request { DownloadMp4Coroutine(viewModel, url, fileName, onDownloaded).run() }
        request.onError(IgnoreErrorHandler)
    }

    private class OnStartCallback(
        private val startListener: ((Job) -> Unit)?,
    ) : (Job) -> Unit {
        override fun invoke(it: Job) {
            startListener?.invoke(it)
        }
    }

    /**
     * Failures are discarded, so the caller learns of none.
     */
    private val IgnoreErrorHandler: (Throwable) -> Unit = {}

    private class DownloadMp4Coroutine(
        private val viewModel: VideoPlayActivityViewModel,
        private val url: String,
        private val fileName: String,
        private val onDownloaded: ((progress: File) -> Unit)?,
    ) {
        /**
         * Unlike the file download, the result is not saved through the view model afterward.
         */
        suspend fun run() {
            viewModel.repository().downloadMp4(url, fileName, onDownloaded)
        }
    }
}
