/*
 * Follows the launch ad that the splash opens over the main screen, building AdsPlayActivity from
 * that intent. Using the backend's report log, it checks that ad 101 reports a show and a click.
 * It also checks that the click opens the ad's link in WebViewActivity, and that the screen closes
 * between four and six simulated seconds later.
 */
package com.app.skit.modules.main

import android.os.Looper
import com.app.skit.BackendRule
import com.app.skit.modules.index.startFromLauncher
import com.app.skit.modules.main.ads.AdsPlayActivity
import com.app.skit.modules.main.web.WebViewActivity
import com.app.skit.modules.mine.startRoutedActivity
import com.app.skit.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdsPlayActivityTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun theLaunchAdReportsItsShowAndClickAndClosesAfterItsCountdown() {
        // The splash opens the first launch ad over the main screen.
        val adIntent = startFromLauncher().second.single()
        val ad = Robolectric.buildActivity(AdsPlayActivity::class.java, adIntent).setup().get()
        // The show is expected as the report ad:101:1, and the click below as ad:101:0.
        waitFor(100) { "ad:101:1" in backend.reports }
        assertTrue("ad:101:1" in backend.reports)

        ad.dataBinding.imageView.performClick()
        waitFor(100) { "ad:101:0" in backend.reports }
        assertTrue("ad:101:0" in backend.reports)
        // The click must open the web screen on the ad's link.
        assertEquals("https://skit.example/splash1", startRoutedActivity<WebViewActivity>().dataBinding.webView.url)

        // The ad is still open after 4 simulated seconds and finished after 6, so its countdown
        // ends in between.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertFalse(ad.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(ad.isFinishing)
    }
}
