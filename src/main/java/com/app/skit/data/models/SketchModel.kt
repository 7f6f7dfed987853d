package com.app.skit.data.models

/**
 * A drama (短剧) with its episodes in dramaSeriesDTOS. In the recommend feed an entry with adList
 * set is an ad page rather than a drama.
 */
class SketchModel(
    var id: Long = 0L,
    var name: String? = null,
    var cover: String? = null,
    // 总集数
    var number: Int = 0,
    // 最新观看的集数
    var newest: Int = 1,
    var currentNum: Int = 1,
    var videoUrl: String? = null,
    var encryptedLink: String? = null,
    var weblink: String? = null,
    var recommendDesc: String? = null,
    var remark: String? = null,
    var playTimes: String? = null,
    var totalNumber: String? = null,
    var totalWatchChn: String? = null,
    var tagList: List<String>? = null,
    var labelList: List<String> = emptyList(),
    // 1：已收藏（追剧）
    var isCollected: Int = 0,
    var dramaSeriesDTOS: List<VideoAnthologyModel>? = null,
    var index: Int = 0,
    var selected: Boolean = false,
    // 观看历史、追剧列表的编辑状态
    var editMode: Boolean = false,
    var ads: AdsItem? = null,
    var adList: List<AdsItem>? = null,
    var isThirdAds: Boolean = false,
    var selfAds: AdsItem? = null,
) {
    val isLike: Boolean
        get() = isCollected == 1

    val anthologyList: List<VideoAnthologyModel>
        get() = dramaSeriesDTOS ?: emptyList()

    /**
     * The episodes in sections of 30 (1-30, 31-60, ...); the section holding episode number and
     * that episode are selected.
     */
    fun getSectionList(number: Int = 0): List<SectionModel> {
        return anthologyList.chunked(SECTION_SIZE).mapIndexed { i, list ->
            val start = i * SECTION_SIZE + 1
            val end = start + list.size - 1
            list.forEach { it.selected = it.number == number }
            SectionModel("$start-$end", start, end, list, number in start..end)
        }
    }

    companion object {
        const val SECTION_SIZE = 30
    }
}
