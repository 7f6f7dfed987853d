/*
 * Shows an image ad in a dialog that can't be cancelled. Tapping the image runs onClick and then
 * opens the ad's link. The close view dismisses the dialog before it calls onClose. The companion
 * flag is only stored here; callers set it and read it.
 */
package dialog

import android.content.Context
import android.widget.ImageView
import app.skit.utils.AccountHelper
import com.app.skit.R
import com.app.skit.data.models.AdsItem
import com.pepper.common.base.dialog.base.BaseDialog
import image.loadImage

/**
 * 推荐页图片广告弹窗：点击图片上报并打开链接，关闭后通知调用方
 */
class AdDialog {
    class Builder(context: Context, item: AdsItem, onClick: () -> Unit, onClose: () -> Unit) :
        BaseDialog.Builder<Builder>(context) {
        init {
            setContentView(R.layout.layout_dialog_recommend_ads)
            setCancelable(false)
            getContentView()?.findViewById<ImageView>(R.id.iv_ad_image)?.run {
                item.material?.let { loadImage(context, it) }
                setOnClickListener {
                    onClick()
                    // A null link is passed to openLink as an empty string.
                    AccountHelper.openLink(item.link ?: "")
                }
            }
            getContentView()?.findViewById<android.view.View>(R.id.tv_ad_close)?.setOnClickListener {
                dismiss()
                onClose()
            }
        }
    }

    companion object {
        /** True while a chain of these dialogs is showing. */
        var isShown = false
    }
}
