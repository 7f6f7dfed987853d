/*
 * Builds the invite-code view model from the remote data repository in the current scope, leaving
 * the parameters holder unused.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.modules.mine.invite.InviteCodeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InviteCodeViewModelDefinition : Function2<Scope, ParametersHolder, InviteCodeViewModel> {


    //单例
    companion object {
        @JvmStatic
        val instance = InviteCodeViewModelDefinition()
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): InviteCodeViewModel {

        // Constructed anew on every invocation.
        return InviteCodeViewModel(
            scope.get<DataRepository>()
        )

    }
}
