/*
 * Builds a CoinRecordFragmentViewModel from the LocalDataRepository and DataRepository held in the
 * Koin scope; as a Function2 it can act as a Koin definition, and it ignores the parameters.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.mine.wallet.income.coin.CoinRecordFragmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CoinRecordViewModelDef : Function2<Scope, ParametersHolder, CoinRecordFragmentViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ) = CoinRecordFragmentViewModel(
        scope.get<LocalDataRepository>(),
        scope.get<DataRepository>()
    )
}
