/*
 * Turns any failure into false for the wrapped callback and leaves the stored audit status
 * unchanged.
 */
package com.app.skit.modules.index

/**
 * 审核状态异常回调配置类
 */

class AuditStatusErrorCallback(
    private val callback: ((Boolean) -> Unit)?
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        callback?.invoke(false)
    }

}
