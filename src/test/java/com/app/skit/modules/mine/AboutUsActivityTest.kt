/*
 * Defines startRoutedActivity, which the other screen tests use, and checks the about screen.
 * Navigating through the router records a start request with the shadow application.
 * startRoutedActivity takes that intent, loads the class its component names, and takes it through
 * a full Robolectric lifecycle with the same intent, so router extras reach the activity.
 */
package com.app.skit.modules.mine

import android.app.Activity
import com.app.skit.modules.main.web.WebViewActivity
import com.app.skit.modules.mine.about.AboutUsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.Router

/** Starts the activity that the router has just asked for, as the system would. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> startRoutedActivity(): T {
    // Takes the oldest recorded start and removes it, so every call needs exactly one start before
    // it.
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    // The cast is unchecked: a mismatch with T surfaces only where the caller uses the result.
    val type = Class.forName(intent.component!!.className) as Class<T>
    return Robolectric.buildActivity(type, intent).setup().get()
}

@RunWith(RobolectricTestRunner::class)
class AboutUsActivityTest {

    @Test
    fun aDocumentOpensTheWebPageWithItsUrl() {
        Router.getInstance().build("mine/aboutUs").navigation()
        val about = startRoutedActivity<AboutUsActivity>()
        assertEquals("当前版本 V1.0.0", about.dataBinding.tvVersion.text.toString())

        about.dataBinding.button2.performClick()
        // Tapping button2 makes the about screen route to the web page, which is started here like
        // any other routed screen.
        val web = startRoutedActivity<WebViewActivity>()
        assertEquals("青少年文明公约", web.dataBinding.tvTitle.text.toString())
        assertEquals("http://terms.example/dj-wenminggongyue.html", web.dataBinding.webView.url)
    }
}
