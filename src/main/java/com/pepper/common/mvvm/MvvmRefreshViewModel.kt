package com.pepper.common.mvvm

import androidx.lifecycle.MutableLiveData
import base.LoadState
import http.hpHttpRequest

/**
 * A paged list: [requestData] fetches the page [getPageNum]; [loadData] starts again from the
 * first page, [loadMore] fetches the next one. Each page that comes back goes to [pageData].
 */
abstract class MvvmRefreshViewModel<T> : MvvmViewModel() {
    private var pageNum = 1

    /** The page just loaded, with its number (1 after a refresh). */
    val pageData = MutableLiveData<Pair<Int, List<T>>>()

    fun getPageNum(): Int = pageNum

    abstract suspend fun requestData(callback: ((List<T>) -> Unit)?)

    open fun refresh() {
        loadData(0)
    }

    /** Loads the first page, with the given loading type. */
    fun loadData(loadingType: Int) {
        pageNum = 1
        requestPage(loadingType)
    }

    fun loadMore() {
        pageNum++
        requestPage(0)
    }

    private fun requestPage(loadingType: Int) {
        val page = pageNum
        hpHttpRequest {
            request {
                requestData { list ->
                    loadState.value = if (page == 1 && list.isEmpty()) LoadState.Empty else LoadState.Success
                    pageData.value = page to list
                }
            }
            onError {
                if (page > 1) pageNum = page - 1
                loadState.value = LoadState.Error
            }
            setAction(loadingType)
        }
    }
}
