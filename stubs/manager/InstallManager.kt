// Stand-in for the install-attribution SDK (an outside service, not rebuilt): no attribution
// data; the channel is the one the app has stored.
package manager

import com.app.skit.data.AppStorage

object InstallManager {
    fun getInstallData(callback: (opData: String?, channelName: String?) -> Unit) {
        callback(null, AppStorage.instance.channel)
    }
}
