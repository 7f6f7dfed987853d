package app.skit.transition.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.skit.transition.FadeTransition

/**
 * A state page of a [TransitionContainer]: the layout it shows and its status.
 */
abstract class TransitionState(val layoutId: Int, val status: TransitionStatus)

/**
 * The state layout of the list screens. Its children from the layout are the content; a state page
 * (loading, empty, error) is inflated on first use, shown over the hidden content and switched
 * through [FadeTransition].
 */
class TransitionContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val transition: Transition = FadeTransition()
    private val states = HashMap<Class<out TransitionState>, Pair<TransitionState, View>>()

    /** The state page shown now, null while the content shows. */
    var currentState: View? = null
        private set

    private fun state(type: Class<out TransitionState>): Pair<TransitionState, View> = states.getOrPut(type) {
        val state = type.getDeclaredConstructor().newInstance()
        state to LayoutInflater.from(context).inflate(state.layoutId, this, false)
    }

    /** The page of a state, inflated if needed, so that its views can be set up before it shows. */
    fun getStateView(type: Class<out TransitionState>): View = state(type).second

    fun showState(type: Class<out TransitionState>) {
        val (state, view) = state(type)
        if (view === currentState) return
        takeOutCurrent()
        setContentVisibility(View.INVISIBLE)
        currentState = view
        transition.transitionIn(this, view, state.status, null)
    }

    fun showContent() {
        takeOutCurrent()
        setContentVisibility(View.VISIBLE)
    }

    private fun takeOutCurrent() {
        val view = currentState ?: return
        currentState = null
        val status = states.values.first { it.second === view }.first.status
        transition.transitionOut(this, view, status, null)
    }

    private fun setContentVisibility(visibility: Int) {
        val stateViews = states.values.map { it.second }
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (stateViews.none { it === child }) child.visibility = visibility
        }
    }
}
