/*
 * Builds a VideoPlayActivityViewModel for Koin from the scope's LocalDataRepository and
 * DataRepository; passed parameters are ignored.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.main.video.play.VideoPlayActivityViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Both lookups must succeed, or Koin throws before the view model exists.
 */
val VideoPlayActivityViewModelFactory: Function2<Scope, ParametersHolder, VideoPlayActivityViewModel> =
    { scope, _ ->
        VideoPlayActivityViewModel(
            localDataRepository = scope.get<LocalDataRepository>(),
            dataRepository = scope.get<DataRepository>()
        )
    }
