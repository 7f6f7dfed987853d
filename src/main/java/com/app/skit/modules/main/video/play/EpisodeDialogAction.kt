package com.app.skit.modules.main.video.play

import com.app.skit.data.models.VideoAnthologyModel
import app.theater.TheaterDetailsDialog

class EpisodeDialogAction(
	private val activity: VideoPlayActivity,
	private val model: VideoAnthologyModel
) : () -> Unit {
	override fun invoke() {
		// The dialog is kept in episodeDialog so that PlayerStateApplier can update its star button
		// later.
		activity.episodeDialog = TheaterDetailsDialog.Builder(
			activity,
			model.number,
			SketchLoadCallback(activity),
			EpisodeSelectCallback(activity)
		)
		activity.episodeDialog?.show()
	}
}
