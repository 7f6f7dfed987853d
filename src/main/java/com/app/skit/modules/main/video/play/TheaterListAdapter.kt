/*
 * Binds each episode or ad entry to a data-bound page that holds both a video player and an ad
 * frame, and shows the part that matches the entry.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.models.VideoAnthologyModel
import com.app.skit.databinding.LayoutItemVideoTheaterBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import android.content.Context
import com.app.skit.R
import android.view.View
import android.view.ViewGroup

/**
 * 剧集播放页的分页：每集一页（播放器），带 adsList 的项为广告页
 */
class TheaterListAdapter : BaseQuickAdapter<VideoAnthologyModel, DataBindingHolder<LayoutItemVideoTheaterBinding>>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        DataBindingHolder<LayoutItemVideoTheaterBinding>(R.layout.layout_item_video_theater, parent)

    override fun onBindViewHolder(holder: DataBindingHolder<LayoutItemVideoTheaterBinding>, position: Int, item: VideoAnthologyModel?) {
        item ?: return
        // A non-null adsList, even an empty one, marks an ad page.
        val isAds = item.adsList != null
        holder.binding.flAds.visibility = if (isAds) View.VISIBLE else View.GONE
        // On ad pages the player's visibility is left for VideoPlayActivity.showAdsPage to set.
        if (!isAds) {
            holder.binding.videoPlayer.visibility = View.VISIBLE
            holder.binding.videoPlayer.bindAnthology(item)
        }
    }
}
