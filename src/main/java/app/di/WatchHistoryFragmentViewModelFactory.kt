/*
 * Builds a WatchHistoryFragmentViewModel for Koin from the DataRepository resolved in the given
 * scope; passed parameters are ignored.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.modules.follow.history.WatchHistoryFragmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val WatchHistoryFragmentViewModelFactory: Function2<Scope, ParametersHolder, WatchHistoryFragmentViewModel> =
    { scope, _ ->
        WatchHistoryFragmentViewModel(
            dataRepository = scope.get<DataRepository>()
        )
    }
