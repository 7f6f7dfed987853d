/*
 * Sets the api-key header on every outgoing request to the key given at construction.
 */
package app.net

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 添加 API key 请求头
 */
class ApiKeyInterceptor(private val key: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // header replaces any value already present.
        return chain.proceed(chain.request().newBuilder().header(HEADER, key).build())
    }

    companion object {
        const val HEADER = "api-key"
    }
}
