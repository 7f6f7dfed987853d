package extensions

import android.os.SystemClock
import android.view.View

/**
 * 防重复点击：interval 毫秒内只响应第一次点击
 */
fun View.throttleClick(interval: Long, block: () -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= interval) {
            last = now
            block()
        }
    }
}
