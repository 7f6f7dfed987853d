/*
 * Glide view target that puts a loaded drawable into a RoundImageView, ignoring the transition
 * argument, so the image appears without animation.
 */
package com.app.skit.modules.theater.rank.content

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.ViewTarget
import com.bumptech.glide.request.transition.Transition
import net.csdn.roundview.RoundImageView

class ImageTarget(view: RoundImageView) : ViewTarget<RoundImageView, Drawable>(view) {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        this.view.setImageDrawable(resource)
    }
}
