/*
 * Applies a collect result for one episode: stores the returned collected value on the model, then
 * refreshes its list row and the player's like icon.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.models.VideoAnthologyModel
import com.app.skit.widgets.TheaterVideoPlayer
import app.skit.utils.SkitVideoImpl

class CollectResultCallback(
	private val activity: VideoPlayActivity,
	private val player: TheaterVideoPlayer,
	private val model: VideoAnthologyModel,
	private val index: Int
) : Function2<Int, Boolean, Unit> {
	override fun invoke(collected: Int, starred: Boolean) {
		model.collected = collected
		activity.theaterListAdapter.notifyItemChanged(index, 100)
		player.updateLikeIcon(model)
		// The starred flag is forwarded only when getInstance() returns a non-null instance.
		SkitVideoImpl.getInstance()?.updateStarStatus(starred)
	}
}
