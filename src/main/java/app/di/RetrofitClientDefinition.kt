/*
 * Builds the Retrofit client from an OkHttp client with 60-second timeouts, a disk cache and three
 * interceptors. It adds a lenient Gson converter and takes its base URL from a system property.
 * Only the local data repository comes from the scope, for the token interceptor.
 */
package app.di

import app.net.ApiKeyInterceptor
import app.net.AuthTokenInterceptor
import com.app.skit.data.repository.LocalDataRepository
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.GsonBuilder
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

class RetrofitClientDefinition : Function2<Scope, ParametersHolder, Retrofit> {


    //单例
    companion object {
        @JvmStatic
        val instance = RetrofitClientDefinition()

        /**
         * This system property key is checked at build time, and the hard-coded default is used
         * when it is unset. Retrofit rejects a base URL that does not end in a slash.
         */
        const val BASE_URL_PROPERTY = "skit.baseUrl"
    }


    override fun invoke(scope: Scope, parameters: ParametersHolder): Retrofit {

        var mOkHttpClient = OkHttpClient.Builder()

        mOkHttpClient.readTimeout(60, TimeUnit.SECONDS);//设置读取超时时间
        mOkHttpClient.writeTimeout(60, TimeUnit.SECONDS);//设置写的超时时间
        mOkHttpClient.connectTimeout(60, TimeUnit.SECONDS);//设置连接超时时间

        mOkHttpClient.retryOnConnectionFailure(true)

        // The cache lives in the app cache directory's http_cache folder and is capped at 1024 ×
        // 1024 × 10 = 10,485,760 bytes.
        mOkHttpClient.cache(Cache(File(Utils.getApp().cacheDir, "http_cache"), 1024L * 1024 * 10))

        //添加Token拦截器
        mOkHttpClient.addInterceptor(AuthTokenInterceptor(
            scope.get<LocalDataRepository>()
        ))


        //添加日志拦截器（仅调试包记录请求头与请求体，其中含 token）
        var interceptor = HttpLoggingInterceptor()
        interceptor.level = if (AppUtils.isAppDebug()) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        // Interceptors run in the order they are added. The log therefore shows the request after
        // the token interceptor but before the API-key interceptor.
        mOkHttpClient.addInterceptor(interceptor)

        //添加APIKEY拦截器
        mOkHttpClient.addInterceptor(ApiKeyInterceptor("key"))

        val gson = GsonBuilder()
            .setLenient()
            .create()

        //Retrofit初始化，系统属性 skit.baseUrl 可指向其他后端（如本机的替身后端）
        return Retrofit.Builder()
            .baseUrl(System.getProperty(BASE_URL_PROPERTY, "http://backend.example/"))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(mOkHttpClient.build())
            .build()
    }


}
