package com.app.skit.modules.mine.history

import android.graphics.drawable.Drawable
import com.app.skit.data.models.SketchModel
import i3.r_2
import j3.f_2
import net.csdn.roundview.RoundImageView

/**
 * A different tag means the view was rebound to another item, so this result is stale.
 */
class CoverImageTarget(private val model: SketchModel, view: RoundImageView) :
    r_2<RoundImageView, Drawable>(view) {
    override fun f(resource: Drawable, transition: f_2<in Drawable>?) {
        // Only show the cover if the view still belongs to this item
        if (b.tag == model.id.toString()) {
            b.setImageDrawable(resource)
        }
    }

}
