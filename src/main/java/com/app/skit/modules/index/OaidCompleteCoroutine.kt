package com.app.skit.modules.index

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/**
 * 安装数据上报协程配置类
 */

class OaidCompleteCoroutine(
    private val model: SplashActivityViewModel2,
    private val ref1: Ref.ObjectRef<String>,
    private val ref2: Ref.ObjectRef<String>,
    private val value1: String,
    private val value2: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * The refs are read at run time, not at construction, so late values are used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val action = OaidCompleteGoNextAction(model)
        model.repository.install(ref1.element, ref2.element, value1, value2, action)
    }
}
