/*
 * Sends a like request for the video's sketchId with the given state. The result callback writes
 * the returned flag to likeState, shows a top toast only when it is true, and then forwards it to
 * callback.
 */
package com.app.skit.modules.main.video.play

import android.graphics.Color
import android.view.Gravity
import com.app.skit.data.models.VideoAnthologyModel
import com.blankj.utilcode.util.ToastUtils

class LikeVideoCoroutine(
    private val viewModel: VideoPlayActivityViewModel,
    private val video: VideoAnthologyModel,
    private val state: Int,
    private val callback: ((Boolean) -> Unit)?,
) {
    suspend fun run() {
        viewModel.repository().likeVideo(video.sketchId, state, LikeResultCallback(viewModel, callback))
    }

    private class LikeResultCallback(
        private val viewModel: VideoPlayActivityViewModel,
        private val callback: ((Boolean) -> Unit)?,
    ) : (Boolean) -> Unit {
        override fun invoke(liked: Boolean) {
            // This is set before the toast and the callback, so observers see the new state even
            // when callback is null.
            viewModel.likeState().value = liked
            if (liked) {
                ToastUtils.make()
                    .setBgColor(Color.parseColor("#434343"))
                    .setGravity(Gravity.TOP, 0, 100)
                    .setTextSize(13)
                    .setTextColor(Color.WHITE)
                    .show("已追剧，请在追剧中查看")
            }
            callback?.invoke(liked)
        }
    }
}
