package com.app.skit.modules.index

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/**
 * 安装数据上报协程配置类
 */

class InstallCompleteCoroutine(
    private val model: SplashActivityViewModel2,
    private val ref1: Ref.ObjectRef<String>,
    private val ref2: Ref.ObjectRef<String>,
    private val value1: String,
    private val value2: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * ref1 and ref2 are read only when the request runs, so values set after construction are
     * still sent.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val action = InstallGoNextAction(
            model
        )
        model.repository.install(
            ref1.element,
            ref2.element,
            value1,
            value2,
            action
        )
    }

}
