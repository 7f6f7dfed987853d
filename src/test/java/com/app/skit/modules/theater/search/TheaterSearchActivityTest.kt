/*
 * Covers the search screen against the backend rule: typed hints, paged results, the hot list and
 * its refill beside the rank sections, and the feedback dialog for a name with no match. setUp
 * starts TheaterSearchActivity directly. items reads any list's adapter as a BaseQuickAdapter, and
 * names casts those items to SketchModel, so it only suits lists of dramas.
 */
package com.app.skit.modules.theater.search

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.skit.utils.SkitVideoImpl
import com.app.skit.BackendRule
import com.app.skit.R
import com.app.skit.data.models.KeywordModel
import com.app.skit.data.models.SearchModel
import com.app.skit.data.models.SketchModel
import com.app.skit.waitUntil
import com.chad.library.adapter4.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TheaterSearchActivityTest {

    @get:Rule
    val backend = BackendRule()

    private lateinit var activity: TheaterSearchActivity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(TheaterSearchActivity::class.java).setup().get()
    }

    private fun items(list: RecyclerView) = (list.adapter as BaseQuickAdapter<*, *>).items

    private fun names(list: RecyclerView) = items(list).map { (it as SketchModel).name }

    @Test
    fun typingShowsHintsAndSearchingPagesTheMatchingDramas() {
        val binding = activity.dataBinding
        // Typing alone, with no search tap, brings up the hint list.
        binding.etSearch.setText("之")
        waitUntil { binding.rvKeyword.visibility == View.VISIBLE }
        // All 11 hints contain the typed text.
        assertEquals(11, items(binding.rvKeyword).size)
        assertTrue(items(binding.rvKeyword).all { "之" in (it as KeywordModel).text })

        binding.btnSearch.performClick()
        // The first page holds 10 results; searching hides the hint list and shows the refresh
        // layout that holds the results.
        waitUntil { items(binding.rvResult).size == 10 }
        assertEquals(View.GONE, binding.rvKeyword.visibility)
        assertEquals(View.VISIBLE, binding.refreshLayout.visibility)

        activity.viewModel.loadMore() // what the refresh layout's load-more listener calls
        waitUntil { items(binding.rvResult).size == 11 }
        // One more page adds a single row, 11 in all, and every name still contains the search
        // text.
        assertTrue(names(binding.rvResult).all { "之" in it!! })
    }

    @Test
    fun theHotListShowsThreeAndTheRefillTheNextThreeBesideTheRankSections() {
        val binding = activity.dataBinding
        waitUntil { items(binding.rvHot).isNotEmpty() && items(binding.rvRank).isNotEmpty() }
        assertEquals(listOf("战神归来", "逆袭人生", "逆袭千金"), names(binding.rvHot))
        // The rank sections come back in this order by type.
        assertEquals(listOf(1001, 1002, 1003), items(binding.rvRank).map { (it as SearchModel).type })

        binding.btnRefill.performClick()
        waitUntil { names(binding.rvHot).first() != "战神归来" }
        // The refill swaps the three names for the next three.
        assertEquals(listOf("闪婚总裁", "神医下山", "龙王赘婿"), names(binding.rvHot))

        // a row opens the drama: its details are bound for the player
        waitUntil { binding.rvHot.findViewHolderForAdapterPosition(1) != null }
        // The row at position 1 after the refill is the middle name, and tapping it must bind
        // drama 5 on the singleton.
        binding.rvHot.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitUntil { SkitVideoImpl.getInstance()?.getSketch()?.id == 5L }
    }

    @Test
    fun anUnknownNameOffersFeedbackThatReachesTheBackend() {
        activity.dataBinding.etSearch.setText("没有这部剧")
        activity.dataBinding.btnSearch.performClick()
        // The feedback dialog is recognised by its submit button, not just by being the latest
        // dialog.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_submit) != null }

        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_search).setText("没有这部剧")
        dialog.findViewById<View>(R.id.btn_submit).performClick()
        // The backend records the submission as "feedback:" followed by the text, and the dialog
        // closes after it.
        waitUntil { "feedback:没有这部剧" in backend.reports }
        waitUntil { !dialog.isShowing }
    }
}
