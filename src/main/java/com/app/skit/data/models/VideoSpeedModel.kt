/*
 * Speed choices are named from the float's text, so 1.0f becomes "1.0X", and none starts selected.
 */
package com.app.skit.data.models

/**
 * A playback speed choice.
 */
class VideoSpeedModel(
    val value: Float,
    val name: String,
    var selected: Boolean = false,
) {
    companion object {
        fun dataList(): List<VideoSpeedModel> = listOf(1.0f, 1.25f, 1.5f, 2.0f).map { VideoSpeedModel(it, "${it}X") }
    }
}
