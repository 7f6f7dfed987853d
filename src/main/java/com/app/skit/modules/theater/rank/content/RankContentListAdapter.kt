/*
 * Binds SketchModel items into rank rows built with the LayoutItemRankContent data binding. Each
 * row shows cover, name, episode count, remark, labels and watch count, and the adapter position
 * picks the rank badge and number.
 */
package com.app.skit.modules.theater.rank.content

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import image.loadImage
import com.app.skit.R
import com.app.skit.data.models.SketchModel
import com.app.skit.databinding.LayoutItemRankContentBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder

class RankContentListAdapter : BaseQuickAdapter<SketchModel, DataBindingHolder<LayoutItemRankContentBinding>>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: DataBindingHolder<LayoutItemRankContentBinding>, position: Int, item: SketchModel?) {
        // A null item returns early, so a recycled row keeps whatever the previous bind put into
        // it.
        item ?: return

        val viewBinding = holder.binding

        viewBinding.imageView.loadImage(context, item.cover ?: "")
        viewBinding.tvName.text = item.name
        viewBinding.tvEpisodes.text = "全${item.number}集"
        viewBinding.tvRemark.text = item.remark
        // Labels are joined with single spaces, so an empty label list gives blank text.
        viewBinding.tvLabels.text = item.labelList.joinToString(" ")
        viewBinding.tvFollowing.text = "${item.totalWatchChn}人在追"
        viewBinding.tvWatchCount.text = item.totalWatchChn

        // The displayed rank is the position plus one. Position 0 shows badge N1 and "1", and
        // positions 3 to 99 share badge Q1, so position 9 shows "10". From position 100 on, the
        // badge is hidden and the number cleared.
        when (position) {
            0 -> {
                viewBinding.ivRank.setImageResource(R.mipmap.N1)
                viewBinding.ivRank.setVisibility(View.VISIBLE)
                viewBinding.tvRank.text = "1"
            }

            1 -> {
                viewBinding.ivRank.setImageResource(R.mipmap.O1)
                viewBinding.ivRank.setVisibility(View.VISIBLE)
                viewBinding.tvRank.text = "2"
            }

            2 -> {
                viewBinding.ivRank.setImageResource(R.mipmap.P1)
                viewBinding.ivRank.setVisibility(View.VISIBLE)
                viewBinding.tvRank.text = "3"
            }

            in 3..99 -> {
                viewBinding.ivRank.setImageResource(R.mipmap.Q1)
                viewBinding.ivRank.setVisibility(View.VISIBLE)
                viewBinding.tvRank.text = "${position + 1}"
            }

            else -> {
                // Both views are reset here because a recycled holder may still carry a badge from
                // an earlier bind.
                viewBinding.ivRank.setVisibility(View.GONE)
                viewBinding.tvRank.text = ""
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<LayoutItemRankContentBinding> =
        DataBindingHolder(R.layout.L0, parent)
}
