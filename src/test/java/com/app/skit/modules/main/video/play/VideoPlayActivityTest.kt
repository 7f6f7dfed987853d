/*
 * Exercises the episode player screen against the backend rule. State is shared through the
 * SkitVideoImpl singleton. setUp loads drama 3 from the repository and binds it to the singleton.
 * open then selects an episode on the singleton, navigates the "video/play" route, starts the
 * routed activity and waits for the player to reach state 2. Except for episode 32, it also waits
 * for the pager list to hold 33 items. Every opened player is recorded, so tearDown can take its
 * listener off the singleton, release it and reset the shared speed. complete runs the main looper
 * past the video's end.
 */
package com.app.skit.modules.main.video.play

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.anthology.VideoAnthologyBottomDialog
import app.skit.utils.SkitVideoImpl
import com.app.skit.BackendRule
import com.app.skit.R
import com.app.skit.data.AppStorage
import com.app.skit.data.models.SketchModel
import com.app.skit.data.models.VideoSpeedModel
import com.app.skit.modules.mine.startRoutedActivity
import com.app.skit.repository
import com.app.skit.waitFor
import router.Router
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VideoPlayActivityTest {

    @get:Rule
    val backend = BackendRule()

    private lateinit var sketch: SketchModel
    /**
     * Each player opened during a test; tearDown walks this list so no listener of a finished
     * activity stays on the shared singleton.
     */
    private val activities = mutableListOf<VideoPlayActivity>()

    @Before
    fun setUp() {
        sketch = runBlocking {
            var model: SketchModel? = null
            repository.theaterDetails(3) { model = it }
            // Fails setUp at once if the repository callback gave no details for drama 3.
            model!!
        }
        SkitVideoImpl.getInstance()!!.bindSketch(sketch)
    }

    @After
    fun tearDown() {
        activities.forEach { SkitVideoImpl.getInstance()?.removeListener(it.sketchListener); it.theaterPlayer?.release() }
        // The chosen speed lives on the singleton and carries over to newly opened players, as the
        // sheet test shows with 1.5, so it is reset to the first option for the next test.
        SkitVideoImpl.getInstance()!!.selectSpeed(VideoSpeedModel.dataList().first())
    }

    /** opens the player on episode [number] as the app does, and waits until it plays */
    private fun open(number: Int): VideoPlayActivity {
        // Episode numbers start at 1, so opening episode 2 selects anthologyList[1].
        SkitVideoImpl.getInstance()!!.onAnthologyChanged(sketch.anthologyList[number - 1])
        Router.getInstance().build("video/play").navigation()
        val player = startRoutedActivity<VideoPlayActivity>().also { activities += it }
        // Opening episode 32 skips the list-size check and only waits for state 2.
        waitFor(250) { player.theaterPlayer?.currentState == 2 && (number == 32 || player.theaterListAdapter.items.size == 33) }
        return player
    }

    private fun complete(player: VideoPlayActivity) {
        // Idles 2000 ms past the video's duration so playback reaches its end and anything queued
        // after completion runs too; for a 12000 ms video the looper advances 14000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(player.theaterPlayer!!.duration + 2000))
    }

    /**
     * The episode or ad page the pager is showing, taken from the adapter at the pager's current
     * index.
     */
    private fun current(player: VideoPlayActivity) = player.theaterListAdapter.items[player.dataBinding.viewPager.currentItem]

    /** the segments of the playlist saved in [folder] lie beside it */
    private fun hasSegments(folder: Long) = File(RuntimeEnvironment.getApplication().filesDir, "$folder/seg1.ts").exists()

    @Test
    fun opensTheChosenEpisodeResumesItAndMovesOnThroughTheAdToTheNextWhenItEnds() {
        // Saves 40 percent progress under "3_2", pairing drama 3 with episode 2 as the keys here
        // do; the player must resume at least that far in.
        AppStorage.instance.setVideoProgress("3_2", 40)
        val player = open(2)
        assertEquals(2, current(player).number)
        val video = player.theaterPlayer!!
        // For example, a 12000 ms episode must report a position of at least 4800 ms.
        assertTrue(video.currentPositionWhenPlaying >= video.duration * 40 / 100)
        // The episode's playlist was downloaded under filesDir/<episode id>, with its segments
        // beside it.
        assertTrue(hasSegments(current(player).id))

        complete(player)
        // Finishing the episode clears its saved progress to 0, and the pager moves onto a page
        // whose adsList is set, meaning an ad page.
        assertEquals(0L, AppStorage.instance.getVideoProgress("3_2"))
        assertTrue(current(player).adsList != null)
        // the ad page plays the app's own video ad, then moves on to the next episode
        waitFor(250) { player.theaterPlayer?.currentState == 2 }
        // The ad page plays the last ad in its list, whose segments are saved under that ad's id.
        assertTrue(hasSegments(current(player).adsList!!.last().id))
        complete(player)
        // Once the ad ends, the pager leaves the ad page; the next page without ads is episode 3.
        waitFor(250) { current(player).adsList == null }
        assertEquals(3, current(player).number)
        // after the auto-advance the next episode plays
        waitFor(250) { player.theaterPlayer?.currentState == 2 }
    }

    @Test
    fun theLastEpisodeStaysPutWhenItEnds() {
        val player = open(32)
        complete(player)
        // Episode 32 has no following page, so completion leaves the pager where it is and only
        // clears the episode's progress.
        assertEquals(32, current(player).number)
        assertEquals(0L, AppStorage.instance.getVideoProgress("3_32"))
    }

    @Test
    fun choosingASpeedAppliesItAndLikeReachesTheBackend() {
        val player = open(1)
        val video = player.theaterPlayer!!
        video.btnSwitchSpeed!!.performClick()
        // The speed list lives in the dialog opened by the player's speed button.
        val speeds = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_speed)
        waitFor(250) { speeds.findViewHolderForAdapterPosition(2) != null }
        speeds.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // Item 2 of the list is 1.5x, and it must reach both the player and the view model's
        // videoSpeed.
        assertEquals(1.5f, video.speed)
        assertEquals(1.5f, player.viewModel.videoSpeed.value!!.value)

        video.btnStar!!.performClick()
        waitFor(250) { player.viewModel.likeState().value == true }
        // Liking updates both the pager's current item and the sketch held by the singleton.
        assertTrue(current(player).isLike && SkitVideoImpl.getInstance()!!.getSketch()!!.isLike)
        val icon = video.findViewById<AppCompatImageView>(R.id.t).drawable
        // The icon is identified by the resource it was created from, through its shadow.
        assertEquals(R.mipmap.Y0, shadowOf(icon).createdFromResId)
        val collected = runBlocking { var list: List<SketchModel>? = null; repository.collectList(1) { list = it }; list }
        // Reads the collected list back through the repository callback; drama 3 must be its only
        // entry.
        assertEquals(listOf(3L), collected!!.map { it.id })
    }

    @Test
    fun theEpisodeSheetSwitchesThePageAndItsSpeedCarriesOverToTheNextPlayer() {
        val player = open(1)
        // The sheet is built straight on the player activity and shown without going through a
        // player button.
        val sheet = VideoAnthologyBottomDialog.Builder(player)
        sheet.show()
        val speeds = sheet.dataBinding.rvSpeed
        waitFor(250) { speeds.findViewHolderForAdapterPosition(2) != null }
        speeds.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val episodes = sheet.dataBinding.rvAnthology
        waitFor(250) { episodes.findViewHolderForAdapterPosition(4) != null }
        episodes.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        // Lets the page switch posted by the episode tap run before the pager is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(5, current(player).number)

        val next = open(6)
        // A second player, opened on episode 6, picks up the 1.5x chosen in the first player's
        // sheet, both in its view model and in its video.
        assertEquals(1.5f, next.viewModel.videoSpeed.value?.value)
        assertEquals(1.5f, next.theaterPlayer!!.speed)
    }

    @Test
    fun thePlayersEpisodeDialogSwitchesTheEpisode() {
        val player = open(1)
        player.theaterPlayer!!.btnTheaterInfo!!.performClick()
        val episodes = player.episodeDialog!!.getContentView()!!.findViewById<RecyclerView>(R.id.rv_list)
        waitFor(250) { episodes.findViewHolderForAdapterPosition(4) != null }
        episodes.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        waitFor(250) { player.theaterPlayer?.currentState == 2 && current(player).number == 5 }
        assertEquals(5, current(player).number)
        // Choosing from the dialog also moves the singleton's anthology live data to episode 5,
        // not only the pager.
        assertEquals(5, SkitVideoImpl.getInstance()!!.getAnthologyLiveData()!!.value!!.number)
    }

    @Test
    fun playerTwoShowsItsVideoWithTheCoverFrame() {
        // VideoPlayActivity2 takes its address from this system property; the finally block clears
        // it so later tests do not see it.
        System.setProperty("skit.videoUrl", backend.url + "media/s3e1/index.m3u8")
        try {
            val page = Robolectric.buildActivity(VideoPlayActivity2::class.java).setup().get()
            val video = page.dataBinding.videoPlayer
            // The cover is the first child of the thumb container, and it must fill its frame by
            // cropping.
            val cover = video.findViewById<android.view.ViewGroup>(R.id.thumb).getChildAt(0) as ImageView
            assertEquals(ImageView.ScaleType.CENTER_CROP, cover.scaleType)
            video.startButton.performClick()
            // over a mobile network the player asks first
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // a remote address ends in the player's error state
            assertEquals(7, video.currentState)
        } finally {
            System.clearProperty("skit.videoUrl")
        }
    }
}
