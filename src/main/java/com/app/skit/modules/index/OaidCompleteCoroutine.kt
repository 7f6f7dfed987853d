/*
 * Request body that sends install data through the repository. It reads imei and oaid from their
 * shared holders only when it runs. It passes an OaidCompleteGoNextAction, which advances the
 * splash model.
 */
package com.app.skit.modules.index

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/**
 * 安装数据上报协程配置类
 */

class OaidCompleteCoroutine(
    private val model: SplashActivityViewModel2,
    private val imei: Ref.ObjectRef<String>,
    private val oaid: Ref.ObjectRef<String>,
    private val ua: String,
    private val channel: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val action = OaidCompleteGoNextAction(model)
        model.repository.install(imei.element, oaid.element, ua, channel, action)
    }
}
