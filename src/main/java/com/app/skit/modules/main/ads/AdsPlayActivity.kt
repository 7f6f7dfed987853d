/*
 * Shows the view model's current ad as an image, reports its display, opens its link and reports a
 * click on tap, and closes after a countdown.
 */
package com.app.skit.modules.main.ads

import android.os.Bundle

import binding.DataBindingConfig

import com.app.skit.BR
import com.app.skit.R
import com.app.skit.databinding.ActivityAdsPlayBinding
import com.drake.interval.Interval
import com.pepper.common.mvvm.MvvmActivity

import image.loadImage

import org.koin.androidx.viewmodel.ext.android.viewModel

import router.RoutePage

import app.skit.utils.AccountHelper

import app.skit.utils.StatusBarUtils

import java.util.concurrent.TimeUnit

@RoutePage(hostAndPath = "main/ads")
class AdsPlayActivity : MvvmActivity<ActivityAdsPlayBinding, AdsPlayActivityViewModel>() {

    var timer: Interval? = null
        private set

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_ads_play, BR.viewModel, viewModel)

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBar(this, 0, true)
        val ads = viewModel.currentAds()
        // With no ad, the page stays open with no image, click handling, countdown or show report.
        ads ?: return
        dataBinding.imageView.loadImage(this, ads.material ?: "")
        dataBinding.imageView.setOnClickListener {
            viewModel.onAdsClick(ads)
            AccountHelper.openLink(ads.link ?: "")
        }

        startCountdown()

        viewModel.onAdsShow(ads)
    }

    override val viewModel: AdsPlayActivityViewModel by viewModel()

    private fun startCountdown() {
        // Counts to 5 in one-second steps, and the finish callback closes the activity after about
        // five seconds.
        timer = Interval(5L, 1L, TimeUnit.SECONDS)
            .subscribe {

            }
            .finish {
                this@AdsPlayActivity.finish()
            }
            .start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown so its finish callback cannot close an already destroyed activity.
        timer?.cancel()
    }

}
