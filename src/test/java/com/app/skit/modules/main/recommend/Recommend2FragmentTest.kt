/*
 * Exercises Recommend2Fragment, the feed in MainActivity's first tab, whose ViewPager2 pages are
 * either dramas played by SampleCoverVideo or ad pages. The helpers reach into the pager's inner
 * RecyclerView to find a page's view and its player. backendList reads lists back from the backend
 * through the repository. The tests cover the first play from a downloaded local playlist, saving
 * progress and history when the feed is hidden or left, paging and refresh, the fallback ad dialog
 * and ad pages, and recovery from a failed first load.
 */
package com.app.skit.modules.main.recommend

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.skit.transition.ErrorState
import com.app.skit.BackendRule
import com.app.skit.R
import com.app.skit.data.AppStorage
import com.app.skit.data.models.SketchModel
import com.app.skit.modules.MainActivity
import com.app.skit.modules.theater.search.TheaterSearchActivity
import com.app.skit.repository
import com.app.skit.waitUntil
import com.app.skit.widgets.SampleCoverVideo
import com.scwang.smart.refresh.layout.constant.RefreshState
import helper.AdPool
import java.io.File
import java.net.URI
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import widget.AdVideoView

@RunWith(RobolectricTestRunner::class)
class Recommend2FragmentTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Waits longer than waitUntil's default: 300 tries, each moving the clock by 100 ms.
     */
    private fun idleUntil(condition: () -> Boolean) = waitUntil(300, Duration.ofMillis(100), condition)

    // MainActivity's first tab is the feed
    private val controller = Robolectric.buildActivity(MainActivity::class.java)
    /**
     * The lookups are lazy so that they run only after setup has added the fragment.
     */
    private val fragment by lazy { controller.get().supportFragmentManager.findFragmentByTag("tab0") as Recommend2Fragment }
    private val adapter by lazy { fragment.dataBinding.viewPager.adapter as Recommend2VideoAdapter }
    /**
     * ViewPager2 keeps its pages in an inner RecyclerView, which is its child 0.
     */
    private val pages by lazy { fragment.dataBinding.viewPager.getChildAt(0) as RecyclerView }

    /**
     * Returns null while that page is not laid out, which the waits use to tell when a page
     * exists.
     */
    private fun page(position: Int) = pages.findViewHolderForAdapterPosition(position)?.itemView

    /**
     * The drama's player is the first child of the video container. as? yields null on ad pages or
     * before the player is attached.
     */
    private fun player(position: Int) = page(position)?.findViewById<FrameLayout>(R.id.fl_video_container)?.getChildAt(0) as? SampleCoverVideo

    /**
     * Runs a callback-style suspend call and returns the ids, or an empty list if the callback
     * received null.
     */
    private fun backendList(load: suspend (callback: (List<SketchModel>?) -> Unit) -> Unit) =
        runBlocking { var list: List<SketchModel>? = null; load { list = it }; list.orEmpty().map { it.id } }

    @Test
    fun theFeedPlaysTheFirstDramaFromItsLocalPlaylistSavesProgressCollectsAndLoadsMore() {
        controller.setup()
        // The first page of the feed holds 10 items.
        idleUntil { adapter.items.size == 10 }
        val first = adapter.items[0]
        idleUntil { player(0)?.currentState == 2 }
        // The playlist folder under filesDir is named <id>_<newest>, the same key the progress is
        // saved under below.
        val playlist = File(RuntimeEnvironment.getApplication().filesDir, "${first.id}_${first.newest}/index.m3u8")
        assertTrue(playlist.readText().startsWith("#EXTM3U"))

        // The player's star button collects the drama, which changes both the model's isCollected
        // and the backend's list.
        player(0)!!.btnStar!!.performClick()
        idleUntil { first.isCollected == 1 }
        assertEquals(listOf(first.id), backendList { repository.collectList(1, it) })

        // Three seconds of play give it some progress to save.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // The rank tab hides the feed: it saves the drama and stops; shown again, it plays on
        val tabs = controller.get().dataBinding.llTabBar
        tabs.getChildAt(1).performClick()
        // Switching to the rank tab must write the drama into history and save a progress above 0.
        idleUntil { backendList { repository.videoHistoryList(1, it) } == listOf(first.id) }
        assertTrue(AppStorage.instance.getVideoProgress("${first.id}_${first.newest}") > 0)
        assertEquals(5, player(0)!!.currentState)
        tabs.getChildAt(0).performClick()
        assertEquals(2, player(0)!!.currentState)

        // Moving to the last of the 10 loaded items and then loading more appends the next 10. The
        // wait also needs the refresh layout back to its idle state.
        fragment.dataBinding.viewPager.currentItem = 9
        fragment.dataBinding.refreshLayout.autoLoadMore()
        idleUntil { adapter.items.size == 20 && fragment.dataBinding.refreshLayout.state == RefreshState.None }
        // Tapping 推荐 again on the feed refreshes it (through the refresh header)
        tabs.getChildAt(0).performClick()
        idleUntil { adapter.items.size == 10 }

        fragment.dataBinding.aivSearch.performClick()
        assertEquals(TheaterSearchActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    @Test
    fun theFallbackAdFollowsItsConfigAndAdPagesEndInTheOwnOrPoolAdReleasedOnLeaving() {
        AdPool.getInstance()!!.saveVideos(emptyList()) // the main screen fills it from this backend
        controller.setup()
        // Also waits for the skip config, which decides when the fallback ad appears.
        idleUntil { adapter.items.size == 10 && fragment.viewModel.discoverSkipConfig != null }
        val dialogs = { ShadowDialog.getShownDialogs().size }
        // At 50% of the 1st drama (index 0) the fallback ad shows; the 2nd (index 1) is not every 2nd from it
        idleUntil { player(0)?.currentState == 2 }
        // Five seconds reach the halfway point of the first drama, which must add exactly one
        // dialog.
        val shown = dialogs()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(shown + 1, dialogs())
        // Closes the ad before moving on to the second drama.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ad_close)!!.performClick()
        fragment.dataBinding.viewPager.currentItem = 1
        idleUntil { player(1)?.currentState == 2 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // The second drama does not get the fallback ad, so the dialog count is unchanged.
        assertEquals(shown + 1, dialogs())

        // Page 2 has third-party ads (none fill) and an own ad, page 4 an empty list (a pool ad);
        // each plays the own ad, and the feed moves on to the drama after it
        for (position in listOf(2, 4)) {
            // Both positions are ad pages with a non-null ad list.
            assertTrue(adapter.items[position].adList != null)
            fragment.dataBinding.viewPager.currentItem = position
            val container = page(position)!!.findViewById<FrameLayout>(R.id.llAdViewContainer)!!
            // Waits until the own ad's player is attached and the pager accepts swipes again.
            idleUntil { container.getChildAt(0) is AdVideoView && fragment.dataBinding.viewPager.isUserInputEnabled }
            val adPlayer = (container.getChildAt(0) as AdVideoView).videoPlayer!!
            fragment.dataBinding.viewPager.currentItem = position + 1
            idleUntil { player(position + 1)?.currentState == 2 }
            // the ad page left releases its player
            assertEquals(0, adPlayer.currentState)
        }
        // The own ad, id 151, is reported as shown once for each of the two ad pages.
        assertEquals(2, backend.reports.count { it == "ad:151:1" })
    }

    @Test
    fun aRefreshSavesTheDramaLeftUnderItsOwnIdAndAnAdPageThatCannotLoadLetsTheUserOn() {
        controller.setup()
        idleUntil { adapter.items.size == 10 }
        val second = adapter.items[1]
        fragment.dataBinding.viewPager.currentItem = 1
        idleUntil { player(1)?.currentState == 2 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // a refresh brings another list: another drama at page 1, the ad page at 2
        fragment.viewModel.pageResult.value = RecommendFragmentViewModel.PageData(listOf(0, 3, 2, 1).map { adapter.items[it] }, true, false, false)
        val history = { backendList { repository.videoHistoryList(1, it) } }
        idleUntil { player(0)?.currentState == 2 && history().isNotEmpty() }
        // History holds the drama that was playing, not the one now at its old position.
        assertEquals(listOf(second.id), history())

        // the ad page's own ad can't be downloaded
        backend.stop()
        fragment.dataBinding.viewPager.currentItem = 1
        // Goes to page 1 first so that the ad page at 2 is laid out before the pager moves onto
        // it.
        idleUntil { page(2) != null }
        fragment.dataBinding.viewPager.currentItem = 2
        // With the download failing, the feed moves itself on to page 3 and enables swiping again.
        idleUntil { fragment.dataBinding.viewPager.currentItem == 3 && fragment.dataBinding.viewPager.isUserInputEnabled }
    }

    @Test
    fun aThirdPartyAdPageWithNothingToTryMovesOnAndTheDramaAfterItIsSavedAsItself() {
        controller.setup()
        idleUntil { adapter.items.size == 10 }
        // Turns page 2 into an ad page with no third-party ads and no own ad.
        adapter.items[2].run { adList = emptyList(); selfAds = null }
        fragment.dataBinding.viewPager.currentItem = 1
        idleUntil { page(2) != null }
        fragment.dataBinding.viewPager.currentItem = 2
        // Moving onto page 2 sends the feed on to page 3, whose drama starts playing.
        idleUntil { player(3)?.currentState == 2 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // leaving the drama for the ad page at 4 saves it
        fragment.dataBinding.viewPager.currentItem = 4
        // The check uses the id of the item at position 3, so an entry saved under another page's
        // id would not pass.
        idleUntil { adapter.items[3].id in backendList { repository.videoHistoryList(1, it) } }
    }

    @Test
    fun aFailedFirstLoadShowsTheErrorStateAndRetryLoads() {
        // Keeps the port so the restarted backend matches the URL the app already uses.
        val port = URI(backend.url).port
        backend.stop()
        controller.setup()
        val error = fragment.dataBinding.stateLayout.getStateView(ErrorState::class.java)
        // Checked by identity against the error view taken from the state layout.
        idleUntil { fragment.dataBinding.stateLayout.currentState === error }

        backend.start(port)
        error.findViewById<View>(R.id.btn_reload).performClick()
        // Retrying loads the first page, after which the state layout shows no state view.
        idleUntil { adapter.items.size == 10 }
        idleUntil { fragment.dataBinding.stateLayout.currentState == null }
    }
}
