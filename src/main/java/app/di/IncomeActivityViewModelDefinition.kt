/*
 * Produces the wallet income view model, fed with the local and remote repositories resolved from
 * the scope; the parameters are not read.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.mine.wallet.income.IncomeActivityViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class IncomeActivityViewModelDefinition : Function2<Scope, ParametersHolder, IncomeActivityViewModel> {


    //单例
    companion object {
        @JvmStatic
        val instance = IncomeActivityViewModelDefinition()
    }


    override fun invoke(scope: Scope, parameters: ParametersHolder): IncomeActivityViewModel {

        // A new view model is built per call. Koin throws if either repository lacks a definition.
        return IncomeActivityViewModel(
            scope.get<LocalDataRepository>(),
            scope.get<DataRepository>()
        )
    }


}
