package com.app.skit.modules.index

import com.blankj.utilcode.util.Utils
import device.DeviceIdCallback
import device.DeviceIdUtils
import kotlin.jvm.internal.Ref
import request.RequestLauncher

class ImeiCallback(
    private val oaid: Ref.ObjectRef<String>,
    private val imei: Ref.ObjectRef<String>,
    private val model: SplashActivityViewModel2,
    private val ua: String,
    private val channel: String
) : DeviceIdCallback {

    /**
     * A non-empty value fills oaid and leaves imei alone. An empty value leaves oaid as it was
     * and fills imei instead.
     */
    override fun onResult(value: String) {
        if (value.isNotEmpty()) {
            oaid.element = value
        } else {
            // No device id delivered, fall back to the IMEI
            imei.element = DeviceIdUtils.getIMEI(Utils.getApp())
        }
        // Runs in both branches, so an empty value still launches the completion request.
        RequestLauncher.launch(model, OaidCompleteRequestConfig(model, imei, oaid, ua, channel))
    }

    /**
     * Fills imei, leaves oaid unchanged, and launches the error request.
     */
    override fun onError(exception: Exception?) {
        imei.element = DeviceIdUtils.getIMEI(Utils.getApp())
        RequestLauncher.launch(model, OaidErrorRequestConfig(model, imei, oaid, ua, channel))
    }
}
