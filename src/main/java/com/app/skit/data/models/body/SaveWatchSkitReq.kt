package com.app.skit.data.models.body

/**
 * The watch progress of a drama.
 */
class SaveWatchSkitReq(val skitId: Int, val skitProgress: Int, val totalDuration: Int, val refer: Int)
