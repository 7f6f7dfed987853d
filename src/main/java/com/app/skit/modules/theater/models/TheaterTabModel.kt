package com.app.skit.modules.theater.models

/**
 * A tab of the theater and rank pages; id is the type its list is asked for with.
 */
class TheaterTabModel(var id: Int = 0, var name: String? = null)
