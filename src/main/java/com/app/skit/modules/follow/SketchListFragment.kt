/*
 * Base for the paged drama lists. The subclass's view model loads pages through
 * MvvmRefreshViewModel, and its load state drives the state container and ends both refresh and
 * load-more. Edit mode, select-all and the selected set live in the activity-scoped
 * MainActivityViewModel, so every list page in the same activity sees the same edit mode. A
 * subclass supplies only the delete call, and a layout that holds the view ids looked up here.
 */
package com.app.skit.modules.follow

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.skit.transition.EmptyState
import app.skit.transition.ErrorState
import app.skit.transition.LoadingState
import app.skit.transition.base.TransitionContainer
import base.LoadState
import com.app.skit.R
import com.app.skit.data.models.SketchModel
import com.app.skit.modules.MainActivityViewModel
import com.app.skit.modules.mine.history.VideoHistoryListAdapter
import com.pepper.common.mvvm.MvvmFragment
import com.pepper.common.mvvm.MvvmRefreshViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import ext.clickThrottle
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * 追剧与观看历史的列表页：分页列表；编辑状态与选中由 MainActivityViewModel 管理，删除选中的剧，点击打开
 */
abstract class SketchListFragment<DB : ViewDataBinding, VM : MvvmRefreshViewModel<SketchModel>> : MvvmFragment<DB, VM>() {

    /**
     * Scoped to the host activity, so this state is shared by all list pages of MainActivity, not
     * kept per fragment.
     */
    private val mainViewModel by activityViewModel<MainActivityViewModel>()
    val listAdapter = VideoHistoryListAdapter()

    /** 删除选中的剧，成功后回调 */
    abstract fun delete(ids: List<Long>, complete: () -> Unit)

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        // The views are looked up by id because DB is generic, so every subclass layout must
        // contain state_layout, refresh_layout, tv_edit, tv_delete and recycler_view, or the first
        // use of the missing view throws.
        val stateLayout = dataBinding.root.findViewById<TransitionContainer>(R.id.state_layout)
        val refreshLayout = dataBinding.root.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        val tvEdit = dataBinding.root.findViewById<TextView>(R.id.tv_edit)
        val tvDelete = dataBinding.root.findViewById<TextView>(R.id.tv_delete)
        dataBinding.root.findViewById<RecyclerView>(R.id.recycler_view).adapter = listAdapter
        stateLayout.showState(LoadingState::class.java)
        viewModel.loadState.observe(viewLifecycleOwner) {
            when (it) {
                LoadState.Success -> stateLayout.showContent()
                LoadState.Empty -> stateLayout.showState(EmptyState::class.java)
                LoadState.Error -> stateLayout.showState(ErrorState::class.java)
                else -> stateLayout.showState(LoadingState::class.java)
            }
            // Both indicators are stopped on every state change, whichever gesture started the
            // load.
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        }
        stateLayout.getStateView(ErrorState::class.java).findViewById<View>(R.id.btn_reload)
            .setOnClickListener { viewModel.refresh() }
        // Page 1 replaces the list and any later page is appended; for example (1, 20 items) then
        // (2, 20 items) leaves 40 rows. New items take the current edit mode so that they match
        // the rows already shown.
        viewModel.pageData.observe(viewLifecycleOwner) { (page, list) ->
            list.forEach { it.editMode = mainViewModel.editMode.value == true }
            if (page == 1) listAdapter.submitList(list.toMutableList()) else listAdapter.addAll(list)
        }
        refreshLayout.setOnRefreshListener { viewModel.refresh() }
        refreshLayout.setOnLoadMoreListener { viewModel.loadMore() }

        mainViewModel.editMode.observe(viewLifecycleOwner) { editMode ->
            tvEdit.text = if (editMode) "完成" else "编辑"
            tvDelete.visibility = if (editMode) View.VISIBLE else View.GONE
            // Edit mode is written into every loaded item before the whole list is redrawn,
            // because each row reads its own flag.
            listAdapter.items.forEach { it.editMode = editMode }
            listAdapter.notifyDataSetChanged()
        }
        // Select-all or clear-all reaches only the items already loaded, and each one is reported
        // to mainViewModel so that its selected set matches the list.
        mainViewModel.allSelected.observe(viewLifecycleOwner) { all ->
            listAdapter.items.forEach {
                it.selected = all
                mainViewModel.setSketchSelected(all, it)
            }
            listAdapter.notifyDataSetChanged()
        }
        // Delete can be pressed only while at least one item is selected.
        mainViewModel.hasSelection.observe(viewLifecycleOwner) { tvDelete.isEnabled = it }
        tvEdit.clickThrottle(500, false) {
            // Flips the current edit mode; a null value counts as off.
            val editMode = mainViewModel.editMode.value != true
            // 退出编辑时取消全部选中
            if (!editMode) mainViewModel.setAllSelected(false)
            mainViewModel.setEditMode(editMode)
        }
        listAdapter.setOnItemClickListener { _, _, position ->
            val model = listAdapter.getItem(position) ?: return@setOnItemClickListener
            // In edit mode a tap toggles selection instead of opening the drama, and only that row
            // is redrawn.
            if (model.editMode) {
                model.selected = !model.selected
                mainViewModel.setSketchSelected(model.selected, model)
                listAdapter.notifyItemChanged(position)
            } else {
                mainViewModel.openSketch(requireContext(), model)
            }
        }
        tvDelete.clickThrottle(500, false) {
            // The selection is captured before the request, so the rows removed afterwards are
            // exactly the ones whose ids were sent.
            val selected = listAdapter.items.filter { it.selected }
            delete(selected.map { it.id }) {
                // This runs only when the subclass calls complete: the selection is cleared, the
                // deleted rows leave the adapter, then edit mode ends.
                mainViewModel.setAllSelected(false)
                selected.forEach { listAdapter.remove(it) }
                mainViewModel.setEditMode(false)
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // MainActivity hides and shows its tab pages instead of recreating them, so a page is
        // refreshed each time it becomes visible again.
        if (!hidden) viewModel.refresh()
    }
}
