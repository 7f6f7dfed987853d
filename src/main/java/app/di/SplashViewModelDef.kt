/*
 * Builds a SplashActivityViewModel2 from the LocalDataRepository and DataRepository held in the
 * Koin scope; as a Function2 it can act as a Koin definition, and it ignores the parameters.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.index.SplashActivityViewModel2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SplashViewModelDef : Function2<Scope, ParametersHolder, SplashActivityViewModel2> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ) = SplashActivityViewModel2(
        scope.get<LocalDataRepository>(),
        scope.get<DataRepository>()
    )
}
