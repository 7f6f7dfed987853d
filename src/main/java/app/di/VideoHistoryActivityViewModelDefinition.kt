/*
 * Koin definition for VideoHistoryActivityViewModel, passed to viewModel in appModule; each invoke
 * constructs a fresh instance.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// ViewModel
internal object VideoHistoryActivityViewModelDefinition : Function2<Scope, ParametersHolder, com.app.skit.modules.mine.history.VideoHistoryActivityViewModel> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): com.app.skit.modules.mine.history.VideoHistoryActivityViewModel {
        // Arguments follow the constructor by position, with the local repository first, both
        // resolved from the scope; the ParametersHolder it goes unused.
        return com.app.skit.modules.mine.history.VideoHistoryActivityViewModel(
            scope.get<LocalDataRepository>(),
            scope.get<DataRepository>()
        )
    }
}
