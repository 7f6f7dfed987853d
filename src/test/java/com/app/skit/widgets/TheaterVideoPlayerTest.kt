/*
 * Tests TheaterVideoPlayer on its own, in a bare AppCompatActivity and with no backend.
 * stateListener appends the name of each VideoStateListener callback to events, and the tests
 * compare that list to check which callbacks fired and in what order. Playback uses a
 * three-segment playlist written to a TemporaryFolder, and playback time moves only when idle
 * advances the main looper. The other tests cover episode binding with long-press speed-up, and
 * the mobile-data prompt with the player's small copy.
 */
package com.app.skit.widgets

import android.content.DialogInterface
import android.graphics.Point
import android.os.Looper
import android.view.MotionEvent
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import com.app.skit.R
import com.app.skit.data.models.VideoAnthologyModel
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import listeners.VideoStateListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TheaterVideoPlayerTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val events = mutableListOf<String>()
    private val stateListener = object : VideoStateListener {
        override fun onVideoResume() { events += "resume" }
        override fun onVideoStart() { events += "start" }
        override fun onSpeedRestore() { events += "restore" }
        override fun onSpeedUp() { events += "speedUp" }
    }

    /**
     * With 0 seconds, this runs the tasks already due without moving the clock.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun playsALocalPlaylistWithSpeedSeekPauseAndCompletion() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Three segments of 4.0 seconds make 12 seconds, shown below as "00:12".
        val playlist = folder.newFile("index.m3u8").apply { writeText("#EXTM3U\n" + "#EXTINF:4.0,\nseg.ts\n".repeat(3)) }
        val player = TheaterVideoPlayer(activity)
        activity.setContentView(player)
        player.setOnVideoPlayerListener(stateListener)
        // Completion is recorded with the URL it reports, so the final list also proves which
        // source ended.
        GSYVideoOptionBuilder().setUrl(playlist.path).setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onAutoComplete(url: String?, vararg objects: Any?) { events += "complete:$url" }
        }).build(player)

        player.startPlayLogic()
        idle(0)
        assertEquals(2, player.currentState)
        assertEquals(listOf("start"), events)
        assertEquals("00:12", player.getTotalTime())

        // speed applies: two seconds of video a second
        player.setSpeed(2f, false)
        idle(2)
        // At 2x speed, 2 seconds of looper time move the position 2000 × 2 = 4000 ms.
        assertEquals(4000, player.currentPositionWhenPlaying)
        // a saved progress (percent) seeks
        player.seekToProgress(50)
        // 50 percent of the 12000 ms total seeks to 6000 ms.
        assertEquals(6000, player.currentPositionWhenPlaying)

        // the owner's lifecycle pauses and resumes it, and resume is reported
        val owner = activity as LifecycleOwner
        player.onPause(owner)
        idle(3)
        assertEquals(5, player.currentState)
        // While paused, 3 more seconds leave the position at 6000 ms.
        assertEquals(6000, player.currentPositionWhenPlaying)
        player.onResume(owner)
        idle(3)
        // After resuming at 2x, 3 seconds add 6000 ms and reach the 12000 ms end, so "resume" and
        // then the completion follow "start".
        assertEquals(6, player.currentState)
        assertEquals(listOf("start", "resume", "complete:${playlist.path}"), events)
    }

    @Test
    fun bindsTheEpisodeAndALongPressSpeedsUpOnlyBelowDoubleSpeed() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val player = TheaterVideoPlayer(activity)
        activity.setContentView(player)
        player.setOnVideoPlayerListener(stateListener)
        player.bindAnthology(VideoAnthologyModel(name = "Drama", number = 3, total = 32, collected = 1))
        assertEquals("第3集", player.findViewById<AppCompatTextView>(R.id.F5).text.toString())
        // The episode number and the total both show up in the formatted texts.
        assertEquals("观看完整剧集·全32集", player.findViewById<AppCompatTextView>(R.id.H0).text.toString())

        val area = player.findViewById<android.view.View>(R.id.l2)
        // A long press at normal speed opens cslLayout and reports speedUp; lifting the finger
        // reports restore.
        area.performLongClick()
        assertTrue(player.cslLayout!!.isOpen())
        // The arguments are down time, event time, action, x, y and meta state; only ACTION_UP
        // matters here.
        area.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        assertEquals(listOf("speedUp", "restore"), events)

        player.setSpeed(2f, false)
        area.performLongClick()
        // At 2x the long press reports nothing more, so the list is unchanged.
        assertEquals(listOf("speedUp", "restore"), events)
    }

    @Test
    fun onMobileDataAPlayTapAfterTheAnsweredPromptPlaysAndTheSmallCopyRunsItsStates() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val player = TheaterVideoPlayer(activity)
        activity.setContentView(player)
        // A remote address with an empty title.
        player.setUp("http://backend.example/media/a.m3u8", "")
        // the prompt over a mobile network is answered with 停止播放, then play is tapped again
        player.startButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle(0)
        // Declining the prompt with the negative button keeps the player at state 0.
        assertEquals(0, player.currentState)
        player.startButton.performClick()
        // The second tap moves the player straight to state 1.
        assertEquals(1, player.currentState)

        // the small copy has no start button; its state changes still show
        val small = player.showSmallVideo(Point(320, 180), false, false)
        small.release()
        assertEquals(0, small.currentState)
    }
}
