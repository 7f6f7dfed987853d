/*
 * Returns a new no-argument video-collection fragment view model per call. Nothing is resolved
 * from the scope, and the parameters are ignored.
 */
package app.di

import com.app.skit.modules.main.collection.VideoCollectionFragmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VideoCollectionFragmentViewModelDefinition :
    Function2<Scope, ParametersHolder, VideoCollectionFragmentViewModel> {


    //单例
    companion object {
        /**
         * One shared definition object that registration code can pass around.
         */
        @JvmStatic
        val instance = VideoCollectionFragmentViewModelDefinition()
    }


    override fun invoke(scope: Scope, parameters: ParametersHolder): VideoCollectionFragmentViewModel {
        return VideoCollectionFragmentViewModel()
    }

}
