/*
 * Handles each sketch emission. It submits the episodes to the adapter, moves the pager to the
 * episode held by the shared video, and registers a fresh SketchListener in place of the old one.
 */
package com.app.skit.modules.main.video.play

import androidx.lifecycle.Observer
import com.app.skit.data.models.SketchModel
import app.skit.utils.SkitVideoImpl

class SketchObserver(
	private val activity: VideoPlayActivity,
	private val video: SkitVideoImpl
) : (SketchModel?) -> Unit {
	override fun invoke(model: SketchModel?) {
		model ?: return
		val list = model.anthologyList.toList()
		val current = video.getAnthologyLiveData().value
		activity.theaterListAdapter.submitList(list)
		// With no current episode the pager goes to item 0; otherwise it goes to the item whose id
		// matches the current episode.
		if (current == null) {
			activity.dataBinding.viewPager.setCurrentItem(0, false)
		} else {
			for ((position, target) in list.withIndex()) {
				if (target.id == current.id) {
					activity.dataBinding.viewPager.setCurrentItem(position, false)
				}
			}
		}
		// A new SketchListener replaces the one an earlier non-null emission added.
		SkitVideoImpl.getInstance()?.removeListener(activity.sketchListener)
		activity.sketchListener = activity.SketchListener()
		SkitVideoImpl.getInstance()?.addListener(activity.sketchListener)
		// The logger is attached only while the anthology LiveData has never been given a value.
		if (!video.getAnthologyLiveData().isInitialized) {
			video.getAnthologyLiveData().observe(activity, Observer(EpisodeLogger))
		}
	}
}
