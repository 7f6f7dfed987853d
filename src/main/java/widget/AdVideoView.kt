/*
 * A full-size video player with a caption at the bottom. bind sets the caption and makes a tap
 * report the ad and open its link. It then plays the local file and pauses it once prepared if a
 * dialog is showing. release frees the player and sets it to null, so a later bind only reports an
 * error.
 */
package widget

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import app.skit.utils.AccountHelper
import com.app.skit.data.models.AdsItem
import com.app.skit.widgets.TheaterVideoPlayer
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import java.io.File
import listener.AdVideoCallback

/**
 * 推荐页的视频广告页：播放下载好的广告视频，点击打开广告链接，播完通知调用方
 */
class AdVideoView(context: Context, private val callback: AdVideoCallback) : FrameLayout(context) {

    var videoPlayer: TheaterVideoPlayer? = TheaterVideoPlayer(context)

    private val titleView = TextView(context).apply { setTextColor(0xFFFFFFFF.toInt()); setPadding(24, 24, 24, 24) }

    init {
        addView(videoPlayer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
    }

    /**
     * Plays file; onLoaded runs once it plays, onError when it can't. isDialogShowing keeps it
     * paused under a dialog; icon, forceViewTime, isVertical and forceView are the caller's.
     */
    fun bind(
        file: File, position: Int, isDialogShowing: Boolean, link: String?, icon: String?, title: String?,
        description: String?, forceViewTime: Int, isVertical: Boolean, onLoaded: () -> Unit,
        onError: (String) -> Unit, forceView: Boolean, adData: AdsItem
    ) {
        // Null parts are dropped: with no description only the title shows, and with both null the
        // text is empty.
        titleView.text = listOfNotNull(title, description).joinToString("\n")
        setOnClickListener {
            callback.onAdClick(adData)
            AccountHelper.openLink(link ?: "")
        }
        // After release there is no player; the caption and click handler are already set by this
        // point.
        val player = videoPlayer ?: return onError("released")
        GSYVideoOptionBuilder().setUrl(file.path).setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onPrepared(url: String?, vararg objects: Any?) {
                if (isDialogShowing) player.onVideoPause()
                onLoaded()
            }

            // Runs when playback reaches its end.
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                callback.onAdFinish(adData)
            }
        }).build(player)
        player.startPlayLogic()
    }

    fun release() {
        videoPlayer?.release()
        videoPlayer = null
    }
}
