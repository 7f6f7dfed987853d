/*
 * Loads the rank tab list once, when the view model is created, and exposes it as read-only
 * LiveData. The result is reported through the inherited loadState. loadTabList wraps the
 * repository call in hpHttpRequest, which sends results to onTabsLoaded and failures to
 * onTabListError.
 */
package com.app.skit.modules.theater.rank

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import http.hpHttpRequest
import com.app.skit.data.repository.DataRepository
import com.app.skit.modules.theater.models.TheaterTabModel
import com.pepper.common.mvvm.MvvmViewModel
import base.LoadState

class RankFragmentViewModel(private val dataRepository: DataRepository) :
    MvvmViewModel() {

    private val tabList = MutableLiveData<List<TheaterTabModel>>()

    init {
        loadTabList()
    }

    fun getTabList(): LiveData<List<TheaterTabModel>> = tabList


    /**
     * ====================================================================================================================
     * APIS
     * ====================================================================================================================
     */
    fun loadTabList() {
        hpHttpRequest {
            request {
                dataRepository.rankTabList(::onTabsLoaded)
            }
            onError(::onTabListError)
        }
    }


    /**
     * ====================================================================================================================
     * CALLBACKS
     * ====================================================================================================================
     */
    private fun onTabsLoaded(it: List<TheaterTabModel>) {
        // An empty list sets Empty rather than Success, but the list is still published below, so
        // observers get it either way.
        if(it.isEmpty()){
            loadState.value = LoadState.Empty
        }else{
            loadState.value = LoadState.Success
        }
        tabList.value = it
    }

    private fun onTabListError(it: Throwable) {
        // On error, tabList keeps its last value and only the load state changes.
        loadState.value = LoadState.Error
    }

}
