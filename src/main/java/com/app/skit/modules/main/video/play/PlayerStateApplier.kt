/*
 * Spreads one starred flag to the player's like icon, the episode dialog and the shared video
 * instance, skipping whichever is null.
 */
package com.app.skit.modules.main.video.play

import app.skit.utils.SkitVideoImpl

class PlayerStateApplier(
	private val activity: VideoPlayActivity
) : (Boolean) -> Unit {
	override fun invoke(it: Boolean) {
		activity.theaterPlayer?.setLikeIcon(it)
		activity.episodeDialog?.updateStarButton(it)
		SkitVideoImpl.getInstance()?.updateStarStatus(it)
	}
}
