package com.app.skit.modules.index

import http.HttpRequestBuilder

import kotlin.jvm.internal.Ref

/**
 * 安装数据上报请求配置类
 */

class InstallRequestConfig(
    private val model: SplashActivityViewModel2,
    private val ref1: Ref.ObjectRef<String>,
    private val ref2: Ref.ObjectRef<String>,
    private val value1: String,
    private val value2: String
) : (HttpRequestBuilder) -> Unit {

    override fun invoke(request: HttpRequestBuilder) {
        // The refs are passed on unread, so later updates to them still reach install.
        request.request(
            InstallCompleteCoroutine(
                model,
                ref1,
                ref2,
                value1,
                value2
            )
        )
        // Success and failure both end in navigateNext, so the flow moves on either way.
        request.onError(
            InstallCompleteErrorHandler(
                model
            )
        )
    }

}
