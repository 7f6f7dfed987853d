/*
 * Playback callbacks for one episode page. The video is unmuted when prepared and muted while in
 * fullscreen. On natural completion the saved progress is cleared and the pager advances to the
 * next episode.
 */
package com.app.skit.modules.main.video.play

import android.util.Log
import com.app.skit.data.AppStorage
import com.app.skit.data.models.VideoAnthologyModel
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

class EpisodePlayerListener(
	private val activity: VideoPlayActivity,
	private val model: VideoAnthologyModel,
	private val index: Int
) : GSYSampleCallBack() {
	override fun onPrepared(url: String?, vararg objects: Any?) {
		super.onPrepared(url, *objects)
		GSYVideoManager.instance().setNeedMute(false)
	}

	override fun onAutoComplete(url: String?, vararg objects: Any?) {
		super.onAutoComplete(url, *objects)
		Log.e("VideoPlayActivity", "onAutoComplete url: $url")
		// The key joins sketchId and number, so sketch 7 episode 3 gives "7_3".
		// PlayerStateListener reads the same key and seeks only on a positive value, so writing 0
		// makes a replay start from the beginning.
		val key = "${model.sketchId}_${model.number}"
		AppStorage.instance.setVideoProgress(key, 0)
		val nextIndex = index + 1
		val size = activity.theaterListAdapter.items.size
		// With 5 items, index 3 advances to 4, but index 4 gives nextIndex 5 and stays put.
		if (nextIndex <= size - 1) {
			activity.dataBinding.viewPager.post {
				activity.dataBinding.viewPager.currentItem = nextIndex
			}
		}
	}

	override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
		super.onEnterFullscreen(url, *objects)
		GSYVideoManager.instance().setNeedMute(true)
	}

	override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
		super.onQuitFullscreen(url, *objects)
		activity.theaterPlayer?.let {
			if (!it.isIfCurrentIsFullscreen()) {
				GSYVideoManager.instance().setNeedMute(false)
			}
		}
	}

	override fun onComplete(url: String?, vararg objects: Any?) {
		super.onComplete(url, *objects)
		Log.e("VideoPlayActivity", "onComplete url: $url")
	}
}
