/*
 * Multi-type RecyclerView adapter for the rank list: rows whose data is set are drawn as ranked
 * shows (type 1), and every other row as an ad slot (type 2). An ad row shows a third-party ad
 * view from its model if one is present. Otherwise it builds an auto-playing Banner from
 * bannerList. Banner impressions and clicks go to adListener, which PageChangeListener also
 * reaches through this adapter.
 */
package com.app.skit.modules.theater.rank.content

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.app.skit.R
import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.RankDataModel
import com.app.skit.databinding.LayoutItemAdsBannerBinding
import com.app.skit.databinding.LayoutItemRankContentBinding
import com.app.skit.modules.main.video.adapter.BannerViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import app.skit.utils.AccountHelper
import com.bumptech.glide.load.engine.DiskCacheStrategy
import listener.OnItemActionListener

/**
 * adListener is public so that PageChangeListener can report page impressions through the adapter.
 */
class RankListAdapter(val adListener: OnItemActionListener) : BaseMultiItemAdapter<RankDataModel>() {
    init {

        // ITEM
        addItemType(1, object : OnMultiItemAdapterListener<RankDataModel, ItemDataVH>{

            @SuppressLint("SetTextI18n")
            override fun onBind(
                holder: ItemDataVH,
                position: Int,
                item: RankDataModel?
            ) {

                // onItemViewType gives this type only to rows with non-null data, so this return
                // just guards against a null item.
                item?.data ?: return


                val binding = holder.binding
                val adapter = this@RankListAdapter
                val model = item.data ?: return
                val icon = model.cover
                // Glide uses both memory and disk caching and shows H1 while loading or on
                // failure; ImageTarget then sets the drawable on the RoundImageView.
                Glide.with(adapter.context).load(icon)
                    .placeholder(R.mipmap.H1)
                    .error(R.mipmap.H1)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ImageTarget(binding.imageView))
                binding.tvName.text = model.name
                binding.tvEpisodes.text = "全${model.number}集"
                binding.tvRemark.text = model.remark
                binding.tvLabels.text = model.labelList.joinToString(" ")
                binding.tvFollowing.text = "${model.totalWatchChn}人在追"
                binding.tvWatchCount.text = model.totalWatchChn

                // The rank comes from item.pos, which is already 1-based, not from the adapter
                // position, so ad rows between items do not shift the numbers. pos 4 to 99 shows
                // Q1 with the number, so pos 12 shows "12"; any other value, such as 0 or 100,
                // hides the badge.
                when (item.pos) {
                    1 -> {
                        binding.ivRank.setImageResource(R.mipmap.N1)
                        binding.ivRank.setVisibility(View.VISIBLE)
                        binding.tvRank.text = "1"
                    }

                    2 -> {
                        binding.ivRank.setImageResource(R.mipmap.O1)
                        binding.ivRank.setVisibility(View.VISIBLE)
                        binding.tvRank.text = "2"
                    }

                    3 -> {
                        binding.ivRank.setImageResource(R.mipmap.P1)
                        binding.ivRank.setVisibility(View.VISIBLE)
                        binding.tvRank.text = "3"
                    }

                    in 4..99 -> {
                        binding.ivRank.setImageResource(R.mipmap.Q1)
                        binding.ivRank.setVisibility(View.VISIBLE)
                        binding.tvRank.text = "${item.pos}"
                    }

                    else -> {
                        binding.ivRank.setVisibility(View.GONE)
                        binding.tvRank.text = ""
                    }
                }
            }

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): ItemDataVH {
               return ItemDataVH(
                   LayoutItemRankContentBinding.inflate(
                       LayoutInflater.from(context),
                       parent,
                       false
                   )
               )
            }

        })

        // BANNER
        addItemType(2, object : OnMultiItemAdapterListener<RankDataModel, ItemBannerVH> {


            override fun onBind(
                holder: ItemBannerVH,
                position: Int,
                model: RankDataModel?
            ) {
                model ?: return

                // The container is cleared first because a recycled holder may still hold the ad
                // view or banner of its previous row, and adding a view that already has a parent
                // throws IllegalStateException.
                holder.binding.adContainer.removeAllViews()

                // The ad sources are tried in a fixed order, gdtAd then csjAd then ksAd. Only the
                // first non-null one is shown, and a banner is built only when all three are null.
                if (model.gdtAd != null) {
                    holder.binding.adContainer.addView(model.gdtAd)
                } else if (model.csjAd != null) {
                    holder.binding.adContainer.addView(model.csjAd!!.expressAdView)
                } else if (model.ksAd != null){
                    holder.binding.adContainer.addView(model.ksAd!!.getFeedView(context))
                } else {
                    // A null or empty bannerList leaves the container empty.
                    model.bannerList?.let { items ->
                        if (items.isNotEmpty()) {
                            // A new Banner is built on every bind, so a banner row that scrolls
                            // back into view is rebuilt and reports its first page again.
                            val banner = Banner<AdsItem, BannerAdapter<AdsItem, BannerViewHolder>>(context)
                            // Pages advance every 5000 ms, and the corners are rounded with radius
                            // 10.
                            banner.setLoopTime(5000)
                            banner.setBannerRound(10f)
                            // Full width, and a height of 146 converted from dp.
                            holder.binding.adContainer.addView(
                                banner,
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                SizeUtils.dp2px(146f)
                            )

                            // The cast relies on adContainer being a FrameLayout, whose addView
                            // creates FrameLayout params. The margins are set after the view is
                            // added and take effect at the next layout.
                            val lp = banner.layoutParams as FrameLayout.LayoutParams
                            lp.marginStart = SizeUtils.dp2px(16f)
                            lp.marginEnd = SizeUtils.dp2px(16f)
                            lp.topMargin = SizeUtils.dp2px(10f)
                            lp.bottomMargin = SizeUtils.dp2px(10f)

                            // The qualified name selects the project's own BannerAdapter, typed
                            // through the imported library class.
                            val adapter: BannerAdapter<AdsItem, BannerViewHolder> =
                                com.app.skit.modules.main.video.adapter.BannerAdapter()
                            banner.setAdapter(adapter)
                            adapter.setDatas(model.bannerList)

                            // The first page's impression is reported here directly, and
                            // PageChangeListener reports each page selected after it.
                            adListener.onAdShow(model.bannerList!![0])
                            banner.addOnPageChangeListener(PageChangeListener(this@RankListAdapter, model))
                            // A null link is passed to openLink as an empty string before the
                            // click callback runs.
                            banner.setOnBannerListener { adsItem, position ->
                                AccountHelper.openLink(adsItem.link ?: "")
                                adListener.onAdClick(adsItem)
                            }
                        }
                    }
                }
            }

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): ItemBannerVH {
                return ItemBannerVH(
                    LayoutItemAdsBannerBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }

        })


        // The type depends only on data: a row with data is type 1, and any row with null data is
        // type 2, even one with no ad and no banner, which then shows an empty container.
        onItemViewType { position, list -> if (list[position].data != null) 1 else 2 }

    }


    class ItemDataVH(val binding: LayoutItemRankContentBinding): RecyclerView.ViewHolder(binding.root)
    class ItemBannerVH(val binding: LayoutItemAdsBannerBinding) :
        RecyclerView.ViewHolder(binding.root)

}
