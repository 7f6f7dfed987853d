/*
 * Each error, whatever the throwable, schedules viewModel.loadVideo() on the UI thread.
 */
package com.app.skit.modules.main.video.play

import com.blankj.utilcode.util.ThreadUtils

class RetryOnErrorHandler(
    private val viewModel: VideoPlayActivityViewModel,
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // Retry after a delay of three seconds
        ThreadUtils.runOnUiThreadDelayed({ retryLoad() }, 3000)
    }

    private fun retryLoad() {
        viewModel.loadVideo()
    }
}
