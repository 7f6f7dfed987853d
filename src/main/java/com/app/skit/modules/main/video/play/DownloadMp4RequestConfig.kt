package com.app.skit.modules.main.video.play

import http.HttpRequestBuilder
import java.io.File
import kotlinx.coroutines.Job

class DownloadMp4RequestConfig(
    private val onError: ((Job) -> Unit)?,
    private val viewModel: VideoPlayActivityViewModel,
    private val url: String,
    private val fileName: String,
    private val onDownloaded: ((progress: File) -> Unit)?,
) {
    fun configure(request: HttpRequestBuilder) {
        // The request's job reaches onError, while IgnoreErrorHandler discards thrown exceptions.
        request.onStart(OnSuccessCallback(onError))
        request.request { DownloadMp4Coroutine(viewModel, url, fileName, onDownloaded).run() }
        request.onError(IgnoreErrorHandler)
    }

    private class OnSuccessCallback(
        private val onError: ((Job) -> Unit)?,
    ) : (Job) -> Unit {
        override fun invoke(it: Job) {
            onError?.invoke(it)
        }
    }

    private val IgnoreErrorHandler: (Throwable) -> Unit = {}

    /**
     * Only onDownloaded is passed to the repository; there is no cache, save or finish step here.
     */
    private class DownloadMp4Coroutine(
        private val viewModel: VideoPlayActivityViewModel,
        private val url: String,
        private val fileName: String,
        private val onDownloaded: ((progress: File) -> Unit)?,
    ) {
        suspend fun run() {
            viewModel.repository().downloadMp4(url, fileName, onDownloaded)
        }
    }
}
