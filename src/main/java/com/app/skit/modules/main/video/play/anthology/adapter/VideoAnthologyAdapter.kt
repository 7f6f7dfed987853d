package com.app.skit.modules.main.video.play.anthology.adapter

import android.content.Context
import android.view.ViewGroup
import com.app.skit.R
import com.app.skit.data.models.VideoAnthologyModel
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

/**
 * The episodes of the episode sheet (its rows are filled by the sheet's own work).
 */
class VideoAnthologyAdapter : BaseQuickAdapter<VideoAnthologyModel, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: VideoAnthologyModel?) {
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder =
        QuickViewHolder(R.layout.layout_item_video_anthology, parent)
}
