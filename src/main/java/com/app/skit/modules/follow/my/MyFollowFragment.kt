/*
 * The followed-dramas page: list, edit and select behaviour come from SketchListFragment, and this
 * class supplies its layout and view model and routes deletion to
 * MyFollowFragmentViewModel.delete.
 */
package com.app.skit.modules.follow.my

import binding.DataBindingConfig
import com.app.skit.BR
import com.app.skit.R
import com.app.skit.databinding.FragmentMyFollowBinding
import com.app.skit.modules.follow.SketchListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 追剧列表：分页列表；编辑状态与选中由 MainActivityViewModel 管理，删除选中的剧，点击打开
 */
class MyFollowFragment : SketchListFragment<FragmentMyFollowBinding, MyFollowFragmentViewModel>() {

    override val viewModel: MyFollowFragmentViewModel by viewModel()

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_my_follow, BR.viewModel, viewModel)

    /**
     * complete is passed through and runs only when the view model invokes it.
     */
    override fun delete(ids: List<Long>, complete: () -> Unit) = viewModel.delete(ids, complete)
}
