// Stand-in for the drake interval library (not served): a counter that ticks on the main looper
// from 0 to end, one step per period, calling subscribe on each count and finish at the end.
package com.drake.interval

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

class Interval(private val end: Long, private val period: Long, private val unit: TimeUnit) {

    private val handler = Handler(Looper.getMainLooper())
    private val subscribers = ArrayList<Interval.(Long) -> Unit>()
    private val finishers = ArrayList<Interval.(Long) -> Unit>()

    /** The current count. */
    var count = 0L
        private set

    private val tick = object : Runnable {
        override fun run() {
            subscribers.forEach { it(count) }
            if (count >= end) {
                finishers.forEach { it(count) }
            } else {
                count++
                handler.postDelayed(this, unit.toMillis(period))
            }
        }
    }

    fun subscribe(block: Interval.(Long) -> Unit): Interval = apply { subscribers.add(block) }

    fun finish(block: Interval.(Long) -> Unit): Interval = apply { finishers.add(block) }

    /** Starts counting from 0; the first count is handed out at once. */
    fun start(): Interval = apply {
        handler.removeCallbacks(tick)
        count = 0
        tick.run()
    }

    /** Stops counting; finish is not called. */
    fun cancel() = handler.removeCallbacks(tick)
}
