/*
 * Moves the splash flow on when this install report fails, without looking at the error.
 */
package com.app.skit.modules.index

/**
 * 安装数据上报异常处理配置类 (OAID 获取失败时)
 */

class OaidErrorHandler(
    val model: SplashActivityViewModel2
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        model.navigateNext()
    }
}
