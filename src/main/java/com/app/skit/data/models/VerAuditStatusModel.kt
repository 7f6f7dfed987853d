package com.app.skit.data.models

/**
 * The audit status of this app version; status 1 is approved.
 */
class VerAuditStatusModel(var status: Int = 0)
