/* Stand-in for GSYVideoPlayer's video manager (not served): one instance that keeps the mute flag. */
package com.shuyu.gsyvideoplayer;

public final class b_2 {
    private static final b_2 INSTANCE = new b_2();
    private boolean needMute;

    public static b_2 m0() {
        return INSTANCE;
    }

    /** mutes or unmutes the players (nothing is heard here) */
    public void e0(boolean needMute) {
        this.needMute = needMute;
    }
}
