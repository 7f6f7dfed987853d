/*
 * Handles the launch upload's boolean outcome: on true it marks LaunchReport as uploaded, then
 * notifies the view model; false does nothing.
 */
package com.app.skit.modules.index

import report.LaunchReport

class UploadLaunchResultAction(
    private val model: SplashActivityViewModel2
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        onUcInfoLoaded(value)
    }

    fun onUcInfoLoaded(isSuccess: Boolean) {
        if (isSuccess) {
            LaunchReport.markUploaded()
            model.onLaunchEventUploaded()
        }
    }

}
