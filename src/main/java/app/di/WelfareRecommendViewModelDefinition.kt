/*
 * Koin definition for WelfareRecommendViewModel, which appModule registers through viewModel; each
 * call returns a new ViewModel.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// ViewModel
internal object WelfareRecommendViewModelDefinition : Function2<Scope, ParametersHolder, com.app.skit.modules.welfare.recommend.WelfareRecommendViewModel> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): com.app.skit.modules.welfare.recommend.WelfareRecommendViewModel {
        // The single constructor argument is DataRepository, taken from the scope; injection
        // parameters in it play no part.
        return com.app.skit.modules.welfare.recommend.WelfareRecommendViewModel(
            scope.get<DataRepository>()
        )
    }
}
