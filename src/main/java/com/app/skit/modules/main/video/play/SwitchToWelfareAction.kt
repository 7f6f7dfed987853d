/*
 * Posts an event asking the main screen to switch to page 2 with "receiveWelfare", then starts
 * MainActivity.
 */
package com.app.skit.modules.main.video.play

import android.content.Intent
import com.app.skit.data.event.AppEvent
import com.app.skit.modules.MainActivity
import com.drake.channel.sendEvent

class SwitchToWelfareAction(
    private val activity: VideoPlayActivity
) : () -> Unit {
	override fun invoke() {
		sendEvent(
			AppEvent.SwitchMainPage(
				2,
				"receiveWelfare"
			)
		)
		val intent = Intent(activity, MainActivity::class.java)
		activity.startActivity(intent)
	}
}
