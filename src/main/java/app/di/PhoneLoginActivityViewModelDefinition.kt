/*
 * Supplies the phone-login view model with the local and remote repositories from the resolving
 * scope; the parameters holder is ignored.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.index.login.PhoneLoginActivityViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PhoneLoginActivityViewModelDefinition : Function2<Scope, ParametersHolder, PhoneLoginActivityViewModel> {


    //单例
    companion object {
        @JvmStatic
        val instance = PhoneLoginActivityViewModelDefinition()
    }


    //ViewModel初始化
    override fun invoke(scope: Scope, parameters: ParametersHolder): PhoneLoginActivityViewModel {

        // The local repository precedes the remote one to match the constructor. A missing
        // definition for either makes Koin throw.
        return PhoneLoginActivityViewModel(
            scope.get<LocalDataRepository>(),
            scope.get<DataRepository>()
        )

    }
}
