// Stand-in for the OAID service's listener (a device service, not rebuilt).
package oaid

interface OaidListener {
    fun onOAIDGetComplete(value: String)
    fun onOAIDGetError(e: Exception?)
}
