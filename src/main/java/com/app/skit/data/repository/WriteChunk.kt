/*
 * Writes the first readLength bytes of buffer, taking the count that readChunk returns.
 */
package com.app.skit.data.repository

import java.io.FileOutputStream

fun writeChunk(outputStream: FileOutputStream, buffer: ByteArray, readLength: Int) = outputStream.write(buffer, 0, readLength)
