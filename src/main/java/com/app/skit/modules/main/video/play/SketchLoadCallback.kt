/*
 * Sends a collect request for the loaded sketch and applies the resulting starred flag through
 * PlayerStateApplier.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.models.SketchModel

class SketchLoadCallback(
	private val activity: VideoPlayActivity
) : (SketchModel) -> Unit {
	override fun invoke(it: SketchModel) {
		activity.viewModel.collectSketch(
			it,
			PlayerStateApplier(activity)
		)
	}
}
