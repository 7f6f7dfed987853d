/*
 * Stores the audit result in app storage as 1 when approved and 0 otherwise, before forwarding it,
 * so the wrapped callback already sees the new status.
 */
package com.app.skit.modules.index

import com.app.skit.data.AppStorage

/**
 * 审核状态回调配置类
 */

class AuditStatusCallback(
    private val callback: ((Boolean) -> Unit)?
) : (Boolean) -> Unit {
    override fun invoke(approved: Boolean) {
        AppStorage.instance.auditStatus = if (approved) 1 else 0
        callback?.invoke(approved)
    }

}
