package com.app.skit.data.models

/**
 * Orders ads by ascending sort value.
 */
object RecommendBannersComparator : (AdsItem, AdsItem) -> Int {
    override fun invoke(
        first: AdsItem,
        second: AdsItem
    ): Int {
        // Equal sort values return zero, so ties keep no order of their own.
        return first.sort.compareTo(second.sort)
    }
}
