// Stand-in for the OAID service (a device service, not rebuilt): it delivers an empty OAID.
package oaid

import android.content.Context

object OaidProvider {
    fun requestOaid(context: Context, listener: OaidListener) {
        listener.onOAIDGetComplete("")
    }
}
