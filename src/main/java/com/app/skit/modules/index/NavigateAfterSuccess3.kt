package com.app.skit.modules.index

import callback.SuccessCallback
import com.blankj.utilcode.util.a_2
import result.CallResult

class NavigateAfterSuccess3 : SuccessCallback() {

    /**
     * Ignores the result's contents and passes SplashActivity2 to a_2.f.
     */
    override fun onSuccess(result: CallResult) {
        a_2.f(SplashActivity2::class.java)
    }

}
