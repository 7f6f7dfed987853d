/*
 * Builds the reward-ad view model from only the local data repository in the resolving scope; the
 * parameters holder is not read.
 */
package app.di

import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.ads.tencent.reward.RewardAdViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RewardAdViewModelDefinition : Function2<Scope, ParametersHolder, RewardAdViewModel> {


    //单例
    companion object {
        @JvmStatic
        val instance = RewardAdViewModelDefinition()
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): RewardAdViewModel {


        // A new instance is created on every call.
        return RewardAdViewModel(
            scope.get<LocalDataRepository>()
        )

    }


}
