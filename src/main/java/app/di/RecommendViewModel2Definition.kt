/*
 * Produces RecommendViewModel2 from the local and remote repositories resolved in the calling
 * scope; the parameters play no part.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.main.recommend.RecommendViewModel2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RecommendViewModel2Definition : Function2<Scope, ParametersHolder, RecommendViewModel2> {

    //单例
    companion object {
        @JvmStatic
        val instance = RecommendViewModel2Definition()
    }


    override fun invoke(scope: Scope, parameters: ParametersHolder): RecommendViewModel2 {


        // A fresh instance is built per call, with the repositories passed local first, then
        // remote.
        return RecommendViewModel2(
            scope.get<LocalDataRepository>(),
            scope.get<DataRepository>()
        )
    }


}
