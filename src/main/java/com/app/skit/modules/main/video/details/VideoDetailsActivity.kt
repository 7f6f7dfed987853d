/*
 * Shows a video's detail screen, including cover, play count, remark, tags, episode sections,
 * recommendations and an ad slot, and sends the user on to the player. initView sets up the
 * adapters and starts the view model requests, then fills the views from the view model's LiveData
 * as results arrive. The current episode number is read from the shared SkitVideoImpl instance. A
 * listener registered with that instance rebuilds the episode rows when another episode is played,
 * and onDestroy removes it. Each route to the player stores the id and episodeId it reports, and
 * onBackClick returns that pair as the activity result.
 */
package com.app.skit.modules.main.video.details

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import image.loadImage
import com.app.skit.BR
import com.app.skit.R
import com.app.skit.data.enum_.ADType
import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.VideoAnthologyModel
import com.app.skit.data.models.VideoSpeedModel
import com.app.skit.databinding.ActivityVideoDetailsBinding
import com.app.skit.modules.main.video.adapter.BannerAdapter
import com.app.skit.modules.main.video.details.adapter.RecommendVideoListAdapter
import com.app.skit.modules.main.video.details.adapter.TheaterSectionAdapter
import com.app.skit.modules.main.video.details.adapter.TheaterTagAdapter
import com.app.skit.modules.main.video.play.anthology.adapter.VideoAnthologyAdapter
import com.app.skit.widgets.dialog.TheaterEpisodeListAdapter
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.SizeUtils
import com.pepper.common.mvvm.MvvmActivity
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener
import ad.AdLoader
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.skit.utils.AccountHelper
import app.skit.utils.RouterHelper
import app.skit.utils.ScreenUtils
import app.skit.utils.SkitVideoImpl
import app.skit.utils.SkitVideoListener
import app.skit.utils.StatusBarUtils
import router.RoutePage
import router.RouteParam
import ext.clickThrottle
import binding.DataBindingConfig
import app.theater.TheaterDetailsDialog

/**
 * Opened through the "video/details" route; videoId and number are bound to the route params of
 * the same names.
 */
@RoutePage(hostAndPath = "video/details")
class VideoDetailsActivity : MvvmActivity<ActivityVideoDetailsBinding, VideoDetailsActivityViewModel>() {

    @RouteParam("videoId")
    var videoId: Long = -1

    @RouteParam("number")
    var number: Int = 1

    private val tagAdapter by lazy { TheaterTagAdapter() }
    private val sectionAdapter by lazy { TheaterSectionAdapter() }
    private val episodeListAdapter by lazy { TheaterEpisodeListAdapter() }
    private val anthologyAdapter by lazy { VideoAnthologyAdapter() }
    private val recommendAdapter by lazy { RecommendVideoListAdapter() }

    /**
     * Kept so that onDestroy can remove the same instance that was registered.
     */
    private var anthologyListener: AnthologyChangeListener? = null
    /**
     * Written only by the player-route callbacks; onBackClick sets a result only when both this
     * and resultEpisodeId are non-null.
     */
    private var resultId: Long? = null
    private var resultEpisodeId: Long? = null
    /**
     * Held so the like callback can update the star button of the dialog most recently opened;
     * each episode-button tap replaces it.
     */
    private var episodeDialog: TheaterDetailsDialog.Builder? = null

    override val viewModel: VideoDetailsActivityViewModel by viewModel()

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(
            R.layout.activity_video_details,
            BR.viewModel, viewModel
        )

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBar(this, 0, false)
        StatusBarUtils.fitStatusBar(dataBinding.clTitleBar)

        dataBinding.btnBack.setOnClickListener {
            finish()
        }

        // The id is passed only to loadVideo; videoDetails and videoDetailsRecommend take no
        // arguments and are called after it, the same order onNewIntent uses.
        viewModel.loadVideo(videoId)
        initTagAdapter()
        initSectionAdapter()
        initEpisodeListAdapter()
        initRecommendAdapter()
        registerAnthologyListener()
        viewModel.videoDetails()
        viewModel.videoDetailsRecommend()

        viewModel.getVideoDetails().observe(this) {
            dataBinding.setVariable(BR.sketchInfo, it)
            it?.let {
                dataBinding.tvPlayTimes.text = it.playTimes

                dataBinding.aivTopBackground.loadImage(this, it.cover ?: "")
                dataBinding.rivVideoCover.loadImage(this, it.cover ?: "")

                dataBinding.tvRemark.setContent(it.remark)
                dataBinding.tvTotalNumber.text = it.totalNumber
                // The episode comes from the shared anthology LiveData, falling back to 1, so the
                // routed number value is replaced here on every update.
                number = SkitVideoImpl.getInstance()?.getAnthologyLiveData()?.value?.number ?: 1

                sectionAdapter.submitList(it.getSectionList(number))
                // The index of the section whose range contains number, so the episode row opens
                // on the section holding the current episode.
                val sectionIndex = findCurrentSectionIndex()
                episodeListAdapter.submitList(sectionAdapter.items[sectionIndex].dataList)

                tagAdapter.submitList(it.tagList ?: emptyList())
                // The tag row is hidden for a null or empty tag list; submitList above already
                // received an empty list in that case.
                if (it.tagList.isNullOrEmpty()) {
                    dataBinding.rvTag.visibility = View.GONE
                } else {
                    dataBinding.rvTag.visibility = View.VISIBLE
                }
            }
        }

        viewModel.getRecommendations().observe(this) {
            recommendAdapter.submitList(it)
        }

        viewModel.getAdsBanners().observe(this) { banners ->
            if (banners.isNullOrEmpty()) {
                // With no banners the slot is cleared and hidden rather than left showing an
                // earlier ad.
                dataBinding.flBanner.removeAllViews()
                dataBinding.flBanner.visibility = View.GONE
            } else {
                // A mutable copy is passed because showAds removes each ad it tries from the list.
                showAds(banners.toMutableList())
            }
        }

        dataBinding.btnEpisode.clickThrottle(500, false) {
            // The dialog opens on the episode currently selected in SkitVideoImpl, or episode 1
            // when none is set.
            val selectNumber = SkitVideoImpl.getInstance()?.getAnthologyLiveData()?.value?.number ?: 1
            episodeDialog = TheaterDetailsDialog.Builder(
                this,
                selectNumber,
                { sketch ->
                    viewModel.videoLike(sketch) { collected ->
                        episodeDialog?.updateStarButton(collected)
                        // The collected flag from the like request updates both the open dialog's
                        // star and the shared state.
                        SkitVideoImpl.getInstance()?.updateStarStatus(collected)
                    }
                },
                { anthology ->
                    SkitVideoImpl.getInstance()?.onAnthologySelected(anthology)
                    // The chosen episode is recorded on the shared instance before the player
                    // route opens.
                    RouterHelper.toVideoPlay(this) { id, episodeId ->
                        resultId = id
                        resultEpisodeId = episodeId
                    }
                },
            )
            episodeDialog?.show()
        }
    }

    private fun initRecommendAdapter() {
        dataBinding.rvRecommend.adapter = recommendAdapter
        recommendAdapter.setOnItemClickListener { _, _, position ->
            val item = recommendAdapter.getItem(position) ?: return@setOnItemClickListener
            // The player opens only after the tapped video's details have loaded.
            viewModel.getTheaterDetails(item.id) {
                // Select the newest episode of the loaded video before opening the player
                SkitVideoImpl.getInstance()?.getSketch()?.let { sketch ->
                    for (anthology in sketch.anthologyList) {
                        // Every anthology whose number equals newest is passed to
                        // onAnthologySelected in turn. If none matches, the selection is left
                        // unchanged.
                        if (anthology.number == sketch.newest) {
                            SkitVideoImpl.getInstance()?.onAnthologySelected(anthology)
                        }
                    }
                }
                RouterHelper.toVideoPlay(this) { id, episodeId ->
                    resultId = id
                    resultEpisodeId = episodeId
                }
            }
        }
    }

    private fun initTagAdapter() {
        dataBinding.rvTag.adapter = tagAdapter
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initEpisodeListAdapter() {
        dataBinding.rvEpisode.adapter = episodeListAdapter
        episodeListAdapter.setOnItemClickListener { _, _, position ->
            val item = episodeListAdapter.getItem(position) ?: return@setOnItemClickListener
            // Selection is matched by id, so only the tapped episode ends up selected; it also
            // becomes number and the shared selected anthology.
            for (model in episodeListAdapter.items) {
                model.selected = model.id == item.id
                if (model.selected) {
                    number = model.number
                    SkitVideoImpl.getInstance()?.onAnthologySelected(model)
                }
            }
            // The flags are also reset across every section of the details model, so switching to
            // another section does not show a stale mark.
            viewModel.getVideoDetails().value?.let {
                for (section in it.getSectionList()) {
                    for (model in section.dataList) {
                        model.selected = model.id == item.id
                    }
                }
            }
            // The selected flags were changed on the existing objects, so a full refresh is used
            // to redraw them.
            episodeListAdapter.notifyDataSetChanged()
            RouterHelper.toVideoPlay(this) { id, episodeId ->
                resultId = id
                resultEpisodeId = episodeId
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initSectionAdapter() {
        dataBinding.rvSection.adapter = sectionAdapter
        sectionAdapter.setOnItemClickListener { _, _, position ->
            val item = sectionAdapter.getItem(position) ?: return@setOnItemClickListener
            for (section in sectionAdapter.items) {
                // Marks only the tapped section as selected and shows that section's episodes.
                section.selected = section == item
                if (section.selected) {
                    episodeListAdapter.submitList(section.dataList)
                }
            }
            // As with episodes, selected is changed in place, so the whole section row is redrawn.
            sectionAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Returns 0 for an empty list. Otherwise it returns the index of the last section whose
     * start..end range includes number, or 0 if none does; with ranges 1–30 and 31–60, number 45
     * gives index 1.
     */
    private fun findCurrentSectionIndex(): Int {
        if (sectionAdapter.items.isEmpty()) return 0
        var index = 0
        sectionAdapter.items.map {
            if (it.start <= number && number <= it.end) {
                // indexOf looks the section up by equality, so if two sections are equal the first
                // one's index is used.
                index = sectionAdapter.items.indexOf(it)
            }
        }
        return index
    }

    inner class AnthologyChangeListener : SkitVideoListener {
        @SuppressLint("NotifyDataSetChanged")
        override fun onAnthologyPlayed(value: VideoAnthologyModel) {
            // Nothing happens when no sketch is loaded. Otherwise the sections are rebuilt for the
            // played episode and the row shows the section that contains it.
            val data = SkitVideoImpl.getInstance()?.getSketch() ?: return
            number = value.number
            val sectionList = data.getSectionList(number)
            sectionAdapter.submitList(sectionList)
            val dataList = sectionList[findCurrentSectionIndex()].dataList
            episodeListAdapter.submitList(dataList)
        }

        override fun onAnthologySelected(value: VideoAnthologyModel) {
        }

        override fun onSpeedChanged(value: VideoSpeedModel) {
        }
    }

    private fun registerAnthologyListener() {
        anthologyListener = AnthologyChangeListener()
        // The instance assigned on the previous line is registered with the shared SkitVideoImpl.
        SkitVideoImpl.getInstance()?.addListener(anthologyListener!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The instance stored by registerAnthologyListener is unregistered here.
        SkitVideoImpl.getInstance()?.removeListener(anthologyListener)
    }

    private fun showAds(banners: MutableList<AdsItem>) {
        // Guards the call to removeAt(0) below. The first ad is taken out, so a failed ad SDK
        // retries with the rest of the list.
        if (banners.isEmpty()) return
        // Each onAdError below calls showAds with the remaining list, so the ads are tried in
        // order until one loads or the list runs out.
        val firstAd = banners.removeAt(0)
        when (firstAd.channelSource) {
            ADType.GDT.type -> {
                // For GDT, the ad width is the screen width minus 32. The loaded view replaces the
                // banner, goes into the express card and is rendered; a click on it hides the ad
                // area.
                AdLoader.getInstance()?.loadGdt(
                    context = this@VideoDetailsActivity,
                    item = firstAd,
                    widthPx = (ScreenUtils.getWidth(Utils.getApp()) - 32).toInt(),
                    onAdClicked = {
                        dataBinding.flExpressAd.removeAllViews()
                        dataBinding.llAd.visibility = View.GONE
                    },
                    onAdError = { _, _ ->
                        showAds(banners)
                    }
                ) {
                    // The carousel container is emptied and hidden so that only the express ad is
                    // shown.
                    dataBinding.llAd.visibility = View.VISIBLE
                    dataBinding.flBanner.removeAllViews()
                    dataBinding.flBanner.visibility = View.GONE

                    dataBinding.cardExpressAd.visibility = View.VISIBLE
                    dataBinding.flExpressAd.removeAllViews()
                    dataBinding.flExpressAd.addView(it)
                    it.render()
                }
            }

            ADType.CSJ.type -> {
                // For CSJ, onAdPrepared starts rendering and onAdRenderSuccess inserts the
                // rendered view. The onAdRender callback instead destroys the ad and hides both
                // the ad area and the card.
                AdLoader.getInstance()?.loadCsj(
                    item = firstAd,
                    widthPx = ScreenUtils.getWidth(Utils.getApp()) - 32,
                    onAdRenderSuccess = { expressAd, _ ->
                        dataBinding.llAd.visibility = View.VISIBLE
                        dataBinding.flBanner.removeAllViews()
                        dataBinding.flBanner.visibility = View.GONE

                        dataBinding.cardExpressAd.visibility = View.VISIBLE
                        dataBinding.flExpressAd.removeAllViews()
                        dataBinding.flExpressAd.addView(expressAd.expressAdView)
                    },
                    onAdRender = { expressAd, _, _, _ ->
                        expressAd.destroy()
                        dataBinding.flExpressAd.removeAllViews()
                        dataBinding.llAd.visibility = View.GONE
                        dataBinding.cardExpressAd.visibility = View.GONE
                    },
                    onAdError = { _, _ ->
                        showAds(banners)
                    },
                    onAdPrepared = {
                        it.render()
                    }
                )
            }

            ADType.KSHOU.type -> {
                // For KSHOU, the feed view goes into flBanner and the express card is hidden; a
                // click clears flBanner and hides the ad area.
                AdLoader.getInstance()?.loadKs(
                    item = firstAd,
                    widthPx = ScreenUtils.getWidth(Utils.getApp()).toInt() - 32,
                    onAdClicked = {
                        dataBinding.flBanner.removeAllViews()
                        dataBinding.llAd.visibility = View.GONE
                    },
                    onAdError = { _, _ ->
                        showAds(banners)
                    },
                    onAdLoaded = {
                        dataBinding.llAd.visibility = View.VISIBLE
                        dataBinding.flExpressAd.removeAllViews()
                        dataBinding.cardExpressAd.visibility = View.GONE
                        dataBinding.flBanner.visibility = View.VISIBLE
                        dataBinding.flBanner.removeAllViews()
                        dataBinding.flBanner.addView(it.getFeedView(this@VideoDetailsActivity))
                    }
                )
            }

            else -> {
                // Used for every other channel value, NORMAL included, and shows a carousel
                // instead of an express ad.
                dataBinding.llAd.visibility = View.VISIBLE
                dataBinding.flExpressAd.removeAllViews()
                dataBinding.cardExpressAd.visibility = View.GONE
                dataBinding.flBanner.visibility = View.VISIBLE
                dataBinding.flBanner.removeAllViews()
                // Items from the NORMAL channel are moved out of banners into the carousel list,
                // and the first ad is placed at its head. For example, [X (unhandled channel), B
                // (NORMAL)] gives the carousel [X, B], and [A (NORMAL), B] gives [A, B].
                val carouselAds = banners
                    .filter { it.channelSource == ADType.NORMAL.type }
                    .toMutableList()
                // The NORMAL items taken into the carousel are removed from banners.
                if (carouselAds.isNotEmpty()) {
                    banners.removeAll(carouselAds)
                }

                carouselAds.add(0, firstAd)
                // The carousel pages every 5000 and has rounded corners of 10f. It is added 146dp
                // tall with 16dp start and end margins.
                val banner = Banner<AdsItem, BannerAdapter>(this).apply {
                    setLoopTime(5000)
                    setBannerRound(10f)
                }
                dataBinding.flBanner.addView(
                    banner,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    SizeUtils.dp2px(146f)
                )
                (banner.layoutParams as FrameLayout.LayoutParams).apply {
                    marginStart = SizeUtils.dp2px(16f)
                    marginEnd = SizeUtils.dp2px(16f)
                }
                val imageAdapter = BannerAdapter()
                banner.setAdapter(imageAdapter)
                imageAdapter.setDatas(carouselAds)
                // The first ad is reported as shown when the carousel is built; later pages are
                // reported from onPageSelected.
                viewModel.uploadAdShow(carouselAds.first())
                banner.addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        // carouselAds is the list handed to the adapter, so the page position indexes
                        // it directly.
                        viewModel.uploadAdShow(carouselAds[position])
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }

                })
                // A tap opens the ad's link, or an empty string when the link is null, and then
                // reports the click.
                banner.setOnBannerListener { adsItem, _ ->
                    AccountHelper.openLink(adsItem.link ?: "")
                    viewModel.uploadAdClick(adsItem)
                }
            }
        }
    }

    override fun onBackClick() {
        // Without a player callback having set both ids, the screen finishes without setting a
        // result.
        if (resultId != null && resultEpisodeId != null) {
            val intent = Intent()
            intent.putExtra("id", resultId)
            intent.putExtra("episodeId", resultEpisodeId)
            setResult(RESULT_OK, intent)
        }
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            // getLongExtra falls back to 0, so a missing or non-positive id leaves the current
            // video in place.
            val videoId = intent.getLongExtra("videoId", 0)
            if (videoId > 0) {
                this.videoId = videoId
                // The loads are repeated for the new id, but adapters, observers and the anthology
                // listener are not set up again because they are already in place.
                viewModel.loadVideo(videoId)
                viewModel.videoDetails()
                viewModel.videoDetailsRecommend()
            }
        }
    }
}
