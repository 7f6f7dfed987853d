/*
 * Koin definition for SettingsActivityViewModel, which appModule hands to viewModel; each call
 * constructs a new ViewModel.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// ViewModel
internal object SettingsActivityViewModelDefinition : Function2<Scope, ParametersHolder, com.app.skit.modules.mine.settings.SettingsActivityViewModel> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): com.app.skit.modules.mine.settings.SettingsActivityViewModel {
        // The local repository is passed first and DataRepository second, both looked up in the
        // scope; any injection parameters are ignored.
        return com.app.skit.modules.mine.settings.SettingsActivityViewModel(
            scope.get<LocalDataRepository>(),
            scope.get<DataRepository>()
        )
    }
}
