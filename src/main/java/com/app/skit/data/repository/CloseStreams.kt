/*
 * Closes three streams in the order given; if one close throws, the later streams stay open.
 */
package com.app.skit.data.repository

import java.io.BufferedInputStream
import java.io.FileOutputStream
import java.io.InputStream

fun closeStreams(
    bufferedInputStream: BufferedInputStream,
    outputStream: FileOutputStream,
    inputStream: InputStream,
) {
    bufferedInputStream.close()
    outputStream.close()
    inputStream.close()
}
