// Stand-in for the device-id service's callback (a device service, not rebuilt).
package device

interface DeviceIdCallback {
    fun onResult(value: String)
    fun onError(exception: Exception?)
}
