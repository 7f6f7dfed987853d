package com.app.skit.data.models.body

/**
 * A watched ad: its id, when (seconds since the epoch) and its type.
 */
class SaveWatchAdsReq(val id: Long, val timestamp: String, val type: Int)
