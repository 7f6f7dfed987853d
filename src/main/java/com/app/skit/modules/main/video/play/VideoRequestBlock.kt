package com.app.skit.modules.main.video.play

import com.app.skit.data.models.M3U8Model
import com.app.skit.data.models.VideoAnthologyModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The request of [M3u8RequestBuilder]: downloads and decrypts the episode's playlist into the
 * folder videoId, with the segments it lists from videoUrl's folder.
 */
class VideoRequestBlock(
    private val viewModel: VideoPlayActivityViewModel,
    private val anthology: VideoAnthologyModel,
    private val videoId: String,
    private val videoUrl: String,
    private val onSuccess: (M3U8Model?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.downloadPlaylist(videoUrl, anthology.encryptedLink ?: videoUrl, videoId, "index.m3u8")?.let(onSuccess)
    }
}

/**
 * Passes the request's Job on to the start listener.
 */
class RequestStartCallback(private val startListener: (Job) -> Unit) : (Job) -> Unit {
    override fun invoke(it: Job) {
        startListener(it)
    }
}
