/*
 * Converts text to and from uppercase hex strings of CipherUtils output, using the MD5 digest of
 * the flag's UTF-8 bytes as a 16-byte key, and gives a lowercase MD5 hex digest. encrypt and
 * decrypt catch every exception, print it and return a fallback value instead of throwing.
 */
package app.skit.utils

import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Locale

object SecurityUtils {

    private fun bytesToHex(array: ByteArray): String {
        val buffer = StringBuffer()
        for (b in array) {
            buffer.append(byteToHex(b))
        }
        return buffer.toString()
    }

    private fun byteToHex(b: Byte): String {
        // Masking with 255 maps signed bytes into 0..255, so byte -1 gives "ff" and byte 10 gives
        // "a", which is then padded to "0a".
        var hex = Integer.toHexString(b.toInt() and 255)
        if (hex.length == 1) {
            hex = "0$hex"
        }
        return hex.uppercase(Locale.getDefault())
    }

    private fun hexToBytes(content: String): ByteArray {
        var hex = content
        // Odd-length input gets a leading zero, so "abc" is read as the bytes 0x0a and 0xbc.
        if (content.length % 2 != 0) {
            hex = "0$hex"
        }
        val len = hex.length
        val bb = ByteBuffer.allocate(len / 2)
        var i = 0
        while (i < len) {
            // A character that isn't hex makes parseInt throw NumberFormatException, which decrypt
            // catches.
            bb.put(Integer.parseInt(hex[i].toString() + "" + hex[i + 1], 16).toByte())
            i += 2
        }
        return bb.array()
    }

    fun decrypt(content: String, flag: String): String {
        var content = content
        try {
            val digest = MessageDigest.getInstance("MD5")
            val key = digest.digest(
                flag.toByteArray(
                    Charset.forName("UTF-8")
                )
            )

            // content may be "<hex>|<n>", where n is passed on to the cipher
            var keyLen = 0
            if (content.contains("|")) {
                val arr = content.split("\\|".toRegex()).toTypedArray()
                // Input with more than one "|" keeps its bars, so hexToBytes fails on it.
                if (arr.size == 2) {
                    content = arr[0]
                    keyLen = arr[1].toInt()
                }
            }
            val data = hexToBytes(content)
            // Kotlin's String(ByteArray) decodes as UTF-8, which matches toByteArray in encrypt.
            content = String(CipherUtils.decryptBytes(data, key, keyLen))

        } catch (e: Exception) {
            // The returned value is the original input, or only its hex part if the suffix was
            // already split off.
            e.printStackTrace()
        }

        return content
    }

    fun encrypt(content: String, flag: String): String {
        var cipher: String = content
        try {
            val digest = MessageDigest.getInstance("MD5")
            val key = digest.digest(
                flag.toByteArray(
                    Charset.forName("UTF-8")
                )
            )


            val src = content.toByteArray()
            cipher = bytesToHex(
                CipherUtils.encryptBytes(
                    src,
                    key
                )
            )


        } catch (e: Exception) {
            e.printStackTrace()
        }

        return cipher
    }

    fun md5(content: String): String {
        val digest = MessageDigest.getInstance("MD5")


        val cipher = digest.digest(
            content.toByteArray(
                Charset.forName("UTF-8")
            )
        )

        // The 16-byte digest becomes 32 lowercase hex characters.
        return bytesToHex(cipher).lowercase(Locale.ROOT)
    }
}
