package com.app.skit.modules.index

import com.blankj.utilcode.util.a_2

import result.CallResult

import callback.SuccessCallback

/**
 * 启动页导航回调配置类
 */

class SplashNavigationCallback : SuccessCallback() {

    /**
     * The result contents are ignored. Every success leads to the same SplashActivity2 call.
     */
    override fun onSuccess(result: CallResult) {
        a_2.f(SplashActivity2::class.java)
    }

}
