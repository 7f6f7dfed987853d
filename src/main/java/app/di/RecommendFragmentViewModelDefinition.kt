/*
 * Builds the recommend fragment view model from the local and remote repositories in the scope,
 * without reading the passed parameters.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.main.recommend.RecommendFragmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RecommendFragmentViewModelDefinition :
    Function2<Scope, ParametersHolder, RecommendFragmentViewModel> {


    //单例
    companion object {
        @JvmStatic
        val instance = RecommendFragmentViewModelDefinition()
    }


    override fun invoke(scope: Scope, parameters: ParametersHolder): RecommendFragmentViewModel {

        // Each call yields a separate view model; whether one is reused is up to the registration.
        return RecommendFragmentViewModel(
            scope.get<LocalDataRepository>(),
            scope.get<DataRepository>()
        )
    }


}
