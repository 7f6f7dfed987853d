/*
 * Koin definition that builds the ads-play view model. The resolving scope supplies both
 * repositories, and the parameters holder is ignored.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.main.ads.AdsPlayActivityViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdsPlayActivityViewModelDefinition : Function2<Scope, ParametersHolder, AdsPlayActivityViewModel> {


    //单例
    companion object {
        @JvmStatic
        val instance = AdsPlayActivityViewModelDefinition()
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): AdsPlayActivityViewModel {


        // The local repository comes first, then the remote one. Koin throws if either type has no
        // registered definition.
        return AdsPlayActivityViewModel(
            scope.get<LocalDataRepository>(),
            scope.get<DataRepository>()
        )
    }


}
