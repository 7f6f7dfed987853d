package app.skit.utils

import android.content.Context
import ec.t_2

/**
 * 页面跳转
 */
object AccountHelper {

    /**
     * Opens an ad's link in the web page screen; an empty link opens nothing.
     */
    fun openLink(link: String) {
        if (link.isEmpty()) {
            return
        }
        t_2.l().n0("main/web")
            .putString("url", link).P()
    }

    /**
     * Opens the details page of the drama.
     */
    fun openTheater(context: Context, id: Long) {
        t_2.l().n0("video/details")
            .putString("videoId", id.toString()).P()
    }
}
