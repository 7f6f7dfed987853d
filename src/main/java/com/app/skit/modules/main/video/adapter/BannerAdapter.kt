/*
 * Shows each ad in the carousel as a full-size, center-cropped image page, with the ad's material
 * as the image source. The adapter starts from an empty mutable list.
 */
package com.app.skit.modules.main.video.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.app.skit.data.models.AdsItem
import com.youth.banner.adapter.BannerAdapter
import image.loadImage

/**
 * The own ads of the details page's carousel: each page shows the ad's image.
 */
class BannerAdapter : BannerAdapter<AdsItem, BannerViewHolder>(mutableListOf()) {

    /**
     * A bare ImageView fills the page, so no layout file is inflated.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return BannerViewHolder(imageView)
    }

    override fun onBindView(holder: BannerViewHolder, data: AdsItem, position: Int, size: Int) {
        // Only material is read here; icon and link are not used.
        holder.imageView.loadImage(holder.imageView.context, data.material ?: "")
    }
}
