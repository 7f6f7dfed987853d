/*
 * Creates a no-argument video-history fragment view model on each call, drawing nothing from the
 * scope or the parameters.
 */
package app.di

import com.app.skit.modules.main.history.VideoHistoryFragmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VideoHistoryFragmentViewModelDefinition :
    Function2<Scope, ParametersHolder, VideoHistoryFragmentViewModel> {


    //单例
    companion object {
        /**
         * One shared definition object used for registration.
         */
        @JvmStatic
        val instance = VideoHistoryFragmentViewModelDefinition()
    }


    override fun invoke(scope: Scope, parameters: ParametersHolder): VideoHistoryFragmentViewModel {
        return VideoHistoryFragmentViewModel()
    }

}
