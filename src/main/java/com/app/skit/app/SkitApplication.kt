package com.app.skit.app

import android.app.Application
import android.view.View
import app.di.appModules
import com.blankj.utilcode.util.Utils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * The application: starts the helpers (Utils) and Koin with every module of app/di.
 */
class SkitApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        startKoin {
            androidContext(this@SkitApplication)
            modules(appModules)
        }
        // The lists refresh through a header and load more through a footer: plain ones
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> RefreshHeaderWrapper(View(context)) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> object : RefreshFooterWrapper(View(context)) {
            override fun setNoMoreData(noMoreData: Boolean) = true
        } }
    }

    /**
     * Called only where the process is emulated (Robolectric ends each test's application so):
     * Koin stops with the application, and the next one starts it anew.
     */
    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}
