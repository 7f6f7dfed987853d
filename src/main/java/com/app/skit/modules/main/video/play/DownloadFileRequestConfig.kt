/*
 * Builds a download request whose body downloads a file through the repository and then saves it
 * through the view model. configure registers three handlers on the builder: the start listener
 * receives the job, the body runs the download, and errors are swallowed. Once a file arrives,
 * onCached fires first. Then saveDownloadedFile gets the url's parent path and a callback that
 * passes the file to onFinished at most once. A null file ends the flow with neither callback
 * called.
 */
package com.app.skit.modules.main.video.play

import http.HttpRequestBuilder
import java.io.File
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.Job

class DownloadFileRequestConfig(
    private val startListener: ((Job) -> Unit)?,
    private val viewModel: VideoPlayActivityViewModel,
    private val url: String,
    private val fileName: String,
    private val onDownloaded: ((progress: File) -> Unit)?,
    private val onCached: ((file: File) -> Unit)?,
    private val onFinished: ((file: File) -> Unit)?,
) {
    fun configure(request: HttpRequestBuilder) {
        // The request's job goes to startListener, which may be null.
        request.onStart(OnStartCallback(startListener))
        request.request { DownloadFileCoroutine(viewModel, url, fileName, onDownloaded, onCached, onFinished).run() }
        request.onError(IgnoreErrorHandler)
    }

    /**
     * Only passes the request's job on to startListener when it is set.
     */
    private class OnStartCallback(
        private val startListener: ((Job) -> Unit)?,
    ) : (Job) -> Unit {
        override fun invoke(it: Job) {
            startListener?.invoke(it)
        }
    }

    /**
     * Errors are dropped, so callers get no failure signal and onFinished never fires for a failed
     * download.
     */
    private val IgnoreErrorHandler: (Throwable) -> Unit = {}

    private class DownloadFileCoroutine(
        private val viewModel: VideoPlayActivityViewModel,
        private val url: String,
        private val fileName: String,
        private val onDownloaded: ((progress: File) -> Unit)?,
        private val onCached: ((file: File) -> Unit)?,
        private val onFinished: ((file: File) -> Unit)?,
    ) {
        suspend fun run() {
            viewModel.repository().downloadFile(
                url,
                fileName,
                onDownloaded,
                DownloadResultCallback(onCached, url, viewModel, onFinished)
            )
        }

        private class DownloadResultCallback(
            private val onCached: ((file: File) -> Unit)?,
            private val url: String,
            private val viewModel: VideoPlayActivityViewModel,
            private val onFinished: ((file: File) -> Unit)?,
        ) : (File?, String) -> Unit {
            override fun invoke(file: File?, savePath: String) {
                if (file != null) {
                    onCached?.invoke(file)
                    // Keeps everything before the last slash, e.g. "a/b/c.mp4" gives "a/b"; the
                    // url must contain a slash or substring throws.
                    val parentDir = url.substring(0, url.lastIndexOf("/"))
                    // A fresh flag for each downloaded file, shared only with its
                    // OnceFileCallback, so onFinished runs once even if saveDownloadedFile invokes
                    // the callback more than once.
                    val done = BooleanRef()
                    viewModel.saveDownloadedFile(file, savePath, parentDir, OnceFileCallback(done, onFinished, file))
                }
            }

            // Hands the finished file to onFinished only on the first call
            private class OnceFileCallback(
                private val done: BooleanRef,
                private val onFinished: ((file: File) -> Unit)?,
                private val file: File,
            ) : () -> Unit {
                override fun invoke() {
                    if (!done.element) {
                        done.element = true
                        onFinished?.invoke(file)
                    }
                }
            }
        }
    }
}
