/*
 * Extends the GSY standard player with its own layout. bindSketch fills the name, description,
 * episode number and like icon from a SketchModel, loadCoverImage puts a video frame into the
 * cover image, and setOnVideoPlayerListener sets a hook that runs right after playback starts from
 * the prepared state. When it is added as a lifecycle observer, it pauses, resumes and releases
 * playback along with its owner.
 */
package com.app.skit.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.app.skit.R
import com.app.skit.data.models.SketchModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * 推荐页播放器：封面、剧名、简介、集数、追剧按钮，跟随页面生命周期暂停与恢复
 */
class SampleCoverVideo : StandardGSYVideoPlayer, DefaultLifecycleObserver {

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Run after the player's own start-after-prepared work; when null, nothing extra happens.
     */
    private var onPrepared: (() -> Unit)? = null

    /**
     * These getters look the view up on each access and return null when the layout has no view
     * with that id.
     */
    val btnStar: LinearLayout? get() = findViewById(R.id.btn_star)
    val aivRedPacket: AppCompatImageView? get() = findViewById(R.id.aiv_red_packet)
    val btnVideoInfo: LinearLayout? get() = findViewById(R.id.btn_video_info)
    val btnFullEpisode: LinearLayout? get() = findViewById(R.id.btn_full_episode)

    override fun getLayoutId(): Int = R.layout.sample_cover_video

    fun bindSketch(item: SketchModel) {
        findViewById<AppCompatTextView>(R.id.tv_sketch_name).text = item.name
        findViewById<AppCompatTextView>(R.id.tv_sketch_desc).text = item.recommendDesc
        // Example: currentNum 5 shows 第5集.
        findViewById<AppCompatTextView>(R.id.tv_sketch_episode).text = "第${item.currentNum}集"
        updateCollect(item)
    }

    fun updateCollect(item: SketchModel) {
        // Liked shows Y0, otherwise W0; it is kept apart from bindSketch so the icon can be
        // refreshed without rebinding the texts.
        findViewById<AppCompatImageView>(R.id.aiv_like).setImageResource(if (item.isLike) R.mipmap.Y0 else R.mipmap.W0)
    }

    fun setPlayProgress(progress: Long) {
        // The Long progress is cut to Int; nothing happens when mBottomProgressBar is null.
        mBottomProgressBar?.progress = progress.toInt()
    }

    fun loadCoverImage(url: String?, imageResDefault: Int) {
        // Glide is given the application context, so the request is not tied to an Activity's
        // lifecycle; frame takes its value in microseconds, here the frame one second into the
        // video, and the placeholder shows until that frame loads.
        Glide.with(context.applicationContext)
            .applyDefaultRequestOptions(RequestOptions().frame(1000000).placeholder(imageResDefault))
            .load(url)
            .into(findViewById<ImageView>(R.id.cover_image))
    }

    fun setOnVideoPlayerListener(listener: () -> Unit) {
        onPrepared = listener
    }

    /**
     * super runs first, so the hook sees a player that has already started.
     */
    override fun startAfterPrepared() {
        super.startAfterPrepared()
        onPrepared?.invoke()
    }

    /**
     * These three callbacks run only after the player has been added to a Lifecycle as an
     * observer.
     */
    override fun onResume(owner: LifecycleOwner) {
        onVideoResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        onVideoPause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        release()
    }
}
