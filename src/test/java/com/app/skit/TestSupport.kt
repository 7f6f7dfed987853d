package com.app.skit

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.di.RetrofitClientDefinition
import backend.SkitBackend
import com.app.skit.data.repository.DataRepository
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The stand-in backend, started for each test with the app pointed at it, and stopped after. */
class BackendRule : ExternalResource() {
    private lateinit var backend: SkitBackend
    val url get() = backend.url
    val reports get() = backend.reports

    /** Starts a fresh backend (on [port], if given) and points the app at it. */
    fun start(port: Int = 0) {
        backend = SkitBackend.start(port)
        System.setProperty(RetrofitClientDefinition.BASE_URL_PROPERTY, backend.url)
    }

    fun stop() = backend.stop()

    override fun before() = start()

    override fun after() {
        System.clearProperty(RetrofitClientDefinition.BASE_URL_PROPERTY)
        backend.stop()
    }
}

/** The app's repository, as Koin holds it. */
val repository get() = GlobalContext.get().get<DataRepository>()

/** Idles the main looper (moving its clock by [step] each time) until [done], at most [tries] times 20 ms apart; says whether it came. */
fun waitFor(tries: Int = 150, step: Duration = Duration.ZERO, done: () -> Boolean): Boolean {
    repeat(tries) {
        if (step.isZero) shadowOf(Looper.getMainLooper()).idle() else shadowOf(Looper.getMainLooper()).idleFor(step)
        if (done()) return true
        Thread.sleep(20)
    }
    return false
}

/** [waitFor] with the clock moving, failing the test if [done] never comes. */
fun waitUntil(tries: Int = 200, step: Duration = Duration.ofMillis(50), done: () -> Boolean) = assertTrue("timed out", waitFor(tries, step, done))

/** Lays the list out on a 1080 px wide screen and clicks its row at [position]. */
fun RecyclerView.click(position: Int) {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
    layout(0, 0, 1080, measuredHeight)
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
