/*
 * Shows a list of tag strings, one row per tag, in rows inflated from layout_item_theater_tag;
 * each string is written into the row's tvTag view.
 */
package com.app.skit.modules.classify.proj.adapter

import android.content.Context
import android.view.ViewGroup
import com.app.skit.R
import com.app.skit.databinding.LayoutItemTheaterTagBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder

/**
 * 短剧标签列表
 */
class VideoTagListAdapter : BaseQuickAdapter<String, DataBindingHolder<LayoutItemTheaterTagBinding>>() {

    override fun onBindViewHolder(holder: DataBindingHolder<LayoutItemTheaterTagBinding>, position: Int, item: String?) {
        // A null item shows as an empty label, not as the text "null".
        holder.binding.tvTag.text = item.orEmpty()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        DataBindingHolder<LayoutItemTheaterTagBinding>(R.layout.layout_item_theater_tag, parent)
}
