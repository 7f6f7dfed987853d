/*
 * Builds a RankContentViewModel for Koin from the DataRepository resolved in the given scope,
 * ignoring any passed parameters.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.modules.theater.rank.content.RankContentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val RankContentViewModelFactory: Function2<Scope, ParametersHolder, RankContentViewModel> =
    { scope, _ ->
        RankContentViewModel(
            dataRepository = scope.get<DataRepository>()
        )
    }
