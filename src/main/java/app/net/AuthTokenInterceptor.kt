/*
 * Adds the stored login token as the token header, reading it again for each request.
 */
package app.net

import com.app.skit.data.repository.LocalDataRepository
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 添加登录 token 请求头（未登录时不加）
 */
class AuthTokenInterceptor(private val localDataRepository: LocalDataRepository) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = localDataRepository.token
        val request = chain.request()
        // An empty token means logged out, so the request goes on unchanged.
        if (token.isEmpty()) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header(HEADER, token).build())
    }

    companion object {
        const val HEADER = "token"
    }
}
