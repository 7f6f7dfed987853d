/*
 * Suspending block that sends a NotifyUcReq with code 2 through the repository, passing
 * SetRegisteredAction so the stored onRegistered flag can be set.
 */
package com.app.skit.modules.index

import com.app.skit.data.models.body.NotifyUcReq
import kotlinx.coroutines.CoroutineScope

class NotifyUcRegisteredCoroutine(private val model: SplashActivityViewModel2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        NotifyUcReq(2).also { params ->
            model.repository
                .notifyUc(params, SetRegisteredAction)
        }
    }

}
