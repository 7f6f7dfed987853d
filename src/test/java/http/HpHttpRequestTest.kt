/*
 * Checks the lifecycle that hpHttpRequest gives a request on an MvvmViewModel. onStart receives
 * the returned Job, and loading is true during every attempt and false at completion. A failed
 * attempt is run again up to the retry count, and only the exception from the last attempt reaches
 * onError.
 */
package http

import com.pepper.common.mvvm.MvvmViewModel
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HpHttpRequestTest {
    private val viewModel = MvvmViewModel()
    private val events = mutableListOf<String>()

    /**
     * The request throws on its first `failures` attempts. With failures 1 and retries 1 the
     * second attempt succeeds; with failures 5 it fails with "down 2".
     */
    private fun run(failures: Int, retries: Int): Job {
        var attempts = 0
        var started: Job? = null
        val job = viewModel.hpHttpRequest {
            onStart { started = it; events += "start" }
            request {
                events += "request loading=${viewModel.loading.value}"
                if (attempts++ < failures) throw IllegalStateException("down $attempts")
            }
            onError { events += "error ${it.message}" }
            onCompletion { events += "completion loading=${viewModel.loading.value}" }
            retry(retries)
            setAction(2)
        }
        assertSame(job, started)
        return job
    }

    @Test
    fun aFailureIsRetriedAndTheLastOneReachesTheErrorCallback() {
        assertTrue(run(failures = 1, retries = 1).isCompleted)
        assertEquals(listOf("start", "request loading=true", "request loading=true", "completion loading=false"), events)

        events.clear()
        run(failures = 5, retries = 1)
        assertEquals(listOf("start", "request loading=true", "request loading=true", "error down 2",
            "completion loading=false"), events)
    }
}
