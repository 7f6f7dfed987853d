package app.skit.utils

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * AES/ECB with the 16-byte key that SecurityUtils derives from its flag.
 */
object CipherUtils {

    fun encryptBytes(src: ByteArray, key: ByteArray): ByteArray {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"))
        return cipher.doFinal(src)
    }

    /**
     * keyLen 0: the data is PKCS5-padded, as encryptBytes writes it. Otherwise the data is
     * zero-padded to whole blocks and keyLen is the length of the plain bytes to keep.
     */
    fun decryptBytes(data: ByteArray, key: ByteArray, keyLen: Int): ByteArray {
        val cipher = Cipher.getInstance(if (keyLen == 0) "AES/ECB/PKCS5Padding" else "AES/ECB/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"))
        val plain = cipher.doFinal(data)
        return if (keyLen == 0) plain else plain.copyOf(keyLen)
    }
}
