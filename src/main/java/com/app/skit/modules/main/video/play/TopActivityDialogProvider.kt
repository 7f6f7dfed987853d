/*
 * Creates a new ShareDialog on the current top activity each time it is invoked.
 */
package com.app.skit.modules.main.video.play

import com.blankj.utilcode.util.ActivityUtils
import dialog.ShareDialog

object TopActivityDialogProvider : () -> ShareDialog {
    override fun invoke(): ShareDialog = ShareDialog(ActivityUtils.getTopActivity())
}
