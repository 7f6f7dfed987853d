/*
 * Starts the app from its launcher against the backend that BackendRule runs, and writes a PNG of
 * each screen reached, numbered in the order saved. startFromLauncher calls save once for the
 * splash and returns the main screen plus any intents opened over it. Each of those screens is
 * built and captured partway through its countdown, and the main screen is saved last.
 */
package com.app.skit

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.app.skit.modules.index.startFromLauncher
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** The README's start: the app from its launcher against the stand-in backend, a PNG per screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartScreens {

    @get:Rule
    val backend = BackendRule()

    /**
     * The counter is used as a prefix so that file names stay unique and sort in capture order,
     * for example target/start/1_<class name>.png for the first screen.
     */
    private var shots = 0

    private fun save(activity: Activity) {
        val root = activity.window.decorView
        // The decor view must already be laid out, because createBitmap throws when the width or
        // height is zero.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/start/${++shots}_${activity.javaClass.simpleName}.png")
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen ${out.path}")
    }

    @Test
    fun start() {
        val (main, over) = startFromLauncher(::save)
        // The launch ad, if the splash opened one, runs its countdown over the main screen.
        for (intent in over) {
            val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            // Moves about one simulated second in 50 ms steps. The short real sleeps let
            // background work post its results to the looper.
            repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
            save(screen)
            // Six more simulated seconds must end the countdown, otherwise check throws.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
            check(screen.isFinishing)
        }
        save(main)
    }
}
