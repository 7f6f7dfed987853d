/* Stand-in for GSYVideoPlayer's progress listener (not served): progress and buffered in percent, position and length in ms. */
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
