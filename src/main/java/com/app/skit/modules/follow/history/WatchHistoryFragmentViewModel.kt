/*
 * Loads watch history page by page for MvvmRefreshViewModel and deletes entries from it. The first
 * page is requested as soon as the view model is created.
 */
package com.app.skit.modules.follow.history

import com.app.skit.data.models.SketchModel
import com.app.skit.data.repository.DataRepository
import com.pepper.common.mvvm.MvvmRefreshViewModel
import http.hpHttpRequest

/**
 * 观看历史：分页列表，删除选中的剧
 */
class WatchHistoryFragmentViewModel(private val dataRepository: DataRepository) : MvvmRefreshViewModel<SketchModel>() {

    init {
        refresh()
    }

    // 空列表不发请求
    fun delete(ids: List<Long>, complete: (() -> Unit)? = null) {
        if (ids.isEmpty()) {
            // Returning here never calls complete, so the caller's after-delete steps do not run
            // for an empty selection.
            return
        }
        hpHttpRequest {
            request {
                dataRepository.deleteHistory(ids) {
                    complete?.invoke()
                }
            }
            setAction(2)
        }
    }

    override suspend fun requestData(callback: ((List<SketchModel>) -> Unit)?) {
        dataRepository.videoHistoryList(getPageNum()) {
            // A null page is passed on as an empty list.
            callback?.invoke(it ?: emptyList())
        }
    }
}
