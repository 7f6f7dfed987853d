/*
 * Pages vertically through the current drama's episodes in TheaterListAdapter. A page change
 * records currentPosition and posts playPage. playPage either shows an ad page, or sets up the
 * episode's player, fetches its playlist and starts it; it then asks the view model for a video ad
 * to insert as the next page. Ad pages can lock swiping until their video ends, which currentPage
 * tracks, and waitingPage retries a page whose holder was not laid out yet. theaterPlayer holds
 * the running player, which is released on each switch and in onDestroy.
 */
package com.app.skit.modules.main.video.play

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ad.AdLoader
import app.skit.utils.AccountHelper
import app.skit.utils.SkitVideoImpl
import app.skit.utils.SkitVideoListener
import app.theater.TheaterDetailsDialog
import binding.DataBindingConfig
import com.app.skit.BR
import com.app.skit.R
import com.app.skit.data.AppStorage
import com.app.skit.data.enum_.ADType
import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.SketchModel
import com.app.skit.data.models.VideoAnthologyModel
import com.app.skit.data.models.VideoSpeedModel
import com.app.skit.databinding.ActivityVideoPlayBinding
import com.app.skit.databinding.LayoutItemVideoTheaterBinding
import com.app.skit.widgets.TheaterVideoPlayer
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.pepper.common.mvvm.MvvmActivity
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.umeng.socialize.bean.SHARE_MEDIA
import ext.clickThrottle
import image.loadImage
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.skit.utils.StatusBarUtils
import router.RoutePage
import java.io.File

/**
 * 剧集播放页：播放 SkitVideoImpl 当前短剧的当前剧集，上下滑动切换剧集，剧集间插入广告页
 */
@RoutePage(hostAndPath = "video/play")
class VideoPlayActivity : MvvmActivity<ActivityVideoPlayBinding, VideoPlayActivityViewModel>() {

    override val viewModel: VideoPlayActivityViewModel by viewModel()

    /* 剧集分页 */
    val theaterListAdapter = TheaterListAdapter()

    /* 当前页的播放器 */
    var theaterPlayer: TheaterVideoPlayer? = null

    /* 当前页 */
    var currentPosition = 0

    /* 换页时还没布局好的页（自动翻页），滚动停下后再播放 */
    var waitingPage = -1

    /* 广告页之后的页（广告链结束时设置） */
    var currentPage = 0

    /* 选集弹窗（追剧后更新其按钮） */
    var episodeDialog: TheaterDetailsDialog.Builder? = null

    /* 剧集状态监听（SkitVideoImpl） */
    var sketchListener: SketchListener? = null

    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(R.layout.activity_video_play, BR.viewModel, viewModel)

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBar(this, 0, false)
        dataBinding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        dataBinding.viewPager.adapter = theaterListAdapter
        dataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // currentPosition is set before the post, so playPage drops any posted call for a page
            // the user has already left.
            override fun onPageSelected(position: Int) {
                currentPosition = position
                // 等当前页的 ViewHolder 布局好再播放
                dataBinding.viewPager.post { playPage(position) }
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Example: an ad's end moves the pager to page 4 before its holder exists, so
                // playPage leaves waitingPage at 4; once scrolling stops on page 4, that page is
                // played.
                if (state != ViewPager2.SCROLL_STATE_IDLE || waitingPage != currentPosition) return
                waitingPage = -1
                playPage(currentPosition)
            }
        })
        viewModel.loadBannerAds()
        viewModel.loadVideo()
        // Without SkitVideoImpl nothing is observed and no page is started.
        val video = SkitVideoImpl.getInstance() ?: return
        SketchObserver(this, video).invoke(video.getSketch())
        // 首页没有换页时也要播放
        currentPosition = dataBinding.viewPager.currentItem
        dataBinding.viewPager.post { playPage(currentPosition) }
    }

    /**
     * 播放 position 页：剧集页从保存的进度播放，广告页展示广告
     */
    private fun playPage(position: Int) {
        if (position != currentPosition) return
        val item = theaterListAdapter.getItem(position) ?: return
        // The holder may not be laid out yet; waitingPage lets onPageScrollStateChanged retry once
        // scrolling is idle.
        val holder = findHolder(position) ?: run { waitingPage = position; return }
        // The page already owns the running player, so a repeated call keeps that player playing.
        if (theaterPlayer == holder.binding.videoPlayer) return
        // The previous page's player is released before this page starts.
        theaterPlayer?.release()
        theaterPlayer = null
        if (item.adsList != null) {
            showAdsPage(position, item.adsList.orEmpty(), holder.binding)
            return
        }
        // Undoes any swipe lock left by an ad page.
        dataBinding.viewPager.isUserInputEnabled = true
        val player = holder.binding.videoPlayer
        theaterPlayer = player
        SkitVideoImpl.getInstance()?.onAnthologyChanged(item)
        player.setOnVideoPlayerListener(PlayerStateListener(player, item))
        player.btnStar?.clickThrottle(500, false, CollectEpisodeAction(this, player, item, position))
        player.btnSwitchSpeed?.clickThrottle(500, false, SpeedDialogAction(this))
        player.btnShare?.clickThrottle(500, false) { viewModel.shareInvite(SHARE_MEDIA.WEIXIN) }
        player.llVideoInfo?.clickThrottle(500, false, OpenSketchDetailAction(this, item))
        player.btnTheaterInfo?.clickThrottle(500, false, EpisodeDialogAction(this, item))
        player.btnRedPacket?.clickThrottle(500, false, SwitchToWelfareAction(this))
        player.btnBack?.clickThrottle(500, false, ResumePlayerAction(this))
        player.setOnProgressChanged(EmptyProgressListener())
        // Example: sketch 42, episode 3 gives "42_3", the key
        // RecommendFragmentViewModel.saveWatchProgress also writes.
        val key = "${item.sketchId}_${item.number}"
        // The playlist arrives asynchronously; the request for the next page's video ad below is
        // sent without waiting for it.
        viewModel.loadM3u8(item) { m3u8 ->
            val file = m3u8?.file ?: return@loadM3u8
            // The result is dropped if the user has left the page or the player's state is no
            // longer 0.
            if (position != currentPosition || player.currentState != 0) return@loadM3u8
            GSYVideoOptionBuilder()
                .setUrl(file.path)
                .setSpeed(viewModel.videoSpeed.value?.value ?: 1f)
                // 保存播放进度（百分比），播完时 EpisodePlayerListener 置 0
                .setGSYVideoProgressListener { progress, _, _, _ -> if (progress > 0) AppStorage.instance.setVideoProgress(key, progress) }
                .setVideoAllCallBack(EpisodePlayerListener(this, item, position))
                .build(player)
            player.startPlayLogic()
        }
        // 下一页之前插入自有视频广告
        viewModel.loadVideoAd(position + 1, ::insertAdsPage)
    }

    /**
     * ViewPager2's first child is its inner RecyclerView; as? gives null when the holder is
     * missing or of another type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun findHolder(position: Int) =
        (dataBinding.viewPager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)
            as? DataBindingHolder<LayoutItemVideoTheaterBinding>

    /**
     * 在 index 处插入广告页（用户播放广告 + 自有视频广告），已是广告页或超出末尾时不插入
     */
    private fun insertAdsPage(index: Int, ad: AdsItem?) {
        // Example: with 6 pages, an ad for index 3 puts an ad page at 3 and moves the episode to
        // 4. Index 6 is past the end, and a second ad for index 3 is refused because that page is
        // already an ad page.
        ad ?: return
        val items = theaterListAdapter.items
        if (index >= items.size || items[index].adsList != null) return
        val ads = viewModel.userPlayAds.value.orEmpty() + ad
        theaterListAdapter.add(index, VideoAnthologyModel(sketchId = items[index].sketchId, adsList = ads))
    }

    /**
     * 广告页：先展示自有广告，再依次尝试三方广告；强制观看的广告期间不能划走
     */
    private fun showAdsPage(position: Int, ads: List<AdsItem>, binding: LayoutItemVideoTheaterBinding) {
        // The own ad is the last one from the NORMAL channel, or the very last ad when none is
        // NORMAL.
        val own = ads.lastOrNull { it.channelSource == ADType.NORMAL.type } ?: ads.last()
        binding.aivAds.clickThrottle(500, false) { own.link?.let(AccountHelper::openLink) }
        // An encrypted playlist link or an .mp4 material makes the ad a video played in the page's
        // player; otherwise its icon, or failing that its material, is loaded as an image.
        val isVideo = own.encryptM3u8Link != null || own.material?.endsWith(".mp4") == true
        if (isVideo) playAdVideo(position, own, binding.videoPlayer) else binding.aivAds.loadImage(this, own.icon ?: own.material ?: "")
        binding.aivAds.visibility = if (isVideo) View.GONE else View.VISIBLE
        binding.videoPlayer.visibility = if (isVideo) View.VISIBLE else View.GONE
        val sdkAds = ads.filter { it.channelSource != ADType.NORMAL.type }
        // With no SDK ads nothing more has to run, so currentPage moves past this page and swiping
        // is allowed.
        if (sdkAds.isEmpty()) {
            currentPage = position + 1
        } else {
            playAdList(sdkAds, position, binding.flAds, binding.aivAds, own.forceView, own)
        }
        // Example: page 3 with forceView and SDK ads keeps swiping off, unless currentPage is
        // already 4, until AdVideoCallback sets currentPage to 4.
        dataBinding.viewPager.isUserInputEnabled = currentPage == position + 1 || !own.forceView
    }

    /**
     * 广告页的自有视频广告：下载（mp4）或取回播放列表（m3u8）后播放，播完进入下一页
     */
    private fun playAdVideo(position: Int, ad: AdsItem, player: TheaterVideoPlayer) {
        val start = { file: File ->
            if (position == currentPosition && player.currentState == 0) {
                // Stored so that the next page change or onDestroy releases the ad player.
                theaterPlayer = player
                GSYVideoOptionBuilder().setUrl(file.path).setVideoAllCallBack(AdVideoCallback(position)).build(player)
                player.startPlayLogic()
            }
        }
        // An ad without material shows no video.
        val material = ad.material ?: return
        if (material.endsWith(".mp4")) {
            viewModel.downloadMp4(material, "${ad.id}.mp4", start)
        } else {
            // Anything other than .mp4 is handled as a playlist; the ad is wrapped in an episode
            // model so loadM3u8 can fetch it.
            viewModel.loadM3u8(VideoAnthologyModel(id = ad.id, url = material, encryptedLink = ad.encryptM3u8Link)) { it?.file?.let(start) }
        }
    }

    private inner class AdVideoCallback(private val position: Int) : GSYSampleCallBack() {
        override fun onAutoComplete(url: String?, vararg objects: Any?) {
            super.onAutoComplete(url, *objects)
            // Reaching the end unlocks the page: currentPage marks the next page, and the pager
            // moves there when that page exists.
            currentPage = position + 1
            if (currentPage < theaterListAdapter.items.size) {
                dataBinding.viewPager.post { dataBinding.viewPager.currentItem = currentPage }
            }
        }
    }

    /**
     * 尝试 ads 的第一条三方广告，失败时 NextAdLoadCallback 接着尝试余下的；current 为自有广告
     */
    fun playAdList(ads: List<AdsItem>, index: Int, layout: FrameLayout, view: AppCompatImageView, lock: Boolean, current: AdsItem) {
        // Callers pass a non-empty list; showAdsPage calls this method only when sdkAds has items.
        val item = ads.first()
        // Example: for ads [a, b, c], a is loaded now and [b, c] go to the callback.
        val next = NextAdLoadCallback(this, layout, view, ads.drop(1), index, lock, current)
        // Without an AdLoader the method returns before the swipe lock is applied.
        val loader = AdLoader.getInstance() ?: return
        when (item.channelSource) {
            ADType.GDT.type -> loader.loadGdtAd(item, {}, next) { layout.addView(it) }
            ADType.CSJ.type -> loader.loadCsjAd(item, 0, { _, code, message -> next(code, message) }, AdRenderCallback(this, index))
            else -> loader.loadKsAd(item, next) { }
        }
        dataBinding.viewPager.isUserInputEnabled = currentPage == index + 1 || !lock
    }

    /**
     * 以 RESULT_OK 返回当前短剧 id 与剧集 id
     */
    fun finishWithResult() {
        // A missing drama id or episode id is sent as 0.
        val intent = Intent()
            .putExtra("id", SkitVideoImpl.getInstance()?.getSketch()?.id ?: 0L)
            .putExtra("episodeId", SkitVideoImpl.getInstance()?.getAnthologyLiveData()?.value?.id ?: 0L)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onBackClick() {
        finishWithResult()
    }

    override fun onDestroy() {
        // The listener is removed before the player is released; sketchListener can be null here.
        SkitVideoImpl.getInstance()?.removeListener(sketchListener)
        theaterPlayer?.release()
        super.onDestroy()
    }

    /**
     * 跟随 SkitVideoImpl：选集切页、倍速、追剧状态
     */
    inner class SketchListener : SkitVideoListener {
        override fun onAnthologyPlayed(anthologyModel: VideoAnthologyModel) {}

        override fun onAnthologySelected(anthologyModel: VideoAnthologyModel) {
            EpisodeSelectCallback(this@VideoPlayActivity).invoke(anthologyModel)
        }

        override fun onSpeedChanged(speed: VideoSpeedModel) {
            SpeedSelectCallback(this@VideoPlayActivity).invoke(speed)
        }

        override fun onStarStatusChanged(sketch: SketchModel?) {
            // A null sketch shows the not-liked icon.
            theaterPlayer?.setLikeIcon(sketch?.isLike == true)
        }
    }
}
