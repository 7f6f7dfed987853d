/*
 * Parses decrypted playlist text line by line, pairing each #EXTINF duration with the next URI
 * line as an M3U8TsModel appended to tsList. At #EXT-X-ENDLIST the list and m3u8File are set on
 * m3U8Model and passed to callback. URIs ending in m3u8 are prefixed with basePath and sent back
 * to repository.getM3U8Info.
 */
package com.app.skit.data.repository

import android.util.Log
import com.app.skit.data.models.M3U8Model
import com.app.skit.data.models.M3U8TsModel
import java.io.BufferedReader
import java.io.File
import java.io.StringReader

suspend fun parseM3U8Lines(
    content: String,
    m3U8Model: M3U8Model,
    tsList: MutableList<M3U8TsModel>,
    m3u8File: File,
    callback: ((M3U8Model) -> Unit)?,
    repository: DataRepository,
    originUrl: String,
    savePath: String,
    m3u8FileName: String,
    basePath: String
) {
    val reader = BufferedReader(StringReader(content))
    // Holds the pending duration for the next URI line, so a URI with no preceding #EXTINF gets 0.
    var seconds = 0f
    var line: String?
    while (reader.readLine().also { line = it } != null) {
        Log.e("DataRepository", "getM3U8Info decryptFileString line value ======> $line")
        if (line?.startsWith("#") == true) {
            if (line?.startsWith("#EXTINF:") == true) {
                // Drops the 8-character "#EXTINF:" prefix and the comma with any title after it, so
                // "#EXTINF:4.5," and "#EXTINF:4.5,title" give 4.5.
                seconds = line!!.substring(8).substringBefore(",").toFloat()
            } else if (line == "#EXT-X-ENDLIST") {
                m3U8Model.tsList = tsList
                m3U8Model.file = m3u8File
                Log.e("DataRepository", "getM3U8Info decryptFileString m3U8Model ======> $m3U8Model")
                callback?.invoke(m3U8Model)
            }
        } else {
            if (line?.endsWith("m3u8") == true) {
                // 子M3U8解析下载
                val newUrl = basePath + line
                repository.getM3U8Info(originUrl, newUrl, savePath, m3u8FileName, callback)
            }
            // This also runs for nested playlist lines, so they are added to tsList as well.
            val model = M3U8TsModel(line ?: "", seconds)
            tsList.add(model)
            seconds = 0f
            Log.e("DataRepository", "getM3U8Info decryptFileString tsList ======> $tsList")
        }
    }
}
