/*
 * A builder that only sets the VIP tip layout. Gravity and cancelable keep the base builder's
 * defaults.
 */
package dialog

import android.content.Context
import com.app.skit.R
import com.pepper.common.base.dialog.base.BaseDialog

/**
 * 会员提示弹窗
 */
class VipDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        init {
            setContentView(R.layout.layout_dialog_ads_vip_tip)
        }
    }
}
