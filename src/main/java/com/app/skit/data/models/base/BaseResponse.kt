package com.app.skit.data.models.base

/**
 * The backend's envelope: code 200 is success, anything else carries the reason in msg.
 */
class BaseResponse<T>(
    val code: Int = 0,
    val msg: String? = null,
    val data: T? = null,
) {
    fun isSuccess(): Boolean = code == 200
}
