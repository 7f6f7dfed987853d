package com.app.skit.data.models

/** When the feed's fallback ad shows: at watchSecond of episode startEpisode, then every interval episodes. */
class DiscoverSkipConfig(val watchSecond: Long, val enable: Boolean, val startEpisode: Int, val interval: Int)
