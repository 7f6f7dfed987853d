/*
 * Draws a loaded cover into a RoundImageView only while the view's tag still matches the item's
 * id. A cover that finishes loading after the view was rebound to another item is dropped.
 */
package com.app.skit.modules.mine.history

import android.graphics.drawable.Drawable
import com.app.skit.data.models.SketchModel
import com.bumptech.glide.request.target.ViewTarget
import com.bumptech.glide.request.transition.Transition
import net.csdn.roundview.RoundImageView

class CoverImageTarget(private val model: SketchModel, view: RoundImageView) :
    ViewTarget<RoundImageView, Drawable>(view) {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // Only show the cover if the view still belongs to this item
        if (view.tag == model.id.toString()) {
            view.setImageDrawable(resource)
        }
    }

}
