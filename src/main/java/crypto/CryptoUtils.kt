package crypto

import app.skit.utils.SecurityUtils

/**
 * The playlist encoding between the backend and the app: each line of a downloaded M3U8 is
 * SecurityUtils-encrypted with this key.
 */
object CryptoUtils {
    const val KEY = "skit.m3u8"

    fun decrypt(line: String?): String = SecurityUtils.decrypt(line ?: "", KEY)
}
