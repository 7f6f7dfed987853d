/*
 * Builds an AboutUsActivityViewModel for Koin, resolving no dependencies and ignoring any passed
 * parameters.
 */
package app.di

import com.app.skit.modules.mine.about.AboutUsActivityViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AboutUsActivityViewModelFactory: Function2<Scope, ParametersHolder, AboutUsActivityViewModel> =
    { scope, _ ->
        AboutUsActivityViewModel()
    }
