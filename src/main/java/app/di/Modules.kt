/*
 * Groups the app's Koin definitions into modules: dataModule registers singletons, so each object
 * is shared for as long as Koin runs, and viewModelModule registers view models, which are tied to
 * the screen that owns them. appModules places these two modules on either side of appModule. Koin
 * looks definitions up by type when something is injected, so the order of the lines within a
 * module does not decide the order in which objects are built.
 */
package app.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * 数据层：Retrofit、SkitApi、本地存储与仓库，均为单例
 */
val dataModule = module {
    // A single builds its object on the first request rather than when the module loads, and
    // returns that same instance to every later request for its type.
    single(definition = RetrofitClientDefinition.instance)
    single(definition = ApiServiceFactory)
    single(definition = AppStorageDefinition.instance)
    single(definition = LocalDataRepositoryFactory)
    single(definition = DataRepositoryFactory)
}

/**
 * 页面的 ViewModel（appModule 之外的）
 */
val viewModelModule = module {
    // A viewModel definition gives each ViewModelStoreOwner its own instance, which is kept across
    // configuration changes and cleared when that owner is finally destroyed.
    viewModel(definition = AboutUsActivityViewModelFactory)
    viewModel(definition = AdsPlayActivityViewModelDefinition.instance)
    viewModel(definition = CashRecordViewModelDef)
    viewModel(definition = ClassifyFragmentViewModelDefinition.instance)
    viewModel(definition = ClassifyProjFragmentViewModelDefinition.instance)
    viewModel(definition = ClassifyProjIndexViewModelFactory)
    viewModel(definition = CoinRecordViewModelDef)
    viewModel(definition = FollowDramaViewModelDefinition.instance)
    viewModel(definition = FollowFragmentViewModelFactory)
    viewModel(definition = HotTheaterFragmentViewModelDefinition.instance)
    viewModel(definition = IncomeActivityViewModelDefinition.instance)
    viewModel(definition = InviteCodeViewModelDefinition.instance)
    viewModel(definition = MainFragmentViewModelDef)
    viewModel(definition = MineFragmentViewModelDef)
    viewModel(definition = MyFollowFragmentViewModelFactory)
    viewModel(definition = PhoneLoginActivityViewModelDefinition.instance)
    viewModel(definition = RankFragmentViewModelFactory)
    viewModel(definition = RecommendViewModel2Definition.instance)
    viewModel(definition = RewardAdViewModelDefinition.instance)
    viewModel(definition = SignOutActivityViewModelDefinition.instance)
    viewModel(definition = TheaterContentFragmentViewModelFactory)
    viewModel(definition = TheaterFragmentViewModelFactory)
    viewModel(definition = TheaterRecommendViewModelFactory)
    viewModel(definition = UserVipViewModelDef)
    viewModel(definition = VideoAnthologyFragmentViewModelFactory)
    viewModel(definition = VideoCollectionFragmentViewModelDefinition.instance)
    viewModel(definition = VideoDetailsActivityViewModelFactory)
    viewModel(definition = VideoHistoryFragmentViewModelDefinition.instance)
    viewModel(definition = WatchHistoryFragmentViewModelFactory)
    viewModel(definition = VideoPlayActivityViewModelFactory)
    viewModel(definition = SplashViewModelDef)
    viewModel(definition = MainActivityViewModelDef)
    viewModel(definition = RecommendFragmentViewModelDefinition.instance)
    viewModel(definition = RankContentViewModelFactory)
}

/**
 * Every module that Koin is started with.
 */
val appModules: List<Module> = listOf(dataModule, appModule, viewModelModule)
