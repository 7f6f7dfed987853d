/*
 * Callbacks for playback start, resume, speed-up and restore.
 */
package listeners

/**
 * 播放器状态监听：开始播放、恢复播放、长按倍速开始与结束
 */
interface VideoStateListener {
    fun onVideoResume()

    fun onVideoStart()

    fun onSpeedRestore()

    fun onSpeedUp()
}
