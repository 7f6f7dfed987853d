/*
 * Fills buffer from index 0 and returns the bytes read, or -1 at stream end.
 */
package com.app.skit.data.repository

import java.io.BufferedInputStream

fun readChunk(stream: BufferedInputStream, buffer: ByteArray, bufferSize: Int) = stream.read(buffer, 0, bufferSize)
