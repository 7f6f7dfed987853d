package com.app.skit.data.models

/**
 * A range of episodes (start..end, both counted from 1) shown as one tab of the episode list.
 */
class SectionModel(
    val title: String,
    val start: Int,
    val end: Int,
    val dataList: List<VideoAnthologyModel>,
    var selected: Boolean = false,
)
