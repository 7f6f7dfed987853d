/*
 * Binds each feed entry to a full-page holder and switches that holder between a drama page and an
 * ad page. It also keeps the RecyclerView it is attached to, so callers can fetch a page's
 * laid-out view by position.
 */
package com.app.skit.modules.main.recommend

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.app.skit.R
import com.app.skit.data.models.SketchModel
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import image.loadImage

/**
 * 推荐页的整页列表：短剧页显示封面与按钮（播放器由页面放进 fl_video_container），adList 不为空的是广告页
 */
class Recommend2VideoAdapter : BaseQuickAdapter<SketchModel, QuickViewHolder>() {

    /**
     * Set in onAttachedToRecyclerView; while it is null, findItemView returns null.
     */
    private var attachedRecyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        attachedRecyclerView = recyclerView
    }

    /** The laid-out page view at position, or null. */
    fun findItemView(position: Int): View? =
        attachedRecyclerView?.findViewHolderForAdapterPosition(position)?.itemView

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        QuickViewHolder(R.layout.layout_item_recommend_video2, parent)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: SketchModel?) {
        item ?: return
        // Any non-null adList, even an empty one, makes the entry an ad page.
        val isAd = item.adList != null
        holder.setGone(R.id.fl_video_container, isAd)
        holder.setGone(R.id.rl_item_ad, !isAd)
        if (!isAd && !item.cover.isNullOrEmpty()) {
            holder.getView<ImageView>(R.id.aiv_item_cover).loadImage(context, item.cover!!)
        }
        // Runs for drama pages and ad pages alike whenever ads has an icon.
        item.ads?.icon?.let { holder.getView<ImageView>(R.id.itvImage).loadImage(context, it) }
    }
}
