/*
 * Request body that loads the ad list through the splash model's repository and passes no
 * completion action.
 */
package com.app.skit.modules.index

import kotlinx.coroutines.CoroutineScope

/**
 * 广告数据加载协程配置类
 */

class LoadAdsCoroutine(private val model: SplashActivityViewModel2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.repository.adsList()
    }

}
