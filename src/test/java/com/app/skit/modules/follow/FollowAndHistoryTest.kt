/*
 * Drives the follow and history tabs of MainActivity after a launcher start, with data seeded
 * through the repository. It checks what each list shows, what a row click opens, and what
 * deletion in edit mode does both on screen and on the backend. openTab switches tabs through the
 * activity's view model by title and returns the single fragment of the requested type.
 * collectedIds and historyIds read the backend's lists back, so deletions are checked beyond the
 * adapter's contents.
 */
package com.app.skit.modules.follow

import android.os.Looper
import android.view.View
import app.skit.utils.SkitVideoImpl
import com.app.skit.BackendRule
import com.app.skit.click
import com.app.skit.modules.MainActivity
import com.app.skit.modules.follow.history.WatchHistoryFragment
import com.app.skit.modules.follow.my.MyFollowFragment
import com.app.skit.modules.index.startFromLauncher
import com.app.skit.modules.main.video.play.VideoPlayActivity
import com.app.skit.repository
import com.app.skit.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FollowAndHistoryTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * reified lets filterIsInstance pick the fragment class, and single fails unless exactly one
     * such fragment exists.
     */
    private inline fun <reified F> MainActivity.openTab(title: String): F {
        viewModel.setTabIndex(tabs.indexOfFirst { it.first == title })
        shadowOf(Looper.getMainLooper()).idle()
        return supportFragmentManager.fragments.filterIsInstance<F>().single()
    }

    /**
     * Runs the suspend call to completion and returns the ids from its callback; a null list fails
     * the test through !!.
     */
    private fun collectedIds() = runBlocking { var ids = emptyList<Long>(); repository.collectList(1) { ids = it!!.map { s -> s.id } }; ids }
    private fun historyIds() = runBlocking { var ids = emptyList<Long>(); repository.videoHistoryList(1) { ids = it!!.map { s -> s.id } }; ids }

    @Test
    fun theFollowListShowsTheCollectedDramasAndDeletingOneRemovesItOnTheBackend() {
        val (main, _) = startFromLauncher()
        // Collects drama 2 and then drama 3.
        runBlocking { listOf(2L, 3L).forEach { repository.likeVideo(it, 1) {} } }
        val page = main.openTab<MyFollowFragment>("追剧")
        waitFor { page.listAdapter.itemCount == 2 }
        // The list shows the latest collection first, drama 3 and then drama 2.
        assertEquals(listOf(3L, 2L), page.listAdapter.items.map { it.id })
        // opening one binds it and plays its current episode
        page.dataBinding.recyclerView.click(1)
        // Position 1 holds drama 2, so the player singleton must end up bound to it.
        waitFor { SkitVideoImpl.getInstance()!!.getSketch()?.id == 2L }
        assertEquals(VideoPlayActivity::class.java.name, shadowOf(main.application).nextStartedActivity.component!!.className)

        // In edit mode a row click selects the row instead of opening it, so drama 3 at position 0
        // is the one deleted.
        page.dataBinding.tvEdit.performClick()
        page.dataBinding.recyclerView.click(0)
        page.dataBinding.tvDelete.performClick()
        waitFor { page.listAdapter.itemCount == 1 }
        // Only drama 2 remains, both on the backend and in the list.
        assertEquals(listOf(2L), collectedIds())
        assertEquals(listOf(2L), page.listAdapter.items.map { it.id })
    }

    @Test
    fun theHistoryListOpensARowAtItsEpisodeSelectsInEditModeDeletesTheSelectionAndSendsNothingWhenNoneIsSelected() {
        val (main, _) = startFromLauncher()
        // Records history for dramas 1, 4 and 5; the list shows the latest first, so row 0 is
        // drama 5.
        runBlocking { listOf(1, 4, 5).forEach { repository.saveWatchSkitData(it, 10, 2, 1) } }
        val page = main.openTab<WatchHistoryFragment>("历史")
        waitFor { page.listAdapter.itemCount == 3 }
        // outside edit mode a row opens its drama in the player at the episode watched
        page.dataBinding.recyclerView.click(0)
        waitFor { SkitVideoImpl.getInstance()!!.getSketch()?.id == 5L }
        assertEquals(VideoPlayActivity::class.java.name, shadowOf(main.application).nextStartedActivity.component!!.className)
        // The player opens at episode number 2, the one the history row was opened at.
        assertEquals(2, SkitVideoImpl.getInstance()!!.getAnthologyLiveData().value?.number)

        page.dataBinding.tvEdit.performClick()
        assertEquals(true, main.viewModel.editMode.value)
        assertEquals(View.VISIBLE, page.dataBinding.tvDelete.visibility)
        // an empty selection sends nothing: the list and edit mode stay
        page.dataBinding.tvDelete.performClick()
        // A wait with no condition gives any request a chance to finish before the test checks
        // that nothing changed.
        waitFor { false }
        assertEquals(true, main.viewModel.editMode.value)
        assertEquals(3, historyIds().size)

        // Rows 0 and 2 hold dramas 5 and 1, so only drama 4 should remain.
        page.dataBinding.recyclerView.click(0)
        page.dataBinding.recyclerView.click(2)
        assertEquals(true, main.viewModel.hasSelection.value)
        page.dataBinding.tvDelete.performClick()
        waitFor { page.listAdapter.itemCount == 1 }
        assertEquals(listOf(4L), historyIds())
        // A successful delete leaves edit mode and clears the selection, including the edit flag
        // on every row.
        assertEquals(false, main.viewModel.editMode.value)
        assertEquals(false, main.viewModel.hasSelection.value)
        assertTrue(page.listAdapter.items.none { it.editMode })
    }
}
