package base

/**
 * The state of a screen's content, as its view model last loaded it.
 */
enum class LoadState {
    Loading,
    Success,
    Empty,
    Error
}
