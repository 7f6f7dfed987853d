/*
 * Binds each episode to a QuickViewHolder cell of layout_item_theater_eposide, showing its number
 * and setting isSelected from the model; no text color is set here, so any highlight comes from
 * the layout.
 */
package com.app.skit.widgets.dialog

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.app.skit.R
import com.app.skit.data.models.VideoAnthologyModel
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

/**
 * The episodes of one section, by number; the selected episode is shown on the "on" background.
 */
class TheaterEpisodeListAdapter : BaseQuickAdapter<VideoAnthologyModel, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: VideoAnthologyModel?) {
        // Null items are skipped, leaving the recycled cell as it was last bound.
        if (item == null) return
        // isSelected is written for both states, so a reused cell drops an old selection.
        holder.getView<TextView>(R.id.tv_number).apply {
            text = item.number.toString()
            isSelected = item.selected
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder =
        QuickViewHolder(R.layout.layout_item_theater_eposide, parent)
}
