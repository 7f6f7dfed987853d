/*
 * Logs the current episode's name and number; a null model logs both as null.
 */
package com.app.skit.modules.main.video.play

import android.util.Log
import com.app.skit.data.models.VideoAnthologyModel

object EpisodeLogger : (VideoAnthologyModel?) -> Unit {
	override fun invoke(model: VideoAnthologyModel?) {
		Log.e("VideoPlay", "当前剧集信息\n name:" + model?.name + " number: " + model?.number)
	}
}
