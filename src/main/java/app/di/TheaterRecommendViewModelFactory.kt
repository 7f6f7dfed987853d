/*
 * Builds a TheaterRecommendViewModel for Koin from the scope's DataRepository; if that type is not
 * resolvable, Koin throws instead.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.modules.theater.recommend.TheaterRecommendViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val TheaterRecommendViewModelFactory: Function2<Scope, ParametersHolder, TheaterRecommendViewModel> =
    { scope, _ ->
        TheaterRecommendViewModel(
            dataRepository = scope.get<DataRepository>()
        )
    }
