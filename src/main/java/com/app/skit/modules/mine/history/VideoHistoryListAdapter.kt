/*
 * Binds watch-history items to list rows. A full bind sets the edit-mode selection controls, the
 * cover, the name, the episode progress and the follow state. A payload bind can refresh just the
 * follow state. Covers load through Glide into CoverImageTarget, which relies on the row tag set
 * here before the load starts. All rows are inflated from one data-binding layout.
 */
package com.app.skit.modules.mine.history

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.app.skit.R
import com.app.skit.data.models.SketchModel
import com.app.skit.databinding.LayoutItemVideoHistoryListBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder

class VideoHistoryListAdapter :
    BaseQuickAdapter<SketchModel, DataBindingHolder<LayoutItemVideoHistoryListBinding>>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: DataBindingHolder<LayoutItemVideoHistoryListBinding>,
        position: Int,
        model: SketchModel?
    ) {
        if (model == null) return

        val binding = holder.binding
        // Edit mode shows the selection icon and hides the action area, so the two are never
        // visible together.
        if (model.editMode) {
            binding.ivSelect.visibility = View.VISIBLE
            binding.layoutAction.visibility = View.GONE
        } else {
            binding.ivSelect.visibility = View.GONE
            binding.layoutAction.visibility = View.VISIBLE
        }

        // The selection image is chosen regardless of edit mode, so it is already correct whenever
        // the icon is visible.
        if (model.selected) {
            binding.ivSelect.setImageResource(R.mipmap.ic_selected)
        } else {
            binding.ivSelect.setImageResource(R.mipmap.ic_unselected)
        }

        // The tag lets the target skip covers that arrive after the view was recycled
        binding.ivCover.tag = model.id.toString()
        // The memory cache stays on and all disk data is cached. The placeholder also stands in
        // when loading fails.
        Glide.with(context).load(model.cover)
            .placeholder(R.mipmap.ic_cover_placeholder)
            .error(R.mipmap.ic_cover_placeholder)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(CoverImageTarget(model, binding.ivCover))

        binding.tvName.text = model.name
        // For example, newest = 5 shows "观看至 5 集".
        binding.tvProgress.text = "观看至 ${model.newest} 集"

        // Only the icon and the text colour differ between followed and not followed; the label is
        // the same.
        if (model.isLike) {
            binding.ivFollow.setImageResource(R.mipmap.ic_follow_checked)
            binding.tvFollow.text = "追剧"
            binding.tvFollow.setTextColor(Color.parseColor("#FE0002"))
        } else {
            binding.ivFollow.setImageResource(R.mipmap.ic_follow_normal)
            binding.tvFollow.text = "追剧"
            binding.tvFollow.setTextColor(Color.parseColor("#6F6F71"))
        }
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<LayoutItemVideoHistoryListBinding>,
        position: Int,
        model: SketchModel?,
        payloads: List<Any>
    ) {
        super.onBindViewHolder(holder, position, model, payloads)

        if (model == null) return
        val binding = holder.binding

        // Each payload is checked in turn. Values other than 100 change nothing here, and an empty
        // list does nothing in this loop.
        payloads.forEach {
            // Payload 100 refreshes only the follow state
            if (it == 100) {
                if (model.isLike) {
                    binding.ivFollow.setImageResource(R.mipmap.ic_follow_checked)
                    binding.tvFollow.text = "追剧"
                    binding.tvFollow.setTextColor(Color.parseColor("#FE0002"))
                } else {
                    binding.ivFollow.setImageResource(R.mipmap.ic_follow_normal)
                    binding.tvFollow.text = "追剧"
                    binding.tvFollow.setTextColor(Color.parseColor("#6F6F71"))
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<LayoutItemVideoHistoryListBinding> {
        // Every row uses the same layout; viewType is ignored.
        return DataBindingHolder(R.layout.layout_item_video_history_list, parent)
    }
}
