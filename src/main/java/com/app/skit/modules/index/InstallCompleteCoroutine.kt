package com.app.skit.modules.index

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/**
 * 安装数据上报协程配置类
 */

class InstallCompleteCoroutine(
    private val model: SplashActivityViewModel2,
    private val imei: Ref.ObjectRef<String>,
    private val oaid: Ref.ObjectRef<String>,
    private val ua: String,
    private val channel: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * imei and oaid are read only when the request runs, so values set after construction are
     * still sent.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val action = InstallGoNextAction(
            model
        )
        model.repository.install(
            imei.element,
            oaid.element,
            ua,
            channel,
            action
        )
    }

}
