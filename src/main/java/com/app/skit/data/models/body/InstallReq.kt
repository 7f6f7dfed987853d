package com.app.skit.data.models.body

/**
 * The install report: the device ids that could be had (imei or oaid), the user agent and the channel.
 */
class InstallReq(val imei: String, val oaid: String, val ua: String, val channel: String)
