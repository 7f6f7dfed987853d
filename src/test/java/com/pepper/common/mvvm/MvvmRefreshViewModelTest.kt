/*
 * Runs an MvvmRefreshViewModel whose requestData serves fixed pages by page number and checks its
 * paging. Refresh gives page 1, and loadMore gives the next page. A missing page sets Error and
 * keeps the page number, so that page is asked for again. A view model whose only page is empty
 * ends in Empty after loadData(2).
 */
package com.pepper.common.mvvm

import base.LoadState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MvvmRefreshViewModelTest {
    class Pages(private val pages: Map<Int, List<String>>) : MvvmRefreshViewModel<String>() {
        override suspend fun requestData(callback: ((List<String>) -> Unit)?) {
            // A page number with no entry in the map throws, which is how the test makes a request
            // fail.
            callback?.invoke(pages[getPageNum()] ?: error("no page ${getPageNum()}"))
        }
    }

    @Test
    fun pagesFollowEachOtherAndAFailedPageIsAskedForAgain() {
        val viewModel = Pages(mapOf(1 to listOf("a", "b"), 2 to listOf("c")))
        viewModel.refresh()
        assertEquals(1 to listOf("a", "b"), viewModel.pageData.value)
        viewModel.loadMore()
        assertEquals(2 to listOf("c"), viewModel.pageData.value)
        viewModel.loadMore()
        assertEquals(LoadState.Error, viewModel.loadState.value)
        assertEquals(2, viewModel.getPageNum())

        Pages(mapOf(1 to emptyList())).apply { loadData(2) }.also { assertEquals(LoadState.Empty, it.loadState.value) }
    }
}
