package com.app.skit.data.models

/**
 * One rank section of the search page; type 1001-1008 names the rank list it shows.
 */
class SearchModel(
    var type: Int = 0,
    var dataList: List<SketchModel>? = null,
)
