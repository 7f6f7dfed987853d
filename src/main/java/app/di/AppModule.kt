/*
 * Declares the Koin module: one shared API service and a ViewModel definition per screen, each an
 * object in this package that builds its ViewModel from repositories in the scope.
 */
package app.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val appModule = module {

    // single keeps one instance for the container's lifetime, and get() resolves the argument to
    // createApiService by type when the service is first requested.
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
