/*
 * Tests SecurityUtils. Encrypting and then decrypting with the same key gives back non-ASCII text.
 * Decrypting with a wrong key or malformed input returns the input, or the part before a bar. md5
 * returns lowercase hex.
 */
package app.skit.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class SecurityUtilsTest {

    @Test
    fun decryptReversesEncryptForNonAsciiText() {
        val text = "第1集 #EXTM3U ok"
        val cipher = SecurityUtils.encrypt(text, "flag")
        assertNotEquals(text, cipher)
        assertEquals(text, SecurityUtils.decrypt(cipher, "flag"))
    }

    @Test
    fun wrongOrMalformedInputComesBackUnchanged() {
        val cipher = SecurityUtils.encrypt("hello", "flag")
        assertEquals(cipher, SecurityUtils.decrypt(cipher, "other flag"))
        assertEquals("not hex!", SecurityUtils.decrypt("not hex!", "flag"))
        assertEquals("ABCD", SecurityUtils.decrypt("ABCD|x", "flag"))
    }

    @Test
    fun md5GivesLowercaseHex() {
        assertEquals("5d41402abc4b2a76b9719d911017c592", SecurityUtils.md5("hello"))
    }
}
