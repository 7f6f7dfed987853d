/*
 * startFromLauncher builds the app's launcher activity through Robolectric and advances the main
 * looper in 100 ms steps until the splash has started other activities. It then builds the
 * MainActivity among them and returns the rest in launch order. The tests use it to check three
 * things: the install is reported only on the first start while the audit status is stored, the
 * main screen still opens with the backend stopped, and MainActivity's countdown follows looper
 * time.
 */
package com.app.skit.modules.index

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.app.skit.BackendRule
import com.app.skit.data.AppStorage
import com.app.skit.modules.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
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
    // The launch intent comes from the launcher entry in the manifest; the !! fails if there is
    // none.
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    val splash = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    var started = emptyList<Intent>()
    var waited = 0
    // Takes up to 300 steps of 100 ms, about 30 simulated seconds, and stops as soon as any
    // activity has been started.
    while (started.isEmpty() && waited++ < 300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // On the fifth step, half a simulated second in, the splash is handed to onScreen.
        if (waited == 5) onScreen(splash)
        Thread.sleep(10)
        // nextStartedActivity returns the most recent intent first and null when none are left, so
        // draining it and reversing the result gives launch order.
        started = generateSequence { shadowOf(app).nextStartedActivity }.toList().reversed()
    }
    // single throws unless exactly one started intent targets MainActivity.
    val (main, others) = started.partition { it.component?.className == MainActivity::class.java.name }
    return Robolectric.buildActivity(MainActivity::class.java, main.single()).setup().get() to others
}

@RunWith(RobolectricTestRunner::class)
class SplashFlowTest {

    @get:Rule
    val backend = BackendRule()

    @Before
    fun setUp() {
        // -1 is the value clear leaves, so each test starts as though no audit status had been
        // stored.
        AppStorage.instance.auditStatus = -1
    }

    @Test
    fun aFirstStartReportsTheInstallOnceStoresTheAuditStatusAndOpensMain() {
        startFromLauncher()
        assertEquals(1, backend.reports.count { it.startsWith("install:") })
        assertEquals(1, AppStorage.instance.auditStatus)
        // The second start finds the install already reported, so the count stays at 1.
        startFromLauncher()
        assertEquals(1, backend.reports.count { it.startsWith("install:") })
    }

    @Test
    fun theMainScreensCountdownCountsDownSixtySeconds() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.viewModel.startCountdown()
        // Five simulated seconds take the countdown from 60 down to 55.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(55, main.viewModel.countdown.value)
    }

    @Test
    fun aFailingBackendStillOpensMain() {
        // startFromLauncher throws unless a MainActivity is started, so finishing without an error
        // is the check.
        backend.stop()
        startFromLauncher()
    }
}
