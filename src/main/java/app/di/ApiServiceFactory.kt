package app.di

import app.net.SkitApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import wi.c0

// Builds the API service from the client registered in the same module.
val ApiServiceFactory: Function2<Scope, ParametersHolder, SkitApi> = { scope, _ ->
    val retrofitClient: c0 = scope.get()
    createApiService(retrofitClient)
}
