/*
 * Binds each tag string to a cell of layout_item_theater_tag.
 */
package com.app.skit.modules.main.video.details.adapter

import android.content.Context
import android.view.ViewGroup
import com.app.skit.R
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

/**
 * The drama's tags on the details page, one word each.
 */
class TheaterTagAdapter : BaseQuickAdapter<String, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        // A null tag is bound as empty text, which clears a recycled cell.
        holder.setText(R.id.tv_tag, item ?: "")
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder =
        QuickViewHolder(R.layout.layout_item_theater_tag, parent)
}
