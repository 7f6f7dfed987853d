/*
 * Koin definition for UserCollectActivityViewModel, passed to viewModel in appModule; every invoke
 * creates a new instance.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// ViewModel
internal object UserCollectActivityViewModelDefinition : Function2<Scope, ParametersHolder, com.app.skit.modules.mine.collect.UserCollectActivityViewModel> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): com.app.skit.modules.mine.collect.UserCollectActivityViewModel {
        // LocalDataRepository and DataRepository are resolved from the scope in that positional
        // order; parameters supplied at injection have no effect here.
        return com.app.skit.modules.mine.collect.UserCollectActivityViewModel(
            scope.get<LocalDataRepository>(),
            scope.get<DataRepository>()
        )
    }
}
