/*
 * Koin definition for TheaterSearchActivityViewModel, registered by appModule through viewModel;
 * each invoke returns a newly built instance.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// ViewModel
internal object TheaterSearchActivityViewModelDefinition : Function2<Scope, ParametersHolder, com.app.skit.modules.theater.search.TheaterSearchActivityViewModel> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): com.app.skit.modules.theater.search.TheaterSearchActivityViewModel {
        // Both repositories are fetched from the scope in constructor order, local first;
        // scope.get throws if either is unregistered, and it is never read.
        return com.app.skit.modules.theater.search.TheaterSearchActivityViewModel(
            scope.get<LocalDataRepository>(),
            scope.get<DataRepository>()
        )
    }
}
