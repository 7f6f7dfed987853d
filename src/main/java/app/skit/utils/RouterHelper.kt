package app.skit.utils

import androidx.activity.ComponentActivity
import router.Router

/**
 * 带结果的页面跳转
 */
object RouterHelper {

    /**
     * Opens the episode player on the drama and episode that SkitVideoImpl holds; when it comes
     * back with RESULT_OK, its "id" and "episodeId" go to the callback.
     */
    fun toVideoPlay(activity: ComponentActivity, callback: (id: Long?, episodeId: Long?) -> Unit) {
        Router.getInstance().build("video/play").forResult(activity) { result ->
            val data = result.data
            if (result.resultCode == ComponentActivity.RESULT_OK && data != null) {
                callback(data.getLongExtra("id", 0), data.getLongExtra("episodeId", 0))
            }
        }
    }
}
