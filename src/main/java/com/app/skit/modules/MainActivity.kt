package com.app.skit.modules

import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import binding.DataBindingConfig
import com.app.skit.BR
import com.app.skit.R
import com.app.skit.data.event.AppEvent
import com.app.skit.databinding.ActivityMainBinding
import com.app.skit.modules.follow.history.WatchHistoryFragment
import com.app.skit.modules.follow.my.MyFollowFragment
import com.app.skit.modules.theater.rank.RankFragment
import com.drake.channel.receiveEvent
import com.app.skit.modules.main.recommend.Recommend2Fragment
import com.pepper.common.mvvm.MvvmActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.skit.utils.StatusBarUtils

/**
 * 主页：底部 tab 切换各页面；AppEvent.SwitchMainPage 切到指定 tab，AppEvent.TokenExpiredEvent 退出登录
 */
class MainActivity : MvvmActivity<ActivityMainBinding, MainActivityViewModel>() {

    /** The tabs, in order: each a title and how its page is made. A page adds itself here. */
    val tabs: List<Pair<String, () -> Fragment>> = listOf(
        "推荐" to { Recommend2Fragment() },
        "排行" to { RankFragment() },
        "追剧" to { MyFollowFragment() },
        "历史" to { WatchHistoryFragment() },
    )

    override val viewModel: MainActivityViewModel by viewModel()

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_main, BR.viewModel, viewModel)

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBar(this, 0, false)
        tabs.forEachIndexed { index, (title, _) ->
            dataBinding.llTabBar.addView(TextView(this).apply {
                text = title
                gravity = Gravity.CENTER
                setOnClickListener { viewModel.setTabIndex(index) }
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        }
        // The tab index is handed on only when it changes, so the first tab is shown here.
        showTab(viewModel.tabIndex.value ?: 0)
        viewModel.tabIndex.observe(this) { showTab(it) }
        receiveEvent<AppEvent.SwitchMainPage> { viewModel.setTabIndex(it.index) }
        receiveEvent<AppEvent.SaveWatchSkitData> { viewModel.saveWatchSkitData(it.skitId, it.skitProgress, it.totalDuration) }
        receiveEvent<AppEvent.TokenExpiredEvent> { viewModel.logout() }
    }

    // Each page is made once, by its tag, and kept; only the current one is shown and resumed, so
    // a hidden one is paused (onInvisible) and resumes when shown again.
    private fun showTab(index: Int) {
        if (index !in tabs.indices) return
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.fragments.forEach { transaction.hide(it).setMaxLifecycle(it, Lifecycle.State.STARTED) }
        val page = supportFragmentManager.findFragmentByTag("tab$index")
        if (page == null) {
            transaction.add(R.id.fl_container, tabs[index].second(), "tab$index")
        } else {
            transaction.show(page).setMaxLifecycle(page, Lifecycle.State.RESUMED)
        }
        transaction.commitNow()
        for (i in 0 until dataBinding.llTabBar.childCount) {
            dataBinding.llTabBar.getChildAt(i).isSelected = i == index
        }
    }
}
