/*
 * The watch-history page: list, edit and select behaviour come from SketchListFragment, and this
 * class supplies its layout and a view model that deletes from history.
 */
package com.app.skit.modules.follow.history

import binding.DataBindingConfig
import com.app.skit.BR
import com.app.skit.R
import com.app.skit.databinding.FragmentWatchHistoryBinding
import com.app.skit.modules.follow.SketchListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 观看历史：分页列表；编辑状态与选中由 MainActivityViewModel 管理，删除选中的剧，点击打开
 */
class WatchHistoryFragment : SketchListFragment<FragmentWatchHistoryBinding, WatchHistoryFragmentViewModel>() {

    override val viewModel: WatchHistoryFragmentViewModel by viewModel()

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_watch_history, BR.viewModel, viewModel)

    /**
     * Deletion goes to the history endpoint, and complete is passed through unchanged.
     */
    override fun delete(ids: List<Long>, complete: () -> Unit) = viewModel.delete(ids, complete)
}
