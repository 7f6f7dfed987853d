/*
 * Suspending block that reports an ad click by calling the repository's advertiseSb with the item
 * and 0; the show report uses 1.
 */
package com.app.skit.modules.index

import com.app.skit.data.models.AdsItem
import kotlinx.coroutines.CoroutineScope

class UploadAdClickCoroutine(
    private val model: SplashActivityViewModel2,
    private val item: AdsItem
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.repository
            .advertiseSb(item, 0)
    }

}
