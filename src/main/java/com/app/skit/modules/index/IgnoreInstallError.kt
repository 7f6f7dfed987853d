/*
 * Throwable handler that drops any install error it receives, doing nothing.
 */
package com.app.skit.modules.index

object IgnoreInstallError : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {

    }

}
