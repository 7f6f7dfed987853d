package com.app.skit.modules.index

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/**
 * 安装数据上报协程配置类 (OAID 获取失败时)
 */

class OaidErrorCoroutine(
    private val model: SplashActivityViewModel2,
    private val ref1: Ref.ObjectRef<String>,
    private val ref2: Ref.ObjectRef<String>,
    private val value1: String,
    private val value2: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * Same install call as the other paths. The refs are read only when this runs.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val action = OaidErrorGoNextAction(model)
        model.repository.install(ref1.element, ref2.element, value1, value2, action)
    }
}
