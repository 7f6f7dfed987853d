package app.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * 数据层：Retrofit、SkitApi、本地存储与仓库，均为单例
 */
val dataModule = module {
    single(definition = RetrofitClientDefinition.instance)
    single(definition = ApiServiceFactory)
    single(definition = AppStorageDefinition.instance)
    single(definition = LocalDataRepositoryFactory)
    single(definition = DataRepositoryFactory)
}

/**
 * Every module that Koin is started with.
 */
val appModules: List<Module> = listOf(dataModule)
