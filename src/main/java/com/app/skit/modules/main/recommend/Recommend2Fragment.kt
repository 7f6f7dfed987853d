/*
 * Shows a vertical, swipeable feed of short dramas. One shared SampleCoverVideo player is moved
 * into whichever page is selected, while pages with a non-null adList show an ad instead and block
 * swiping until the ad allows it. Data comes in through RecommendFragmentViewModel LiveData:
 * pageResult fills Recommend2VideoAdapter, loadState drives the state and refresh layouts, and
 * adsData, watchHistory and upgradeData drive dialogs and the history banner. Control runs from
 * onPageSelected into switchToPage, which either calls attachPlayerTo, playEpisode and
 * bindPlayerToItem, or goes through loadAdFromList and loadAd to createAdView. These methods share
 * currentPosition, watchProgress, pendingRefresh, waitingPage and skipTriggered.
 */
package com.app.skit.modules.main.recommend

import ad.AdLoader
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.RotateDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import binding.DataBindingConfig
import base.LoadState
import com.app.skit.BR
import com.app.skit.R
import com.app.skit.data.AppStorage
import com.app.skit.data.enum_.ADType
import com.app.skit.data.event.AppEvent
import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.SketchModel
import com.app.skit.data.models.VideoAnthologyModel
import com.app.skit.data.models.VideoSpeedModel
import com.app.skit.databinding.FragmentRecommendBinding
import com.app.skit.modules.MainActivityViewModel
import com.app.skit.modules.theater.search.TheaterSearchActivity
import com.app.skit.widgets.SampleCoverVideo
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.kwad.sdk.api.KsDrawAd
import com.pepper.common.mvvm.MvvmFragment
import com.qq.e.ads.nativ.NativeExpressADView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import dialog.AdDialog
import dialog.UpgradeDialog
import dialog.WatchTipDialog
import ext.clickThrottle
import ext.screenHeightDp
import app.skit.utils.AccountHelper
import helper.AdPool
import app.skit.utils.SkitVideoImpl
import app.skit.utils.SkitVideoListener
import image.loadImage
import java.io.File
import kotlinx.coroutines.Job
import listener.AdVideoCallback
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import router.Router
import widget.AdVideoView
import app.skit.transition.EmptyState
import app.skit.transition.ErrorState
import app.skit.transition.LoadingState

/**
 * mainViewModel is scoped to the host activity, so its refreshRecommend flag can ask this page to
 * refresh, while viewModel belongs to this fragment alone.
 */
class Recommend2Fragment : MvvmFragment<FragmentRecommendBinding, RecommendFragmentViewModel>() {
    private val mainViewModel by activityViewModel<MainActivityViewModel>()
    override val viewModel: RecommendFragmentViewModel by viewModel()


    /**
     * While true, checkWatchThreshold returns at once, so no further fallback ad is shown until
     * the AdDialog opened by showFallbackAd runs its second callback and clears the flag.
     */
    private var skipTriggered = false
    /**
     * Progress is saved both when the fragment is hidden and when it stops, so the same episode
     * may be sent twice.
     */
    override fun onInvisible() {
        super.onInvisible()
        saveWatchRecord()
    }

    override fun onStop() {
        super.onStop()
        saveWatchRecord()
    }

    /** 保存当前剧集的观看进度 */
    private fun saveWatchRecord() {
        // A zero value means nothing has played yet, or playerListener reset it when the episode
        // finished, so nothing is sent; the progress is narrowed to Int for the event.
        if (watchProgress > 0) {
            val item = videoAdapter.getItem(currentPosition)
            if (item != null && item.id > 0) {
                sendEvent(
                    AppEvent.SaveWatchSkitData(
                        item.id, watchProgress.toInt(), item.currentNum
                    )
                )
            }
        }
    }

    /** 异步加载任务 (协程控制) */
    private var loadJob: Job? = null
    /**
     * Each job is replaced through a callback that cancels the previous one first. loadJob is
     * shared by episode loading and mp4 ad downloads, so starting either one cancels the other.
     */
    private var preloadJob: Job? = null
    private var nativeAdJob: Job? = null

    private lateinit var recyclerView: RecyclerView
    private lateinit var videoAdapter: Recommend2VideoAdapter
    /**
     * Must run before setupViewPager and before any page is selected, because switchToPage and the
     * LiveData observers read videoAdapter and recyclerView.
     */
    fun initVideoList() {
        dataBinding.viewPager.run {
            // ViewPager2 keeps its pages in an internal RecyclerView as its first child; the cast
            // relies on that, and the reference is later used to jump back to the top on refresh.
            recyclerView = getChildAt(0) as RecyclerView
            videoAdapter = Recommend2VideoAdapter()
        }
        dataBinding.viewPager.run {
            // Keeping one page bound on each side lets findItemView find a neighbour page after a
            // swipe; setupViewPager sets the same values again.
            offscreenPageLimit = 1
            orientation = ViewPager2.ORIENTATION_VERTICAL
            adapter = videoAdapter
        }

        videoAdapter.run {
            addOnItemChildClickListener(R.id.aiv_item_cover) { adapter, view, position ->
                // 点击图片
                val item = videoAdapter.getItem(position)
                item?.let {
                    // The view model decides what a cover tap does; its callback re-reads the
                    // position and only calls goWatch with the captured item if that position
                    // still holds an item.
                    viewModel.onItemCoverClick(item, { ->

                        videoAdapter.getItem(position)?.let {
                            viewModel.goWatch(item)
                        }
                    })
                }
            }
            // In test-play mode the watch button opens the login route instead of starting
            // playback.
            addOnItemChildClickListener(R.id.tv_recommend_item_watch) { adapter, view, position ->
                // 点击 去观看
                if (AppStorage.instance.isTestPlay) {
                    Router.getInstance().build("index/login").navigation()
                } else {
                    val item = videoAdapter.getItem(position)
                    item?.let {
                        viewModel.goWatch(item)
                    }
                }


            }

            // The detail text and the image both open the theater page for the item's id.
            addOnItemChildClickListener(R.id.tv_recommend_item_detail) { adapter, view, position ->
                // 点击 简介详情
                val item = videoAdapter.getItem(position)
                item?.let {
                    AccountHelper.openTheater(requireContext(), it.id)

                }
            }

            addOnItemChildClickListener(R.id.itvImage) { adapter, view, position ->
                // 点击 图片
                val item = videoAdapter.getItem(position)
                item?.let {
                    AccountHelper.openTheater(requireContext(), it.id)
                }


            }
            // Opens the item's ad link, passing an empty string when the ad has no link.
            addOnItemChildClickListener(R.id.rl_item_ad) { adapter, view, position ->
                // 点击 广告
                val item = videoAdapter.getItem(position)
                item?.let {
                    it.ads?.let { ads ->
                        AccountHelper.openLink(ads.link ?: "")
                    }

                }


            }


        }
    }


    /** 播放器与适配器 */
    private var sampleCoverVideo: SampleCoverVideo? = null
    /**
     * A single builder is reused for every episode. Each build copies its current settings onto
     * sampleCoverVideo, so options set in bindPlayerToItem stay in place when navToVideoInfo later
     * changes only the url.
     */
    private lateinit var videoOptionBuilder: GSYVideoOptionBuilder


    @SuppressLint("SetTextI18n")
    override fun initView(bundle: Bundle?) {
        dataBinding.aivSearch.run {

            clickThrottle(500, false) { ActivityUtils.startActivity(TheaterSearchActivity::class.java) }
        }


        initVideoList()
        createPlayerView()
        setupViewPager()

        // 升级
        observeUpgrade()

        // 播放器监听
        registerPlayerListener()

        // 广告
        viewModel.adsData.observe(viewLifecycleOwner) { models ->
            adsList.clear()

            // adsList mirrors the latest ad list and feeds showFallbackAd. submitAds gets a
            // separate copy, so its dialog chain can consume ads without emptying adsList.
            adsList.addAll(models)
            // 第一次 加载全屏广告
            if (models.isEmpty()) return@observe
            // submitAds sets AdDialog.isShown while its chain of dialogs runs and clears it once
            // the chain is empty, so a new emission during a chain does not start a second chain.
            if (!AdDialog.isShown) {

                submitAds(

                    models.toMutableList()
                )

            }
        }
        // A refresh request from the activity is honoured only after a successful load and when no
        // refresh is already running.
        mainViewModel.refreshRecommend.observe(viewLifecycleOwner) {
            if (it && viewModel.loadState.value == LoadState.Success) {

                if (!dataBinding.refreshLayout.isRefreshing) {

                    dataBinding.refreshLayout.autoRefresh()
                }
            }

        }
        // 请求刷新
        dataBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadMore()
            }
        })
        // 占位图加载提示
        dataBinding.stateLayout.getStateView(LoadingState::class.java).findViewById<AppCompatImageView>(R.id.loadingImage)
            .imageTintList =
            ColorStateList.valueOf(Color.WHITE)
        // 点击重试
        dataBinding.stateLayout.getStateView(ErrorState::class.java).findViewById<LinearLayout>(R.id.btn_reload)
            .setOnClickListener {
                // Retry shows the loading view first, then asks for page one again.
                dataBinding.stateLayout.showState(LoadingState::class.java)
                viewModel.refresh()
            }
        // 默认展示加载监动画
        dataBinding.stateLayout.showState(LoadingState::class.java)
        // 刷新数据状态
        viewModel.loadState.observe(viewLifecycleOwner) { status ->

            dataBinding.run {
                // Success enables pull-to-refresh and load-more. Empty and Error show their own
                // state view only when the adapter has no items. With items already listed, they
                // behave like any other state: the loading view shows and both gestures are
                // disabled.
                when (status) {
                    LoadState.Success -> {
                        // 成功关闭所有状态回调
                        stateLayout.showContent()
                        refreshLayout.setEnableRefresh(true)
                        refreshLayout.setEnableLoadMore(true)
                    }

                    LoadState.Empty -> {
                        // 如果空列表直接刷新组件状态
                        if (videoAdapter.items.isEmpty()) {
                            stateLayout.showState(EmptyState::class.java)
                            refreshLayout.setEnableRefresh(true)
                            refreshLayout.setEnableLoadMore(true)
                        } else {
                            stateLayout.showState(LoadingState::class.java)
                            refreshLayout.setEnableRefresh(false)
                            refreshLayout.setEnableLoadMore(false)
                        }
                    }

                    LoadState.Error -> {
                        // 错误时提示
                        // 如果空列表直接刷新组件状态
                        if (videoAdapter.items.isEmpty()) {
                            stateLayout.showState(ErrorState::class.java)
                            refreshLayout.setEnableRefresh(false)
                            refreshLayout.setEnableLoadMore(false)
                        } else {
                            stateLayout.showState(LoadingState::class.java)
                            refreshLayout.setEnableRefresh(false)
                            refreshLayout.setEnableLoadMore(false)
                        }

                    }

                    else -> {

                        stateLayout.showState(LoadingState::class.java)
                        refreshLayout.setEnableRefresh(false)
                        refreshLayout.setEnableLoadMore(false)
                    }
                }
            }

        }
        // 刷新列表

        viewModel.pageResult.observe(viewLifecycleOwner) {
            // isRefresh marks a page-one result that replaces the list, while other results are
            // appended; isEnd switches load-more into its no-more-data state.
            it?.let {
                dataBinding.run {
                    if (it.isError) {

                        if (it.isRefresh) {
                            refreshLayout.finishRefresh()
                        } else {
                            // Passing false tells the refresh layout that the load-more request
                            // failed.
                            refreshLayout.finishLoadMore(false)
                        }
                    } else {
                        if (it.isRefresh) {

                            // With pendingRefresh set, the next switchToPage skips both the
                            // same-position check and the ad branch, and attaches the player
                            // straight to the page it is given.
                            pendingRefresh = true
                            // The drama playing is saved now: after the swap, currentPosition would
                            // name another item of the new list.
                            saveWatchRecord()
                            // Resetting to -1 makes page 0 of the new list count as a new page. It
                            // also stops playEpisode from saving progress against an index that
                            // now names a different item.
                            currentPosition = -1
                            // The scroll to the top runs before the list is swapped, so the pager
                            // is at page 0 of the new list when submitList applies it.
                            recyclerView.scrollToPosition(0)
                            refreshLayout.finishRefresh()
                            videoAdapter.submitList(it.list)

                            if (it.isEnd) {
                                refreshLayout.finishLoadMoreWithNoMoreData()
                            } else {
                                refreshLayout.finishLoadMore()
                            }
                        } else {
                            videoAdapter.addAll(it.list)
                            if (it.isEnd) {
                                refreshLayout.finishLoadMoreWithNoMoreData()
                            } else {
                                refreshLayout.finishLoadMore()
                            }


                        }

                    }
                }
            }
        }
        // The receiver stays registered until ON_DESTROY and uses the same guard as
        // refreshRecommend.
        receiveEvent<AppEvent.ForceRefreshEvent>(lifeEvent = Lifecycle.Event.ON_DESTROY) {
            if (viewModel.loadState.value == LoadState.Success) {

                if (!dataBinding.refreshLayout.isRefreshing) {
                    dataBinding.refreshLayout.autoRefresh()
                }
            }
        }

        // 播历史
        viewModel.watchHistory.observe(this) { data ->
            dataBinding.run {
                // Only the first history entry is used. The banner stays hidden when the list is
                // empty or when that entry's currentNum equals its number; otherwise the cover,
                // close and continue buttons are wired.
                if (data.isNotEmpty()) {


                    llHis.run {
                        visibility = View.VISIBLE
                        // The empty listener makes the banner clickable, so taps on it do not
                        // reach the page beneath.
                        setOnClickListener { }
                    }


                    val firstItem = data.first()
                    itvWatchHistoryName.setText(firstItem.name)
                    // For example, newest 3 and number 20 show as "3/20集".
                    itvWatchHistoryNewest.setText(firstItem.newest.toString() + "/" + firstItem.number + "集")
                    if (firstItem.currentNum == firstItem.number) {

                        llHis.visibility = View.GONE
                    } else {

                        // cover is force-unwrapped, so a history entry without a cover throws
                        // here.
                        context?.let { ivImage.loadImage(it, firstItem.cover!!) }
                        ivWatchHistoryClose.setOnClickListener {
                            llHis.visibility = View.GONE
                        }

                        flWatchHistoryContinuePlay.setOnClickListener {
                            // Continue opens the full episode screen; on success
                            // fullEpisodeCallback registers registerVideoResultCallback for the
                            // screen's result.
                            viewModel.openFullEpisode(firstItem, fullEpisodeCallback)
                        }
                    }


                } else {
                    llHis.visibility = View.GONE
                }
            }
        }


    }

    /**
     * Listens to the shared SkitVideoImpl. Only onStarStatusChanged does any work; the other
     * overrides are empty.
     */
    inner class VideoAnthologyListener : SkitVideoListener {
        @SuppressLint("NotifyDataSetChanged")
        override fun onAnthologyPlayed(value: VideoAnthologyModel) {
        }

        override fun onSketchChanged(sketch: SketchModel?) {
            super.onSketchChanged(sketch)
        }

        override fun onAnthologySelected(value: VideoAnthologyModel) {
        }

        /**
         * Applies only when the changed sketch has the same id as the item on the current page.
         * Its isCollected value is copied into the adapter item and the player's collect button.
         */
        override fun onStarStatusChanged(sketch: SketchModel?) {
            super.onStarStatusChanged(sketch)
            val item = videoAdapter.getItem(currentPosition)
            item?.let {
                if (sketch != null) {
                    if (item.id == sketch.id) {
                        item.isCollected = sketch.isCollected

                        sampleCoverVideo?.updateCollect(item)
                        // Payload 100 lets the adapter do a partial rebind instead of a full one.
                        videoAdapter.notifyItemChanged(currentPosition, 100)
                    }
                }

            }
        }

        override fun onSpeedChanged(value: VideoSpeedModel) {
        }


    }

    private var videoListener: VideoAnthologyListener? = null

    /**
     * The old listener is removed before the new one is added, so running initView again does not
     * leave two listeners on the shared SkitVideoImpl instance.
     */
    private fun registerPlayerListener() {
        SkitVideoImpl.getInstance()?.removeListener(videoListener)
        videoListener = VideoAnthologyListener()

        SkitVideoImpl.getInstance()?.addListener(videoListener!!)
    }

    /**
     * Opens the video screen for videoId. Its result only matters when the returned id matches the
     * item on the current page and SkitVideoImpl holds a sketch; the anthology's episode number is
     * then read, with 1 if there is none.
     */
    private fun navToVideoInfo(videoId: Long) {
        AccountHelper.navToVideo(this, videoId) { id, episodeId ->

            val item = videoAdapter.getItem(currentPosition)
            item?.let {
                if (id != null && item.id == id) {
                    SkitVideoImpl.getInstance()?.let { video ->
                        video.getSketch()?.let {
                            val albumInfoModel = video.getAnthologyLiveData().value
                            val episodeNumber = albumInfoModel?.number ?: 1
                            Log.e(
                                "IntentUtils",
                                "nav2VideoPlayer2 result idValue: $id episodeIdValue: $episodeId \n episodeNumber: $episodeNumber url: ${albumInfoModel?.url} encryptedLink: ${albumInfoModel?.encryptedLink}"
                            )
                            // The player is switched only when the returned episode differs. For
                            // example, with newest 2 and a returned number of 5, the item gets
                            // newest and currentNum 5 plus that episode's url and link, and the
                            // player is rebuilt.
                            if (episodeNumber != item.newest) {
                                item.newest = episodeNumber

                                item.currentNum = episodeNumber
                                item.videoUrl = albumInfoModel?.url
                                item.encryptedLink = albumInfoModel?.encryptedLink
                                // Payload 102 is this file's partial rebind code for an episode
                                // change.
                                videoAdapter.notifyItemChanged(currentPosition, 102)
                                sampleCoverVideo?.bindSketch(item)
                                sampleCoverVideo?.release()
                                val url = item.videoUrl

                                // The progress listener from bindPlayerToItem captured this same
                                // item object, so its "${id}_${newest}" key now uses the new
                                // episode number.
                                videoOptionBuilder.setUrl(url).build(sampleCoverVideo)
                                videoOptionBuilder.build(sampleCoverVideo)
                                // Playback restarts 500 ms after the rebuild rather than at once.
                                sampleCoverVideo?.postDelayed(
                                    {
                                        sampleCoverVideo?.startPlayLogic()
                                    }, 500
                                )
                            }
                            Log.e(
                                "IntentUtils",
                                "nav2VideoPlayer2 result idValue: $id episodeIdValue: $episodeId \n currentItemData episodeNumber: ${item.newest} url: ${item.videoUrl} encryptedLink: ${item.encryptedLink}"
                            )
                        }

                    }
                }

            }
        }
    }

    private fun registerVideoResultCallback() {
        // Same result handling as navToVideoInfo, but for the last-watched screen; it is reached
        // only through fullEpisodeCallback after openFullEpisode succeeds.
        AccountHelper.navToLastVideo(this) { id, episodeId ->

            val item = videoAdapter.getItem(currentPosition)
            item?.let {
                if (id != null && item.id == id) {
                    SkitVideoImpl.getInstance()?.let { video ->
                        video.getSketch()?.let {
                            val albumInfoModel = video.getAnthologyLiveData().value
                            val episodeNumber = albumInfoModel?.number ?: 1
                            Log.e(
                                "IntentUtils",
                                "nav2VideoPlayer2 result idValue: $id episodeIdValue: $episodeId \n episodeNumber: $episodeNumber url: ${albumInfoModel?.url} encryptedLink: ${albumInfoModel?.encryptedLink}"
                            )
                            if (episodeNumber != item.newest) {
                                item.newest = episodeNumber

                                item.currentNum = episodeNumber
                                item.videoUrl = albumInfoModel?.url
                                item.encryptedLink = albumInfoModel?.encryptedLink
                                videoAdapter.notifyItemChanged(currentPosition, 102)
                                sampleCoverVideo?.bindSketch(item)
                                sampleCoverVideo?.release()
                                val url = item.videoUrl

                                videoOptionBuilder.setUrl(url).build(sampleCoverVideo)
                                videoOptionBuilder.build(sampleCoverVideo)
                                sampleCoverVideo?.postDelayed(
                                    {
                                        sampleCoverVideo?.startPlayLogic()
                                    }, 500
                                )
                            }
                            Log.e(
                                "IntentUtils",
                                "nav2VideoPlayer2 result idValue: $id episodeIdValue: $episodeId \n currentItemData episodeNumber: ${item.newest} url: ${item.videoUrl} encryptedLink: ${item.encryptedLink}"
                            )
                        }

                    }
                }

            }
        }
    }

    /**
     * Creates a new player and a new builder together, so anything set on the old builder is lost;
     * attachPlayerTo, playEpisode and bindPlayerToItem call it again when sampleCoverVideo has
     * been nulled.
     */
    private fun createPlayerView() {
        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        this.sampleCoverVideo = SampleCoverVideo(requireContext())
        videoOptionBuilder = GSYVideoOptionBuilder()


        this.sampleCoverVideo?.layoutParams = layoutParams


        // The player observes the fragment's lifecycle; each new instance adds its own observer.
        lifecycle.addObserver(sampleCoverVideo!!)
    }

    fun obtainViewModel(): RecommendFragmentViewModel {
        return viewModel
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_recommend, BR.viewModel, viewModel)
    }

    // 处理升级逻辑
    private var upgradeDialog: UpgradeDialog.Builder? = null
    /**
     * The dialog is built on whatever activity is on top and kept in upgradeDialog, so
     * isUpgradeDialogShowing can ask whether it is still up.
     */
    private fun observeUpgrade() {
        viewModel.upgradeData.observe(viewLifecycleOwner) { data ->
            if (data.needUpdate) {
                upgradeDialog = UpgradeDialog.Builder(ActivityUtils.getTopActivity(), data)
                upgradeDialog?.show()

            }
        }
    }

    /**
     * onResume uses this to hold back onPageResume, and createAdView passes it to the ad view,
     * while an upgrade dialog is showing.
     */
    fun isUpgradeDialogShowing(): Boolean {
        return upgradeDialog?.let {
            it.isShowing()

        } ?: false
    }

    /**
     * The last ad loaded by each SDK is kept even when it arrives for a page no longer current, so
     * switchToPage can destroy the first two on the next page change; ksDrawAd is only dropped.
     */
    private var nativeExpressAd: NativeExpressADView? = null
    private var csjNativeAd: TTNativeExpressAd? = null
    private var ksDrawAd: KsDrawAd? = null
    /**
     * Tries the ads in models in order and falls back to adData when the list runs out. For
     * example, with [GDT, CSJ] and a self ad: GDT fails, so CSJ is tried; CSJ fails, so the self
     * ad goes to loadAd; with no self ad, the pager moves to position + 1. Callers in switchToPage
     * pass value = true.
     */
    fun loadAdFromList(
        models: MutableList<AdsItem>,
        position: Int,
        flAdViewContainer: FrameLayout,
        aivAdLoading: AppCompatImageView,
        value: Boolean = false,
        adData: AdsItem? = null
    ) {
        // 第一次不轮播
        if (!value) {
            // With value false, only adData is tried, or else the list is retried with value true;
            // an empty list moves straight to the next page.
            adData?.let {

                loadAd(it, position, flAdViewContainer, aivAdLoading)
            } ?: run {
                if (models.isEmpty()) {
                    dataBinding.viewPager.isUserInputEnabled = true
                    scrollToPage(position + 1)
                } else {
                    loadAdFromList(models, position, flAdViewContainer, aivAdLoading, true, null)
                }

            }

            return
        }
        // An exhausted list means every ad failed, so the self ad is played if there is one.
        if (models.isEmpty()) {
            // 如果空列表 直接切换下一页
            adData?.let {

                loadAd(it, position, flAdViewContainer, aivAdLoading)
            } ?: run {

                dataBinding.viewPager.isUserInputEnabled = true
                // Posted: this can run inside switchToPage, before currentPosition names this page.
                flAdViewContainer.post { scrollToPage(position + 1) }
            }
            return
        }
        // models is consumed as it goes, and every error callback recurses with the rest of the
        // list.
        val item = models.removeFirst()
        when (item.channelSource) {
            ADType.GDT.type -> {
                // 广点通
                AdLoader.getInstance()?.run {
                    // The no-argument callback moves to the next page. A loaded view is shown only
                    // if this page is still current, and it is first detached from any FrameLayout
                    // it was left in.
                    loadGdtAd(item, { ->
                        scrollToPage(position + 1)
                    }, { code, message ->
                        loadAdFromList(models, position, flAdViewContainer, aivAdLoading, value, adData)
                    }, onLoaded = { view ->
                        nativeExpressAd = view

                        if (position != currentPosition) return@loadGdtAd
                        hideLoading(aivAdLoading)
                        view.parent?.let {
                            // 当 view 已经有父布局时，需要先移除
                            (it as FrameLayout).removeAllViews()
                        }

                        flAdViewContainer.addView(
                            view, FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT
                            )
                        )
                        view.render()
                    })

                }
            }

            // The height argument is the screen height in dp plus 54. As in the other branches, a
            // loaded ad is kept but not shown once the page has changed.
            ADType.CSJ.type -> {
                // 穿山甲
                AdLoader.getInstance()?.run {
                    loadCsjAd(item, screenHeightDp() + 54, onError = { ad, code, message ->
                        loadAdFromList(models, position, flAdViewContainer, aivAdLoading, value, adData)
                    }, onLoaded = { view ->

                        csjNativeAd = view

                        if (position != currentPosition) return@loadCsjAd
                        hideLoading(aivAdLoading)
                        if (position != currentPosition) return@loadCsjAd
                        flAdViewContainer.addView(
                            view.expressAdView, FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT
                            )
                        )


                    })
                }
            }

            ADType.KSHOU.type -> {
                // 快手
                AdLoader.getInstance()?.run {
                    loadKsAd(item, { errorCode, errorMsg ->
                        loadAdFromList(models, position, flAdViewContainer, aivAdLoading, value, adData)
                    }, { ksDrawAd ->

                        this@Recommend2Fragment.ksDrawAd = ksDrawAd
                        // A draw ad that yields no view is treated like a failure: the next ad is
                        // tried, or the pager moves on when none is left.
                        if (position != currentPosition) return@loadKsAd
                        ksDrawAd.setAdInteractionListener(object : KsDrawAd.AdInteractionListener {
                            override fun onAdClicked() {
                            }

                            override fun onAdShow() {
                            }

                            override fun onVideoPlayStart() {
                            }

                            override fun onVideoPlayPaused() {
                            }

                            override fun onVideoPlayResume() {
                            }

                            override fun onVideoPlayEnd() {
                            }

                            override fun onVideoPlayError() {
                            }
                        })
                        val drawView = ksDrawAd.getDrawView(requireContext())

                        if (drawView != null) {
                            hideLoading(aivAdLoading)
                            flAdViewContainer.addView(drawView)
                        } else {
                            if (models.isEmpty()) {
                                scrollToPage(position + 1)
                            } else {
                                loadAdFromList(models, position, flAdViewContainer, aivAdLoading, value, adData)
                            }

                        }

                    })
                }
            }

            else -> {
                // A channelSource not matched above is played as a self-served video through
                // loadAd.
                loadAd(item, position, flAdViewContainer, aivAdLoading)
            }
        }
    }

    private var watchProgress: Long = 0

    /**
     * Fires only when the reported progress exactly equals config.watchSecond and the config is
     * enabled; a progress of 0 or an ad already pending returns at once. index is item.index + 1.
     */
    private fun checkWatchThreshold(
        watchSecond: Long, index: Int
    ) {
        if (watchSecond == 0L || skipTriggered) return

        // For example, with startEpisode 3 and interval 2: index 3 fires, 4 does not (diff 1), 5
        // fires (diff 2) and 7 fires. An interval of 0 fires at every index from the start, and
        // indexes below the start never fire.
        viewModel.discoverSkipConfig?.let { config ->
            if (config.watchSecond == watchSecond && config.enable) {
                when {
                    // 边界情况：从起始集就启用
                    index == config.startEpisode -> {
                        showFallbackAd()
                        skipTriggered = true
                    }

                    // 正常间隔触发
                    index > config.startEpisode -> {
                        if (config.interval == 0) {
                            showFallbackAd()
                            skipTriggered = true
                        } else {
                            val diff = index - config.startEpisode
                            val enable = diff % config.interval == 0

                            Log.e("RecommendFragment", "diffValue: $diff enable: $enable")
                            if (enable) {
                                showFallbackAd()
                                skipTriggered = true
                            }
                        }
                    }

                    // 未到起始集不触发
                    else -> {}
                }
            }
        }
    }


    /**
     * Ads left for showFallbackAd; it refills the list from adsData once it is empty.
     */
    private val adsList = mutableListOf<AdsItem>()
    /**
     * The ad player on the current ad page; switchToPage and onDestroy release it.
     */
    private var adView: AdVideoView? = null

    /**
     * While an upgrade dialog is up, the page-resume work in the view model is skipped.
     */
    override fun onResume() {
        super.onResume()
        if (!isUpgradeDialogShowing()) {
            viewModel.onPageResume()
        }


    }

    /**
     * Releases the episode player and the ad player, cancels loadJob, and unregisters from
     * SkitVideoImpl, so later sketch events no longer reach this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        loadJob?.cancel()
        loadJob = null
        sampleCoverVideo?.release()
        sampleCoverVideo = null
        adView?.release()
        adView = null
        SkitVideoImpl.getInstance()?.removeListener(videoListener)
    }

    /** 设置 ViewPager2 */
    private fun setupViewPager() {

        // Registering pageChangeListener here is what drives switchToPage from then on.
        dataBinding.viewPager.run {
            orientation = ViewPager2.ORIENTATION_VERTICAL
            offscreenPageLimit = 1
            registerOnPageChangeCallback(pageChangeListener)
        }

    }

    /**
     * Selection normally switches at once. When a page set in code has no laid-out view yet,
     * switchToPage records it in waitingPage, and the switch is retried when scrolling settles on
     * that page.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            switchToPage(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            // For example, scrollToPage(5) reaches page 5 before its view exists, so waitingPage
            // becomes 5; at idle on item 5, switchToPage(5) runs and waitingPage is cleared to -1.
            // If the pager settles elsewhere, nothing happens.
            if (state != ViewPager2.SCROLL_STATE_IDLE || waitingPage != dataBinding.viewPager.currentItem) return
            switchToPage(waitingPage.also { waitingPage = -1 })
        }
    }

    /**
     * ViewPager2 clamps the index to the last page and ignores a request for the page it is
     * already idle on. So position + 1 on the last page changes nothing and fires no callback.
     */
    private fun scrollToPage(position: Int) {
        dataBinding.viewPager.currentItem = position
    }

    /** 页面切换 */
    private var currentPosition = -1
    /**
     * Set by a page-one refresh and consumed by the next switchToPage.
     */
    private var pendingRefresh = false
    /* 换页时还没布局好的页（程序翻页），滚动停下后再切换 */
    private var waitingPage = -1
    /**
     * Every switch first tears down the previous page's ad player, native ads and pending jobs.
     * The new page then gets either the shared episode player or an ad flow.
     */
    fun switchToPage(
        position: Int, isUserInteraction: Boolean = false
    ) {
        viewModel.cancelPendingJobs()
        // 释放上一页的广告播放器
        adView?.videoPlayer?.let { lifecycle.removeObserver(it) }
        adView?.release()
        adView = null
        // 结束之前的播放逻辑
        nativeAdJob?.cancel()
        preloadJob?.cancel()
        nativeExpressAd?.destroy()
        csjNativeAd?.destroy()
        ksDrawAd = null
        // This branch has no same-position check and no ad handling; if the page view is not laid
        // out yet, pendingRefresh is still cleared and currentPosition stays -1.
        if (pendingRefresh) {
            pendingRefresh = false
            val itemView = videoAdapter.findItemView(position)
            itemView?.run {

                val flVideoContainer = findViewById<FrameLayout>(R.id.fl_video_container)
                attachPlayerTo(position, flVideoContainer)
                playEpisode(position, isUserInteraction)

                currentPosition = position
            }


        } else {
            // Reselecting the current page does nothing; the teardown above has already run by
            // then.
            if (position == currentPosition) return

            val itemView = videoAdapter.findItemView(position)
            val model = videoAdapter.getItem(position)
            // With no view yet, waitingPage defers the switch, and currentPosition keeps naming
            // the old page.
            if (itemView == null) waitingPage = position
            itemView?.let {


                val flVideoContainer = it.findViewById<FrameLayout>(R.id.fl_video_container)
                val llAdViewContainer = it.findViewById<FrameLayout>(R.id.llAdViewContainer)
                val aivAdLoading = it.findViewById<AppCompatImageView>(R.id.aivAdLoading)

                // A null model also takes this branch; playEpisode then returns without playing.
                if (model?.adList == null) {
                    dataBinding.viewPager.isUserInputEnabled = true
                    hideLoading(aivAdLoading)
                    llAdViewContainer.removeAllViews()

                    attachPlayerTo(position, flVideoContainer)
                    playEpisode(position, false)
                } else {
                    // 清理之前的视频
                    sampleCoverVideo?.let {
                        it.parent?.let { parent -> (parent as ViewGroup).removeView(it) }
                    }
                    sampleCoverVideo?.release()
                    llAdViewContainer.removeAllViews()

                    // 保存上一个视频的观看进度
                    val item = videoAdapter.getItem(currentPosition)
                    item?.let {
                        if (watchProgress > 0) {
                            viewModel.saveWatchProgress(item.id, watchProgress.toInt(), item.currentNum)
                        }
                    }
                    // Swiping stays off until an ad callback, createAdView or a skip turns it back
                    // on.
                    dataBinding.viewPager.isUserInputEnabled = false

                    startLoadingAnimation(aivAdLoading)

                    // model is non-null here because its adList was.
                    if (model!!.isThirdAds) {
                        val list = (model.adList ?: emptyList()).toMutableList()
                        loadAdFromList(list, position, llAdViewContainer, aivAdLoading, true, model.selfAds)

                    } else {
                        // Takes a ready ad from the shared AdPool; only when the pool is empty is
                        // a native ad requested, and its result is used only if targetIndex is
                        // still the current page.
                        val adData = AdPool.getInstance()?.takeAd()

                        adData?.let {
                            loadAd(adData, position, llAdViewContainer, aivAdLoading)
                        } ?: run {
                            // When the request yields no ad, swiping is re-enabled and the pager
                            // moves past this ad page.
                            viewModel.loadNativeAd(position, { job ->
                                nativeAdJob?.cancel()
                                nativeAdJob = null
                                nativeAdJob = job
                            }, { targetIndex, errorAdData ->
                                if (targetIndex == currentPosition) {
                                    errorAdData?.let {

                                        loadAd(errorAdData, position, llAdViewContainer, aivAdLoading)
                                    } ?: run {

                                        dataBinding.viewPager.isUserInputEnabled = true
                                        scrollToPage(position + 1)
                                    }
                                }
                            })

                        }
                    }
                }


                // Preloads the next page's video when that page is not an ad page; playEpisode
                // does the same on the plain branch, using an isNullOrEmpty test instead.
                val nextModel = videoAdapter.getItem(position + 1)
                nextModel?.let { item ->
                    if (item.adList == null) {

                        // 预加载
                        viewModel.preloadVideo(item, { job ->
                            preloadJob?.cancel()
                            preloadJob = null
                            preloadJob = job
                        })
                    }
                }
                // Set only after the ad load has started, so a callback that runs inside this call
                // still sees the previous page, which is why some skips are posted.
                currentPosition = position


            }
        }

    }

    /**
     * Moves the shared player to the page's container after releasing its last playback. If there
     * is no item at position, it returns with the player detached.
     */
    private fun attachPlayerTo(position: Int, container: ViewGroup) {
        sampleCoverVideo?.let {
            it.parent?.let { parent ->
                (parent as ViewGroup).removeView(sampleCoverVideo)
            }
        }
        sampleCoverVideo?.release()

        if (sampleCoverVideo == null) createPlayerView()
        val item = videoAdapter.getItem(position)
        item ?: return
        // Index 0 puts the player under the container's other children, so page overlays draw on
        // top of it.
        container.addView(sampleCoverVideo, 0)
    }

    /**
     * Called before switchToPage updates currentPosition, so the progress saved below belongs to
     * the page being left.
     */
    private fun playEpisode(position: Int, isUserInteraction: Boolean = false) {
        val currentItemData = videoAdapter.getItem(position)
        currentItemData ?: return
        viewModel.updateCurrentSketch(currentItemData)
        if (sampleCoverVideo == null) createPlayerView()
        sampleCoverVideo?.bindSketch(currentItemData)
        // 保存上一个视频的观看进度
        val item = videoAdapter.getItem(currentPosition)
        // Items with an id of 0 or less are not saved.
        item?.let {
            if (watchProgress > 0 && item.id > 0) {
                viewModel.saveWatchProgress(item.id, watchProgress.toInt(), item.currentNum)
            }
        }
        // Starts loading and playing this page's episode; the preload that follows only runs when
        // the next page has no ads.
        bindPlayerToItem(currentItemData, position)
        val preloadPosition = position + 1
        val nextModel = videoAdapter.getItem(preloadPosition)
        nextModel?.let {
            if (it.adList.isNullOrEmpty()) {

                // 预加载
                viewModel.preloadVideo(it, { job ->
                    preloadJob?.cancel()
                    preloadJob = null
                    preloadJob = job

                })
            }
        }
    }

    /**
     * msg is not used; only a successful open registers the result handling.
     */
    private val fullEpisodeCallback: (Boolean, String) -> Unit = { success, msg ->

        if (success) {
            registerVideoResultCallback()
        }
    }

    /**
     * The view model loads the episode into a local file, and its result callback configures and
     * starts the player; the info and full-episode buttons are wired straight away, before the
     * load finishes.
     */
    private fun bindPlayerToItem(item: SketchModel, position: Int) {
        if (sampleCoverVideo == null) {
            createPlayerView()
        }
        sampleCoverVideo?.bindSketch(item)

        viewModel.loadVideo(item, { job ->
            loadJob?.cancel()
            loadJob = null
            loadJob = job

        }, { m3u8Model ->
            if (m3u8Model.file == null) return@loadVideo
            // With no file, nothing is built and the sketch bound above stays on screen.
            val parse = Uri.fromFile(m3u8Model.file)
            // The player gets the local file's path and is built with a play tag and this page's
            // position.
            videoOptionBuilder.setIsTouchWiget(false).setUrl(parse.path).setCacheWithPlay(false).setRotateViewAuto(true).setLockLand(true).setPlayTag("RecommendVideoViewHolder").setShowFullAnimation(true).setNeedLockFull(true).setPlayPosition(position)
                .setGSYVideoProgressListener { progress, secProgress, currentPos, duration ->
                    val key = "${item.id}_${item.newest}"
                    AppStorage.instance.setVideoProgress(key, progress)
                    Log.e("RecommendFragment", "key =====> $key Progress: $progress")
                    sampleCoverVideo?.setPlayProgress(progress)
                    watchProgress = progress
                    // Each progress report is stored under "${id}_${newest}", for example "42_3"
                    // for item 42 on episode 3. It also updates watchProgress and is checked
                    // against the skip-ad threshold.
                    checkWatchThreshold(progress, item.index + 1)
                }.setVideoAllCallBack(
                    playerListener(item)
                ).build(sampleCoverVideo)

            // The title, back and fullscreen controls are hidden, the cover is set, and playback
            // starts as soon as the player is built.
            sampleCoverVideo?.run {
                titleTextView.visibility = View.GONE
                backButton.visibility = View.GONE
                fullscreenButton.visibility = View.GONE
                loadCoverImage(item.cover, R.mipmap.ic_cover_placeholder)
                startPlayLogic()



                setOnVideoPlayerListener { }
                btnStar?.let {
                    it.clickThrottle(500, false) {
                        viewModel.toggleCollect(item)
                    }
                }
                aivRedPacket?.run {
                    clickThrottle(500, false) { }
                }



            }
        })
        // 跳转详情
        sampleCoverVideo?.btnVideoInfo?.let {
            // Both buttons are throttled to one tap per 500 ms.
            it.clickThrottle(500, false) {

                navToVideoInfo(item.id)
            }
        }
        sampleCoverVideo?.btnFullEpisode?.let {
            it.clickThrottle(500, false) {
                viewModel.openFullEpisode(item, fullEpisodeCallback)

            }
        }


    }


    /**
     * Cycles through the ad list. For example, with two ads A and B, calls show A, then B, then a
     * refill shows A again. Each ad shown is reported, a click reports a click, and closing clears
     * skipTriggered.
     */
    private fun showFallbackAd() {


        if (adsList.isEmpty()) {
            viewModel.adsData.value?.let { adsList.addAll(it) }

        }
        if (adsList.isNotEmpty()) {
            val item = adsList.removeFirst()
            viewModel.reportAdShow(item)
            AdDialog.Builder(requireContext(), item, {
                viewModel.reportAdClick(item)
            }, {
                skipTriggered = false
            }).show()

        }
    }

    /**
     * The first action moves to the next page, the second refreshes the unlock state, and the
     * third runs the caller's callback if one is given.
     */
    fun showWatchTipDialog(position: Int, callback: (() -> Unit)? = null) {
        WatchTipDialog.Builder(requireActivity(), {
            scrollToPage(position + 1)
        }, {
            viewModel.refreshUnlockState()
        }, {
            callback?.invoke()
        }).show()
    }

    /**
     * Shows the ads one dialog at a time, removing each before it is shown. For example, with [A,
     * B]: A shows and isShown becomes true; A's second callback shows B, and B's shows nothing but
     * clears isShown.
     */
    private fun submitAds(models: MutableList<AdsItem>) {
        if (models.isEmpty()) {
            AdDialog.isShown = false
            return
        }
        if (models.size >= 0) {
            val item = models[0]
            viewModel.reportAdShow(item)
            models.remove(item)
            AdDialog.Builder(requireContext(), item, {
                viewModel.reportAdClick(item)
            }, {
                submitAds(models)
            }).show()
            AdDialog.isShown = true
        }
    }

    /**
     * The view's drawable must be a RotateDrawable or the cast throws. Only one animator exists,
     * so starting a spinner stops any other.
     */
    private fun startLoadingAnimation(loadingView: AppCompatImageView) {
        loadingView.visibility = View.VISIBLE
        (loadingView.drawable as RotateDrawable).run {
            animator?.cancel()

            // RotateDrawable maps level 0 to 10000 onto its full rotation range.
            animator = ObjectAnimator.ofInt(this, "level", 0, 10000).apply {
                duration = 2000 // 2 秒旋转一周
                repeatCount = ObjectAnimator.INFINITE
                interpolator = LinearInterpolator()
                start()
            }
        }


    }

    /**
     * Shared by every page's spinner; startLoadingAnimation and hideLoading both cancel it.
     */
    private var animator: ObjectAnimator? = null

    /**
     * Cancels the shared animator whichever view is passed, then hides the given view.
     */
    private fun hideLoading(aivAdLoading: AppCompatImageView) {

        animator?.cancel()
        aivAdLoading.visibility = View.GONE
    }

    /**
     * The returned callback acts only if its page is still current, and re-enables swiping only
     * for ads that are not forceView.
     */
    private fun adLoadCallback(
        index: Int, adData: AdsItem
    ): () -> Unit = {

        if (index == currentPosition) {
            if (!adData.forceView) {
                dataBinding.viewPager.isUserInputEnabled = true
            }
        }
    }

    /**
     * The returned callback acts only if its page is still current; it re-enables swiping and
     * skips to the next page.
     */
    private fun adLoadErrorCallback(
        index: Int
    ): (error: String) -> Unit = {
        if (index == currentPosition) {

            dataBinding.viewPager.isUserInputEnabled = true
            scrollToPage(index + 1)
        }
    }

    /**
     * Shows the ad file in a new AdVideoView that fills the container, replacing whatever the
     * container held; swiping is re-enabled here unless the ad is forceView.
     */
    private fun createAdView(
        file: File, adData: AdsItem, position: Int, flAdViewContainer: FrameLayout, aivAdLoading: AppCompatImageView
    ): AdVideoView {
        hideLoading(aivAdLoading)

        if (!adData.forceView) {
            dataBinding.viewPager.isUserInputEnabled = true

        }

        val adView = AdVideoView(requireContext(), callback = object : AdVideoCallback {
            override fun onAdClick(data: AdsItem) {
                viewModel.reportAdClick(data)
            }

            override fun onAdFinish(data: AdsItem) {

            }
        })

        flAdViewContainer.removeAllViews()
        flAdViewContainer.addView(
            adView, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
            )
        )

        // The player observes the lifecycle until switchToPage removes the observer.
        adView.videoPlayer?.let { lifecycle.addObserver(it) }
        val isDialogShowing = isUpgradeDialogShowing()
        // The load and error callbacks are bound to this position, so results that arrive after
        // the page changes are ignored.
        adView.bind(
            file,
            position,
            isDialogShowing,
            adData.link,
            adData.icon,
            adData.title,
            adData.description,
            adData.forceViewTime,
            adData.isVertical,
            adLoadCallback(position, adData),
            adLoadErrorCallback(position),
            adData.forceView,
            adData
        )
        return adView
    }

    /**
     * The source is chosen by how the trimmed encryptM3u8Link ends: "mp4" is downloaded, and
     * "m3u8" is loaded as a playlist. Any other ending, or a failed load, skips to the next page.
     */
    private fun loadAd(
        adData: AdsItem, position: Int, container: FrameLayout, loadingView: AppCompatImageView
    ) {

        // 异步加载广告内容 和实例化 播放器
        dataBinding.viewPager.isUserInputEnabled = false

        // Swiping is disabled above until an ad view is created or the error callback runs. For
        // example, " a.mp4 " trims to end in "mp4" and is downloaded.
        val encryptM3u8Link = adData.encryptM3u8Link
        val link = (encryptM3u8Link ?: "").trim()

        if (link.endsWith("mp4")) {
            // The download job goes into loadJob, so starting an episode load cancels it; a null
            // file goes to the error callback.
            viewModel.downloadAdVideo(
                adData.material ?: "", adData.encryptM3u8Link ?: "", { file ->
                    if (file == null) return@downloadAdVideo adLoadErrorCallback(position)("")
                    adView = createAdView(file, adData, position, container, loadingView)

                    viewModel.reportAdShow(adData)

                }, { job ->
                    loadJob?.cancel()
                    loadJob = null
                    loadJob = job


                })

        } else if (link.endsWith("m3u8")) {
            // A missing playlist file also goes to the error callback.
            viewModel.loadAdM3u8(adData, { m3u8Model ->
                if (m3u8Model?.file == null) return@loadAdM3u8 adLoadErrorCallback(position)("")
                adView = createAdView(m3u8Model.file!!, adData, position, container, loadingView)

                viewModel.reportAdShow(adData)

            })

        } else {
            // Posted: this can run inside switchToPage, before currentPosition names this page.
            container.post { adLoadErrorCallback(position)("") }
        }
    }


    /**
     * Only the end of playback is handled.
     */
    private fun playerListener(
        model: SketchModel
    ) = object : GSYSampleCallBack() {
        override fun onAutoComplete(url: String?, vararg objects: Any?) {
            super.onAutoComplete(url, *objects)
            // Resetting to 0 means neither saveWatchRecord nor the next page's save stores
            // progress for an episode that has finished.
            watchProgress = 0
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(): Recommend2Fragment {
            return Recommend2Fragment()
        }
    }


}
