package app.skit.utils

import android.content.Context
import androidx.fragment.app.Fragment
import router.Router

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
        Router.getInstance().build("main/web")
            .putString("url", link).navigation()
    }

    /**
     * Opens the details page of the drama.
     */
    fun openTheater(context: Context, id: Long) {
        Router.getInstance().build("video/details")
            .putString("videoId", id.toString()).navigation()
    }

    /**
     * Opens the episode player ("video/play") on the drama that SkitVideoImpl holds.
     */
    fun openVideoPlay() {
        Router.getInstance().build("video/play").navigation()
    }

    /**
     * Opens the details page of the drama; when it comes back with RESULT_OK, its "id" and
     * "episodeId" go to the callback.
     */
    fun navToVideo(fragment: Fragment, videoId: Long, callback: (id: Long?, episodeId: Long?) -> Unit) {
        Router.getInstance().build("video/details").putString("videoId", videoId.toString()).forResult(fragment.requireActivity()) { result ->
            val data = result.data
            if (result.resultCode == android.app.Activity.RESULT_OK && data != null) {
                callback(data.getLongExtra("id", 0), data.getLongExtra("episodeId", 0))
            }
        }
    }

    /**
     * Opens the episode player on the drama that SkitVideoImpl holds, with its result.
     */
    fun navToLastVideo(fragment: Fragment, callback: (id: Long?, episodeId: Long?) -> Unit) {
        RouterHelper.toVideoPlay(fragment.requireActivity(), callback)
    }
}
