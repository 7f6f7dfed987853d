/*
 * A self-typed builder keeps the content view, gravity and cancelable flag, then creates one
 * BaseDialog on its first show and reuses it on later shows. Setters called after that first show
 * never reach the dialog. Each setter returns this cast to B, so chained calls keep the subclass
 * type. Subclasses usually call these setters in their init blocks.
 */
package com.pepper.common.base.dialog.base

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * A dialog built by a [Builder]: the builder holds the content view and the window's settings,
 * and creates the dialog on the first [Builder.show].
 */
open class BaseDialog(context: Context) : Dialog(context) {

    @Suppress("UNCHECKED_CAST")
    open class Builder<B : Builder<B>>(val context: Context) {
        private var contentView: View? = null
        private var gravity = 0
        private var cancelable = true
        private var dialog: BaseDialog? = null

        fun setContentView(layoutId: Int): B {
            // The view is inflated without a parent, so the attributes on the layout's root that
            // depend on a parent are not applied.
            contentView = LayoutInflater.from(context).inflate(layoutId, null, false)
            return this as B
        }

        fun getContentView(): View? = contentView

        fun setGravity(gravity: Int): B {
            this.gravity = gravity
            return this as B
        }

        fun setCancelable(cancelable: Boolean): B {
            this.cancelable = cancelable
            return this as B
        }

        fun isShowing(): Boolean = dialog?.isShowing == true

        open fun show() {
            val dialog = dialog ?: BaseDialog(context).also { dialog ->
                dialog.setContentView(contentView ?: View(context))
                dialog.setCancelable(cancelable)
                // A gravity of 0 leaves the window as the platform sets it. Any other gravity also
                // stretches the window to full width; for example, Gravity.BOTTOM gives a
                // full-width bottom sheet.
                dialog.window?.let { window ->
                    if (gravity != 0) {
                        window.setGravity(gravity)
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                }
                this.dialog = dialog
            }
            dialog.show()
        }

        open fun dismiss() {
            dialog?.dismiss()
        }
    }
}
