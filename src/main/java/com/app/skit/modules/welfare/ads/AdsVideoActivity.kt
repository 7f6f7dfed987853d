/*
 * Plays one ad passed in as JSON under EXTRA_ADS and then closes. The ad is parsed with Gson, and
 * its material is downloaded through the view model under a file name made from the ad id; the
 * download callback plays the local file and reports the show. A throttled tap reports a click and
 * opens the ad's link, and when playback completes the watch data is saved and the activity
 * finishes from the success callback.
 */
package com.app.skit.modules.welfare.ads

import android.os.Bundle
import app.skit.utils.AccountHelper
import binding.DataBindingConfig
import com.app.skit.BR
import com.app.skit.R
import com.app.skit.data.models.AdsItem
import com.app.skit.databinding.ActivityAdsVideoBinding
import com.blankj.utilcode.util.GsonUtils
import com.pepper.common.mvvm.MvvmActivity
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import ext.clickThrottle
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.skit.utils.StatusBarUtils
import java.io.File

/**
 * 福利广告视频页：intent 中的广告（EXTRA_ADS，JSON）下载后播放，上报展示与点击，播完保存观看数据后关闭
 */
class AdsVideoActivity : MvvmActivity<ActivityAdsVideoBinding, AdsVideoActivityViewModel>() {

    override val viewModel: AdsVideoActivityViewModel by viewModel()

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_ads_video, BR.viewModel, viewModel)

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBar(this, 0, false)
        val ad = intent.getStringExtra(EXTRA_ADS)?.let { GsonUtils.fromJson(it, AdsItem::class.java) }
        // A missing extra or a null material finishes the activity here; return finish() also ends
        // initView.
        val material = ad?.material ?: return finish()
        val player = dataBinding.videoPlayer
        // Taps that come within 500 ms of the last one are dropped, so a quick double tap reports
        // one click.
        player.clickThrottle(500, false) {
            viewModel.uploadAdClick(ad)
            ad.link?.let(AccountHelper::openLink)
        }
        // Runs once the download hands back a local file; the show is reported only after playback
        // has been started from that file.
        val play = { file: File ->
            GSYVideoOptionBuilder().setUrl(file.path).setVideoAllCallBack(AdEndCallback(ad)).build(player)
            player.startPlayLogic()
            viewModel.uploadAdShow(ad)
        }
        // Example: material ending in .mp4 for ad id 5 is saved as 5.mp4 through downloadMp4; any
        // other ending is saved as 5.m3u8 through downloadFile.
        if (material.endsWith(".mp4")) {
            viewModel.downloadMp4(material, "${ad.id}.mp4", play)
        } else {
            viewModel.downloadFile(material, "${ad.id}.m3u8", play)
        }
    }

    private inner class AdEndCallback(private val ad: AdsItem) : GSYSampleCallBack() {
        /**
         * onAutoComplete fires when playback reaches the end; finish is passed as onSuccess, so
         * the page closes only through that callback.
         */
        override fun onAutoComplete(url: String?, vararg objects: Any?) {
            super.onAutoComplete(url, *objects)
            viewModel.saveWatchAdData(ad, onSuccess = ::finish)
        }
    }

    override fun onDestroy() {
        // Releases the player so playback stops when the page is destroyed.
        dataBinding.videoPlayer.release()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_ADS = "ads"
    }
}
