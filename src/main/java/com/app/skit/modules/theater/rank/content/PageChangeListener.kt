/*
 * Reports a banner ad impression each time a page is selected, and does nothing on scroll
 * callbacks.
 */
package com.app.skit.modules.theater.rank.content

import com.app.skit.data.models.RankDataModel
import com.youth.banner.listener.OnPageChangeListener

class PageChangeListener(
    private val adapter: RankListAdapter,
    private val model: RankDataModel
) : OnPageChangeListener {
    override fun onPageScrolled(
        position: Int, positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        // bannerList is force-unwrapped, so the model must hold a non-null list that covers every
        // page position.
        adapter.adListener.onAdShow(model.bannerList!![position])
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
