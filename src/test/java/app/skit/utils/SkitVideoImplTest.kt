/*
 * Drives the player state held by the shared SkitVideoImpl singleton through one drama: binding
 * it, choosing episodes, changing speed, starring and filtering. It checks both the getters and
 * the order of callbacks a registered listener receives. The listener records each callback as a
 * short string in calls, so one list comparison checks which events fired and in what order. The
 * instance outlives each test, so tearDown unregisters the listener and clears the sketch before
 * the next test starts.
 */
package app.skit.utils

import android.os.Looper
import com.app.skit.data.models.SketchModel
import com.app.skit.data.models.VideoAnthologyModel
import com.app.skit.data.models.VideoSpeedModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SkitVideoImplTest {

    /**
     * getInstance returns a nullable value, so the !! makes the test fail when the class is built
     * if no instance is available.
     */
    private val video = SkitVideoImpl.getInstance()!!
    /**
     * Each entry holds the callback name and the one field the test checks; for example,
     * updateStarStatus(true) adds "star 1".
     */
    private val calls = ArrayList<String>()
    private val listener = object : SkitVideoListener {
        override fun onAnthologyPlayed(anthologyModel: VideoAnthologyModel) { calls += "played ${anthologyModel.number}" }
        override fun onAnthologySelected(anthologyModel: VideoAnthologyModel) { calls += "selected ${anthologyModel.number}" }
        override fun onStarStatusChanged(sketch: SketchModel?) { calls += "star ${sketch?.isCollected}" }
        override fun onSketchChanged(sketch: SketchModel?) { calls += "sketch ${sketch?.id}" }
        override fun onSpeedChanged(speed: VideoSpeedModel) { calls += "speed ${speed.value}" }
    }

    @After
    fun tearDown() {
        video.removeListener(listener)
        video.clearSketch()
    }

    @Test
    fun keepsTheCurrentDramaEpisodeAndSpeedAndTellsItsListeners() {
        video.addListener(listener)
        // Episode 2 is marked as not a skit, so filterSkitAnthology later keeps only episode 1.
        val episodes = listOf(VideoAnthologyModel(id = 31, number = 1), VideoAnthologyModel(id = 32, number = 2, isSkit = false))
        val sketch = SketchModel(id = 3, name = "Drama", cover = "c.png", number = 32, dramaSeriesDTOS = episodes)
        video.bindSketch(sketch)
        assertSame(sketch, video.getSketch())
        // the series fields go into each episode
        assertEquals(32, episodes[1].total)
        assertEquals("Drama", episodes[1].name)

        video.onAnthologySelected(episodes[0])
        video.onAnthologyChanged(episodes[1])
        assertSame(episodes[1], video.getAnthologyLiveData().value)

        assertEquals(1.0F, video.getSpeedLiveData().value?.value)
        val speed = VideoSpeedModel.dataList()[2]
        video.selectSpeed(speed)
        assertSame(speed, video.getSpeedLiveData().value)

        video.updateStarStatus(true)
        assertEquals(1, sketch.isCollected)
        // There are five entries, one for each call above. bindSketch gives "sketch 3", the select
        // and change calls give episode numbers 1 and 2, speed list index 2 has the value 1.5, and
        // the star status reads back as 1.
        assertEquals(listOf("sketch 3", "selected 1", "played 2", "speed 1.5", "star 1"), calls)
        // the sketch is told again half a second later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals("sketch 3", calls.last())

        video.filterSkitAnthology()
        assertEquals(listOf(episodes[0]), sketch.anthologyList)
        // After filtering, the speed value is expected to read null.
        assertNull(video.getSpeedLiveData().value)

        video.removeListener(listener)
        video.onAnthologyChanged(episodes[0])
        // There are six entries: the five above plus the delayed "sketch 3". Once the listener is
        // removed, the last episode change adds nothing.
        assertEquals(6, calls.size)
    }
}
