package com.app.skit.data.models

/**
 * The welfare page data; inviteLink is the link the share dialog hands on.
 */
class SignData(var inviteLink: String? = null)
