/*
 * Throwable handler for registration errors that discards the error without any action.
 */
package com.app.skit.modules.index

object IgnoreRegisterError : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {

    }

}
