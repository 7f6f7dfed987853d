/*
 * A tip dialog that can't be cancelled. The skip and unlock views each dismiss it, run their own
 * callback and then onClose. onClose therefore follows either choice, and the back key can't close
 * the dialog.
 */
package dialog

import android.content.Context
import android.view.View
import com.app.skit.R
import com.pepper.common.base.dialog.base.BaseDialog

/**
 * 观看提示弹窗：跳过或解锁，关闭后通知调用方
 */
class WatchTipDialog {
    class Builder(context: Context, onSkip: () -> Unit, onUnlock: () -> Unit, onClose: () -> Unit) :
        BaseDialog.Builder<Builder>(context) {
        init {
            setContentView(R.layout.layout_dialog_watch_ad)
            setCancelable(false)
            getContentView()?.findViewById<View>(R.id.tv_watch_skip)?.setOnClickListener { dismiss(); onSkip(); onClose() }
            getContentView()?.findViewById<View>(R.id.tv_watch_unlock)?.setOnClickListener { dismiss(); onUnlock(); onClose() }
        }
    }
}
