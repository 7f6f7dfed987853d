/*
 * Suspending block that has the repository's getUcSbInfo report the given event with 1, handing
 * the boolean outcome to UploadLaunchResultAction.
 */
package com.app.skit.modules.index

import kotlinx.coroutines.CoroutineScope

class UploadLaunchEventCoroutine(
    private val model: SplashActivityViewModel2,
    private val event: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.repository
            .getUcSbInfo(event, 1, callback = UploadLaunchResultAction(model))
    }

}
