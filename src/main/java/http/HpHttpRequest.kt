package http

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.pepper.common.mvvm.MvvmViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs a request on the view model's scope: the start callback gets the job, the request block is
 * tried up to 1 + retry times, a last failure goes to the error callback (without one, its
 * message is shown as a toast), and the completion callback runs at the end.
 */
fun MvvmViewModel.hpHttpRequest(block: HttpRequestBuilder.() -> Unit): Job {
    val request = HttpRequestBuilder().apply(block)
    val job = viewModelScope.launch(start = CoroutineStart.LAZY) {
        val showLoading = request.loadingType == 2
        if (showLoading) loading.value = true
        try {
            var attempt = 0
            while (true) {
                try {
                    request.requestBlock?.invoke(this)
                    break
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    if (attempt++ < request.retryTimes) continue
                    Log.w("hpHttpRequest", "request failed", e)
                    request.errorBlock?.invoke(e) ?: ToastUtils.showShort(e.message ?: e.toString())
                    break
                }
            }
        } finally {
            if (showLoading) loading.value = false
            request.completionBlock?.invoke()
        }
    }
    request.startBlock?.invoke(job)
    job.start()
    return job
}
