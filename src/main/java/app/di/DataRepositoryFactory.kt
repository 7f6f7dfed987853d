/*
 * Builds a DataRepository for Koin from the SkitApi and LocalDataRepository resolved in the given
 * scope; passed parameters are ignored.
 */
package app.di

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import app.net.SkitApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val DataRepositoryFactory: Function2<Scope, ParametersHolder, DataRepository> = { scope, _ ->
    DataRepository(
        apiService = scope.get<SkitApi>(),
        localDataRepository = scope.get<LocalDataRepository>()
    )
}
