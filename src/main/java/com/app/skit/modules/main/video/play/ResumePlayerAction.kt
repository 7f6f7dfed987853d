/*
 * Ends the screen by calling the activity's finishWithResult.
 */
package com.app.skit.modules.main.video.play

class ResumePlayerAction(
	private val activity: VideoPlayActivity
) : () -> Unit {
	override fun invoke() {
		activity.finishWithResult()
	}
}
