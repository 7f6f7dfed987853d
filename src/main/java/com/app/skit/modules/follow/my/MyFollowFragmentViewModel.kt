/*
 * Keeps a paged SketchModel list: refresh runs at construction, pages come from
 * repository.collectList, and delete removes items by id.
 */
package com.app.skit.modules.follow.my

import http.hpHttpRequest
import com.app.skit.data.models.SketchModel
import com.app.skit.data.repository.DataRepository
import com.pepper.common.mvvm.MvvmRefreshViewModel

class MyFollowFragmentViewModel(
    private val repository: DataRepository,
) : MvvmRefreshViewModel<SketchModel>() {

    init {
        refresh()
    }

    fun delete(ids: List<Long>, complete: (() -> Unit)? = null) {
        // Empty ids return at once: no request is sent and complete never runs.
        if (ids.isEmpty()) {
            return
        }
        hpHttpRequest {
            request {
                repository.deleteCollectedVideo(ids){
                    complete?.invoke()
                }
            }
            setAction(2)
        }
    }


    override suspend fun requestData(success: ((List<SketchModel>) -> Unit)?) {
        // A null page is passed on as an empty list.
        repository.collectList(getPageNum(), success = {
            success?.invoke(it ?: emptyList())
        })
    }
}
