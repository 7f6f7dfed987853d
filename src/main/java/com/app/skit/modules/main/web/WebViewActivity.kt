/*
 * Shows one web page under its own title bar: pageTitle goes into the title view and url into the
 * WebView, both taken from the fields marked as route params, which default to empty strings; the
 * back button finishes the activity.
 */
package com.app.skit.modules.main.web

import android.os.Bundle
import android.webkit.WebViewClient
import app.skit.utils.StatusBarUtils
import binding.DataBindingConfig
import com.app.skit.BR
import com.app.skit.R
import com.app.skit.databinding.ActivityWebviewBinding
import com.pepper.common.mvvm.MvvmActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import router.RoutePage
import router.RouteParam

/**
 * 网页：显示 "title" 为标题，打开 "url"
 */
@RoutePage(hostAndPath = "main/web")
class WebViewActivity : MvvmActivity<ActivityWebviewBinding, WebViewActivityViewModel>() {

    @RouteParam("title")
    var pageTitle: String = ""

    @RouteParam("url")
    var url: String = ""

    override val viewModel: WebViewActivityViewModel by viewModel()

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_webview, BR.viewModel, viewModel)

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBar(this, 0, true)
        StatusBarUtils.fitStatusBar(dataBinding.clTitleBar)
        dataBinding.btnBack.setOnClickListener {
            finish()
        }
        dataBinding.tvTitle.text = pageTitle
        // A plain WebViewClient makes links load inside this WebView instead of being handed to
        // another app.
        dataBinding.webView.webViewClient = WebViewClient()
        dataBinding.webView.loadUrl(url)
    }
}
