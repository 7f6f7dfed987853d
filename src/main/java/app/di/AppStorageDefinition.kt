/*
 * Returns a new AppStorage on each call and takes nothing from the scope or the parameters; any
 * reuse depends on how it is registered.
 */
package app.di

import com.app.skit.data.AppStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AppStorageDefinition :  Function2<Scope, ParametersHolder, AppStorage>{


    //单例
    companion object{
        @JvmStatic
        val instance = AppStorageDefinition()
    }


    override fun invoke(scope: Scope, parameters: ParametersHolder): AppStorage {
        return AppStorage()
    }


}
