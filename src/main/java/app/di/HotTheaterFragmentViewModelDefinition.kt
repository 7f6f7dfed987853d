/*
 * Hands the hot-theater fragment view model the remote data repository taken from the resolving
 * scope, ignoring any passed parameters.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.modules.theater.hot.HotTheaterFragmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class HotTheaterFragmentViewModelDefinition :
    Function2<Scope, ParametersHolder, HotTheaterFragmentViewModel> {


    //单例
    companion object {
        /**
         * Sharing one copy does not change results, since invoke keeps no state between calls.
         */
        @JvmStatic
        val instance = HotTheaterFragmentViewModelDefinition()
    }


    override fun invoke(scope: Scope, parameters: ParametersHolder): HotTheaterFragmentViewModel {

        return HotTheaterFragmentViewModel(

            scope.get<DataRepository>()
        )

    }


}
