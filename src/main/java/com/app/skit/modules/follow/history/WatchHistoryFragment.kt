package com.app.skit.modules.follow.history

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import base.LoadState
import binding.DataBindingConfig
import com.app.skit.R
import com.app.skit.databinding.FragmentWatchHistoryBinding
import com.app.skit.modules.MainActivityViewModel
import com.app.skit.modules.mine.history.VideoHistoryListAdapter
import com.pepper.common.mvvm.MvvmFragment
import ext.clickThrottle
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import y.EmptyState
import y.ErrorState
import y.LoadingState

/**
 * 观看历史：分页列表；编辑状态与选中由 MainActivityViewModel 管理，删除选中的剧，点击打开
 */
class WatchHistoryFragment : MvvmFragment<FragmentWatchHistoryBinding, WatchHistoryFragmentViewModel>() {

    override val viewModel: WatchHistoryFragmentViewModel by viewModel()
    private val mainViewModel by activityViewModel<MainActivityViewModel>()
    val listAdapter = VideoHistoryListAdapter()

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_watch_history, 5, viewModel)

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.recyclerView.adapter = listAdapter
        dataBinding.stateLayout.showState(LoadingState::class.java)
        viewModel.loadState.observe(viewLifecycleOwner) {
            when (it) {
                LoadState.Success -> dataBinding.stateLayout.showContent()
                LoadState.Empty -> dataBinding.stateLayout.showState(EmptyState::class.java)
                LoadState.Error -> dataBinding.stateLayout.showState(ErrorState::class.java)
                else -> dataBinding.stateLayout.showState(LoadingState::class.java)
            }
            dataBinding.refreshLayout.finishRefresh()
            dataBinding.refreshLayout.finishLoadMore()
        }
        dataBinding.stateLayout.getStateView(ErrorState::class.java).findViewById<View>(R.id.btn_reload)
            .setOnClickListener { viewModel.refresh() }
        viewModel.pageData.observe(viewLifecycleOwner) { (page, list) ->
            list.forEach { it.editMode = mainViewModel.editMode.value == true }
            if (page == 1) listAdapter.submitList(list.toMutableList()) else listAdapter.addAll(list)
        }
        dataBinding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        dataBinding.refreshLayout.setOnLoadMoreListener { viewModel.loadMore() }

        mainViewModel.editMode.observe(viewLifecycleOwner) { editMode ->
            dataBinding.tvEdit.text = if (editMode) "完成" else "编辑"
            dataBinding.tvDelete.visibility = if (editMode) View.VISIBLE else View.GONE
            listAdapter.items.forEach { it.editMode = editMode }
            listAdapter.notifyDataSetChanged()
        }
        mainViewModel.allSelected.observe(viewLifecycleOwner) { all ->
            listAdapter.items.forEach {
                it.selected = all
                mainViewModel.setSketchSelected(all, it)
            }
            listAdapter.notifyDataSetChanged()
        }
        mainViewModel.hasSelection.observe(viewLifecycleOwner) { dataBinding.tvDelete.isEnabled = it }
        dataBinding.tvEdit.clickThrottle(500, false) {
            val editMode = mainViewModel.editMode.value != true
            // 退出编辑时取消全部选中
            if (!editMode) mainViewModel.setAllSelected(false)
            mainViewModel.setEditMode(editMode)
        }
        listAdapter.setOnItemClickListener { _, _, position ->
            val model = listAdapter.getItem(position) ?: return@setOnItemClickListener
            if (model.editMode) {
                model.selected = !model.selected
                mainViewModel.setSketchSelected(model.selected, model)
                listAdapter.notifyItemChanged(position)
            } else {
                mainViewModel.openSketch(requireContext(), model)
            }
        }
        dataBinding.tvDelete.clickThrottle(500, false) {
            val selected = listAdapter.items.filter { it.selected }
            viewModel.delete(selected.map { it.id }) {
                mainViewModel.setAllSelected(false)
                selected.forEach { listAdapter.remove(it) }
                mainViewModel.setEditMode(false)
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) viewModel.refresh()
    }
}
