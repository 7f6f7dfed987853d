/*
 * Builds a LocalDataRepository for Koin around the AppStorage resolved from the scope; Koin throws
 * if AppStorage is not resolvable.
 */
package app.di

import com.app.skit.data.AppStorage
import com.app.skit.data.repository.LocalDataRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val LocalDataRepositoryFactory: Function2<Scope, ParametersHolder, LocalDataRepository> =
    { scope, _ ->
        LocalDataRepository(
            appStorage = scope.get<AppStorage>()
        )
    }
