/*
 * Suspending block that reports an ad show by calling the repository's advertiseSb with the item
 * and 1; click reports pass 0.
 */
package com.app.skit.modules.index

import com.app.skit.data.models.AdsItem
import kotlinx.coroutines.CoroutineScope

class UploadAdShowCoroutine(
    private val model: SplashActivityViewModel2,
    private val item: AdsItem
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.repository
            .advertiseSb(item, 1)
    }

}
