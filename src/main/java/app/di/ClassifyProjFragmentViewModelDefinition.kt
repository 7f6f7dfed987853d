/*
 * Wires the classify-project fragment view model to the local and remote repositories resolved
 * from the current scope.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.classify.proj.ClassifyProjFragmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ClassifyProjFragmentViewModelDefinition : Function2<Scope, ParametersHolder, ClassifyProjFragmentViewModel> {


    //单例
    companion object {
        @JvmStatic
        val instance = ClassifyProjFragmentViewModelDefinition()
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): ClassifyProjFragmentViewModel {

        // Each invocation creates a fresh view model. Argument order must match the constructor:
        // local repository before remote.
        return ClassifyProjFragmentViewModel(
            scope.get<LocalDataRepository>(),
            scope.get<DataRepository>()
        )
    }

}
