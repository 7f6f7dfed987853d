/*
 * Koin definition for LoginActivityViewModel, passed to viewModel in appModule; every invoke
 * builds a new instance from the scope.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// ViewModel
internal object LoginActivityViewModelDefinition : Function2<Scope, ParametersHolder, com.app.skit.modules.index.login.LoginActivityViewModel> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): com.app.skit.modules.index.login.LoginActivityViewModel {
        // Arguments are positional, local repository first; a missing registration for either type
        // makes scope.get throw, and the parameters in it are unused.
        return com.app.skit.modules.index.login.LoginActivityViewModel(
            scope.get<LocalDataRepository>(),
            scope.get<DataRepository>()
        )
    }
}
