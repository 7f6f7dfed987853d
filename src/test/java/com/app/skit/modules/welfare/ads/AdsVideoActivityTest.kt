/*
 * Checks the ad video screen, which receives its ad as JSON in the AdsVideoActivity.EXTRA_ADS
 * extra. open serialises an AdsItem with the given id, type 3, an mp4 under the backend's media
 * path and a link, then takes the screen through a full lifecycle. One test plays ad 152 to its
 * end; the other uses id 999, which the backend refuses.
 */
package com.app.skit.modules.welfare.ads

import android.content.Intent
import android.os.Looper
import com.app.skit.BackendRule
import com.app.skit.data.models.AdsItem
import com.app.skit.waitFor
import com.blankj.utilcode.util.GsonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdsVideoActivityTest {

    @get:Rule
    val backend = BackendRule()

    private fun open(id: Long) = Robolectric.buildActivity(
        AdsVideoActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), AdsVideoActivity::class.java).putExtra(
            AdsVideoActivity.EXTRA_ADS,
            GsonUtils.toJson(AdsItem(id = id, type = 3, material = "${backend.url}media/ad$id.mp4", link = "https://skit.example/self2"))
        )
    ).setup().get()

    @Test
    fun anMp4AdDownloadsPlaysReportsItsShowAndSavesTheWatchAtItsEnd() {
        val screen = open(152)
        // The show report reaches the backend as "ad:152:1" while the video is in state 2 and the
        // watch is not yet saved.
        waitFor(100) { "ad:152:1" in backend.reports }
        assertEquals(2, screen.dataBinding.videoPlayer.currentState)
        assertFalse(screen.viewModel.adWatched.value!!)

        // Nine seconds of main-looper time carry the video to its end, which saves the watch with
        // the backend, sets adWatched and finishes the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        waitFor(100) { screen.isFinishing }
        assertTrue("adWatch:152" in backend.reports)
        assertTrue(screen.viewModel.adWatched.value!!)
    }

    @Test
    fun aFailingShowReportRetriesOnceThenRecordsOneFailureEvent() {
        // The backend refuses reports for ads that are not in its catalog.
        open(999)
        waitFor(100) { ShadowLog.getLogsForTag("Analytics").isNotEmpty() }
        // A real 200 ms pause, then draining the main looper, leaves time for a retry and its
        // logging before the logs are counted.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        // Two request logs are the first attempt plus a single retry, and only one failure event
        // is recorded.
        assertEquals(2, ShadowLog.getLogsForTag("hpHttpRequest").size)
        assertEquals(listOf("event_ad_show_fail {upload_fail=1}"), ShadowLog.getLogsForTag("Analytics").map { it.msg })
    }
}
