/*
 * Binds each episode-range section to a tab cell, setting its title and colouring it by its
 * selected flag.
 */
package com.app.skit.modules.main.video.details.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import com.app.skit.R
import com.app.skit.data.models.SectionModel
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

/**
 * The section tabs (1-30, 31-60, ...) of the details page; the selected one is drawn dark.
 */
class TheaterSectionAdapter : BaseQuickAdapter<SectionModel, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: SectionModel?) {
        // A null item leaves the cell looking as it did before.
        if (item == null) return
        holder.getView<TextView>(R.id.tv_title).apply {
            text = item.title
            // The colour is read from item.selected at bind time, so after the selection changes,
            // the affected items must be rebound to recolour.
            setTextColor(Color.parseColor(if (item.selected) "#010101" else "#8C8C8C"))
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder =
        QuickViewHolder(R.layout.layout_item_theater_eposide_section, parent)
}
