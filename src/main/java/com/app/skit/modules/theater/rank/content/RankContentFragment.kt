/*
 * Shows one tab's ranked list of sketches, with ad rows placed among the ranked rows. initView
 * builds the adapter, wires the state and pull gestures, and observes three view-model streams
 * before it starts the first load. Rank pages either replace the adapter contents or are appended
 * to them. Each replacement triggers an ad request, and the ad results go through insertAds, which
 * tries the ad items one at a time. Every observer reads mListAdapter, so the adapter must exist
 * before any data arrives.
 */
package com.app.skit.modules.theater.rank.content

import android.os.Bundle
import android.view.View
import ad.AdManager
import app.skit.utils.AccountHelper
import app.skit.utils.ScreenUtils
import app.skit.utils.SkitVideoImpl
import com.app.skit.BR
import com.app.skit.R
import com.app.skit.data.enum_.ADType
import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.RankDataModel
import com.app.skit.data.models.SketchModel
import com.app.skit.databinding.FragmentRankContentBinding
import com.blankj.utilcode.util.Utils
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.pepper.common.mvvm.MvvmFragment
import listener.OnItemActionListener
import binding.DataBindingConfig
import base.LoadState
import org.koin.androidx.viewmodel.ext.android.viewModel
import paging.PageResult
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import ext.FragmentArgs
import app.skit.transition.EmptyState
import app.skit.transition.ErrorState
import app.skit.transition.LoadingState

class RankContentFragment : MvvmFragment<FragmentRankContentBinding, RankContentViewModel>() {
    /**
     * Read through FragmentArgs under the key "tabId", with 0 as the fallback; newInstance sets no
     * arguments itself.
     */
    private val tabIdArg: Int by FragmentArgs.argument(this, "tabId", 0)
    /**
     * Koin resolves the view model lazily, on the first read of the viewModel property.
     */
    private val viewModelDelegate: Lazy<RankContentViewModel> = viewModel()

    /**
     * Assigned in initAdapter, which initView runs before any observer that reads items is
     * registered.
     */
    lateinit var mListAdapter: RankListAdapter

    companion object {
        @JvmStatic
        fun newInstance(): RankContentFragment {
            return RankContentFragment()
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Exposes the view model to the layout as its viewModel variable.
        return DataBindingConfig(R.layout.fragment_rank_content, BR.viewModel, viewModel)
    }

    /**
     * The order matters: the adapter is created first, the loading view is shown, and the
     * observers are attached before loadData so that no result is missed.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initAdapter()
        // The reload button on the error view is the only way to retry once the error state has
        // disabled both pull gestures.
        dataBinding.stateLayout.getStateView(ErrorState::class.java).findViewById<View>(R.id.btn_reload)
            .setOnClickListener {
                dataBinding.stateLayout.showState(LoadingState::class.java)
                viewModel.refresh()
            }
        dataBinding.stateLayout.showState(LoadingState::class.java)
        // Placeholder views are shown only while the adapter is empty; a failed or empty page over
        // existing rows keeps the content visible and both gestures enabled.
        viewModel.loadState.observe(viewLifecycleOwner) {
            when (it) {
                LoadState.Success -> {
                    dataBinding.stateLayout.showContent()
                    dataBinding.refreshLayout.setEnableRefresh(true)
                    dataBinding.refreshLayout.setEnableLoadMore(true)
                }

                LoadState.Empty -> {
                    // With nothing to show, refresh stays available but load-more is turned off.
                    if (mListAdapter.items
                            .isEmpty()
                    ) {
                        dataBinding.stateLayout.showState(EmptyState::class.java)
                        dataBinding.refreshLayout.setEnableRefresh(true)
                        dataBinding.refreshLayout.setEnableLoadMore(false)
                    } else {
                        dataBinding.stateLayout.showContent()
                        dataBinding.refreshLayout.setEnableRefresh(true)
                        dataBinding.refreshLayout.setEnableLoadMore(true)
                    }
                }

                LoadState.Error -> {
                    if (mListAdapter.items
                            .isEmpty()
                    ) {
                        // Both gestures are off here, so a retry has to come from btn_reload.
                        dataBinding.stateLayout.showState(ErrorState::class.java)
                        dataBinding.refreshLayout.setEnableRefresh(false)
                        dataBinding.refreshLayout.setEnableLoadMore(false)
                    } else {
                        dataBinding.stateLayout.showContent()
                        dataBinding.refreshLayout.setEnableRefresh(true)
                        dataBinding.refreshLayout.setEnableLoadMore(true)
                    }
                }

                else -> {
                    // Any other LoadState is shown as loading, with both gestures off.
                    dataBinding.stateLayout.showState(LoadingState::class.java)
                    dataBinding.refreshLayout.setEnableRefresh(false)
                    dataBinding.refreshLayout.setEnableLoadMore(false)
                }
            }
        }
        // isRefresh separates a page that replaces the list from one that extends it; a failed
        // page only ends the running gesture, and finishLoadMore(false) marks the load-more as
        // failed.
        viewModel.rankData.observe(viewLifecycleOwner) { rps: PageResult<SketchModel>? ->
            if (rps != null) {
                if (rps.isError) {
                    if (rps.isRefresh) {
                        dataBinding.refreshLayout.finishRefresh()
                    } else {
                        dataBinding.refreshLayout.finishLoadMore(false)
                    }
                } else {
                    if (rps.isRefresh) {
                        dataBinding.refreshLayout.finishRefresh()
                        // Rank numbers are 1-based; the first item of a refreshed page gets pos 1.
                        val list = ArrayList<RankDataModel>()
                        rps.list.forEachIndexed { index, v ->
                            list.add(RankDataModel(data = v, pos = index + 1))
                        }
                        // submitList replaces every row, ad rows included, so ads are requested
                        // again below.
                        mListAdapter.submitList(list)
                        if (rps.isLastPage) {
                            dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            dataBinding.refreshLayout.finishLoadMore()
                        }

                        // Requested after the rank rows are submitted, so the adsData observer
                        // finds a non-empty adapter.
                        viewModel.loadAds()
                    } else {
                        // Appended rows continue numbering after the rank rows already in the
                        // adapter (ad rows aside). For example, with 20 rank rows shown, the first
                        // new row gets pos 21.
                        val count = mListAdapter.items.count { it.data != null }
                        val list = ArrayList<RankDataModel>()
                        rps.list.forEachIndexed { index, v ->
                            list.add(RankDataModel(data = v, pos = index + count + 1))
                        }
                        mListAdapter.addAll(list)
                        if (rps.isLastPage) {
                            dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            dataBinding.refreshLayout.finishLoadMore()
                        }
                    }
                }
            }
        }

        // Ads are placed only over existing rows, at index 3, or at index 1 when there are fewer
        // than 3 rows. For example, with 2 rows the ad lands after the first one; with 0 rows
        // nothing is added.
        viewModel.adsData.observe(viewLifecycleOwner) { list ->
            if (list != null) {
                if (list.isNotEmpty()) {
                    if (mListAdapter.items.isNotEmpty()) {
                        val index =
                            if (mListAdapter.items.count() >= 3) 3 else 1
                        // insertAds consumes the list it receives, so it gets a mutable copy.
                        insertAds(list.toMutableList(), index)
                    }
                }
            }
        }

        // Starts the first load for this tab; results arrive through the loadState and rankData
        // observers above.
        viewModel.loadData(getTabId())
    }

    fun getTabId(): Int {
        return tabIdArg
    }

    override val viewModel: RankContentViewModel
        get() = viewModelDelegate.value

    private fun initAdapter() {
        // Ad impressions and clicks reported by rows are forwarded to the view model.
        mListAdapter = RankListAdapter(object : OnItemActionListener {
            override fun onAdClick(data: AdsItem) {
                viewModel.onAdClick(data)
            }

            override fun onAdShow(data: AdsItem) {
                viewModel.onAdShow(data)
            }

        })
        dataBinding.recyclerView.adapter = mListAdapter

        mListAdapter.setOnItemClickListener { _, _, position ->
            val item = mListAdapter.getItem(position)
            // Ad and banner rows carry no data, so clicks on them are ignored.
            val data = item?.data ?: return@setOnItemClickListener
            // Once loadSketch calls back, the current sketch is read from SkitVideoImpl; if no
            // anthology number equals newest, nothing opens.
            viewModel.loadSketch(data) {
                SkitVideoImpl.getInstance()?.getSketch()?.let { sketch ->
                    // Jump to the newest episode of the selected sketch
                    for (anthology in sketch.anthologyList) {
                        if (anthology.number == sketch.newest) {
                            SkitVideoImpl.getInstance()?.onAnthologyChanged(anthology)
                            AccountHelper.openVideoPlay()
                            break
                        }
                    }
                }
            }
        }

        // Both gestures only ask the view model; their results come back through rankData, which
        // ends the gesture.
        dataBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.refresh()
            }
        })
    }

    /**
     * 插入广告
     */
    private fun insertAds(list: MutableList<AdsItem>, position: Int = 3) {
        // An empty list ends the chain of onNext calls.
        if (list.isEmpty()) {
            return
        }
        // One ad is tried per call. onNext recurses with the remaining items at the same position.
        val adItem = list.removeFirst()
        if (adItem.channelSource == ADType.GDT.type) {
            AdManager.getInstance()?.loadGdtExpressAd(callerContext = requireContext(),
                item = adItem,
                width = 270,
                fail = {
                    mListAdapter.removeAt(position)
                },
                onNext = { code, message ->
                    insertAds(list, position)
                }
            ) {
                // The GDT view is rendered after its row is added at position.
                val model = RankDataModel(gdtAd = it)
                mListAdapter.add(position, model)
                it.render()
            }
        } else if (adItem.channelSource == ADType.CSJ.type) {
            // A failed CSJ ad is destroyed before its row is removed.
            AdManager.getInstance()?.loadCsjExpressAd(item = adItem,
                width = 270f,
                success = { expressAd: TTNativeExpressAd, view: View? ->
                    val model = RankDataModel(csjAd = expressAd)
                    mListAdapter.add(position, model)
                },
                fail = { expressAd: TTNativeExpressAd, type: Int, content: String?, notRetry: Boolean ->
                    expressAd.destroy()
                    mListAdapter.removeAt(position)
                },
                onNext = { code, message ->
                    insertAds(list, position)
                },
                onReward = {

                }
            )
        } else if (adItem.channelSource == ADType.KSHOU.type) {
            // The Kuaishou feed ad is sized to the screen width, converted to Int.
            AdManager.getInstance()?.loadKsFeedAd(item = adItem,
                width = ScreenUtils.getWidth(Utils.getApp()).toInt(),
                fail = {
                    mListAdapter.removeAt(position)
                },
                onNext = { code, message ->
                    insertAds(list, position)
                },
                success = {
                    val model = RankDataModel(ksAd = it)
                    mListAdapter.add(position, model)
                })
        } else {
            // Every other channel, NORMAL included, is shown as a single banner row. This row
            // holds the current item plus all remaining NORMAL items. For example, [NORMAL a, CSJ
            // b, NORMAL c] gives a banner row [a, c] and leaves [b] in list.
            val banners = list.filter { it.channelSource == ADType.NORMAL.type }
            val children = banners.toMutableList()
            if (children.isNotEmpty()) {
                // The grouped items are taken out of the remaining list, so they are not handled
                // again as separate ads.
                list.removeAll(children)
            }
            // The item that was removed first heads the banner row, ahead of the other grouped
            // items.
            children.add(index = 0, element = adItem)
            // Only one banner row is kept in the list
            for (item in mListAdapter.items) {
                if (item.bannerList != null) {
                    mListAdapter.remove(item)
                    break
                }
            }
            // The new banner row goes in at position after any earlier banner row has been
            // removed.
            val model = RankDataModel(bannerList = children)
            mListAdapter.add(position, model)
        }
    }
}
