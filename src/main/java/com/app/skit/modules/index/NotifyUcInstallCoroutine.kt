/*
 * Suspending block that sends a NotifyUcReq with code 1 through the repository, passing
 * SetInstalledAction so the stored installed flag can be set.
 */
package com.app.skit.modules.index

import com.app.skit.data.models.body.NotifyUcReq
import kotlinx.coroutines.CoroutineScope

class NotifyUcInstallCoroutine(private val model: SplashActivityViewModel2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        NotifyUcReq(1).also { params ->
            model.repository
                .notifyUc(params, SetInstalledAction)
        }
    }

}
