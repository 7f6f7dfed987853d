package app.skit.transition.base

/**
 * The kind of page a [TransitionContainer] shows.
 */
enum class TransitionStatus {
    LOADING, CONTENT, EMPTY, ERROR
}
