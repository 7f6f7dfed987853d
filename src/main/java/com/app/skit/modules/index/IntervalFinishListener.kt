/*
 * Runs when a drake Interval finishes: if a callback was supplied it alone runs, otherwise the
 * view model's onCountdownFinished is called instead.
 */
package com.app.skit.modules.index

import com.drake.interval.Interval

class IntervalFinishListener(
    private val callback: (() -> Unit)?,
    private val model: SplashActivityViewModel2
) : (Interval, Long) -> Unit {

    override fun invoke(interval: Interval, count: Long) {
        onIntervalFinish(interval, count)
    }

    fun onIntervalFinish(interval: Interval, count: Long) {
        if (callback != null) {
            callback.invoke()
        } else {
            model.onCountdownFinished()
        }
    }

}
