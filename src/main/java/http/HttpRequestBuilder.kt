package http

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * One request of [hpHttpRequest]: the request block (a repository call), its callbacks, how often
 * a failed request is tried again and its loading type.
 */
class HttpRequestBuilder {
    internal var requestBlock: (suspend CoroutineScope.() -> Unit)? = null
    internal var errorBlock: ((Throwable) -> Unit)? = null
    internal var startBlock: ((Job) -> Unit)? = null
    internal var completionBlock: (() -> Unit)? = null
    internal var retryTimes = 0
    internal var loadingType = 0

    fun request(block: suspend CoroutineScope.() -> Unit) {
        requestBlock = block
    }

    /** Gets the error once the request and its retries have failed. */
    fun onError(block: (Throwable) -> Unit) {
        errorBlock = block
    }

    /** Gets the request's job as it starts, so that the caller can cancel it. */
    fun onStart(block: (Job) -> Unit) {
        startBlock = block
    }

    /** Runs after the request, whether it succeeded, failed or was cancelled. */
    fun onCompletion(block: () -> Unit) {
        completionBlock = block
    }

    /** How many times a failed request is tried again. */
    fun retry(times: Int) {
        retryTimes = times
    }

    /** The loading type: 2 shows the screen's loading dialog while the request runs. */
    fun setAction(type: Int) {
        loadingType = type
    }
}
