package com.app.skit.data.event

/**
 * Events sent between screens through the channel.
 */
sealed class AppEvent {
    class VipChangedEvent : AppEvent()

    class ForceRefreshEvent : AppEvent()

    /** 保存短剧观看进度 */
    class SaveWatchSkitData(val skitId: Long, val skitProgress: Int, val totalDuration: Int) : AppEvent()

    /** 切换主页 tab，action 说明原因 */
    class SwitchMainPage(val index: Int, val action: String) : AppEvent()

    /** token 过期，主页退出登录 */
    class TokenExpiredEvent : AppEvent()
}
