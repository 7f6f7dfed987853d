/*
 * Stand-in for GSYVideoPlayer's standard player (the library is not served): the controls of each
 * player state on top of GSYBaseVideoPlayer. Each state shows or hides the start button, the
 * loading bar and the cover; the "clear" forms hide the controls.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public abstract class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void show(int start, int loading, int cover) {
        set(mStartButton, start);
        set(mLoadingProgressBar, loading);
        set(W1, cover);
        set(mBottomContainer, VISIBLE);
    }

    private void set(View view, int visibility) {
        if (view != null) R0(view, visibility);
    }

    /** normal */
    @Override
    protected void n0() {
        show(VISIBLE, INVISIBLE, VISIBLE);
    }

    /** preparing */
    @Override
    protected void r0() {
        show(INVISIBLE, VISIBLE, VISIBLE);
    }

    /** playing */
    @Override
    protected void q0() {
        show(VISIBLE, INVISIBLE, INVISIBLE);
    }

    /** buffering while playing */
    @Override
    protected void p0() {
        show(INVISIBLE, VISIBLE, INVISIBLE);
    }

    /** paused */
    @Override
    protected void l0() {
        show(VISIBLE, INVISIBLE, INVISIBLE);
    }

    /** completed */
    @Override
    protected void o0() {
        show(VISIBLE, INVISIBLE, VISIBLE);
    }

    /** error */
    @Override
    protected void m0() {
        show(VISIBLE, INVISIBLE, INVISIBLE);
    }

    /** the controls cleared: all, preparing, playing, paused, completed */
    protected void x0() {
        set(mBottomContainer, INVISIBLE);
        set(mStartButton, INVISIBLE);
    }

    protected void K1() {
        x0();
    }

    protected void L1() {
        x0();
    }

    protected void N1() {
        x0();
    }

    protected void P1() {
        x0();
    }
}
