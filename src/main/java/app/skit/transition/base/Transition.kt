package app.skit.transition.base

import android.view.View

/**
 * How a [TransitionContainer] brings a state page in and takes it out. The defaults show and
 * remove the page at once.
 */
interface Transition {

    fun transitionIn(container: TransitionContainer, state: View, status: TransitionStatus, payload: Any?) {
        TransitionDefaults.transitionIn(container, state, status, payload)
    }

    fun transitionOut(container: TransitionContainer, state: View, status: TransitionStatus, payload: Any?) {
        TransitionDefaults.transitionOut(container, state, status, payload)
    }

    object TransitionDefaults {

        fun transitionIn(container: TransitionContainer, state: View, status: TransitionStatus, payload: Any?) {
            if (state.parent == null) {
                container.addView(state)
            }
            state.alpha = 1F
            state.visibility = View.VISIBLE
        }

        /**
         * A page that has become current again while it was going out stays.
         */
        fun transitionOut(container: TransitionContainer, state: View, status: TransitionStatus, payload: Any?) {
            if (state !== container.currentState) {
                container.removeView(state)
            }
        }
    }
}
