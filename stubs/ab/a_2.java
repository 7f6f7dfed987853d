/*
 * Stand-in for GSYVideoPlayer's option builder (not served): collects the options and a(player)
 * hands them to a player. Caching, touch, rotation, lock, tag and list position have no effect on a
 * player that shows nothing and plays local files, so those setters only return the builder.
 */
package ab;

import android.view.View;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;

public class a_2 {
    private View thumb;
    private String url;
    private String title = "";
    private boolean showFullAnimation;
    private float speed = 1f;
    private GSYVideoProgressListener progressListener;
    private GSYSampleCallBack callBack;

    /** cover view */
    public a_2 T(View view) { thumb = view; return this; }

    /** address: a local path or file: uri */
    public a_2 V(String url) { this.url = url; return this; }

    public a_2 g(boolean cacheWithPlay) { return this; }

    public a_2 X(String title) { this.title = title; return this; }

    public a_2 s(boolean touchWidget) { return this; }

    public a_2 G(boolean rotateViewAuto) { return this; }

    public a_2 v(boolean lockLand) { return this; }

    public a_2 M(boolean showFullAnimation) { this.showFullAnimation = showFullAnimation; return this; }

    public a_2 y(boolean needLockFull) { return this; }

    public a_2 J(float speed) { this.speed = speed; return this; }

    public a_2 E(String playTag) { return this; }

    public a_2 D(int playPosition) { return this; }

    public a_2 q(GSYVideoProgressListener listener) { progressListener = listener; return this; }

    public a_2 W(GSYSampleCallBack callBack) { this.callBack = callBack; return this; }

    /** builds: sets the options on the player */
    public void a(mb.a_2 player) {
        if (player == null) return;
        if (thumb != null) player.setThumbImageView(thumb);
        player.setUp(url, title);
        player.X(speed, false);
        player.setVideoAllCallBack(callBack);
        player.setGSYVideoProgressListener(progressListener);
        player.setShowFullAnimation(showFullAnimation);
    }
}
