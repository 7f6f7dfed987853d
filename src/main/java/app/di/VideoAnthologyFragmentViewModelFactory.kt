/*
 * Builds a VideoAnthologyFragmentViewModel for Koin from the scope's LocalDataRepository and
 * DataRepository, ignoring passed parameters.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.main.video.play.anthology.VideoAnthologyFragmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * LocalDataRepository is resolved first, because Kotlin evaluates arguments in written order; a
 * failed lookup aborts construction.
 */
val VideoAnthologyFragmentViewModelFactory: Function2<Scope, ParametersHolder, VideoAnthologyFragmentViewModel> =
    { scope, _ ->
        VideoAnthologyFragmentViewModel(
            localDataRepository = scope.get<LocalDataRepository>(),
            dataRepository = scope.get<DataRepository>()
        )
    }
