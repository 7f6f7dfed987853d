/*
 * Serves as a Koin definition for MainFragmentViewModel, which it builds with no dependencies and
 * without reading the parameters.
 */
package app.di

import com.app.skit.modules.main.MainFragmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MainFragmentViewModelDef : Function2<Scope, ParametersHolder, MainFragmentViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ) = MainFragmentViewModel()
}
