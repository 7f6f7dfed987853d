package com.app.skit.data.models

/**
 * The rank sections of the search page.
 */
class SearchData(var list: List<SearchModel>? = null)
