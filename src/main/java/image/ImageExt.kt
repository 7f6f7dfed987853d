/*
 * Loads url into this view with Glide, using the context that is passed in rather than the view's
 * own.
 */
package image

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * 加载网络图片
 */
fun ImageView.loadImage(context: Context, url: String) {
    Glide.with(context).load(url).into(this)
}
