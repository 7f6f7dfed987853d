/*
 * Action that sets onRegistered to true on AppStorage's shared instance.
 */
package com.app.skit.modules.index

import com.app.skit.data.AppStorage

object SetRegisteredAction : () -> Unit {

    override fun invoke() {
        AppStorage.instance.onRegistered = true
    }

}
