package app.skit.transition

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.skit.transition.base.Transition
import app.skit.transition.base.TransitionContainer
import app.skit.transition.base.TransitionStatus
import java.lang.ref.WeakReference

/**
 * Transition that fades out the previous state and fades in the new one.
 *
 * Custom duration can be set by supplying duration in milliseconds
 */
open class FadeTransition(
    var duration: Long = 400
) : Transition {

    private var containerRef = WeakReference<TransitionContainer?>(null)

    override fun transitionIn(container: TransitionContainer, state: View, status: TransitionStatus, payload: Any?) {
        // The first LOADING state for a container appears without a fade. The weak reference lets
        // the container be collected.
        if (container != containerRef.get() && status == TransitionStatus.LOADING) {
            containerRef = WeakReference(container)
            Transition.TransitionDefaults.transitionIn(container, state, status, payload)
            return
        }

        super.transitionIn(container, state, status, payload)
        // Starts from fully transparent so the fade runs even if the view was visible before; the
        // end listener of an earlier fade-out is dropped, so it can't remove the view again.
        state.alpha = 0F
        state.animate().setDuration(duration).setListener(null).alpha(1F).start()
    }

    override fun transitionOut(container: TransitionContainer, state: View, status: TransitionStatus, payload: Any?) {
        if (container != containerRef.get() && status == TransitionStatus.LOADING) {
            super.transitionOut(container, state, status, payload)
            return
        }
        // The state is handed to the default removal only after it has faded to 0.
        state.animate().setDuration(duration).alpha(0F).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                Transition.TransitionDefaults.transitionOut(container, state, status, payload)
            }
        }).start()
    }
}
