/*
 * Binds each recommended drama to a cell of layout_item_recommend_video_list, setting its name and
 * loading its cover image.
 */
package com.app.skit.modules.main.video.details.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.app.skit.R
import com.app.skit.data.models.SketchModel
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import image.loadImage

/**
 * The dramas recommended under the details page: cover and name.
 */
class RecommendVideoListAdapter : BaseQuickAdapter<SketchModel, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: SketchModel?) {
        // A null item is skipped, so the recycled cell keeps whatever it showed last.
        if (item == null) return
        // A missing name is set as empty text, so a reused cell's old name does not remain.
        holder.setText(R.id.tv_name, item.name ?: "")
        holder.getView<ImageView>(R.id.iv_cover).loadImage(context, item.cover ?: "")
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder =
        QuickViewHolder(R.layout.layout_item_recommend_video_list, parent)
}
