/*
 * Builds a UserVipActivityViewModel, passing the LocalDataRepository and DataRepository from the
 * Koin scope by parameter name; as a Function2 it can act as a Koin definition, and it ignores the
 * parameters.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.mine.vip.UserVipActivityViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserVipViewModelDef : Function2<Scope, ParametersHolder, UserVipActivityViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ) = UserVipActivityViewModel(
        localDataRepository = scope.get<LocalDataRepository>(),
        dataRepository = scope.get<DataRepository>()
    )
}
