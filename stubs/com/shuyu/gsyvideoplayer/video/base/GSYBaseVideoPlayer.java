/*
 * Stand-in for GSYVideoPlayer's base player view (the library is not served). It renders nothing:
 * it reads the length of a local playlist (#EXTINF) or MP4 (mvhd), then runs the player states
 * (0 normal, 1 preparing, 2 playing, 5 paused, 6 completed, 7 error) on the main looper, with
 * progress, seek and speed, and reports them to the callback and progress listener that
 * GSYVideoOptionBuilder hands in. Only the members that the app calls or overrides are here.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.app.skit.R;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.File;
import java.nio.file.Files;

public abstract class GSYBaseVideoPlayer extends FrameLayout implements SeekBar.OnSeekBarChangeListener {
    /** current state */
    protected int mCurrentState = 0;
    /** this is a full-screen copy */
    protected boolean mIfCurrentIsFullscreen;
    /** the full-screen animation has ended (a full screen can be left) */
    protected boolean mFullAnimEnd = true;
    /** leaving full screen waits for the orientation helper's delay */
    protected boolean mShowFullAnimation;
    protected OrientationUtils mOrientationUtils;
    /** id of the full-screen copy in the activity's content view */
    protected final int fullId = R.id.full_id;

    protected View mStartButton;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected ProgressBar mBottomProgressBar;
    protected View mLoadingProgressBar;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    /** the seek bar */
    protected SeekBar mProgressBar;
    /** the cover (thumb) container */
    protected ViewGroup mThumbImageViewLayout;

    protected String mUrl;
    protected String mTitle;
    protected float mSpeed = 1f;
    protected GSYSampleCallBack mVideoAllCallBack;
    protected GSYVideoProgressListener mProgressListener;
    private long position;
    private long duration;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;

    public GSYBaseVideoPlayer(Context context) {
        this(context, (AttributeSet) null);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    /** inflates the layout and finds the controls */
    protected void init(Context context) {
        View.inflate(context, getLayoutId(), this);
        mStartButton = findViewById(R.id.start);
        mTopContainer = findViewById(R.id.layout_top);
        mBottomContainer = findViewById(R.id.layout_bottom);
        mBottomProgressBar = findViewById(R.id.bottom_progressbar);
        mLoadingProgressBar = findViewById(R.id.loading);
        mCurrentTimeTextView = findViewById(R.id.current);
        mTotalTimeTextView = findViewById(R.id.total);
        mTitleTextView = findViewById(R.id.title);
        mBackButton = findViewById(R.id.back);
        mFullscreenButton = findViewById(R.id.fullscreen);
        mProgressBar = findViewById(R.id.a4);
        mThumbImageViewLayout = findViewById(R.id.thumb);
        if (mProgressBar != null) mProgressBar.setOnSeekBarChangeListener(this);
        if (mStartButton != null) mStartButton.setOnClickListener(v -> clickStartIcon());
    }

    /** sets the address and title (the option builder calls this) */
    public boolean setUp(String url, String title) {
        mUrl = url;
        mTitle = title;
        if (mTitleTextView != null) mTitleTextView.setText(title);
        return true;
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setShowFullAnimation(boolean show) {
        mShowFullAnimation = show;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mProgressListener = listener;
    }

    /** sets the cover view into the thumb container */
    public void setThumbImageView(View view) {
        if (mThumbImageViewLayout == null) return;
        mThumbImageViewLayout.removeAllViews();
        mThumbImageViewLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** start: prepares the address, then plays it */
    public void startPlayLogic() {
        handler.removeCallbacks(tick);
        position = 0;
        setState(1);
        handler.post(this::prepare);
    }

    private void prepare() {
        duration = readDuration(mUrl);
        if (duration <= 0) {
            setState(7);
            return;
        }
        if (mTotalTimeTextView != null) mTotalTimeTextView.setText(CommonUtil.stringForTime(duration));
        setState(2);
        startAfterPrepared();
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        handler.postDelayed(tick, 1000);
    }

    private void tick() {
        if (mCurrentState != 2) return;
        position = Math.min(duration, position + (long) (1000 * mSpeed));
        showProgress();
        if (position >= duration) {
            setState(6);
            if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
        } else {
            handler.postDelayed(tick, 1000);
        }
    }

    private void showProgress() {
        long progress = duration > 0 ? position * 100 / duration : 0;
        if (mProgressBar != null) mProgressBar.setProgress((int) progress);
        if (mBottomProgressBar != null) mBottomProgressBar.setProgress((int) progress);
        if (mCurrentTimeTextView != null) mCurrentTimeTextView.setText(CommonUtil.stringForTime(position));
        setSecondaryProgress(100);
        if (mProgressListener != null) mProgressListener.onProgress(progress, 100, position, duration);
    }

    private void setState(int state) {
        mCurrentState = state;
        switch (state) {
            case 0: changeUiToNormal(); break;
            case 1: changeUiToPreparingShow(); break;
            case 2: changeUiToPlayingShow(); break;
            case 5: changeUiToPauseShow(); break;
            case 6: changeUiToCompleteShow(); break;
            case 7: changeUiToError(); break;
            default: break;
        }
    }

    /** length in ms of a local playlist (sum of #EXTINF) or MP4 (mvhd); 0 when unknown */
    private static long readDuration(String url) {
        if (url == null || url.isEmpty()) return 0;
        File file = new File(url.startsWith("file:") ? Uri.parse(url).getPath() : url);
        if (!file.isFile()) return 0;
        try {
            if (file.getName().endsWith(".m3u8")) {
                double seconds = 0;
                for (String line : Files.readAllLines(file.toPath())) {
                    if (line.startsWith("#EXTINF:")) seconds += Double.parseDouble(line.substring(8).split(",")[0]);
                }
                return (long) (seconds * 1000);
            }
            byte[] bytes = Files.readAllBytes(file.toPath());
            String text = new String(bytes, "ISO-8859-1");
            int at = text.indexOf("mvhd");
            if (at < 0) return 0;
            java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(bytes, at + 4, bytes.length - at - 4);
            boolean v1 = b.get() == 1;
            b.position(b.position() + 3 + (v1 ? 16 : 8));
            long scale = b.getInt() & 0xffffffffL;
            long length = v1 ? b.getLong() : b.getInt() & 0xffffffffL;
            return scale > 0 ? length * 1000 / scale : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    /** releases the video and goes back to the normal state */
    public void release() {
        handler.removeCallbacks(tick);
        if (mCurrentState == 2 || mCurrentState == 5) {
            if (mVideoAllCallBack != null) mVideoAllCallBack.onComplete(mUrl, mTitle, this);
        }
        position = 0;
        setState(0);
    }

    public void onVideoPause() {
        if (mCurrentState != 2) return;
        handler.removeCallbacks(tick);
        setState(5);
    }

    public void onVideoResume() {
        if (mCurrentState != 5) return;
        setState(2);
        handler.postDelayed(tick, 1000);
    }

    /** the start button: starts, pauses or resumes; off Wi-Fi a remote address goes to showWifiDialog */
    public void clickStartIcon() {
        if (mCurrentState == 2) {
            onVideoPause();
        } else if (mCurrentState == 5) {
            onVideoResume();
        } else if (mUrl != null && (mUrl.startsWith("http")) && !NetworkUtils.isWifiConnected(getContext())) {
            showWifiDialog();
        } else {
            startPlayLogic();
        }
    }

    /** asks before playing over a mobile network */
    protected void showWifiDialog() {
        startPlayLogic();
    }

    /** sets the speed; soundTouch keeps the pitch (nothing is heard here) */
    public void setSpeed(float speed, boolean soundTouch) {
        mSpeed = speed;
    }

    public float getSpeed() {
        return mSpeed;
    }

    public long getDuration() {
        return duration;
    }

    public int getCurrentPositionWhenPlaying() {
        return (int) position;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /** is this the full-screen copy */
    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public View getStartButton() {
        return mStartButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    public void setSecondaryProgress(long secProgress) {
        if (mProgressBar != null) mProgressBar.setSecondaryProgress((int) secProgress);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /** seeks to the bar's percentage of the length */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar == null || duration <= 0) return;
        position = duration * seekBar.getProgress() / 100;
        if (mCurrentTimeTextView != null) mCurrentTimeTextView.setText(CommonUtil.stringForTime(position));
    }

    /** the render surface is ready (nothing is drawn here) */
    public void onSurfaceAvailable(Surface surface) {
    }

    /** a frame was drawn to the surface */
    public void onSurfaceUpdated(Surface surface) {
    }

    /** a tap on the player: the start button's action here */
    protected void onClickUiToggle(MotionEvent e) {
        clickStartIcon();
    }

    /** a double tap */
    protected void touchDoubleUp(MotionEvent e) {
    }

    /** opens a full-screen copy in the activity's content view */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        ViewGroup content = CommonUtil.scanForActivity(context).findViewById(android.R.id.content);
        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(context, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        full.setId(fullId);
        cloneParams(this, full);
        content.addView(full, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, full);
        return full;
    }

    /** shows a small copy of the given size */
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer small = startWindowFullscreen(getContext(), actionBar, statusBar);
        small.setLayoutParams(new FrameLayout.LayoutParams(size.x, size.y));
        return small;
    }

    /** leaves full screen */
    protected void clearFullscreenLayout() {
        if (!mFullAnimEnd) return;
        View full = ((ViewGroup) CommonUtil.scanForActivity(getContext()).findViewById(android.R.id.content)).findViewById(fullId);
        if (full != null) ((GSYBaseVideoPlayer) full).mIfCurrentIsFullscreen = false;
        backToNormal();
    }

    /** back to the normal player: removes the full-screen copy */
    protected void backToNormal() {
        ViewGroup content = CommonUtil.scanForActivity(getContext()).findViewById(android.R.id.content);
        View full = content.findViewById(fullId);
        if (full != null) content.removeView(full);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
    }

    /** copies the address, callbacks, speed and position to another player */
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.setUp(from.mUrl, from.mTitle);
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mProgressListener = from.mProgressListener;
        to.mSpeed = from.mSpeed;
        to.duration = from.duration;
        to.position = from.position;
    }

    /** started after prepare */
    protected void startAfterPrepared() {
    }

    /** resets the progress and the time texts */
    protected void resetProgressAndTime() {
        if (mProgressBar != null) mProgressBar.setProgress(0);
        if (mCurrentTimeTextView != null) mCurrentTimeTextView.setText(CommonUtil.stringForTime(0));
    }

    /** UI of the states: normal, preparing, playing, buffering, paused, completed, error */
    protected abstract void changeUiToNormal();

    protected abstract void changeUiToPreparingShow();

    protected abstract void changeUiToPlayingShow();

    protected abstract void changeUiToPlayingBufferingShow();

    protected abstract void changeUiToPauseShow();

    protected abstract void changeUiToCompleteShow();

    protected abstract void changeUiToError();
}
