/*
 * Throttles clicks. A click counts only if no click was recorded before or if at least interval ms
 * have passed since the last one. The time is tracked per view, or across all views that pass
 * shared as true.
 */
package ext

import android.os.SystemClock
import android.view.View

private var lastSharedClick = 0L

/**
 * 防重复点击：interval 毫秒内只响应第一次点击；shared 为 true 时所有这样的控件共用一个间隔
 */
fun View.clickThrottle(interval: Long, shared: Boolean, block: () -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        val previous = if (shared) lastSharedClick else last
        if (previous == 0L || now - previous >= interval) {
            if (shared) lastSharedClick = now else last = now
            block()
        }
    }
}
