/*
 * Drives the rank tab of the main screen against the backend rule. openRank starts MainActivity,
 * taps the bar child at the index of the tab labelled "排行", and fetches the fragment tagged "tab"
 * plus that index. openRankPage waits for three sub-tabs, selects one, and waits until the child
 * fragment tagged "f" plus the position has a view. ranks lists the pos of rows that carry data,
 * leaving banner items out. The tests cover numbering, paging and opening a row, a failed refresh,
 * short and empty tabs, and a failed tab list with reload.
 */
package com.app.skit.modules.theater.rank

import android.view.View
import android.widget.TextView
import app.skit.utils.SkitVideoImpl
import com.app.skit.BackendRule
import com.app.skit.R
import com.app.skit.modules.MainActivity
import com.app.skit.modules.main.video.play.VideoPlayActivity
import com.app.skit.modules.theater.rank.content.RankContentFragment
import com.app.skit.repository
import com.app.skit.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URI
import app.skit.transition.EmptyState
import app.skit.transition.ErrorState

@RunWith(RobolectricTestRunner::class)
class RankFragmentTest {

    @get:Rule
    val backend = BackendRule()

    // Opens the rank tab of the main screen
    private fun openRank(): RankFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // tabs pairs a label with its tab; its index matches the child order in llTabBar and the
        // fragment tag.
        val tab = main.tabs.indexOfFirst { it.first == "排行" }
        main.dataBinding.llTabBar.getChildAt(tab).performClick()
        return main.supportFragmentManager.findFragmentByTag("tab$tab") as RankFragment
    }

    // Opens the rank tab and its page number [page] (tab id page + 1)
    private fun openRankPage(page: Int): RankContentFragment {
        val rank = openRank()
        waitUntil { rank.dataBinding.tabLayout.tabCount == 3 }
        rank.dataBinding.tabLayout.getTabAt(page)!!.select()
        var content: RankContentFragment? = null
        waitUntil {
            content = rank.childFragmentManager.findFragmentByTag("f$page") as RankContentFragment?
            content?.view != null
        }
        return content!!
    }

    /**
     * For example, items [row pos 1, row pos 2, banner, row pos 3] give [1, 2, 3].
     */
    private fun RankContentFragment.ranks() = mListAdapter.items.filter { it.data != null }.map { it.pos }

    @Test
    fun aTabNumbersItsRanksLoadsMoreAndARowOpensTheNewestEpisode() {
        // drama 3, first on tab 1, was watched up to episode 7
        runBlocking { repository.saveWatchSkitData(3, 0, 7, 0) }
        val page = openRankPage(0)
        waitUntil { page.mListAdapter.items.any { it.bannerList != null } }
        // Ten rows numbered 1 to 10, with the banner item at index 3, after the first three rows.
        assertEquals((1..10).toList(), page.ranks())
        assertTrue(page.mListAdapter.items[3].bannerList != null)
        waitUntil { page.dataBinding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        val row = page.dataBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("1", row.findViewById<TextView>(R.id.tv_rank)!!.text)

        page.dataBinding.refreshLayout.autoLoadMore()
        waitUntil { page.ranks().size == 12 }
        // Loading more adds two rows, which continue the numbering as 11 and 12 instead of
        // restarting at 1.
        assertEquals((1..12).toList(), page.ranks())

        page.dataBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitUntil { app.peekNextStartedActivity()?.component?.className == VideoPlayActivity::class.java.name }
        // Row 0 is drama 3; the tap binds it and selects episode 7 from the saved watch data
        // instead of the first episode.
        assertEquals(3L, SkitVideoImpl.getInstance()?.getSketch()?.id)
        assertEquals(7, SkitVideoImpl.getInstance()?.getAnthologyLiveData()?.value?.number)
    }

    @Test
    fun aFailedRefreshKeepsTheRowsShown() {
        val page = openRankPage(0)
        waitUntil { page.ranks().size == 10 }
        // The backend stops only after the rows are shown, so the refresh alone fails.
        backend.stop()
        page.dataBinding.refreshLayout.autoRefresh()
        waitUntil { page.viewModel.rankData.value?.isError == true }
        // A null current state means no error or empty view covers the rows that were already
        // shown.
        assertNull(page.dataBinding.stateLayout.currentState)
    }

    // The rank ads start with a third-party ad that doesn't fill; the banner takes its place
    @Test
    fun aShortTabShowsTheBannerFirstAndAnEmptyTabTheEmptyState() {
        val short = openRankPage(1)
        waitUntil { short.mListAdapter.items.any { it.bannerList != null } }
        // Mapping rows to 1 and other items to 2 gives [1, 2, 1]: the banner sits between the
        // tab's only two rows.
        assertEquals(listOf(1, 2, 1), short.mListAdapter.items.map { if (it.data != null) 1 else 2 })
        assertEquals(listOf(1, 2), short.ranks())

        val empty = openRankPage(2)
        val states = empty.dataBinding.stateLayout
        // States are compared by identity with the view the layout keeps for EmptyState.
        waitUntil { states.currentState === states.getStateView(EmptyState::class.java) }
        assertTrue(empty.mListAdapter.items.isEmpty())
    }

    @Test
    fun aFailedTabListShowsTheErrorStateAndReloadLoadsTheTabs() {
        // The port is saved so the backend can restart at the same address the app already uses.
        val port = URI(backend.url).port
        backend.stop()
        val rank = openRank()
        val states = rank.dataBinding.stateLayout
        val error = states.getStateView(ErrorState::class.java)
        waitUntil { states.currentState === error }

        backend.start(port)
        error.findViewById<View>(R.id.btn_reload).performClick()
        waitUntil { rank.dataBinding.tabLayout.tabCount == 3 }
        // After the reload the three tabs are back and the error view is gone.
        assertNull(states.currentState)
    }
}
