package app.skit.transition

import app.skit.transition.base.TransitionState
import app.skit.transition.base.TransitionStatus
import com.app.skit.R

/** The state pages that the list screens show in their state layout. */
class LoadingState : TransitionState(R.layout.layout_state_loading, TransitionStatus.LOADING)

class EmptyState : TransitionState(R.layout.layout_state_empty, TransitionStatus.EMPTY)

/** Holds the retry button `btn_reload`. */
class ErrorState : TransitionState(R.layout.layout_state_error, TransitionStatus.ERROR)
