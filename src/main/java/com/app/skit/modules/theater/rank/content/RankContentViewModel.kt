package com.app.skit.modules.theater.rank.content

import androidx.lifecycle.MutableLiveData
import app.skit.utils.SkitVideoImpl
import base.LoadState
import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.SketchModel
import com.app.skit.data.repository.DataRepository
import com.pepper.common.mvvm.MvvmViewModel
import http.hpHttpRequest
import paging.PageResult

/**
 * One rank tab: its list page by page (rankData), the own ads that go into it (adsData), the
 * drama that a row opens, and the reports of the ads shown and clicked.
 */
class RankContentViewModel(private val dataRepository: DataRepository) : MvvmViewModel() {

    val rankData = MutableLiveData<PageResult<SketchModel>?>()
    val adsData = MutableLiveData<List<AdsItem>?>()

    private var tabId = 0
    private var pageNum = 1

    fun loadData(tabId: Int) {
        this.tabId = tabId
        loadState.value = LoadState.Loading
        refresh()
    }

    fun refresh() = loadPage(1)

    fun loadMore() = loadPage(pageNum + 1)

    private fun loadPage(page: Int) {
        hpHttpRequest {
            request {
                dataRepository.rankContentList(tabId, page) {
                    pageNum = page
                    val list = it?.list.orEmpty()
                    loadState.value = if (list.isEmpty() && page == 1) LoadState.Empty else LoadState.Success
                    rankData.value = PageResult(list, page == 1, it == null || it.current >= it.pages)
                }
            }
            // A failed next page only ends the load more; the rows shown stay.
            onError {
                if (page == 1) loadState.value = LoadState.Error
                rankData.value = PageResult(isRefresh = page == 1, isError = true)
            }
        }
    }

    /** The own ads of the rank list (ad position 12). */
    fun loadAds() {
        hpHttpRequest {
            request {
                dataRepository.adsBannerList(12) { adsData.value = it?.recommendBanners }
            }
        }
    }

    /** Loads the drama's details into SkitVideoImpl, then runs block. */
    fun loadSketch(data: SketchModel, block: () -> Unit) {
        hpHttpRequest {
            request {
                dataRepository.theaterDetails(data.id) {
                    SkitVideoImpl.getInstance()?.bindSketch(it)
                    block()
                }
            }
            setAction(2)
        }
    }

    fun onAdClick(data: AdsItem) {
        hpHttpRequest { request { dataRepository.advertiseSb(data, 0) } }
    }

    fun onAdShow(data: AdsItem) {
        hpHttpRequest { request { dataRepository.advertiseSb(data, 1) } }
    }
}
