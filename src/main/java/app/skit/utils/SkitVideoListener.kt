/*
 * Callbacks that SkitVideoImpl sends to registered listeners; onStarStatusChanged and
 * onSketchChanged have empty default bodies, while the others must be implemented.
 */
package app.skit.utils

import com.app.skit.data.models.SketchModel
import com.app.skit.data.models.VideoAnthologyModel
import com.app.skit.data.models.VideoSpeedModel

interface SkitVideoListener {

    fun onAnthologyPlayed(anthologyModel: VideoAnthologyModel)

    fun onAnthologySelected(anthologyModel: VideoAnthologyModel)

    fun onStarStatusChanged(sketch: SketchModel?) {}

    fun onSketchChanged(sketch: SketchModel?) {}

    fun onSpeedChanged(speed: VideoSpeedModel)
}
