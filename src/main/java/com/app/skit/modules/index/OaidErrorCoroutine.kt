/*
 * Request body that sends install data through the repository. It reads the current imei and oaid
 * from their shared holders at run time. It passes an OaidErrorGoNextAction, which advances the
 * splash model when called.
 */
package com.app.skit.modules.index

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/**
 * 安装数据上报协程配置类 (OAID 获取失败时)
 */

class OaidErrorCoroutine(
    private val model: SplashActivityViewModel2,
    private val imei: Ref.ObjectRef<String>,
    private val oaid: Ref.ObjectRef<String>,
    private val ua: String,
    private val channel: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val action = OaidErrorGoNextAction(model)
        model.repository.install(imei.element, oaid.element, ua, channel, action)
    }
}
