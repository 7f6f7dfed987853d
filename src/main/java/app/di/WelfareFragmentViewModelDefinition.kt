/*
 * Koin definition for WelfareFragmentViewModel, passed to viewModel in appModule; each invoke
 * constructs a new instance.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// ViewModel
internal object WelfareFragmentViewModelDefinition : Function2<Scope, ParametersHolder, com.app.skit.modules.welfare.WelfareFragmentViewModel> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): com.app.skit.modules.welfare.WelfareFragmentViewModel {
        // Only DataRepository is resolved from the scope here; scope.get throws if it is
        // unregistered, and parameters in it are ignored.
        return com.app.skit.modules.welfare.WelfareFragmentViewModel(
            scope.get<DataRepository>()
        )
    }
}
