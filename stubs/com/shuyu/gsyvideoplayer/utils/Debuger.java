/* Stand-in for GSYVideoPlayer's debug logger (not served). */
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public final class Debuger {
    private Debuger() {
    }

    public static void printfLog(String message) {
        Log.d("GSYVideoPlayer", message);
    }
}
