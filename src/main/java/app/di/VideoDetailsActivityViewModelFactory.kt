/*
 * Builds a VideoDetailsActivityViewModel for Koin from the scope's LocalDataRepository and
 * DataRepository; passed parameters are ignored.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.main.video.details.VideoDetailsActivityViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Here the constructor takes them as localRepository and repository rather than the names used by
 * the other view models.
 */
val VideoDetailsActivityViewModelFactory: Function2<Scope, ParametersHolder, VideoDetailsActivityViewModel> =
    { scope, _ ->
        VideoDetailsActivityViewModel(
            localRepository = scope.get<LocalDataRepository>(),
            repository = scope.get<DataRepository>()
        )
    }
