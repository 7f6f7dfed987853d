package com.app.skit.modules.main.video.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * One page of the ad carousel.
 */
class BannerViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
