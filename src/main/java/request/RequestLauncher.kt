/*
 * Forwards to hpHttpRequest so callers can pass a plain function of the builder, and returns the
 * Job.
 */
package request

import com.pepper.common.mvvm.MvvmViewModel
import http.HttpRequestBuilder
import http.hpHttpRequest

/**
 * 以请求配置类发起 hpHttpRequest
 */
object RequestLauncher {
    fun launch(model: MvvmViewModel, config: (HttpRequestBuilder) -> Unit) = model.hpHttpRequest(config)
}
