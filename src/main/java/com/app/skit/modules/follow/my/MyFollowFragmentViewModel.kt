package com.app.skit.modules.follow.my

import app.skit.utils.SkitVideoImpl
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
        // An empty list returns before any request, so complete is never called.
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
        // A null page result is passed on as an empty list.
        repository.collectList(getPageNum(), success = {
            success?.invoke(it ?: emptyList())
        })
    }

    fun getTheaterDetails(data: SketchModel, complete: (() -> Unit)? = null) {
        //使用缓存数据更新界面
        val sketch = repository.cacheTheaterDetails(data.id) ?: data
        SkitVideoImpl.getInstance()?.bindSketch(sketch)
        // Runs right after the cached bind, before the fresh details arrive.
        complete?.invoke()
        //获取最新数据更新收藏状态
        hpHttpRequest {
            request {
                repository.theaterDetails(data.id) {
                    // A null detail result clears the star status.
                    SkitVideoImpl.getInstance()?.updateStarStatus(it?.isLike ?: false)
                }
            }
            setAction(1)
        }
    }
}
