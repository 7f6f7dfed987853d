/*
 * A loading dialog that can't be cancelled. Its layout is set in onCreate, which runs when the
 * dialog is first created.
 */
package dialog

import android.app.Activity
import android.os.Bundle
import com.app.skit.R
import com.pepper.common.base.dialog.base.BaseDialog

/**
 * 分享中的加载框
 */
class ShareDialog(activity: Activity) : BaseDialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_dialog_share)
        setCancelable(false)
    }
}
