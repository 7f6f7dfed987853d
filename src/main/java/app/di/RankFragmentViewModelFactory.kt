/*
 * Builds a RankFragmentViewModel for Koin with the scope's DataRepository; it reads no parameters,
 * so callers cannot vary its input.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.modules.theater.rank.RankFragmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val RankFragmentViewModelFactory: Function2<Scope, ParametersHolder, RankFragmentViewModel> =
    { scope, _ ->
        RankFragmentViewModel(
            dataRepository = scope.get<DataRepository>()
        )
    }
