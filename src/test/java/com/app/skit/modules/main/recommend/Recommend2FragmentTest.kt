package com.app.skit.modules.main.recommend

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.app.skit.BackendRule
import com.app.skit.R
import com.app.skit.data.AppStorage
import com.app.skit.data.models.SketchModel
import com.app.skit.modules.MainActivity
import com.app.skit.repository
import com.app.skit.waitUntil
import com.app.skit.widgets.SampleCoverVideo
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
import y.ErrorState

@RunWith(RobolectricTestRunner::class)
class Recommend2FragmentTest {

    @get:Rule
    val backend = BackendRule()

    private fun idleUntil(condition: () -> Boolean) = waitUntil(300, Duration.ofMillis(100), condition)

    // MainActivity's first tab is the feed
    private val controller = Robolectric.buildActivity(MainActivity::class.java)
    private val fragment by lazy { controller.get().supportFragmentManager.findFragmentByTag("tab0") as Recommend2Fragment }
    private val adapter by lazy { fragment.dataBinding.viewPager.adapter as Recommend2VideoAdapter }

    private fun backendList(load: suspend (callback: (List<SketchModel>?) -> Unit) -> Unit) =
        runBlocking { var list: List<SketchModel>? = null; load { list = it }; list.orEmpty().map { it.id } }

    @Test
    fun theFeedPlaysTheFirstDramaFromItsLocalPlaylistSavesProgressCollectsAndLoadsMore() {
        controller.setup()
        idleUntil { adapter.items.size == 10 }
        val first = adapter.items[0]
        val pages = fragment.dataBinding.viewPager.getChildAt(0) as RecyclerView
        val player = { pages.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<FrameLayout>(R.id.fl_video_container)?.getChildAt(0) as? SampleCoverVideo }
        idleUntil { player()?.currentState == 2 }
        val playlist = File(RuntimeEnvironment.getApplication().filesDir, "${first.id}_${first.newest}/index.m3u8")
        assertTrue(playlist.readText().startsWith("#EXTM3U"))

        player()!!.btnStar!!.performClick()
        idleUntil { first.isCollected == 1 }
        assertEquals(listOf(first.id), backendList { repository.collectList(1, it) })

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        controller.pause()
        idleUntil { backendList { repository.videoHistoryList(1, it) } == listOf(first.id) }
        assertTrue(AppStorage.instance.getVideoProgress("${first.id}_${first.newest}") > 0)

        controller.resume()
        fragment.dataBinding.viewPager.currentItem = 9
        fragment.dataBinding.refreshLayout.autoLoadMore()
        idleUntil { adapter.items.size == 20 }
    }

    @Test
    fun aFailedFirstLoadShowsTheErrorStateAndRetryLoads() {
        val port = URI(backend.url).port
        backend.stop()
        controller.setup()
        val error = fragment.dataBinding.stateLayout.getStateView(ErrorState::class.java)
        idleUntil { fragment.dataBinding.stateLayout.currentState === error }

        backend.start(port)
        error.findViewById<View>(R.id.btn_reload).performClick()
        idleUntil { adapter.items.size == 10 }
        idleUntil { fragment.dataBinding.stateLayout.currentState == null }
    }
}
