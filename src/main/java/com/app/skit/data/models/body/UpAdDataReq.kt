package com.app.skit.data.models.body

/**
 * An ad report; type 1 is a show, 0 a click.
 */
class UpAdDataReq(val id: Long, val type: Int)
