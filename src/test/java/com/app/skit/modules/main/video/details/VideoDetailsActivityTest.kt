/*
 * Drives the drama details screen under Robolectric against the backend rule. Each test reaches
 * the activity through the router, as the app does. open builds the "video/details" route with the
 * id as a string extra, then starts the intent the router issued. It waits until the section list
 * has rows, so every check runs after the first load. The tests cover the section and episode
 * grids, collecting from the episode dialog, the result handed back after a play, an unknown id,
 * and the ad carousel falling back to the app's own ad. PlayRouteActivity gives the "video/play"
 * route an activity to start.
 */
package com.app.skit.modules.main.video.details

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.skit.utils.SkitVideoImpl
import com.app.skit.BackendRule
import com.app.skit.R
import com.app.skit.click
import com.app.skit.data.enum_.ADType
import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.VideoAnthologyModel
import com.app.skit.modules.mine.startRoutedActivity
import com.app.skit.repository
import com.app.skit.waitFor
import com.app.skit.waitUntil
import com.youth.banner.Banner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import router.RoutePage
import router.Router

/** Where the episode player will be: takes the "video/play" route for these tests. */
@RoutePage(hostAndPath = "video/play")
class PlayRouteActivity : Activity()

@RunWith(RobolectricTestRunner::class)
class VideoDetailsActivityTest {

    @get:Rule
    val backend = BackendRule()

    private fun open(id: Long): VideoDetailsActivity {
        Router.getInstance().build("video/details").putString("videoId", id.toString()).navigation()
        val activity = startRoutedActivity<VideoDetailsActivity>()
        waitFor { activity.dataBinding.rvSection.adapter!!.itemCount > 0 }
        return activity
    }

    @Test
    fun showsTheDramaItsSectionsAndTheCurrentEpisodesSectionThenAnotherSection() {
        // Episode 31 is marked as selected before the screen opens. The grid then shows the 2
        // episodes of that episode's section, and tapping section 0 swaps in its 30 episodes, so
        // 31 lands in the second section.
        SkitVideoImpl.getInstance()!!.onAnthologySelected(VideoAnthologyModel(number = 31))
        val activity = open(3)
        assertEquals("战神归来", activity.dataBinding.tvTitle.text.toString())
        assertEquals(2, activity.dataBinding.rvSection.adapter!!.itemCount)
        assertEquals(2, activity.dataBinding.rvEpisode.adapter!!.itemCount)

        activity.dataBinding.rvSection.click(0)
        assertEquals(30, activity.dataBinding.rvEpisode.adapter!!.itemCount)
        // the episode grid fills the screen: the page scrolls down to the recommendations under it
        val page = activity.dataBinding.root
        val recommend = activity.dataBinding.rvRecommend
        // Scrolling waits until the recommendations have loaded and the page can still move down;
        // before that, scrollTo could stop short and the visibility check would look at an empty
        // list.
        waitUntil { recommend.adapter!!.itemCount > 0 && page.canScrollVertically(1) }
        // Scrolling to the list's bottom edge brings it into the viewport, so getGlobalVisibleRect
        // returns true only if the list really sits below the grid.
        page.scrollTo(0, recommend.bottom)
        assertTrue(recommend.getGlobalVisibleRect(Rect()))
    }

    @Test
    fun collectFromTheEpisodeDialogReachesTheBackendAndTheDialogShowsIt() {
        val activity = open(3)
        activity.dataBinding.btnEpisode.performClick()
        // The star button belongs to the dialog's content, so it is looked up in the latest dialog
        // shown rather than in the activity.
        val star = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btn_star)
        star.performClick()
        waitFor { star.text == "已追剧" }
        assertEquals("已追剧", star.text.toString())
        // The backend is read back, so the collect must have been stored and not just drawn;
        // runBlocking returns liked only after the repository callback has set it from drama 3's
        // details.
        assertTrue(runBlocking { var liked = false; repository.theaterDetails(3) { liked = it!!.isLike }; liked })
    }

    @Test
    fun backAfterAPlayReturnsTheIds() {
        val app = RuntimeEnvironment.getApplication()
        // Registers PlayRouteActivity with the shadow package manager so the play route's intent
        // resolves; without it an episode tap would start no activity to return a result.
        shadowOf(app.packageManager).addOrUpdateActivity(ActivityInfo().apply {
            name = PlayRouteActivity::class.java.name
            packageName = app.packageName
        })
        val activity = open(3)
        activity.dataBinding.rvEpisode.click(1)
        // Takes the start-for-result request made by the episode tap, so the reply below is
        // delivered against that same request.
        val played = shadowOf(activity).nextStartedActivityForResult
        // Replies as the player would, with drama 3 and episode 302; onBackPressed must then pass
        // those same ids on as the screen's own result.
        shadowOf(activity).receiveResult(played.intent, Activity.RESULT_OK,
            Intent().putExtra("id", 3L).putExtra("episodeId", 302L))

        activity.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(3L, shadowOf(activity).resultIntent.getLongExtra("id", 0))
        assertEquals(302L, shadowOf(activity).resultIntent.getLongExtra("episodeId", 0))
    }

    @Test
    fun anUnknownDramaShowsNoDetails() {
        // The backend knows no drama 999: the title stays empty, there are no sections, and the
        // screen stays open instead of finishing.
        val activity = open(999)
        assertEquals("", activity.dataBinding.tvTitle.text.toString())
        assertEquals(0, activity.dataBinding.rvSection.adapter!!.itemCount)
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun theCarouselShowsTheOwnAdOnceAndFailedSdkAdsFallBackToIt() {
        val activity = open(3)
        val frame = activity.dataBinding.flBanner
        waitFor { frame.childCount > 0 }
        // The banner is added to flBanner later, hence the wait; a realCount of 1 means the
        // carousel holds only the app's own ad.
        assertEquals(1, (frame.getChildAt(0) as Banner<*, *>).realCount)

        // no ad SDK fills: each failed ad gives way to the next, down to the own ad
        frame.removeAllViews()
        // The app's own ad from the first load is reused as the last entry, behind three SDK ads
        // built only from their channel source.
        val own = activity.viewModel.getAdsBanners().value!!.first()
        (activity.viewModel.getAdsBanners() as MutableLiveData<List<AdsItem>>).value =
            listOf(ADType.GDT, ADType.CSJ, ADType.KSHOU).map { AdsItem(channelSource = it.type) } + own
        // Runs main-looper tasks one at a time, up to 50, and stops as soon as a view is in the
        // frame. Each failed ad can hand over to the next, without running past the moment the
        // fallback banner appears.
        repeat(50) { if (frame.childCount == 0) shadowOf(Looper.getMainLooper()).runOneTask() }
        assertEquals(1, (frame.getChildAt(0) as? Banner<*, *>)?.realCount)
    }
}
