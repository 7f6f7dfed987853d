/*
 * Koin definition for AdsVideoActivityViewModel, registered through viewModel in appModule; each
 * invoke constructs a fresh instance.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// ViewModel
internal object AdsVideoActivityViewModelDefinition : Function2<Scope, ParametersHolder, com.app.skit.modules.welfare.ads.AdsVideoActivityViewModel> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): com.app.skit.modules.welfare.ads.AdsVideoActivityViewModel {
        // Both repositories are resolved from the scope, and resolution fails if either is
        // unregistered; injection parameters passed in it are ignored.
        return com.app.skit.modules.welfare.ads.AdsVideoActivityViewModel(
            scope.get<LocalDataRepository>(),
            scope.get<DataRepository>()
        )
    }
}
