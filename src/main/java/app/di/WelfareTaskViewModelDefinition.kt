/*
 * Koin definition for WelfareTaskViewModel, registered by appModule via viewModel; each invoke
 * creates a fresh instance.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// ViewModel
internal object WelfareTaskViewModelDefinition : Function2<Scope, ParametersHolder, com.app.skit.modules.welfare.task.WelfareTaskViewModel> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): com.app.skit.modules.welfare.task.WelfareTaskViewModel {
        // The local repository comes first and DataRepository second, both resolved from the
        // scope; parameters passed at injection are ignored.
        return com.app.skit.modules.welfare.task.WelfareTaskViewModel(
            scope.get<LocalDataRepository>(),
            scope.get<DataRepository>()
        )
    }
}
