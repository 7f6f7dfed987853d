/*
 * When the navigation call succeeds, closes SplashActivity2 through ActivityUtils, whatever the
 * result holds.
 */
package com.app.skit.modules.index

import com.blankj.utilcode.util.ActivityUtils

import result.CallResult

import callback.SuccessCallback

/**
 * 启动页导航回调配置类
 */

class SplashNavigationCallback : SuccessCallback() {

    override fun onSuccess(result: CallResult) {
        ActivityUtils.finishActivity(SplashActivity2::class.java)
    }

}
