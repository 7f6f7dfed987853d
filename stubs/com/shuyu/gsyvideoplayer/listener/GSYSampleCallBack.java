/*
 * Stand-in for GSYVideoPlayer's player callback (not served): the player calls G when prepared,
 * onAutoComplete when the video plays to its end, onComplete when a started video is released, o
 * when a full-screen copy opens and r when it closes.
 */
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {
    public void G(String url, Object... objects) {
    }

    public void onAutoComplete(String url, Object... objects) {
    }

    public void onComplete(String url, Object... objects) {
    }

    public void o(String url, Object... objects) {
    }

    public void r(String url, Object... objects) {
    }
}
