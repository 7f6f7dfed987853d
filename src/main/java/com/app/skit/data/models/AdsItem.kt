package com.app.skit.data.models

/**
 * One ad; channelSource is an ADType type, sort orders it within its list. material is the
 * picture or video, encryptM3u8Link the encrypted playlist of a video ad, link where a click goes.
 */
class AdsItem(
    var id: Long = 0L,
    var name: String? = null,
    var type: Int = 0,
    var sort: Int = 0,
    var channelSource: Int = 0,
    var material: String? = null,
    var encryptM3u8Link: String? = null,
    var link: String? = null,
    var icon: String? = null,
    var title: String? = null,
    var description: String? = null,
    var isVertical: Boolean = true,
    // 是否强制观看，forceViewTime 秒后才能划走
    var forceView: Boolean = false,
    var forceViewTime: Int = 0,
)
