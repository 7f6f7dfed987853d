/*
 * Binds each drama to one row of layout_item_search2 showing only its name; TheaterSearchActivity
 * uses two separate instances of it, one for the hot list and one for search results.
 */
package com.app.skit.modules.theater.search

import android.content.Context
import android.view.ViewGroup
import com.app.skit.R
import com.app.skit.data.models.SketchModel
import com.app.skit.databinding.LayoutItemSearch2Binding
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder

/**
 * 搜索 - 短剧列表（榜单内的子列表，也用于热门和搜索结果），每行显示剧名。
 */
class SearchAdapter2 : BaseQuickAdapter<SketchModel, DataBindingHolder<LayoutItemSearch2Binding>>() {

    /**
     * A null item sets the text to null, which clears the row instead of leaving a recycled name.
     */
    override fun onBindViewHolder(holder: DataBindingHolder<LayoutItemSearch2Binding>, position: Int, item: SketchModel?) {
        holder.binding.tvName.text = item?.name
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<LayoutItemSearch2Binding> =
        DataBindingHolder(R.layout.layout_item_search2, parent)
}
