package com.app.skit.data.repository

import com.app.skit.BackendRule
import com.app.skit.data.models.M3U8Model
import com.app.skit.data.models.SketchModel
import com.app.skit.repository
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.runBlocking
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
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DataRepositoryTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun recommendPagingEndsOnTheLastPage() = runBlocking {
        val sizes = (1..4).map { page ->
            var size = -1
            repository.recommendList(page) { size = it!!.list!!.size; if (page == 3) assertEquals(it.pages, it.current) }
            size
        }
        assertEquals(listOf(10, 10, 3, 0), sizes)
    }

    @Test
    fun detailsComeBackAndAreCached() = runBlocking {
        assertNull(repository.cacheTheaterDetails(3))
        var details: SketchModel? = null
        repository.theaterDetails(3) { details = it }
        assertEquals("战神归来", details!!.name)
        assertSame(details, repository.cacheTheaterDetails(3))
        val sections = details!!.getSectionList(31)
        assertEquals(listOf("1-30", "31-32"), sections.map { it.title })
        assertTrue(sections[1].selected && sections[1].dataList[0].selected)
    }

    @Test
    fun collectThenCollectAgainRemovesAndTheTokenKeepsUsersApart() = runBlocking {
        val states = mutableListOf<Boolean>()
        repository.likeVideo(1, 1) { states += it }
        var ids: List<Long>? = null
        repository.collectList(1) { list -> ids = list?.map { it.id } }
        assertEquals(listOf(1L), ids)
        repository.likeVideo(1, 0) { states += it }
        repository.collectList(1) { list -> ids = list?.map { it.id } }
        assertEquals(listOf(true, false), states)
        assertEquals(emptyList<Long>(), ids)

        repository.likeVideo(2, 1) {}
        repository.login {}
        repository.collectList(1) { list -> ids = list?.map { it.id } }
        assertEquals(emptyList<Long>(), ids)
    }

    @Test
    fun searchFindsByPartOfANameAndNothingForAnUnknownOne() = runBlocking {
        var found: List<Long>? = null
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
        repository.getM3U8Info(episode.url!!, episode.encryptedLink!!, "skit_1", "1.m3u8") { model = it }
        assertTrue(model!!.file!!.readText().endsWith("#EXT-X-ENDLIST\n"))
        assertEquals(listOf("seg0.ts", "seg1.ts"), model!!.tsList!!.map { it.url })
        model!!.tsList!!.forEach { repository.downloadM3u8Ts(model!!.basePath, model!!.parentFileName!!, it) {} }
        val folder = File(Utils.getApp().filesDir, "skit_1")
        assertEquals("segment s1e1 seg1.ts", File(folder, "seg1.ts").readText())
        assertEquals(setOf("1.m3u8", "seg0.ts", "seg1.ts"), folder.list()!!.toSet())
    }

    @Test
    fun adsAreStoredInSortOrder() = runBlocking {
        repository.adsList()
        val local: LocalDataRepository = GlobalContext.get().get()
        assertEquals(listOf(101L, 102L), local.ads!!.videoSplash!!.map { it.id })
    }

    @Test
    fun aFailedResponseReachesTheCallersErrorPath() = runBlocking {
        var called = false
        try {
            repository.theaterDetails(999) { called = true }
            fail("no error")
        } catch (e: IllegalStateException) {
            assertEquals("短剧不存在", e.message)
        }
        assertFalse(called)
    }
}
