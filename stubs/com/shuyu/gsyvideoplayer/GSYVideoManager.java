/* Stand-in for GSYVideoPlayer's video manager (not served): one instance that keeps the mute flag. */
package com.shuyu.gsyvideoplayer;

public final class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private boolean needMute;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** mutes or unmutes the players (nothing is heard here) */
    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }
}
