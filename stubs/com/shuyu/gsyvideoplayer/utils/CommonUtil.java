/* Stand-in for GSYVideoPlayer's common utilities (not served): the activity of a context, time text. */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public final class CommonUtil {
    private CommonUtil() {
    }

    /** the activity that a context wraps */
    public static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    /** milliseconds as mm:ss (h:mm:ss from an hour) */
    public static String stringForTime(long ms) {
        long total = ms / 1000, h = total / 3600, m = total / 60 % 60, sec = total % 60;
        return h > 0 ? String.format("%d:%02d:%02d", h, m, sec) : String.format("%02d:%02d", m, sec);
    }
}
