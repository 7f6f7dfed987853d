/*
 * Builds the follow-drama view model with only the remote data repository from the scope; the
 * parameters are unused.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.modules.main.drama.FollowDramaViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FollowDramaViewModelDefinition : Function2<Scope, ParametersHolder, FollowDramaViewModel> {


    //单例
    companion object {
        @JvmStatic
        val instance = FollowDramaViewModelDefinition()
    }


    override fun invoke(scope: Scope, parameters: ParametersHolder): FollowDramaViewModel {


        // Resolution fails with a Koin exception if no DataRepository is registered.
        return FollowDramaViewModel(
            scope.get<DataRepository>()
        )
    }


}
