/*
 * Creates the classify fragment view model. Its constructor takes no arguments, so neither the
 * scope nor the parameters holder is consulted.
 */
package app.di

import com.app.skit.modules.classify.ClassifyFragmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ClassifyFragmentViewModelDefinition :
    Function2<Scope, ParametersHolder, ClassifyFragmentViewModel> {


    //单例
    companion object {
        @JvmStatic
        val instance = ClassifyFragmentViewModelDefinition()
    }


    override fun invoke(scope: Scope, parameters: ParametersHolder): ClassifyFragmentViewModel {

        return ClassifyFragmentViewModel()
    }

}
