/*
 * Continues ad playback after an ad load finishes; the code and message are ignored.
 */
package com.app.skit.modules.main.video.play

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.app.skit.data.models.AdsItem

class NextAdLoadCallback(
	private val activity: VideoPlayActivity,
	private val layout: FrameLayout,
	private val view: AppCompatImageView,
	private val ads: List<AdsItem>,
	private val index: Int,
	private val lock: Boolean,
	private val current: AdsItem
) : Function2<Int?, String?, Unit> {
	override fun invoke(code: Int?, message: String?) {
		// With no ads, currentPage moves to the page after index; otherwise the same list, index
		// and views go back to playAdList.
		if (ads.isEmpty()) {
			activity.currentPage = index + 1
			return
		}
		activity.playAdList(
			ads,
			index,
			layout,
			view,
			lock,
			current
		)
	}
}
