package com.app.skit.data.models.body

/**
 * A UC channel notice; type 1 is install, 2 is registration.
 */
class NotifyUcReq(val type: Int)
