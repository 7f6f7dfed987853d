package com.app.skit.modules.index

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.di.RetrofitClientDefinition
import backend.SkitBackend
import com.app.skit.data.AppStorage
import com.app.skit.modules.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts the app from its launcher and waits until the splash hands over ([onScreen] sees it once
 * it has settled); returns the main screen, built, and the other screens opened over it, in order.
 */
fun startFromLauncher(onScreen: (Activity) -> Unit = {}): Pair<MainActivity, List<Intent>> {
    val app = RuntimeEnvironment.getApplication()
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    val splash = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    var started = emptyList<Intent>()
    var waited = 0
    while (started.isEmpty() && waited++ < 300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (waited == 5) onScreen(splash)
        Thread.sleep(10)
        started = generateSequence { shadowOf(app).nextStartedActivity }.toList().reversed()
    }
    val (main, others) = started.partition { it.component?.className == MainActivity::class.java.name }
    return Robolectric.buildActivity(MainActivity::class.java, main.single()).setup().get() to others
}

@RunWith(RobolectricTestRunner::class)
class SplashFlowTest {

    private lateinit var backend: SkitBackend

    @Before
    fun setUp() {
        backend = SkitBackend.start()
        System.setProperty(RetrofitClientDefinition.BASE_URL_PROPERTY, backend.url)
        AppStorage.instance.auditStatus = -1
    }

    @After
    fun tearDown() {
        System.clearProperty(RetrofitClientDefinition.BASE_URL_PROPERTY)
        backend.stop()
    }

    @Test
    fun aFirstStartReportsTheInstallOnceStoresTheAuditStatusAndOpensMain() {
        startFromLauncher()
        assertEquals(1, backend.reports.count { it.startsWith("install:") })
        assertEquals(1, AppStorage.instance.auditStatus)
        startFromLauncher()
        assertEquals(1, backend.reports.count { it.startsWith("install:") })
    }

    @Test
    fun aFailingBackendStillOpensMain() {
        backend.stop()
        startFromLauncher()
    }
}
