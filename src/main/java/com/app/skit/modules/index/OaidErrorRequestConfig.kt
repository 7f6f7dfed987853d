/*
 * Adds an OaidErrorCoroutine to the builder as the request body and an OaidErrorHandler as the
 * failure handler. The shared imei and oaid holders go through unchanged, so the request sees
 * their values at run time.
 */
package com.app.skit.modules.index

import http.HttpRequestBuilder

import kotlin.jvm.internal.Ref

/**
 * 安装数据上报请求配置类 (OAID 获取失败时)
 */

class OaidErrorRequestConfig(
    private val model: SplashActivityViewModel2,
    private val imei: Ref.ObjectRef<String>,
    private val oaid: Ref.ObjectRef<String>,
    private val ua: String,
    private val channel: String
) : (HttpRequestBuilder) -> Unit {

    override fun invoke(request: HttpRequestBuilder) {
        request.request(
            OaidErrorCoroutine(
                model,
                imei,
                oaid,
                ua,
                channel
            )
        )
        // Because this handler and the success action both call navigateNext, the splash flow
        // continues whether the report succeeds or fails.
        request.onError(
            OaidErrorHandler(
                model
            )
        )
    }

}
