/*
 * Stand-in for GSYVideoPlayer's option builder (not served): collects the options and
 * build(player) hands them to a player. Caching, touch, rotation, lock, tag and list position have
 * no effect on a player that shows nothing and plays local files, so those setters only return the
 * builder.
 */
package com.shuyu.gsyvideoplayer.builder;

import android.view.View;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoOptionBuilder {
    private View thumb;
    private String url;
    private String title = "";
    private boolean showFullAnimation;
    private float speed = 1f;
    private GSYVideoProgressListener progressListener;
    private GSYSampleCallBack callBack;

    /** cover view */
    public GSYVideoOptionBuilder setThumbImageView(View view) { thumb = view; return this; }

    /** address: a local path or file: uri */
    public GSYVideoOptionBuilder setUrl(String url) { this.url = url; return this; }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) { return this; }

    public GSYVideoOptionBuilder setVideoTitle(String title) { this.title = title; return this; }

    public GSYVideoOptionBuilder setIsTouchWiget(boolean touchWidget) { return this; }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) { return this; }

    public GSYVideoOptionBuilder setLockLand(boolean lockLand) { return this; }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) { this.showFullAnimation = showFullAnimation; return this; }

    public GSYVideoOptionBuilder setNeedLockFull(boolean needLockFull) { return this; }

    public GSYVideoOptionBuilder setSpeed(float speed) { this.speed = speed; return this; }

    public GSYVideoOptionBuilder setPlayTag(String playTag) { return this; }

    public GSYVideoOptionBuilder setPlayPosition(int playPosition) { return this; }

    public GSYVideoOptionBuilder setGSYVideoProgressListener(GSYVideoProgressListener listener) { progressListener = listener; return this; }

    public GSYVideoOptionBuilder setVideoAllCallBack(GSYSampleCallBack callBack) { this.callBack = callBack; return this; }

    /** builds: sets the options on the player */
    public void build(GSYBaseVideoPlayer player) {
        if (player == null) return;
        if (thumb != null) player.setThumbImageView(thumb);
        player.setUp(url, title);
        player.setSpeed(speed, false);
        player.setVideoAllCallBack(callBack);
        player.setGSYVideoProgressListener(progressListener);
        player.setShowFullAnimation(showFullAnimation);
    }
}
