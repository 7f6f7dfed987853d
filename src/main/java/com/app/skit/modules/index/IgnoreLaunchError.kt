/*
 * Throwable handler that swallows launch errors; invoke has an empty body.
 */
package com.app.skit.modules.index

object IgnoreLaunchError : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {

    }

}
