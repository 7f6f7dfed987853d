/*
 * Advances the splash model to its next step once this install report finishes.
 */
package com.app.skit.modules.index

/**
 * 安装数据上报完成后的跳转动作配置类
 */

class OaidCompleteGoNextAction(
    val model: SplashActivityViewModel2
) : () -> Unit {
    override fun invoke() {
        model.navigateNext()
    }
}
