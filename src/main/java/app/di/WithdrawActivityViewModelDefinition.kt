/*
 * Koin definition for WithdrawActivityViewModel, passed to viewModel in appModule; every invoke
 * builds a new instance.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// ViewModel
internal object WithdrawActivityViewModelDefinition : Function2<Scope, ParametersHolder, com.app.skit.modules.mine.wallet.WithdrawActivityViewModel> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): com.app.skit.modules.mine.wallet.WithdrawActivityViewModel {
        // Both repositories are resolved from the scope in positional order, local first;
        // scope.get throws if either lacks a definition, and it is unused.
        return com.app.skit.modules.mine.wallet.WithdrawActivityViewModel(
            scope.get<LocalDataRepository>(),
            scope.get<DataRepository>()
        )
    }
}
