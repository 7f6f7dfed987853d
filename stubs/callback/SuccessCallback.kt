// Stand-in for the router library's navigation callback (see router/Router): told once the
// activity of the path has been started.
package callback

import result.CallResult

abstract class SuccessCallback {
    abstract fun onSuccess(result: CallResult)
}
