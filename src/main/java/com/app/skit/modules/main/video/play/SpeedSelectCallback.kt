/*
 * Stores the chosen speed in the view model and applies its value to the current player, if one
 * exists.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.models.VideoSpeedModel

class SpeedSelectCallback(
    private val activity: VideoPlayActivity
) : (VideoSpeedModel) -> Unit {
	override fun invoke(it: VideoSpeedModel) {
		activity.viewModel.videoSpeed.value = it
		activity.theaterPlayer?.setSpeed(it.value, false)
	}
}
