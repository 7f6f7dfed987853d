/*
 * Builds a TheaterFragmentViewModel for Koin from the scope's LocalDataRepository and
 * DataRepository; passed parameters are ignored.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.theater.TheaterFragmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The arguments are named, so their order here need not match the constructor's parameter order.
 */
val TheaterFragmentViewModelFactory: Function2<Scope, ParametersHolder, TheaterFragmentViewModel> =
    { scope, _ ->
        TheaterFragmentViewModel(
            localDataRepository = scope.get<LocalDataRepository>(),
            dataRepository = scope.get<DataRepository>()
        )
    }
