/*
 * Success callback whose only effect is closing SplashActivity2 through ActivityUtils once the
 * call succeeds; no result data is used.
 */
package com.app.skit.modules.index

import callback.SuccessCallback
import com.blankj.utilcode.util.ActivityUtils
import result.CallResult

class NavigateAfterSuccess2 : SuccessCallback() {

    /**
     * Ignores the result's contents and finishes SplashActivity2.
     */
    override fun onSuccess(result: CallResult) {
        ActivityUtils.finishActivity(SplashActivity2::class.java)
    }

}
