/* Stand-in for GSYVideoPlayer's orientation helper (not served): the screen never turns here. */
package com.shuyu.gsyvideoplayer.utils;

public class OrientationUtils {
    /** turns back to portrait; the delay in ms before the player may go back */
    public int backToProtVideo() {
        return 0;
    }

    /** follows the sensor or not */
    public void setEnable(boolean enable) {
    }

    /** stops following the sensor */
    public void releaseListener() {
    }
}
