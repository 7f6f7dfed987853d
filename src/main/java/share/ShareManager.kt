/*
 * Shares through the system chooser. With no top activity, it reports a failure at once. Otherwise
 * it shows the loading dialog, starts a chooser with a text/plain intent that holds the title,
 * description and url, and reports success once the chooser starts.
 */
package share

import android.content.ActivityNotFoundException
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 分享：标题、描述与链接通过系统分享（Intent.ACTION_SEND）发出
 */
class ShareManager {

    fun share(
        title: String,
        description: String,
        url: String,
        media: SHARE_MEDIA,
        loadingDialogProvider: () -> Unit,
        shareSuccessCallback: (SHARE_MEDIA?) -> Unit,
        shareErrorCallback: (String) -> Unit
    ) {
        val activity = ActivityUtils.getTopActivity() ?: return shareErrorCallback("分享失败")
        loadingDialogProvider()
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, title)
            .putExtra(Intent.EXTRA_TEXT, "$title\n$description\n$url")
        try {
            activity.startActivity(Intent.createChooser(intent, title))
            // Success means only that the chooser opened; the user can still cancel.
            shareSuccessCallback(media)
        } catch (e: ActivityNotFoundException) {
            shareErrorCallback(e.message ?: "分享失败")
        }
    }

    companion object {
        private val INSTANCE = ShareManager()

        fun getInstance(): ShareManager = INSTANCE
    }
}
