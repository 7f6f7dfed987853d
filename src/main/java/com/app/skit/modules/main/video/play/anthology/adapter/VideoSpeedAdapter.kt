/*
 * Binds each speed model to one text cell from layout_item_video_speed, showing its name; the
 * selected flag sets both the view's selected state and which of the two text colors is used.
 */
package com.app.skit.modules.main.video.play.anthology.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import com.app.skit.R
import com.app.skit.data.models.VideoSpeedModel
import com.app.skit.databinding.LayoutItemVideoSpeedBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder

/**
 * 倍速列表：选中项高亮
 */
class VideoSpeedAdapter : BaseQuickAdapter<VideoSpeedModel, DataBindingHolder<LayoutItemVideoSpeedBinding>>() {

    override fun onBindViewHolder(holder: DataBindingHolder<LayoutItemVideoSpeedBinding>, position: Int, item: VideoSpeedModel?) {
        // A null item returns at once and leaves the recycled cell as it was last bound.
        item ?: return
        holder.binding.tvSpeed.text = item.name
        holder.binding.tvSpeed.isSelected = item.selected
        // Both branches set a color, so a reused cell loses an old highlight.
        holder.binding.tvSpeed.setTextColor(if (item.selected) Color.parseColor("#FF4D4F") else Color.parseColor("#333333"))
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        DataBindingHolder<LayoutItemVideoSpeedBinding>(R.layout.layout_item_video_speed, parent)
}
