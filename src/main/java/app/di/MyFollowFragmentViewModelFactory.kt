/*
 * Builds a MyFollowFragmentViewModel for Koin, passing the scope's DataRepository as its
 * repository argument and ignoring passed parameters.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.modules.follow.my.MyFollowFragmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val MyFollowFragmentViewModelFactory: Function2<Scope, ParametersHolder, MyFollowFragmentViewModel> =
    { scope, _ ->
        MyFollowFragmentViewModel(
            repository = scope.get<DataRepository>()
        )
    }
