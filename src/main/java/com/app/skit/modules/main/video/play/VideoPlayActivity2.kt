package com.app.skit.modules.main.video.play

import android.os.Bundle
import android.widget.ImageView
import binding.DataBindingConfig
import com.app.skit.BR
import com.app.skit.R
import com.app.skit.databinding.ActivityVideoPlay2Binding
import com.bumptech.glide.Glide
import com.pepper.common.mvvm.MvvmActivity
import com.bumptech.glide.request.RequestOptions
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.skit.utils.StatusBarUtils

class VideoPlayActivity2 : MvvmActivity<ActivityVideoPlay2Binding, VideoPlayActivityViewModel>() {
    /**
     * The cover frame and the player both load this address, so changing it changes both; the sign
     * and t query values go with it unchanged. The setting skit.videoUrl points it elsewhere (e.g. at
     * this machine).
     */
    val videoUrl = System.getProperty("skit.videoUrl", "https://media.example/524/1/index.m3u8?sign=YOUR_SIGN&t=673b54f9")
    override val viewModel: VideoPlayActivityViewModel by viewModel()


    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(R.layout.activity_video_play2, BR.viewModel, viewModel)


    override fun initView(bundle: Bundle?) {
        // A color value of 0 is fully transparent.
        StatusBarUtils.setStatusBar(this, 0, false)
        val imageView = ImageView(this)
        // Fills the view with the frame, trimming the edges instead of leaving bars when aspect
        // ratios differ.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // Cover image: the video frame at 3 seconds (value in microseconds)
        Glide.with(applicationContext).applyDefaultRequestOptions(RequestOptions().frame(3000000L)).load(videoUrl).into(imageView)
        GSYVideoOptionBuilder().apply {
            setThumbImageView(imageView)
            setUrl(videoUrl)
            setCacheWithPlay(true)
            setVideoTitle(" ")
            setIsTouchWiget(true)
            setRotateViewAuto(false)
            setLockLand(false)
            setShowFullAnimation(true)
            setNeedLockFull(true)
            setSpeed(1f)
            build(dataBinding.videoPlayer)
        }
    }


}
