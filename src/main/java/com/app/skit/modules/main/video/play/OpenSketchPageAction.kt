/*
 * Opens the theater screen for the model's sketchId; its body is identical to
 * OpenSketchDetailAction's.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.models.VideoAnthologyModel
import app.skit.utils.AccountHelper

class OpenSketchPageAction(
	private val activity: VideoPlayActivity,
	private val model: VideoAnthologyModel
) : () -> Unit {
	override fun invoke() {
		AccountHelper.openTheater(activity, model.sketchId)
	}
}
