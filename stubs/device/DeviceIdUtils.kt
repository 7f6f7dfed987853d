// Stand-in for the device-id service (a device service, not rebuilt): it delivers an empty id, so
// callers take their IMEI path; the IMEI is what the telephony service gives, or empty.
package device

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.TelephonyManager

object DeviceIdUtils {

    fun register(context: Context) {}

    fun prepare(context: Context) {}

    fun getDeviceId(context: Context, callback: DeviceIdCallback) {
        callback.onResult("")
    }

    @SuppressLint("MissingPermission", "HardwareIds")
    fun getIMEI(context: Context): String = try {
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).imei ?: ""
    } catch (e: Exception) {
        ""
    }
}
