/* Stand-in for GSYVideoPlayer's video type settings (not served): the render type, 0 by default. */
package com.shuyu.gsyvideoplayer.utils;

public final class GSYVideoType {
    private static int renderType = 0;

    private GSYVideoType() {
    }

    public static int getRenderType() {
        return renderType;
    }
}
