package com.app.skit.modules.index

import com.drake.interval.Interval

class IntervalFinishListener(
    private val callback: (() -> Unit)?,
    private val model: SplashActivityViewModel2
) : (Interval, Long) -> Unit {

    override fun invoke(p1: Interval, p2: Long) {
        onIntervalFinish(p1, p2)
    }

    /**
     * A supplied callback replaces the model's handling. onCountdownFinished runs only when
     * callback is null.
     */
    fun onIntervalFinish(p1: Interval, p2: Long) {
        if (callback != null) {
            callback.invoke()
        } else {
            model.onCountdownFinished()
        }
    }

}
