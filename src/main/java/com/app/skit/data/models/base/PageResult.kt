package com.app.skit.data.models.base

/**
 * One page of a paged list; current counts from 1 and pages is the number of pages, so
 * current >= pages on the last one.
 */
class PageResult<T>(
    val list: List<T>? = null,
    val current: Int = 1,
    val pages: Int = 0,
)
