/*
 * Stand-in for GSYVideoPlayer's player callback (not served): the player calls onPrepared when
 * prepared, onAutoComplete when the video plays to its end, onComplete when a started video is
 * released, onEnterFullscreen when a full-screen copy opens and onQuitFullscreen when it closes.
 */
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {
    public void onPrepared(String url, Object... objects) {
    }

    public void onAutoComplete(String url, Object... objects) {
    }

    public void onComplete(String url, Object... objects) {
    }

    public void onEnterFullscreen(String url, Object... objects) {
    }

    public void onQuitFullscreen(String url, Object... objects) {
    }
}
