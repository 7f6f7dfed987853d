package app.di

import app.net.SkitApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

// Builds the API service from the client registered in the same module.
val ApiServiceFactory: Function2<Scope, ParametersHolder, SkitApi> = { scope, _ ->
    val retrofitClient: Retrofit = scope.get()
    createApiService(retrofitClient)
}

/**
 * Retrofit requires SkitApi to be an interface and throws otherwise.
 */
fun createApiService(retrofit: Retrofit): SkitApi {
    return retrofit.create(SkitApi::class.java)
}
