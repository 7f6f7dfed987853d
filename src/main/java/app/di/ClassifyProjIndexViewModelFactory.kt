/*
 * Builds a ClassifyProjIndexViewModel for Koin from the scope's LocalDataRepository and
 * DataRepository, ignoring passed parameters.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.classify.proj.index.ClassifyProjIndexViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Both types must be resolvable, or Koin throws before the view model is constructed.
 */
val ClassifyProjIndexViewModelFactory: Function2<Scope, ParametersHolder, ClassifyProjIndexViewModel> =
    { scope, _ ->
        ClassifyProjIndexViewModel(
            localDataRepository = scope.get<LocalDataRepository>(),
            dataRepository = scope.get<DataRepository>()
        )
    }
