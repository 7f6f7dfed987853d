/*
 * Calls DataRepository, taken from Koin, against the backend that BackendRule starts for each
 * test. The tests cover paging, caching, collection state, search, playlist download, ad storage,
 * error propagation and keeping the token out of logs. Most repository calls are suspend functions
 * that report through a callback, so each test wraps them in runBlocking and captures the callback
 * value in a local before asserting. One test drives MainActivity and LoginActivity instead,
 * following an unknown token through logout and a new login. It stops the backend and restarts it
 * on the same port to make a login fail and then succeed.
 */
package com.app.skit.data.repository

import app.net.SkitApi
import com.app.skit.BackendRule
import com.app.skit.data.AppStorage
import com.app.skit.data.event.AppEvent
import com.app.skit.data.models.M3U8Model
import com.app.skit.data.models.SketchModel
import com.app.skit.modules.MainActivity
import com.app.skit.modules.index.login.LoginActivity
import com.app.skit.repository
import com.app.skit.waitFor
import com.app.skit.waitUntil
import com.blankj.utilcode.util.Utils
import com.drake.channel.receiveEvent
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URI
import java.util.logging.Logger
import java.util.logging.SimpleFormatter
import java.util.logging.StreamHandler

@RunWith(RobolectricTestRunner::class)
class DataRepositoryTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun recommendPagingEndsOnTheLastPage() = runBlocking {
        // Collects the page size for pages 1 to 4; a page past the end must come back empty rather
        // than fail.
        val sizes = (1..4).map { page ->
            var size = -1
            // The !! fails the test if the callback receives null. Page 3 is the last page, so
            // current must equal pages there.
            repository.recommendList(page) { size = it!!.list!!.size; if (page == 3) assertEquals(it.pages, it.current) }
            size
        }
        // With 10 items per page, the sizes 10, 10, 3 and then 0 mean 23 items in all.
        assertEquals(listOf(10, 10, 3, 0), sizes)
    }

    @Test
    fun detailsComeBackAndAreCached() = runBlocking {
        // Nothing is cached before the first fetch; the theaterDetails call below is what fills
        // the cache.
        assertNull(repository.cacheTheaterDetails(3))
        var details: SketchModel? = null
        repository.theaterDetails(3) { details = it }
        assertEquals("战神归来", details!!.name)
        assertSame(details, repository.cacheTheaterDetails(3))
        // The titles show sections of 30 episodes: 1-30 and then 31-32. Passing 31 must select the
        // second section and its first entry.
        val sections = details!!.getSectionList(31)
        assertEquals(listOf("1-30", "31-32"), sections.map { it.title })
        assertTrue(sections[1].selected && sections[1].dataList[0].selected)
    }

    @Test
    fun collectThenCollectAgainRemovesAndTheTokenKeepsUsersApart() = runBlocking {
        val states = mutableListOf<Boolean>()
        // The second argument sets the state, 1 to collect and 0 to remove. The callback collects
        // the resulting states, so the test expects true and then false.
        repository.likeVideo(1, 1) { states += it }
        var ids: List<Long>? = null
        repository.collectList(1) { list -> ids = list?.map { it.id } }
        assertEquals(listOf(1L), ids)
        repository.likeVideo(1, 0) { states += it }
        repository.collectList(1) { list -> ids = list?.map { it.id } }
        assertEquals(listOf(true, false), states)
        assertEquals(emptyList<Long>(), ids)

        repository.likeVideo(2, 1) {}
        // Logging in gives a new token, so the list fetched next belongs to another user and must
        // not include drama 2, which was collected under the old token.
        repository.login {}
        repository.collectList(1) { list -> ids = list?.map { it.id } }
        assertEquals(emptyList<Long>(), ids)
    }

    @Test
    fun anUnknownTokenLogsOutOnceAndTheLoginScreenLogsInAgain() {
        // The backend does not recognise this token, so every authenticated request answers with
        // an expiry.
        AppStorage.instance.token = "token-unknown"
        // the main screen's first requests all carry it; it logs out on the first expiry only
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        var expired = 0
        // The receiver is registered before setup so that it catches events sent while the screen
        // starts.
        controller.get().receiveEvent<AppEvent.TokenExpiredEvent> { expired++ }
        val main = controller.setup().get()
        waitUntil { main.isFinishing }
        // A fixed wait with no condition lets late responses arrive, so a second expiry event
        // would be counted.
        waitFor(25) { false }
        assertEquals(1, expired)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains every started intent and keeps only those that open LoginActivity.
        val logins = generateSequence { app.nextStartedActivity }.filter { it.component?.className == LoginActivity::class.java.name }.toList()
        assertTrue(ShadowToast.showedCustomToast("token过期，请重新登录", android.R.id.message))
        assertEquals("", AppStorage.instance.token)

        val login = Robolectric.buildActivity(LoginActivity::class.java, logins.first()).setup().get()
        val port = URI(backend.url).port
        // While the backend is down, the login click must show a toast and leave the screen open.
        backend.stop()
        val toasts = ShadowToast.shownToastCount()
        login.dataBinding.btnLogin.performClick()
        waitFor(25) { false }
        assertTrue(ShadowToast.shownToastCount() > toasts)
        assertFalse(login.isFinishing)

        // Using the same port keeps the base URL the app already uses valid.
        backend.start(port)
        login.dataBinding.btnLogin.performClick()
        waitUntil { login.isFinishing }
        // A successful login stores a new token with this prefix, closes the login screen and
        // opens MainActivity.
        assertTrue(AppStorage.instance.token.startsWith("token-"))
        assertEquals(MainActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }

    @Test
    fun searchFindsByPartOfANameAndNothingForAnUnknownOne() = runBlocking {
        var found: List<Long>? = null
        // A part of a name matches every drama that contains it, here ids 1 and 2.
        repository.searchTheater(1, "逆袭") { list -> found = list?.map { it.id } }
        assertEquals(listOf(1L, 2L), found)
        var hints: List<String>? = null
        repository.keywordList("逆袭") { hints = it }
        assertEquals(listOf("逆袭人生", "逆袭千金"), hints)
        repository.searchTheater(1, "无此剧") { list -> found = list?.map { it.id } }
        assertEquals(emptyList<Long>(), found)
    }

    @Test
    fun aPlaylistDownloadsDecryptsParsesAndItsSegmentsLand() = runBlocking {
        var details: SketchModel? = null
        repository.theaterDetails(1) { details = it }
        val episode = details!!.anthologyList[0]
        var model: M3U8Model? = null
        // Fetches the episode's playlist using its encrypted link, saves it as 1.m3u8 in the
        // skit_1 folder and parses its segment list.
        repository.getM3U8Info(episode.url!!, episode.encryptedLink!!, "skit_1", "1.m3u8") { model = it }
        assertTrue(model!!.file!!.readText().endsWith("#EXT-X-ENDLIST\n"))
        assertEquals(listOf("seg0.ts", "seg1.ts"), model!!.tsList!!.map { it.url })
        // Each segment is downloaded into the same folder as the playlist.
        model!!.tsList!!.forEach { repository.downloadM3u8Ts(model!!.basePath, model!!.parentFileName!!, it) {} }
        val folder = File(Utils.getApp().filesDir, "skit_1")
        assertEquals("segment s1e1 seg1.ts", File(folder, "seg1.ts").readText())
        // The folder must hold exactly the playlist and both segments, and nothing else.
        assertEquals(setOf("1.m3u8", "seg0.ts", "seg1.ts"), folder.list()!!.toSet())
    }

    @Test
    fun adsAreStoredInSortOrder() = runBlocking {
        repository.adsList()
        val local: LocalDataRepository = GlobalContext.get().get()
        // The splash ads come back stored in sort order, id 101 and then 102.
        assertEquals(listOf(101L, 102L), local.ads!!.videoSplash!!.map { it.id })
    }

    @Test
    fun aFailedResponseReachesTheCallersErrorPath() = runBlocking {
        var called = false
        // A failing response must surface as an IllegalStateException carrying the backend's
        // message, and the success callback must not run.
        try {
            repository.theaterDetails(999) { called = true }
            fail("no error")
        } catch (e: IllegalStateException) {
            assertEquals("短剧不存在", e.message)
        }
        assertFalse(called)
    }

    @Test
    fun theTokenStaysOutOfTheLog() = runBlocking {
        val log = ByteArrayOutputStream()
        val handler = StreamHandler(log, SimpleFormatter())
        // Captures OkHttp's java.util.logging output during a login and an authenticated call,
        // then checks that the stored token never appears in it.
        Logger.getLogger(OkHttpClient::class.java.name).addHandler(handler)
        repository.login {}
        repository.collectList(1) {}
        handler.flush()
        Logger.getLogger(OkHttpClient::class.java.name).removeHandler(handler)
        assertFalse(log.toString().contains(AppStorage.instance.token))
    }

    @Test
    fun theTheaterListIsFetched() = runBlocking {
        // Only checks that the call completes without throwing.
        GlobalContext.get().get<SkitApi>().theaterList()
    }
}
