package com.app.skit.modules.index

import com.blankj.utilcode.util.Utils
import device.DeviceIdCallback
import device.DeviceIdUtils
import kotlin.jvm.internal.Ref
import request.RequestLauncher

class ImeiCallback(
    private val result: Ref.ObjectRef<String>,
    private val imei: Ref.ObjectRef<String>,
    private val model: SplashActivityViewModel2,
    private val impl1: String,
    private val impl2: String
) : DeviceIdCallback {

    /**
     * A non-empty value fills result and leaves imei alone. An empty value leaves result as it was
     * and fills imei instead.
     */
    override fun onResult(value: String) {
        if (value.isNotEmpty()) {
            result.element = value
        } else {
            // No device id delivered, fall back to the IMEI
            imei.element = DeviceIdUtils.getIMEI(Utils.getApp())
        }
        // Runs in both branches, so an empty value still launches the completion request.
        RequestLauncher.launch(model, OaidCompleteRequestConfig(model, imei, result, impl1, impl2))
    }

    /**
     * Fills imei, leaves result unchanged, and launches the error request.
     */
    override fun onError(exception: Exception?) {
        imei.element = DeviceIdUtils.getIMEI(Utils.getApp())
        RequestLauncher.launch(model, OaidErrorRequestConfig(model, imei, result, impl1, impl2))
    }
}
