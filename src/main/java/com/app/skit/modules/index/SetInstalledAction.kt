/*
 * Action that sets the installed flag on the shared AppStorage instance.
 */
package com.app.skit.modules.index

import com.app.skit.data.AppStorage

object SetInstalledAction : () -> Unit {

    override fun invoke() {
        AppStorage.instance.installed = true
    }

}
