/*
 * Builds a FollowFragmentViewModel for Koin, using neither the scope nor any passed parameters.
 */
package app.di

import com.app.skit.modules.follow.FollowFragmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val FollowFragmentViewModelFactory: Function2<Scope, ParametersHolder, FollowFragmentViewModel> =
    { _, _ ->
        FollowFragmentViewModel()
    }
