/*
 * Request body that asks the repository for the audit status. It wraps the optional callback in
 * AuditStatusCallback, so the result is saved to app storage before it is passed on.
 */
package com.app.skit.modules.index

import kotlinx.coroutines.CoroutineScope

/**
 * 审核状态校验协程配置类
 */

class VerAuditStatusCoroutine(
    private val model: SplashActivityViewModel2,
    private val callback: ((Boolean) -> Unit)?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val callback = AuditStatusCallback(
            callback
        )
        model.repository.getVerAuditStatus(callback)
    }

}
