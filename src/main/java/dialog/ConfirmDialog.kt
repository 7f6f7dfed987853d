/*
 * Wraps an AlertDialog that has a message and two buttons. Each button runs its own block, and the
 * AlertDialog then closes itself. Both blocks do nothing by default. show returns the dialog so
 * that the caller can keep it.
 */
package dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * 确认弹窗：内容、取消与确认两个按钮，各自执行自己的回调后关闭
 */
class ConfirmDialog {

    class Builder(
        private val context: Context,
        private val content: String,
        private val cancelText: String,
        private val confirmText: String,
        private val cancelBlock: () -> Unit = {},
        private val confirmBlock: () -> Unit = {},
        private val cancelable: Boolean = true
    ) {
        fun show(): AlertDialog = AlertDialog.Builder(context)
            .setMessage(content)
            .setNegativeButton(cancelText) { _, _ -> cancelBlock() }
            .setPositiveButton(confirmText) { _, _ -> confirmBlock() }
            .setCancelable(cancelable)
            .show()
    }
}
