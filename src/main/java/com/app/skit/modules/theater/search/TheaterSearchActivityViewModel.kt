/*
 * Backs a theater search screen: on creation it loads the hot-theater list and the search result
 * data, and its other methods fetch details, rankings, keyword suggestions and feedback inside
 * hpHttpRequest blocks that post to LiveData or to callbacks. Search goes through the inherited
 * refresh and paging flow: doSearch stores the keyword and calls loadData(2), and requestData then
 * queries searchTheater with the current page number. Hot theaters are shown three at a time, with
 * watchMoreList filling totalHotList and subHotList and refillHotTheaterData drawing from
 * subHotList.
 */
package com.app.skit.modules.theater.search

import androidx.lifecycle.MutableLiveData
import http.hpHttpRequest
import app.skit.utils.SkitVideoImpl
import com.app.skit.data.models.KeywordModel
import com.app.skit.data.models.SearchData
import com.app.skit.data.models.SketchModel
import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.pepper.common.mvvm.MvvmRefreshViewModel
import kotlinx.coroutines.Job

class TheaterSearchActivityViewModel(
    private val localRepository: LocalDataRepository,
    private val repository: DataRepository
) :
    MvvmRefreshViewModel<SketchModel>() {
    val searchText = MutableLiveData<String>()
    /**
     * Starts true; refresh sets it back to true and requestData sets it to false as each page
     * request begins.
     */
    val loadingState = UnPeekLiveData<Boolean>().apply { value = true }
    val hotList = MutableLiveData<List<SketchModel>>()
    val feedbackList = MutableLiveData<List<SketchModel>>()
    val rankList = MutableLiveData<List<SketchModel>>()
    val totalHotList: MutableList<SketchModel> = arrayListOf()
    val subHotList: MutableList<SketchModel> = arrayListOf()
    val searchResult = MutableLiveData<SearchData>()
    var mKeywordText: String? = null

    init {
        watchMoreList()
        getPagedSketchTypeList()
    }

    fun getTheaterDetails(data: SketchModel, completeBlock: (() -> Unit)? = null) {
        // Cached details, when present, are bound and completeBlock runs before the network call;
        // the response only updates the star status, which is false when the response or its
        // isLike is null.
        val sketch = repository.cacheTheaterDetails(data.id) ?: data
        SkitVideoImpl.getInstance()?.bindSketch(sketch)
        completeBlock?.invoke()
        hpHttpRequest {
            request {
                repository.theaterDetails(data.id) {
                    SkitVideoImpl.getInstance()?.updateStarStatus(it?.isLike ?: false)
                }
            }
            setAction(1)
        }
    }

    // Shows the next three hot theaters, refilling from the full list when running low
    fun refillHotTheaterData() {
        if (subHotList.isEmpty() || subHotList.size < 3) {
            subHotList.addAll(totalHotList)
        }
        // Example with seven items: the first two calls show 1-3 and 4-6, leaving [7]; the third
        // call appends all seven to give [7,1,2,3,4,5,6,7], shows [7,1,2], and removeAll drops
        // both copies of 7, leaving [3,4,5,6].
        val filterList = subHotList.take(3)
        hotList.value = filterList
        subHotList.removeAll(filterList)
    }

    fun requestVideoDetails(theaterId: Long, completeBlock: ((theater: SketchModel?) -> Unit)? = null) {
        hpHttpRequest {
            request {
                repository.watchLatest(theaterId){
                    SkitVideoImpl.getInstance()?.bindSketch(it)
                    completeBlock?.invoke(it)
                }
            }
            setAction(2)
        }
    }

    fun doSearch(keyword: String? = null) {
        mKeywordText = keyword
        loadData(2)
    }

    fun skitHotRankList() {
        hpHttpRequest {
            request {
                repository.skitRankList(1) {
                    rankList.value = it
                }
            }
        }
    }

    fun watchMoreList() {
        hpHttpRequest {
            request {
                repository.watchMoreList {
                    // Both lists are cleared first so a repeated load replaces the rotation
                    // instead of appending to it.
                    totalHotList.clear()
                    totalHotList.addAll(it ?: emptyList())
                    subHotList.clear()
                    subHotList.addAll(it ?: emptyList())
                    val listData = subHotList.take(3)
                    hotList.value = listData
                    subHotList.removeAll(listData)
                }
            }
        }
    }

    override fun refresh() {
        super.refresh()
        loadingState.value = true
    }

    override suspend fun requestData(success: ((list: List<SketchModel>) -> Unit)?) {
        loadingState.value = false
        val text = mKeywordText ?: ""
        // A non-empty keyword from doSearch wins; otherwise the bound searchText is used, or an
        // empty string if that is null. A null response is passed on as an empty page.
        repository.searchTheater(getPageNum(), text.ifEmpty { searchText.value ?: "" }) {
            success?.invoke(it ?: emptyList())
        }
    }

    fun feedback(name: String, callback: (() -> Unit)? = null) {
        hpHttpRequest {
            request {
                repository.theaterFeedback(name) {
                    callback?.invoke()
                }
            }
            setAction(2)
        }
    }

    fun getKeywords(
        content: String,
        completeBlock: ((job: Job) -> Unit)? = null,
        callback: ((list: MutableList<KeywordModel>) -> Unit)? = null
    ) {
        hpHttpRequest {
            // The request's Job is handed to completeBlock, so the caller can hold or cancel it.
            onStart { completeBlock?.invoke(it) }
            request {
                repository.keywordList(content) {
                    // A null response invokes no callback; each returned string is paired with the
                    // query content in a KeywordModel.
                    if (null != it) {
                        val keywordList = ArrayList<KeywordModel>()
                        for (text in it) {
                            keywordList.add(KeywordModel(text, content))
                        }
                        callback?.invoke(keywordList)
                    }
                }
            }
            // Failures produce no callback.
            onError {
            }
        }
    }

    fun getPagedSketchTypeList() {
        hpHttpRequest {
            request {
                repository.getPagedSketchTypeList {
                    searchResult.value = it
                }
            }
        }
    }
}
