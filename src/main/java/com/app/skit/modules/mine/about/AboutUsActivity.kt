/*
 * An About screen that binds its layout to a view model injected by Koin, shows the app's version
 * name and wires one listener per row. The back button finishes the activity. Five agreement rows
 * each open the "main/web" route with a title and an agreement URL. Other screens reach this
 * activity through the "mine/aboutUs" route.
 */
package com.app.skit.modules.mine.about

import android.os.Bundle

import com.app.skit.BR
import com.app.skit.R
import com.app.skit.databinding.ActivityAboutUsBinding
import com.blankj.utilcode.util.AppUtils
import com.pepper.common.mvvm.MvvmActivity

import router.Router

import org.koin.androidx.viewmodel.ext.android.viewModel

import app.skit.utils.StatusBarUtils

import router.RoutePage

import binding.DataBindingConfig

@RoutePage(hostAndPath = "mine/aboutUs")
class AboutUsActivity: MvvmActivity<ActivityAboutUsBinding, AboutUsActivityViewModel>() {
    override val viewModel: AboutUsActivityViewModel by viewModel()

    override fun getDataBindingConfig(): DataBindingConfig {
        // The layout's viewModel variable receives the view model, so layout expressions can read
        // it.
        return DataBindingConfig(R.layout.activity_about_us, BR.viewModel, provideViewModel())
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBar(this, 0, true)
        StatusBarUtils.fitStatusBar(dataBinding.clTitleBar)

        dataBinding.btnBack.setOnClickListener {
            finish()
        }
        // The app_version_name resource is a format pattern, and the version name from AppUtils
        // fills its placeholder.
        dataBinding.tvVersion.text = String.format(getString(R.string.app_version_name), AppUtils.getAppVersionName())

        dataBinding.rllPrivacyPolicy.setOnClickListener {
            // Each agreement row builds the same route and differs only in its title and url
            // extras, so adding a document takes one more listener of this shape.
            Router.getInstance().build("main/web")
                .putString("title", "隐私政策")
                .putString("url", "https://agreements.example/dj-nn-yinsi.html").navigation()
        }

        dataBinding.rllUserAgreement.setOnClickListener {
            Router.getInstance().build("main/web")
                .putString("title", "用户协议")
                .putString("url", "https://agreements.example/dj-nn-yonghuxieyi.html").navigation()
        }

        dataBinding.button1.setOnClickListener {
            Router.getInstance().build("main/web")
                .putString("title", "收集个人信息明示清单")
                .putString("url", "http://terms.example/dj-xinxi.html").navigation()
        }

        dataBinding.button2.setOnClickListener {
            Router.getInstance().build("main/web")
                .putString("title", "青少年文明公约")
                .putString("url", "http://terms.example/dj-wenminggongyue.html").navigation()
        }

        dataBinding.button3.setOnClickListener {
            Router.getInstance().build("main/web")
                .putString("title", "儿童个人信息保护规则")
                .putString("url", "http://terms.example/dj-ertong.html").navigation()
        }
    }

    /**
     * Returns the delegated property, which Koin resolves lazily on its first access.
     */
    fun provideViewModel(): AboutUsActivityViewModel {
        return viewModel
    }

}
