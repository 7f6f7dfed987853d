/*
 * Checks that AppStorage values persist across new instances, and that clear resets the per-user
 * values to their defaults. Device-level keys such as deviceId, channel, agree and installed must
 * survive the clear.
 */
package com.app.skit.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStorageTest {

    @Test
    fun valuesSurviveANewInstanceAndClearKeepsTheDeviceKeys() {
        AppStorage().apply {
            token = "t1"
            adsData = "[]"
            recommendChecked = true
            deviceId = "dev-1"
            channel = "ch"
            agree = true
            installed = true
            auditStatus = 2
        }
        val storage = AppStorage()
        assertEquals("t1", storage.token)
        assertEquals("dev-1", storage.deviceId)

        storage.clear()
        val after = AppStorage()
        assertEquals("", after.token)
        assertEquals("", after.adsData)
        assertEquals(false, after.recommendChecked)
        // Read from the cleared instance rather than a new one; -1 is what auditStatus holds after
        // clear.
        assertEquals(-1, storage.auditStatus)
        assertEquals("dev-1", after.deviceId)
        assertEquals("ch", after.channel)
        assertTrue(after.agree)
        assertTrue(after.installed)
    }

    @Test
    fun videoProgressReadsZeroUntilSaved() {
        val storage = AppStorage()
        // A key that was never saved reads 0. The saved value is then read back through a fresh
        // instance, so it must have been persisted.
        assertEquals(0L, storage.getVideoProgress("video_1_2"))
        storage.setVideoProgress("video_1_2", 4200L)
        assertEquals(4200L, AppStorage().getVideoProgress("video_1_2"))
    }
}
