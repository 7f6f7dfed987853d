/*
 * A shared callback that ignores both the code and the message.
 */
package com.app.skit.modules.main.video.play

object NoopIntStringCallback : Function2<Int, String?, Unit> {
	override fun invoke(code: Int, message: String?) {
		// no-op
	}
}
