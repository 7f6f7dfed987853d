/*
 * A builder for the upgrade layout whose confirm view dismisses the dialog. The dialog stays
 * cancelable, which is the base builder's default.
 */
package dialog

import android.content.Context
import android.view.View
import com.app.skit.R
import com.app.skit.data.models.UpgradeModel
import com.pepper.common.base.dialog.base.BaseDialog

/**
 * 升级提示弹窗
 */
class UpgradeDialog {
    class Builder(context: Context, data: UpgradeModel) : BaseDialog.Builder<Builder>(context) {
        init {
            setContentView(R.layout.layout_dialog_upgrade)
            getContentView()?.findViewById<View>(R.id.tv_upgrade_confirm)?.setOnClickListener { dismiss() }
        }
    }
}
