/*
 * Builds a TheaterContentFragmentViewModel for Koin from the scope's LocalDataRepository and
 * DataRepository, ignoring passed parameters.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.theater.content.TheaterContentFragmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each invocation constructs a new view model; whether it is reused depends on how Koin registers
 * this lambda.
 */
val TheaterContentFragmentViewModelFactory: Function2<Scope, ParametersHolder, TheaterContentFragmentViewModel> =
    { scope, _ ->
        TheaterContentFragmentViewModel(
            localDataRepository = scope.get<LocalDataRepository>(),
            dataRepository = scope.get<DataRepository>()
        )
    }
