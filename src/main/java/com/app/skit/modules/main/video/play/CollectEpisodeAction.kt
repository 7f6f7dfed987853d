package com.app.skit.modules.main.video.play

import com.app.skit.data.models.VideoAnthologyModel
import com.app.skit.widgets.TheaterVideoPlayer

class CollectEpisodeAction(
	private val activity: VideoPlayActivity,
	private val player: TheaterVideoPlayer,
	private val model: VideoAnthologyModel,
	private val index: Int
) : () -> Unit {
	override fun invoke() {
		// Without cslLayout, or when its isOpen() returns true, no collect request is sent.
		val cslLayout = player.cslLayout ?: return
		if (cslLayout.isOpen()) return
		
		activity.viewModel.collectAnthology(
			model,
			CollectResultCallback(activity, player, model, index)
		)
	}
}
