/*
 * Shows the speed dialog preselected with the view model's current speed; a choice goes to
 * SpeedSelectCallback.
 */
package com.app.skit.modules.main.video.play

import dialogs.SpeedDialog

class SpeedDialogAction(
	private val activity: VideoPlayActivity
) : () -> Unit {
	override fun invoke() {
		SpeedDialog.Builder(
			activity,
			activity.viewModel.videoSpeed.value,
			SpeedSelectCallback(activity)
		).show()
	}
}
