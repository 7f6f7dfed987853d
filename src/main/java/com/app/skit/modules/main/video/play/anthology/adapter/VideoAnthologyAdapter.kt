/*
 * Binds each episode model to one text cell from layout_item_video_anthology, showing its number;
 * the model's selected flag sets both the view's selected state and which of the two text colors
 * is used.
 */
package com.app.skit.modules.main.video.play.anthology.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import com.app.skit.R
import com.app.skit.data.models.VideoAnthologyModel
import com.app.skit.databinding.LayoutItemVideoAnthologyBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder

/**
 * 选集列表：每项为集数，当前集高亮
 */
class VideoAnthologyAdapter : BaseQuickAdapter<VideoAnthologyModel, DataBindingHolder<LayoutItemVideoAnthologyBinding>>() {

    override fun onBindViewHolder(holder: DataBindingHolder<LayoutItemVideoAnthologyBinding>, position: Int, item: VideoAnthologyModel?) {
        // A null item returns at once, so the recycled cell keeps whatever was bound to it last.
        item ?: return
        holder.binding.tvNumber.text = item.number.toString()
        holder.binding.tvNumber.isSelected = item.selected
        // The color is written in both branches on every bind, so a recycled cell never keeps the
        // highlight of an earlier item.
        holder.binding.tvNumber.setTextColor(if (item.selected) Color.parseColor("#FF4D4F") else Color.parseColor("#333333"))
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        DataBindingHolder<LayoutItemVideoAnthologyBinding>(R.layout.layout_item_video_anthology, parent)
}
