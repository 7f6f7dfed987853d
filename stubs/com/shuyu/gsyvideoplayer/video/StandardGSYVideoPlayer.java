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
        set(mThumbImageViewLayout, cover);
        set(mBottomContainer, VISIBLE);
    }

    private void set(View view, int visibility) {
        if (view != null) setViewShowState(view, visibility);
    }

    /** normal */
    @Override
    protected void changeUiToNormal() {
        show(VISIBLE, INVISIBLE, VISIBLE);
    }

    /** preparing */
    @Override
    protected void changeUiToPreparingShow() {
        show(INVISIBLE, VISIBLE, VISIBLE);
    }

    /** playing */
    @Override
    protected void changeUiToPlayingShow() {
        show(VISIBLE, INVISIBLE, INVISIBLE);
    }

    /** buffering while playing */
    @Override
    protected void changeUiToPlayingBufferingShow() {
        show(INVISIBLE, VISIBLE, INVISIBLE);
    }

    /** paused */
    @Override
    protected void changeUiToPauseShow() {
        show(VISIBLE, INVISIBLE, INVISIBLE);
    }

    /** completed */
    @Override
    protected void changeUiToCompleteShow() {
        show(VISIBLE, INVISIBLE, VISIBLE);
    }

    /** error */
    @Override
    protected void changeUiToError() {
        show(VISIBLE, INVISIBLE, INVISIBLE);
    }

    /**
     * hides the controls; the "clear" forms of the states below (normal, completed, buffering,
     * preparing) do only this
     */
    protected void hideAllWidget() {
        set(mBottomContainer, INVISIBLE);
        set(mStartButton, INVISIBLE);
    }

    protected void changeUiToClear() {
        hideAllWidget();
    }

    protected void changeUiToCompleteClear() {
        hideAllWidget();
    }

    protected void changeUiToPlayingBufferingClear() {
        hideAllWidget();
    }

    protected void changeUiToPrepareingClear() {
        hideAllWidget();
    }
}
