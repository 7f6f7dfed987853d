/*
 * Gives the sign-out view model the local and remote repositories resolved from the scope and
 * ignores passed parameters.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.mine.settings.out.SignOutActivityViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SignOutActivityViewModelDefinition : Function2<Scope, ParametersHolder, SignOutActivityViewModel> {


    //单例
    companion object {
        @JvmStatic
        val instance = SignOutActivityViewModelDefinition()
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): SignOutActivityViewModel {


        // Order must follow the constructor, local then remote. Koin throws if either is
        // unregistered.
        return SignOutActivityViewModel(
            scope.get<LocalDataRepository>(),
            scope.get<DataRepository>()
        )
    }

}
