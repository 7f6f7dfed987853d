package com.app.skit.modules.main.video.play

import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/**
 * The position is captured when loading starts, so a result that arrives after the user has swiped
 * away is dropped.
 */
class AdRenderCallback(
	private val activity: VideoPlayActivity,
	private val position: Int
) : (TTNativeExpressAd) -> Unit {
	override fun invoke(it: TTNativeExpressAd) {
		// Only render when the ad's page is still the current one
		if (position != activity.currentPosition) return
		it.render()
	}
}
