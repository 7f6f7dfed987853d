/* Stand-in for GSYVideoPlayer's debug logger (not served). */
package kb;

import android.util.Log;

public final class c {
    private c() {
    }

    public static void h(String message) {
        Log.d("GSYVideoPlayer", message);
    }
}
