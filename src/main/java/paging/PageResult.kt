package paging

/**
 * One page handed to a list screen: isRefresh for the first page (the list is replaced), isLastPage
 * when no page follows, isError when the page failed to load (list is then empty).
 */
class PageResult<T>(
    val list: List<T> = emptyList(),
    val isRefresh: Boolean = true,
    val isLastPage: Boolean = false,
    val isError: Boolean = false,
)
