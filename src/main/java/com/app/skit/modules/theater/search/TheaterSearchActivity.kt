/*
 * Switches one screen among three parts, home, keyword suggestions and paged results, with
 * showPart keeping exactly one of them visible. Typing drives suggestions; a keyword tap or the
 * search button calls search, which syncs the box and starts page one in the view model. In every
 * list a row opens a drama by loading its details first and then opening the player. An empty
 * first result page opens the feedback dialog.
 */
package com.app.skit.modules.theater.search

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import app.skit.utils.AccountHelper
import app.skit.utils.StatusBarUtils
import app.theater.TheaterSearchDialog
import binding.DataBindingConfig
import com.app.skit.BR
import com.app.skit.R
import com.app.skit.data.models.KeywordModel
import com.app.skit.data.models.SketchModel
import com.app.skit.databinding.ActivityTheaterSearchBinding
import com.app.skit.databinding.LayoutItemSearchKeywordBinding
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.pepper.common.mvvm.MvvmActivity
import kotlinx.coroutines.Job
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 搜索页：热门（换一换）、榜单、输入联想、分页搜索结果，搜不到时反馈。
 */
class TheaterSearchActivity :
    MvvmActivity<ActivityTheaterSearchBinding, TheaterSearchActivityViewModel>() {

    override val viewModel: TheaterSearchActivityViewModel by viewModel()

    /**
     * Two separate SearchAdapter2 instances, so the hot list and the results hold their own data.
     */
    private val hotAdapter = SearchAdapter2()
    private val resultAdapter = SearchAdapter2()
    private val keywordAdapter = KeywordAdapter()
    /**
     * The Job of the latest keyword request, kept so newer input or a search can cancel it before
     * its suggestions arrive.
     */
    private var keywordJob: Job? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_theater_search, BR.viewModel, viewModel)
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBar(this, 0, false)
        StatusBarUtils.fitStatusBar(dataBinding.clTitleBar)
        dataBinding.btnBack.setOnClickListener { finish() }

        // Shared by the hot, rank and result lists: a null row does nothing; otherwise the player
        // opens from the callback of getTheaterDetails.
        val openDrama: (SketchModel?) -> Unit = { data ->
            data?.let { viewModel.getTheaterDetails(it) { AccountHelper.openVideoPlay() } }
        }
        dataBinding.rvHot.adapter = hotAdapter
        hotAdapter.setOnItemClickListener { _, _, position -> openDrama(hotAdapter.getItem(position)) }
        viewModel.hotList.observe(this) { hotAdapter.submitList(it) }
        dataBinding.btnRefill.setOnClickListener { viewModel.refillHotTheaterData() }

        // The rank list gets openDrama through its constructor instead of an item click listener,
        // and it is filled from searchResult's list, or an empty list when that is null.
        val rankAdapter = SearchAdapter3(openDrama)
        dataBinding.rvRank.adapter = rankAdapter
        viewModel.searchResult.observe(this) { rankAdapter.submitList(it?.list.orEmpty()) }

        dataBinding.rvKeyword.adapter = keywordAdapter
        keywordAdapter.setOnItemClickListener { _, _, position ->
            keywordAdapter.getItem(position)?.let { search(it.text) }
        }
        // Each edit first cancels the pending suggestion request, so an older reply cannot
        // overwrite the list for newer text; empty text goes back to home without a request.
        dataBinding.etSearch.doAfterTextChanged { text ->
            keywordJob?.cancel()
            if (text.isNullOrEmpty()) {
                showPart(dataBinding.llHome)
                return@doAfterTextChanged
            }
            // The second argument hands back the request's Job, which is stored for the cancel
            // above; suggestions replace the list and become visible only when the reply arrives.
            viewModel.getKeywords(text.toString(), { keywordJob = it }) {
                keywordAdapter.submitList(it)
                showPart(dataBinding.rvKeyword)
            }
        }
        dataBinding.btnSearch.setOnClickListener { search(dataBinding.etSearch.text.toString()) }

        dataBinding.rvResult.adapter = resultAdapter
        resultAdapter.setOnItemClickListener { _, _, position -> openDrama(resultAdapter.getItem(position)) }
        // Pull to refresh is off: page one comes only from search, and the footer only loads
        // further pages.
        dataBinding.refreshLayout.setEnableRefresh(false)
        dataBinding.refreshLayout.setOnLoadMoreListener { viewModel.loadMore() }
        // Page one replaces the list and later pages are appended. The third argument of
        // finishLoadMore marks that no more data follows when a page comes back empty, e.g. an
        // empty page 3 stops further loads; an empty page 1 also opens the feedback dialog.
        viewModel.pageData.observe(this) { (page, list) ->
            if (page == 1) resultAdapter.submitList(list) else resultAdapter.addAll(list)
            dataBinding.refreshLayout.finishLoadMore(0, true, list.isEmpty())
            if (page == 1 && list.isEmpty()) showFeedback()
        }
    }

    private fun search(text: String) {
        // Empty text never starts a search.
        if (text.isEmpty()) return
        // The text is set only when it differs. setText fires doAfterTextChanged and with it a
        // keyword request, which the cancel on the next line is there to stop so suggestions do
        // not cover the results.
        if (dataBinding.etSearch.text.toString() != text) dataBinding.etSearch.setText(text)
        keywordJob?.cancel()
        showPart(dataBinding.refreshLayout)
        viewModel.doSearch(text)
    }

    // 搜不到时弹出反馈框，提交想看的剧名
    private fun showFeedback() {
        // lateinit lets the submit callback refer to the builder it is passed to; the callback can
        // run only after the user submits, by which time dialog is assigned.
        lateinit var dialog: TheaterSearchDialog.Builder
        dialog = TheaterSearchDialog.Builder(this) { name ->
            viewModel.feedback(name) {
                ToastUtils.showShort("反馈成功")
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    private fun showPart(part: View) {
        // After each call exactly one of the three parts is visible; the others are GONE, so they
        // take no space.
        for (view in listOf(dataBinding.llHome, dataBinding.rvKeyword, dataBinding.refreshLayout)) {
            view.visibility = if (view === part) View.VISIBLE else View.GONE
        }
    }

    /** 输入联想：每行一个关键词。 */
    class KeywordAdapter : BaseQuickAdapter<KeywordModel, DataBindingHolder<LayoutItemSearchKeywordBinding>>() {
        /**
         * A null item sets the text to null, clearing the recycled row.
         */
        override fun onBindViewHolder(holder: DataBindingHolder<LayoutItemSearchKeywordBinding>, position: Int, item: KeywordModel?) {
            holder.binding.tvKeyword.text = item?.text
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<LayoutItemSearchKeywordBinding> =
            DataBindingHolder(R.layout.layout_item_search_keyword, parent)
    }
}
