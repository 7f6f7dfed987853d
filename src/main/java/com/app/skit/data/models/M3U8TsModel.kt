package com.app.skit.data.models

/**
 * One playlist segment: its path relative to the playlist and its length in seconds.
 */
data class M3U8TsModel(val url: String, val seconds: Float)
