/*
 * Builds the rank page from the view model's tab list, with one ViewPager2 page per tab whose
 * fragment gets the tab's id in its arguments, and TabLayoutMediator taking each tab's title from
 * the same list. The view model's loadState chooses between the error view and the content.
 */
package com.app.skit.modules.theater.rank

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.skit.transition.ErrorState
import app.skit.transition.LoadingState
import base.LoadState
import binding.DataBindingConfig
import com.app.skit.BR
import com.app.skit.R
import com.app.skit.databinding.FragmentRankBinding
import com.app.skit.modules.theater.rank.content.RankContentFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.pepper.common.mvvm.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 排行榜：每个榜单一个 tab，页面是带 tabId 参数的 RankContentFragment；榜单加载失败显示错误页，可重新加载
 */
class RankFragment : MvvmFragment<FragmentRankBinding, RankFragmentViewModel>() {

    override val viewModel: RankFragmentViewModel by viewModel()

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_rank, BR.viewModel, viewModel)

    override fun initView(savedInstanceState: Bundle?) {
        // The reload button sits inside the ErrorState view, so its listener is set once here,
        // when the view is built.
        dataBinding.stateLayout.getStateView(ErrorState::class.java).findViewById<View>(R.id.btn_reload)
            .setOnClickListener {
                // Loading is shown first so the error view goes away at once; the next loadState
                // value then picks the state.
                dataBinding.stateLayout.showState(LoadingState::class.java)
                viewModel.loadTabList()
            }
        viewModel.loadState.observe(viewLifecycleOwner) {
            // Every state other than Error, Loading included, shows the content.
            if (it == LoadState.Error) dataBinding.stateLayout.showState(ErrorState::class.java) else dataBinding.stateLayout.showContent()
        }
        // Each new tab list builds a fresh adapter and a fresh mediator, and both lambdas read the
        // tabs captured from this emission, so pages and titles come from the same list.
        viewModel.getTabList().observe(viewLifecycleOwner) { tabs ->
            dataBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount() = tabs.size

                // Example: for tabs [A with id 3, B with id 7], position 1 creates a
                // RankContentFragment whose arguments hold tabId 7.
                override fun createFragment(position: Int): Fragment =
                    RankContentFragment.newInstance().apply { arguments = bundleOf("tabId" to tabs[position].id) }
            }
            TabLayoutMediator(dataBinding.tabLayout, dataBinding.viewPager) { tab, position ->
                tab.text = tabs[position].name
            }.attach()
        }
    }
}
