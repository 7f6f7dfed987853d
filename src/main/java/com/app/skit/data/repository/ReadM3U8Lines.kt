/*
 * Reads the downloaded playlist line by line, decrypts each line with CryptoUtils, saves the
 * result to m3u8File and hands the decrypted text to repository.parseM3U8 with the same paths and
 * callback. The reader is closed here whether the loop ends normally or throws.
 */
package com.app.skit.data.repository

import android.util.Log
import com.app.skit.data.models.M3U8Model
import crypto.CryptoUtils
import java.io.BufferedReader
import java.io.File

suspend fun readM3U8Lines(
    reader: BufferedReader,
    m3u8File: File,
    repository: DataRepository,
    originUrl: String,
    savePath: String,
    m3u8FileName: String,
    basePath: String,
    callback: ((M3U8Model) -> Unit)?,
) {
    var line: String?
    try {
        while (reader.readLine().also { line = it } != null) {
            Log.e("DataRepository", "getM3U8Info ======> $line")
            val decryptFileString = CryptoUtils.decrypt(line)
            Log.e("DataRepository", "getM3U8Info decryptFileString ======> $decryptFileString")
            // writeText overwrites the file, so after several lines it holds only the last
            // decrypted one.
            m3u8File.writeText(decryptFileString)
            Log.e("DataRepository", "m3u8文件下载成功，保存至文件：${m3u8File.path} \n 文件内容：${m3u8File.readText()}")
            repository.parseM3U8(
                originUrl,
                savePath,
                m3u8FileName,
                basePath,
                decryptFileString,
                m3u8File,
                callback
            )
        }
    } finally {
        reader.close()
    }
}
