package app.di

import app.net.ApiService
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val appModule = module {

    // Retrofit is not declared in this module, so another loaded module must provide it. The
    // ApiService is then built once and shared.
    single { createApiService(get()) }

    viewModel(definition = SettingsActivityViewModelDefinition)
    viewModel(definition = WithdrawActivityViewModelDefinition)
    viewModel(definition = LoginActivityViewModelDefinition)
    viewModel(definition = WithdrawHistoryActivityViewModelDefinition)
    viewModel(definition = WelfareFragmentViewModelDefinition)
    viewModel(definition = WelfareRecommendViewModelDefinition)
    viewModel(definition = WelfareTaskViewModelDefinition)
    viewModel(definition = TheaterSearchActivityViewModelDefinition)
    viewModel(definition = UserCollectActivityViewModelDefinition)
    viewModel(definition = VideoHistoryActivityViewModelDefinition)
    viewModel(definition = WebViewActivityViewModelDefinition)
    viewModel(definition = UserCollectFragmentViewModelDefinition)
    viewModel(definition = AdsVideoActivityViewModelDefinition)

}

/**
 * Retrofit requires ApiService to be an interface and throws otherwise.
 */
fun createApiService(retrofit: Retrofit): ApiService {
    return retrofit.create(ApiService::class.java)
}
