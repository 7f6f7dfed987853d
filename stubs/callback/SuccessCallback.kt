// Stand-in for the router library's navigation callback (see ec/t_2): told once the activity of
// the path has been started.
package callback

import result.CallResult

abstract class SuccessCallback {
    abstract fun onSuccess(result: CallResult)
}
