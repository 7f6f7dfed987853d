package com.app.skit.modules.main

import android.os.Looper
import app.di.RetrofitClientDefinition
import backend.SkitBackend
import com.app.skit.modules.index.startFromLauncher
import com.app.skit.modules.main.ads.AdsPlayActivity
import com.app.skit.modules.main.web.WebViewActivity
import com.app.skit.modules.mine.startRoutedActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdsPlayActivityTest {

    private val backend = SkitBackend.start()

    @After
    fun tearDown() {
        System.clearProperty(RetrofitClientDefinition.BASE_URL_PROPERTY)
        backend.stop()
    }

    private fun settle(until: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun theLaunchAdReportsItsShowAndClickAndClosesAfterItsCountdown() {
        System.setProperty(RetrofitClientDefinition.BASE_URL_PROPERTY, backend.url)
        // The splash opens the first launch ad over the main screen.
        val adIntent = startFromLauncher().second.single()
        val ad = Robolectric.buildActivity(AdsPlayActivity::class.java, adIntent).setup().get()
        settle { "ad:101:1" in backend.reports }
        assertTrue("ad:101:1" in backend.reports)

        ad.dataBinding.imageView.performClick()
        settle { "ad:101:0" in backend.reports }
        assertTrue("ad:101:0" in backend.reports)
        assertEquals("https://skit.example/splash1", startRoutedActivity<WebViewActivity>().dataBinding.webView.url)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertFalse(ad.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(ad.isFinishing)
    }
}
