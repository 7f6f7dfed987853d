/*
 * The splash screen: it starts SplashActivityViewModel2's start-up sequence. When the countdown
 * ends, it opens MainActivity and then either closes itself or routes to the ad screen, which sits
 * over the main page.
 */
package com.app.skit.modules.index

import android.content.Intent
import android.os.Bundle
import app.skit.utils.StatusBarUtils
import binding.DataBindingConfig
import com.app.skit.BR
import com.app.skit.R
import com.app.skit.databinding.ActivitySplashBinding
import com.app.skit.modules.MainActivity
import com.pepper.common.mvvm.MvvmActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import router.Router

/**
 * 启动页：流程走完后打开主页，有开屏广告时盖在主页上播放
 */
class SplashActivity2 : MvvmActivity<ActivitySplashBinding, SplashActivityViewModel2>() {

    override val viewModel: SplashActivityViewModel2 by viewModel()

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_splash, BR.viewModel, viewModel)

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBar(this, 0, false)
        viewModel.countdownFinished.observe(this) {
            // MainActivity is started first in both branches, so an ad screen opened next lies on
            // top of it.
            startActivity(Intent(this, MainActivity::class.java))
            // The splash closes once the ad screen is open, or at once when there is no ad.
            if (viewModel.launchAds != null) {
                Router.getInstance().build("main/ads").navigation(SplashNavigationCallback())
            } else {
                finish()
            }
        }
        // Called after the observer is registered, so the countdown result always has a listener.
        viewModel.start()
    }
}
