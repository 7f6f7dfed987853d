/*
 * Reacts to player events for one episode. On start or resume it restores the progress saved under
 * sketchId_number, and it switches speed between 1.0 and 2.0.
 */
package com.app.skit.modules.main.video.play

import android.util.Log
import com.app.skit.data.AppStorage
import com.app.skit.data.models.VideoAnthologyModel
import com.app.skit.widgets.TheaterVideoPlayer
import listeners.VideoStateListener

class PlayerStateListener(
	private val player: TheaterVideoPlayer,
	private val model: VideoAnthologyModel
) : VideoStateListener {
	override fun onVideoResume() {
		// When currentState is 0, playback is started first, before any saved progress is applied.
		if (player.currentState == 0) {
			player.startPlayLogic()
		}
		
		val key = "${model.sketchId}_${model.number}"
		val cacheProgress = AppStorage.instance.getVideoProgress(key)
		Log.e("VideoPlayActivity", "onVideoResume video key =====> $key cacheProgress: $cacheProgress")
		// Only a positive saved value causes a seek, so a stored 0 leaves playback where it is.
		if (cacheProgress > 0) {
			player.seekToProgress(cacheProgress)
		}
	}
	
	override fun onVideoStart() {
		val key = "${model.sketchId}_${model.number}"
		val cacheProgress = AppStorage.instance.getVideoProgress(key)
		Log.e("VideoPlayActivity", "video key =====> $key cacheProgress: $cacheProgress")
		if (cacheProgress > 0) {
			player.seekToProgress(cacheProgress)
		}
	}
	
	override fun onSpeedRestore() {
		player.setSpeed(1.0f, false)
	}
	
	override fun onSpeedUp() {
		player.setSpeed(2.0f, false)
	}
}
