/*
 * Jumps the pager, without animation, to the item whose id matches the episode chosen in the
 * dialog, and records that index as currentPosition.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.models.VideoAnthologyModel
import app.skit.utils.SkitVideoImpl

class EpisodeSelectCallback(
    private val activity: VideoPlayActivity
) : (VideoAnthologyModel) -> Unit {
	override fun invoke(it: VideoAnthologyModel) {
		SkitVideoImpl.getInstance()?.onAnthologyChanged(it)
		for ((index, value) in activity.theaterListAdapter.items.withIndex()) {
			if (value.id == it.id) {
				activity.dataBinding.viewPager.setCurrentItem(index, false)
				activity.currentPosition = index
			}
		}
	}
}
