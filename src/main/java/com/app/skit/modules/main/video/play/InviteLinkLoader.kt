/*
 * Fetches the user sign data from the repository and, when it arrives, stores its invite link in
 * viewModel.inviteLinkData and passes the same link to the optional onLink callback.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.models.SignData

class InviteLinkLoader(
    private val viewModel: VideoPlayActivityViewModel,
    private val onLink: ((String?) -> Unit)?
) {
    suspend fun load() {
        viewModel.repository.userSignList(
            InviteLinkCallback(
                viewModel = viewModel,
                onLink = onLink
            )
        )
    }

    private class InviteLinkCallback(
        private val viewModel: VideoPlayActivityViewModel,
        private val onLink: ((String?) -> Unit)?
    ) : (SignData?) -> Unit {
        override fun invoke(signOut: SignData?) {
            // Null data or a null link becomes an empty string in both places.
            viewModel.inviteLinkData.value = signOut?.inviteLink ?: ""
            onLink?.invoke(signOut?.inviteLink ?: "")
        }
    }
}
