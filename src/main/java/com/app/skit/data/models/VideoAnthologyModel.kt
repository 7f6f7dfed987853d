package com.app.skit.data.models

/**
 * One episode (选集) of a drama; url is its playlist and encryptedLink the encrypted one.
 */
class VideoAnthologyModel(
    var id: Long = 0L,
    var sketchId: Long = 0L,
    // 第几集
    var number: Int = 0,
    var url: String? = null,
    var encryptedLink: String? = null,
    var isSkit: Boolean = true,
    // 1：已收藏
    var collected: Int = 0,
    var recommendDesc: String? = null,
    var total: Int = 0,
    var name: String? = null,
    var cover: String? = null,
    var weblink: String? = null,
    var selected: Boolean = false,
    // 广告页（剧集间的广告）：非空时此项不是剧集
    var adsList: List<AdsItem>? = null,
) {
    val isLike: Boolean
        get() = collected == 1
}
