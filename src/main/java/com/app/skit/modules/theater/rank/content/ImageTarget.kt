package com.app.skit.modules.theater.rank.content

import android.graphics.drawable.Drawable
import i3.r_2
import j3.f_2
import net.csdn.roundview.RoundImageView

class ImageTarget(view: RoundImageView) : r_2<RoundImageView, Drawable>(view) {
    /**
     * The transition argument is not used, so the drawable appears without animation.
     */
    override fun f(resource: Drawable, transition: f_2<in Drawable>?) {
        this.b.setImageDrawable(resource)
    }
}
