/*
 * Koin definition for WithdrawHistoryActivityViewModel, which appModule registers through
 * viewModel; each invoke returns a newly constructed instance.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// ViewModel
internal object WithdrawHistoryActivityViewModelDefinition : Function2<Scope, ParametersHolder, com.app.skit.modules.mine.wallet.history.WithdrawHistoryActivityViewModel> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): com.app.skit.modules.mine.wallet.history.WithdrawHistoryActivityViewModel {
        // LocalDataRepository is passed first and DataRepository second, both pulled from the
        // scope; scope.get throws when either is unregistered, and any parameters in it are
        // ignored.
        return com.app.skit.modules.mine.wallet.history.WithdrawHistoryActivityViewModel(
            scope.get<LocalDataRepository>(),
            scope.get<DataRepository>()
        )
    }
}
