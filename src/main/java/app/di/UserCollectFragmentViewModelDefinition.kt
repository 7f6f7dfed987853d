/*
 * Koin definition for UserCollectFragmentViewModel, registered by appModule through viewModel;
 * each call builds a new ViewModel.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.mine.collect.fragment.UserCollectFragmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// ViewModel
internal object UserCollectFragmentViewModelDefinition : Function2<Scope, ParametersHolder, UserCollectFragmentViewModel> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): UserCollectFragmentViewModel {
        // The two repositories come from the scope, local first, and scope.get throws when either
        // has no definition; injection parameters are ignored.
        return UserCollectFragmentViewModel(
            scope.get<LocalDataRepository>(),
            scope.get<DataRepository>()
        )
    }
}
