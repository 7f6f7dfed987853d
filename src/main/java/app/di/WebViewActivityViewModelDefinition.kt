/*
 * Koin definition for WebViewActivityViewModel, registered by appModule through viewModel; every
 * invoke builds a new instance.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// ViewModel
internal object WebViewActivityViewModelDefinition : Function2<Scope, ParametersHolder, com.app.skit.modules.main.web.WebViewActivityViewModel> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): com.app.skit.modules.main.web.WebViewActivityViewModel {
        // Both repositories are looked up in the scope, local first, and a missing registration
        // makes scope.get throw; injection parameters are not read.
        return com.app.skit.modules.main.web.WebViewActivityViewModel(
            scope.get<LocalDataRepository>(),
            scope.get<DataRepository>()
        )
    }
}
