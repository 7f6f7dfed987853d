/*
 * A seek listener that discards every reported progress value.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.widgets.TheaterVideoPlayer

class EmptyProgressListener : TheaterVideoPlayer.SeekProgressListener {
	override fun onSeekProgress(i: Int) {
		// intentionally empty
	}
}
