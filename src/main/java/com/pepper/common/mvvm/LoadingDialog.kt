package com.pepper.common.mvvm

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar
import androidx.lifecycle.LifecycleOwner

/**
 * Shows a spinner that the user can't dismiss while the view model's [MvvmViewModel.loading] is
 * true.
 */
internal fun MvvmViewModel.showLoadingDialog(context: Context, owner: LifecycleOwner) {
    val dialog = Dialog(context).apply {
        setContentView(ProgressBar(context))
        setCancelable(false)
    }
    loading.observe(owner) { if (it) dialog.show() else dialog.dismiss() }
}
