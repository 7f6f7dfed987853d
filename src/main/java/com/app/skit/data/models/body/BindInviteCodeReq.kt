/*
 * Request body that carries the invite code which DataRepository.bindInviteCode sends.
 */
package com.app.skit.data.models.body

class BindInviteCodeReq(val inviteCode: String)
