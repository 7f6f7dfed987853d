/*
 * Extends the GSY standard video player with one custom layout that holds a clear-screen panel,
 * title and description texts, like and share buttons, a seek bar with an enlarged touch area and
 * a time readout, and a long-press speed-up overlay. The superclass drives playback and calls the
 * changeUiTo* hooks. Each of those overrides calls super first and then forces its own
 * visibilities, while setViewShowState drops any request to hide the cover. bindAnthology must run
 * after init(), because it fills the nullable view fields that resetProgressUi, showSeekTimes and
 * the drag and touch listeners read. Seek drags pass through onStartTrackingTouch,
 * onProgressChanged and onStopTrackingTouch, which share tracking, startProgress and
 * progressOffset and report through SeekProgressListener.
 */
package com.app.skit.widgets

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.Surface
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.airbnb.lottie.LottieAnimationView
import com.app.skit.R
import com.app.skit.data.AppStorage
import com.app.skit.data.models.VideoAnthologyModel
import com.app.skit.widgets.expandable.ExpandableTextView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.utils.NetworkUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.wjx.android.clearscreen.ClearScreenLayout

import dialog.ConfirmDialog

import ext.clickThrottle

import image.loadImage

import listeners.VideoStateListener

import model.ExpandStatus

import net.csdn.roundview.RoundImageView

/**
 * 剧场视频播放器 视频核心播放器
 *
 */
class TheaterVideoPlayer : StandardGSYVideoPlayer,DefaultLifecycleObserver  {

    /**
     * Assigned in init() from R.id.D5. loadCoverUrl and setCoverResource dereference it with !!
     * and throw while it is still null.
     */
    var mCoverImage: ImageView? = null//封面图
    /**
     * Only the latest source of each kind is kept. startWindowFullscreen prefers this URL over
     * mCoverOriginId when both are set, and an mCoverOriginId of 0 counts as no resource.
     */
    var mCoverOriginUrl: String? = null //封面原图url
    var mCoverOriginId = 0//封面原图id
    var mDefaultRes = 0 //默认图

    var mListener: PlayProgressListener? = null
    /**
     * Receives onVideoStart, onVideoResume, onSpeedUp and onSpeedRestore. Every call goes through
     * ?., so a null listener just drops these events.
     */
    var mOnVideoPlayerListener: VideoStateListener? = null

    var viewBanner: View? = null

    private var currentProgress = 0 // 当前实际进度
    private var progressOffset = 0  // 跳跃补偿值（全局偏移）

    //拖动开始时的进度
    private var startProgress = 0
    /**
     * True from the first long click below 2x speed until the next ACTION_UP or ACTION_CANCEL on
     * clContainer2. It keeps the overlay setup from repeating while the press lasts.
     */
    private var onLongPressed = false
    /**
     * Set through setOnProgressChanged. It is given the offset-corrected currentProgress on every
     * progress change and once more at the end of each drag.
     */
    private var progressListener: SeekProgressListener? = null

    //底部文本
    var atvVideoDesc: ExpandableTextView?=null
    //底部文本2
    var atvVideoDesc2: ExpandableTextView?=null

    var btnSwitchSpeed: LinearLayout?=null//自定义按钮
    var btnTheaterInfo: LinearLayout?=null//自定义按钮
    var btnRedPacket:AppCompatImageView?=null//自定义按钮
    var btnStar:LinearLayout?=null//自定义按钮
    var btnShare: LinearLayout?=null//自定义按钮
    var cslLayout:ClearScreenLayout?=null
    var clFullTheater: ConstraintLayout?=null
    var btnBack: AppCompatImageView?=null
    var lavView: LottieAnimationView?=null

    var llVideoInfo: LinearLayout?=null
    var llBottomLayout: LinearLayout?=null
    var llRightLayout: LinearLayout?=null
    var llTime: LinearLayout?=null
    var atvTime: AppCompatTextView?=null
    var atvTotalTime: AppCompatTextView?=null

    var aivRedPacket: AppCompatImageView?=null

    /**
     * Every id looked up in this class must exist in this layout. Lookups used without a null
     * check, such as the seek bar and wrapper in init(), throw on first use if the id is missing.
     */
    override fun getLayoutId(): Int = R.layout.O1

    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag) {}
    constructor(context: Context?) : super(context) {}
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}

    /**
     * Uses the same icon choice as bindAnthology and updateLikeIcon: Y0 when liked, W0 otherwise.
     */
    fun setLikeIcon(isLike:Boolean){
        val aiv=findViewById<AppCompatImageView>(R.id.t)
        if(isLike){
            aiv.setImageResource(R.mipmap.Y0)
        }else{
            aiv.setImageResource(R.mipmap.W0)
        }
    }

    override fun init(context: Context) {
        super.init(context)
        setViewShowState(mCurrentTimeTextView, GONE)
        setViewShowState(mTotalTimeTextView, GONE)
        mCoverImage = findViewById<View>(R.id.D5) as ImageView
        mThumbImageViewLayout?.apply {
            // Only these mCurrentState values force the cover visible. For any other value the cover
            // keeps its current visibility.
            if (mCurrentState == -1 || mCurrentState == 0 || mCurrentState == 7) {
                visibility = VISIBLE
            }
        }

        // R.id.a4 is also read as the SeekBar in animateBarHeight and as a ProgressBar in
        // setBottomProgress, so all three act on this same view.
        val seekBar = findViewById<SeekBar>(R.id.a4)
        val wrapper = findViewById<LinearLayout>(R.id.h3)
        // Posted so the hit rectangle is read after the wrapper has been laid out. Read earlier,
        // the seek bar's bounds would still be empty and the enlarged area would sit at the
        // origin.
        wrapper.post {
            expandSeekBarTouchArea(seekBar, wrapper)
        }
    }

    override fun showSmallVideo(
        size: Point,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer {
        // Hides the start button on the small-window copy and then drops its reference, so later
        // state calls on that copy pass null for mStartButton.
        val sampleGSYVideoPlayer: TheaterVideoPlayer = super.showSmallVideo(size, actionBar, statusBar) as TheaterVideoPlayer
        sampleGSYVideoPlayer.mStartButton.visibility = GONE
        sampleGSYVideoPlayer.mStartButton = null
        return sampleGSYVideoPlayer
    }

    override fun startWindowFullscreen(
        context: Context,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer {
        val sampleGSYVideoPlayer: TheaterVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar) as TheaterVideoPlayer
        // A URL takes precedence over a resource id. With both set, only the URL is copied to the
        // full-screen instance, with mDefaultRes as its placeholder.
        if (mCoverOriginUrl != null) {
            sampleGSYVideoPlayer.loadCoverUrl(mCoverOriginUrl!!, mDefaultRes)
        } else if (mCoverOriginId != 0) {
            sampleGSYVideoPlayer.setCoverResource(mCoverOriginId, mDefaultRes)
        }
        return sampleGSYVideoPlayer
    }

    override fun onClickUiToggle(e: MotionEvent?) {
        // Replaces the superclass handling with clickStartIcon().
        clickStartIcon()
    }


    /**
     * Like every changeUiTo* override except changeUiToError, this keeps the bottom container
     * visible and hides the bottom progress bar, the loading spinner and the top container after
     * the superclass has applied its own state.
     */
    override fun changeUiToClear() {
        super.changeUiToClear()
        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mLoadingProgressBar, INVISIBLE)
        setViewShowState(mStartButton, INVISIBLE)
        setViewShowState(mTopContainer, View.GONE)
    }



    /**
     * Only passes through to the superclass. resetUi() reaches the superclass reset by way of this
     * method.
     */
    override fun resetProgressAndTime() {
        super.resetProgressAndTime()

    }

    override fun changeUiToCompleteClear() {
        super.changeUiToCompleteClear()
        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mLoadingProgressBar, INVISIBLE)
        setViewShowState(mStartButton, INVISIBLE)

        setViewShowState(mTopContainer, View.GONE)
    }


    override fun changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear()
        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(mTopContainer, View.GONE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mLoadingProgressBar, INVISIBLE)
        setViewShowState(mStartButton, INVISIBLE)
    }

    override fun changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear()
        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(mTopContainer, View.GONE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mLoadingProgressBar, INVISIBLE)
        setViewShowState(mStartButton, INVISIBLE)
    }

    /**
     * 封面视图只允许被设置为可见，其他状态忽略
     * @param view 显示或隐藏的View
     * @param visibility 显示状态
     */
    override fun setViewShowState(view: View?, visibility: Int) {
        // The cover view can only be shown through setViewShowState. Every hide request for it is dropped, so
        // the state handlers below never hide it. It is hidden only by the direct setVisibility
        // calls in onSurfaceAvailable() and onSurfaceUpdated().
        if (view === mThumbImageViewLayout && visibility != VISIBLE) {
            return
        }
        super.setViewShowState(view, visibility)
    }

    override fun showWifiDialog() {
        // With no network available, the mobile-data prompt is skipped and playback starts at
        // once.
        if (!NetworkUtils.isAvailable(context)) {
            startPlayLogic()
        } else {
            if (!AppStorage.instance.showWifiDialog) {
                // Both buttons set showWifiDialog, so this prompt appears at most once while the
                // stored flag holds; once it is answered, play starts at once. Only the confirm
                // button starts playback from the prompt, and cancelable = false forces a choice.
                ConfirmDialog.Builder(
                    context,
                    content = "您当前正在使用移动网络，继续播放将消耗流量",
                    cancelText = "停止播放",
                    confirmText = "继续播放",
                    cancelBlock = { AppStorage.instance.showWifiDialog = true },
                    confirmBlock = {
                        startPlayLogic()
                        AppStorage.instance.showWifiDialog = true
                    },
                    cancelable = false
                ).show()
            } else {
                startPlayLogic()
            }
        }

    }
    /**
     * The empty override keeps the superclass double-tap handling from running, so a double tap
     * does nothing.
     */
    override fun touchDoubleUp(e: MotionEvent?) {

    }

    override fun onSurfaceAvailable(surface: Surface) {
        super.onSurfaceAvailable(surface)
        //渲染播放第一帧隐藏封面
        if(GSYVideoType.getRenderType() != 0){
            if(mThumbImageViewLayout!=null && mThumbImageViewLayout.visibility == VISIBLE){
                mThumbImageViewLayout.setVisibility(INVISIBLE)
            }
        }
    }

    override fun startAfterPrepared() {
        super.startAfterPrepared()
        Debuger.printfLog("Sample startAfterPrepared")

        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(mStartButton, INVISIBLE)
        setViewShowState(mBottomProgressBar, VISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE);

        // Reported after super.startAfterPrepared has run, so the listener hears of the start only
        // once the prepared video has been started.
        mOnVideoPlayerListener?.onVideoStart()
        setViewShowState(mTopContainer, View.GONE)
    }

    override fun onSurfaceUpdated(surface: Surface) {
        super.onSurfaceUpdated(surface)
        if(mThumbImageViewLayout!=null  &&  mThumbImageViewLayout.visibility == VISIBLE){
            mThumbImageViewLayout.setVisibility(INVISIBLE)
        }
    }

    fun animateBarHeight(targetHeightDp: Int) {
        val layout = findViewById<SeekBar>(R.id.a4)

        // Starts from the current layoutParams height, which is negative for match_parent or
        // wrap_content. The end value is targetHeightDp passed through SizeUtils.dp2px, and the animation
        // runs for 300 ms.
        val start = layout.layoutParams.height
        val end = SizeUtils.dp2px(targetHeightDp.toFloat())

        val anim = ValueAnimator.ofInt(start, end)
        // Reassigning layoutParams on each frame makes the bar re-measure at the new height. For
        // example, targetHeightDp 20 on a density of 3.0 animates toward 60 px.
        anim.addUpdateListener { valueAnimator ->
            val params = layout.layoutParams
            params.height = valueAnimator.animatedValue as Int
            layout.layoutParams = params
        }
        anim.duration = 300
        anim.start()
    }




    /**
     * Binds one VideoAnthologyModel into the layout and stores the views that the rest of the
     * class reads through nullable fields. Until this runs, resetProgressUi, showSeekTimes and the
     * seek readout change nothing. Each call sets the touch and long-click listeners again and
     * adds one more DragStateListener to cslLayout.
     */
    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    fun bindAnthology(data: VideoAnthologyModel){
        findViewById<AppCompatTextView>(R.id.M0).text=data.name
        atvVideoDesc=findViewById<ExpandableTextView>(R.id.F0)
        atvVideoDesc?.setContent(data.recommendDesc)

        atvVideoDesc2=findViewById<ExpandableTextView>(R.id.G0)
        atvVideoDesc2?.setContent(data.recommendDesc)

        val rivAvatar=findViewById<RoundImageView>(R.id.h4)
        rivAvatar.loadImage(context, data.cover?:"")

        // Template texts: a total of 80 and a number of 3 produce "观看完整剧集·全80集" and "第3集".
        findViewById<AppCompatTextView>(R.id.H0).text="观看完整剧集·全${data.total}集"
        findViewById<AppCompatTextView>(R.id.F5).text="第${data.number}集"
        val aiv=findViewById<AppCompatImageView>(R.id.t)
        if(data.isLike){
            aiv.setImageResource(R.mipmap.Y0)
        }else{
            aiv.setImageResource(R.mipmap.W0)
        }

        aivRedPacket=findViewById<AppCompatImageView>(R.id.o)
        btnSwitchSpeed=findViewById<LinearLayout>(R.id.J1)
        btnTheaterInfo=findViewById<LinearLayout>(R.id.P1)
        btnRedPacket=findViewById<AppCompatImageView>(R.id.p)
        btnStar=findViewById<LinearLayout>(R.id.H3)
        btnShare=findViewById<LinearLayout>(R.id.E3)
        lavView=findViewById<LottieAnimationView>(R.id.g3)
        llRightLayout=findViewById<LinearLayout>(R.id.A3)

        llTime=findViewById<LinearLayout>(R.id.K3)
        atvTime=findViewById<AppCompatTextView>(R.id.v0)
        atvTotalTime=findViewById<AppCompatTextView>(R.id.x0)
        cslLayout=findViewById<ClearScreenLayout>(R.id.G2)
        // Sets the initial description state. With cslLayout present and isOpen() false, desc2 is shown
        // and desc is kept invisible. Otherwise desc2 is removed from layout.
        if(cslLayout!=null){
            if(cslLayout!!.isOpen()){
                atvVideoDesc2?.visibility= GONE
            }else{
                atvVideoDesc2?.visibility=VISIBLE
                atvVideoDesc?.visibility= INVISIBLE
            }
        }else{
            atvVideoDesc2?.visibility= GONE
        }

        //展开收起监听
        atvVideoDesc2?.setExpandOrContractClickListener({ status ->
            if (status== ExpandStatus.STATUS_EXPAND) {

            }
        })


        //==============================================全屏按钮监听
        val clTheater=findViewById<ConstraintLayout>(R.id.D2)
        val clContainer=findViewById<ConstraintLayout>(R.id.k2)
        llVideoInfo=findViewById<LinearLayout>(R.id.N3)
        llBottomLayout=findViewById<LinearLayout>(R.id.q3)
        clFullTheater=findViewById<ConstraintLayout>(R.id.n2)


        val fullScreenButton=findViewById<AppCompatImageView>(R.id.y1)
        if(fullScreenButton!=null){
            fullScreenButton.clickThrottle(500, false) {
                Log.e("TheaterVideoPlayer", "isOpen =======> ${cslLayout?.isOpen()}")
                // Calls open() when isOpen() is false and close() otherwise, switching between the S and T
                // icons. The drag listener below sets the same icons.
                if(cslLayout!=null && !cslLayout!!.isOpen()){
                    cslLayout?.open()
                    fullScreenButton.setImageResource(R.mipmap.S)
                }else{
                    cslLayout?.close()
                    fullScreenButton.setImageResource(R.mipmap.T)
                }
            }
        }

        // A local class reads the outer player's fields directly. Each callback therefore uses
        // whatever clFullTheater, llVideoInfo and the description views hold when it fires, not
        // when it was registered.
        class DragStateListener(private val view:AppCompatImageView?
        ):ClearScreenLayout.DragListener{
            override fun onOpened(dragView: View) {
                view?.setImageResource(R.mipmap.S)
            }

            /**
             * Closing restores the panels that showSeekTimes and the long press hide, showing
             * desc2 in place of desc.
             */
            override fun onClosed(dragView: View) {
                view?.setImageResource(R.mipmap.T)
                //显示底部控制面板
                clFullTheater?.visibility=View.VISIBLE
                llVideoInfo?.visibility= View.VISIBLE
                llRightLayout?.visibility= View.VISIBLE
                atvVideoDesc?.visibility= View.INVISIBLE
                atvVideoDesc2?.visibility=View.VISIBLE
            }

            override fun onDrag(dragView: View, slideOffset: Float) {

            }

            override fun onDragStateChanged(newState: Int) {
                Log.e("TheaterVideoPlayer", "onDragStateChanged newState: $newState")
                // Only state 0 takes this branch, where the final visibilities depend on isOpen().
                // Any other state shows desc and hides desc2.
                if(newState==0){

                        atvVideoDesc2?.visibility = View.VISIBLE
                        atvVideoDesc?.visibility = View.INVISIBLE


                    if(cslLayout!=null && !cslLayout!!.isOpen()){
                        atvVideoDesc2?.visibility = View.VISIBLE
                        atvVideoDesc?.visibility = View.INVISIBLE
                    }else{
                        atvVideoDesc2?.visibility = View.INVISIBLE
                        atvVideoDesc?.visibility = View.INVISIBLE
                    }


                }else{
                    atvVideoDesc?.visibility = View.VISIBLE
                    atvVideoDesc2?.visibility = View.INVISIBLE
                }
            }
        }
        // The full-screen button is passed in so that opening and closing by drag keep its icon in
        // step with taps. If the button is missing, the callbacks still update the panels.
        cslLayout?.addDragListener(DragStateListener(fullScreenButton))



        //==============================================返回按钮
        btnBack=findViewById<AppCompatImageView>(R.id.g1)

        val clContainer2=findViewById<ConstraintLayout>(R.id.l2)
        // A tap goes to clickStartIcon, the same path that onClickUiToggle uses for taps on the
        // player.
        clContainer2.clickThrottle(500, false) {
            clickStartIcon()
        }
        // Returning false lets the event continue to click and long-click handling. Because the
        // touch listener sees every event first, it also catches the release that ends a long
        // press.
        clContainer2.setOnTouchListener { v, event ->
            Log.e(
                "TheaterVideoPlayer",
                "clContainer2 onTouch action: ${event?.action} onLongPressed: $onLongPressed"
            )
            // The release after a long press undoes what the long click set up: onSpeedRestore is
            // reported, the overlay is hidden, cslLayout is closed and clFullTheater is shown
            // again.
            if(onLongPressed && (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL)){
                onLongPressed=false
                mOnVideoPlayerListener?.onSpeedRestore()
                //隐藏长按提示
                hideLottieOverlay()
                //退出长按
                cslLayout?.close()
                clFullTheater?.visibility=VISIBLE
            }
            false
        }
        // A long press takes effect only below 2x speed. Returning true consumes the long click,
        // so the release does not also perform the view's click that calls clickStartIcon().
        // onLongPressStart is reported on every long click below 2x, but the overlay setup runs
        // only once until release.
        clContainer2.setOnLongClickListener { v->
            Log.e("TheaterVideoPlayer", "touchLongPress onLongPressed: $onLongPressed")
            if(getSpeed()<2F){
                if(!onLongPressed){
                    onLongPressed=true
                    //进入长按
                    cslLayout?.open()
                    showLottieOverlay()
                    clFullTheater?.visibility=GONE
                }
              mOnVideoPlayerListener?.onSpeedUp()
          }
           true
        }
    }


    override fun clearFullscreenLayout() {
        // Does nothing unless mFullAnimEnd is set. backToNormal runs at once when
        // mShowFullAnimation is false, mOrientationUtils is null, or
        // mOrientationUtils.backToProtVideo() returns 0. Otherwise it runs after that many
        // milliseconds. mOrientationUtils is released and cleared before either path.
        if (!this.mFullAnimEnd)
            return
        this.mIfCurrentIsFullscreen = false
        val current = this.mOrientationUtils
        var delay = 0
        if (current != null) {
            delay = current.backToProtVideo()
            current.setEnable(false)
            current.releaseListener()
            this.mOrientationUtils = null
        }
        if (!this.mShowFullAnimation)
            delay = 0
        val container = CommonUtil.scanForActivity(
            context
        ).findViewById<View>(android.R.id.content) as ViewGroup
        // Finds the full-screen instance by fullId in the activity's content view and clears its
        // mIfCurrentIsFullscreen flag as well.
        val full = container.findViewById<View>(fullId)
        if (full != null)
            (full as TheaterVideoPlayer).mIfCurrentIsFullscreen = false
        if (delay == 0) {
            backToNormal()
        } else {
            postDelayed({ backToNormal() }, delay.toLong())
        }
    }


    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mLoadingProgressBar, INVISIBLE)
        setViewShowState(mTopContainer, View.GONE)
    }

    override fun cloneParams(
        from: GSYBaseVideoPlayer,
        to: GSYBaseVideoPlayer
    ) {
        super.cloneParams(from, to)
        // Both casts throw unless both players are TheaterVideoPlayer instances.
        val fromText = from as TheaterVideoPlayer
        val toText = to as TheaterVideoPlayer
        // Carries mShowFullAnimation to the new instance so clearFullscreenLayout on that
        // instance applies the same delay rule.
        toText.mShowFullAnimation = fromText.mShowFullAnimation
    }


    override fun changeUiToError() {
        super.changeUiToError()
        setViewShowState(mLoadingProgressBar, INVISIBLE)
        setViewShowState(mTopContainer, View.GONE)
    }

    override fun changeUiToNormal() {
        super.changeUiToNormal()
        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mLoadingProgressBar, INVISIBLE)
        setViewShowState(mStartButton, INVISIBLE)
        setViewShowState(mTopContainer, View.GONE)

        // Clears the flag that onStartTrackingTouch sets, so the next playing or buffering state
        // starts as if no user seek had happened.
        byStartedClick=false
    }

    fun hideStartButton() {
        startButton.setVisibility(GONE)
    }


    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mLoadingProgressBar, INVISIBLE)
        setViewShowState(mTopContainer, View.GONE)
    }


    /**
     * Set to true by onStartTrackingTouch and reset to false only in changeUiToNormal.
     */
    var byStartedClick = false
    override fun changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow()
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow")
        if (!byStartedClick) {
            setViewShowState(mStartButton, INVISIBLE)
        }
        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mLoadingProgressBar, INVISIBLE)
        setViewShowState(mStartButton, INVISIBLE)
        setViewShowState(mTopContainer, View.GONE)
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        Debuger.printfLog("Sample changeUiToPlayingShow")
        if (!byStartedClick) {
            setViewShowState(mStartButton, INVISIBLE)
        }
        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mLoadingProgressBar, INVISIBLE)
        setViewShowState(mStartButton, INVISIBLE)
        setViewShowState(mTopContainer, View.GONE)
    }


    /**
     * 加载封面
     */
    fun loadCoverUrl(url: String?, imageResDefault: Int) {
        // Keeps the URL so startWindowFullscreen can reload it in the full-screen player.
        // mCoverImage must already be set by init().
        mCoverOriginUrl = url
        mDefaultRes = imageResDefault
        // frame() tells Glide which frame to decode, in microseconds, when the URL points to a
        // video. The placeholder mDefaultRes is shown until the load completes.
        val option = RequestOptions()
            .frame(1000000)
            .placeholder(mDefaultRes)
        // Uses the application context, so the request follows the application's lifecycle rather
        // than that of the hosting activity.
        Glide.with(context.applicationContext)
            .applyDefaultRequestOptions(option)
            .load(url)
            .into(mCoverImage!!)
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        Debuger.printfLog("Sample changeUiToPreparingShow")
        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mStartButton, INVISIBLE)
        setViewShowState(mLoadingProgressBar, INVISIBLE)
        setViewShowState(mTopContainer, View.GONE)
    }


    fun setCoverResource(resId: Int, imageResDefault: Int) {
        mCoverOriginId = resId
        mDefaultRes = imageResDefault
        // Throws if called before init() has found mCoverImage. The id is kept so
        // startWindowFullscreen can copy it to the full-screen player.
        mCoverImage!!.setImageResource(resId)
    }

    // 设置播放进度监听器
    fun setOnPlayProgressListener(listener: PlayProgressListener?) {
        mListener = listener
    }

    fun setOnProgressChanged(listener: SeekProgressListener){
        progressListener=listener
    }
    fun setOnVideoPlayerListener(listener: VideoStateListener?) {
        this.mOnVideoPlayerListener=listener

    }

    override fun setSecondaryProgress(secProgress: Long) {
        super.setSecondaryProgress(secProgress)

        Log.e("TheaterVideo", "setSecondaryProgress secProgress: $secProgress")
    }

    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch. Progress changes outside a
     * drag, such as those from playback or setBottomProgress, never open the time readout.
     */
    private var tracking=false
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // tracking controls whether onProgressChanged shows the seek time overlay. byStartedClick
        // stays true until changeUiToNormal clears it.
        tracking=true
        byStartedClick = true
        super.onStartTrackingTouch(seekBar)
        // Baseline for this drag. onStopTrackingTouch adds the distance moved from here to
        // progressOffset.
        startProgress = seekBar.progress

        Log.e("GSYVideoPlay", "onStartTrackingTouch seekBar progress: ${seekBar.progress}")
        // animateBarHeight takes dp, but the min and max heights set below take raw pixels, so the
        // two heights match only on a density of 1. Those setters exist only from API 29, hence
        // the version check.
        animateBarHeight(20)
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
            seekBar.maxHeight=20
            seekBar.minHeight=20
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        super.onStopTrackingTouch(seekBar)
        tracking=false

        val seekProgress = seekBar?.progress ?: 0
        // Example: with offset 0, a drag from 30 to 50 makes the offset 20 and currentProgress 50
        // - 20 = 30. A later drag from 50 to 60 makes the offset 30 and currentProgress 60 - 30 =
        // 30 again.
        progressOffset += (seekProgress - startProgress)
        currentProgress = seekProgress - progressOffset
        progressListener?.onSeekProgress(currentProgress)

        Log.e("GSYVideoPlay", "onStopTrackingTouch seekBar progress: ${seekBar?.progress} currentProgress: $currentProgress")
        animateBarHeight(8)
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
            seekBar?.maxHeight=8
            seekBar?.minHeight=8
        }

        // Hides the seek time overlay and restores the info views when cslLayout.isOpen() is false.
        resetProgressUi()
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        super.onProgressChanged(seekBar, progress, fromUser)
        //更新时间文本
        val seekProgress = seekBar?.progress ?: 0
        // During a drag the offset has not been updated yet, so listeners see the bar value minus
        // the offset from earlier drags. With an offset of 20, a bar value of 55 reports 35.
        currentProgress=seekProgress-progressOffset
        progressListener?.onSeekProgress(currentProgress)

        Log.e("GSYVideoPlay", "progress: $progress seekBar progress: ${seekBar?.progress}")


        val totalTime= CommonUtil.stringForTime(getDuration())
        // Treats progress as a percentage of the duration. A duration of 120000 with progress 25
        // gives 30000 before formatting. Both strings are built on every call but shown only while
        // tracking.
        val curProgress= CommonUtil.stringForTime(duration * progress / 100)
        if(tracking){
            showSeekTimes(curProgress,totalTime)
        }

    }


    fun getTotalTime():String{
        // Returns the text even though init() hides this view.
        return mTotalTimeTextView.text.toString()
    }
    // 进度监听器接口
    interface PlayProgressListener {
        fun onPlayProgress(progress: Int, total: Int)
    }

    interface SeekProgressListener{
        /**
         * Receives currentProgress in seek bar units after progressOffset has been subtracted, not
         * the raw bar value.
         */
        fun onSeekProgress(progress:Int)
    }

    fun setBottomProgress(progress: Long){
        val pb=findViewById<ProgressBar>(R.id.a4)
        // This is the same view as the seek bar in init(). The Long is truncated to Int.
        pb.progress=progress.toInt()
    }

    fun updateLikeIcon(data: VideoAnthologyModel){
        val aiv=findViewById<AppCompatImageView>(R.id.t)
        if(data.isLike){
            aiv.setImageResource(R.mipmap.Y0)
        }else{
            aiv.setImageResource(R.mipmap.W0)
        }
    }

    @SuppressLint("SetTextI18n")
    fun resetProgressUi(){
        // Reverses showSeekTimes. clFullTheater always comes back, and the info and description
        // views return only while cslLayout is closed. The time readout is removed and its
        // current-time text reset to "00:00".
        clFullTheater?.visibility=VISIBLE
        if(cslLayout!=null){
            if(!cslLayout!!.isOpen()){
                llVideoInfo?.visibility = View.VISIBLE
                llRightLayout?.visibility = View.VISIBLE
                atvVideoDesc?.visibility = View.VISIBLE
                atvVideoDesc2?.visibility = View.VISIBLE
            }

        }


        llTime?.visibility = View.GONE

        atvTime?.text="00:00"
    }

    fun showSeekTimes(seekTime:String,totalTime:String){
        // Hides every panel that could overlap the time readout. resetProgressUi or
        // DragStateListener.onClosed bring them back.
        clFullTheater?.visibility=GONE
        llVideoInfo?.visibility=GONE
        llRightLayout?.visibility=GONE
        atvVideoDesc?.visibility=INVISIBLE
        atvVideoDesc2?.visibility=INVISIBLE

        llTime?.visibility=VISIBLE
        atvTime?.text=seekTime
        atvTotalTime?.text=totalTime
    }

    fun resetUi(){
        resetProgressAndTime()
    }

    /**
     * Moves the bar and runs the same end-of-drag path as a user release, so the offset math uses
     * startProgress from the last drag. With startProgress 0 and offset 0, seekToProgress(40) sets
     * the offset to 40 and reports currentProgress 0. It also shrinks the bar through
     * animateBarHeight(8) and calls resetProgressUi.
     */
    fun seekToProgress(progress:Long){
        //修改进度界面
        mProgressBar.progress=progress.toInt()
        //在父类中修改滑动进度
        onStopTrackingTouch(mProgressBar)
    }

    fun showStartButton(){
        startButton.setVisibility(VISIBLE)
    }

    override fun hideAllWidget() {
        super.hideAllWidget()
        // Even when the superclass hides all widgets, the bottom container stays visible and the
        // top container stays gone.
        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mTopContainer, View.GONE)
    }


    /**
     * Shown when a long press starts and hidden by hideLottieOverlay on release. A speed of 0.6
     * plays the animation at 60 percent of its normal rate.
     */
    fun showLottieOverlay() {
        // 显示Lottie容器
        val layout=findViewById<LinearLayout>(R.id.M3)
        layout.visibility = View.VISIBLE
        lavView?.speed = 0.6f
        // 播放动画
        lavView?.playAnimation()
    }

    fun hideLottieOverlay() {
        val layout=findViewById<LinearLayout>(R.id.M3)
        layout.visibility = View.GONE
        // Cancelling stops the animation along with hiding its container, so it does not keep
        // running while hidden.
        lavView?.cancelAnimation()
    }



    /**
     * These callbacks arrive only if this view is added as an observer to a Lifecycle. onCreate,
     * onStart, onStop and onDestroy only pass through or log.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Resumes the player and then reports onVideoResume. onPause pauses without any listener
        // call, so only resumes are reported outward.
        onVideoResume()
        mOnVideoPlayerListener?.onVideoResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        //手动调用属于播放器的暂停
        Log.e("TheaterVideoPlayer", "onPause")
        onVideoPause()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        Log.e("TheaterVideoPlayer", "onStop")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        Log.e("TheaterVideoPlayer", "onDestroy")
    }
}

// 扩大SeekBar的触摸区域
private fun expandSeekBarTouchArea(seekBar: SeekBar, parent: LinearLayout) {
    // getHitRect gives bounds in the parent's coordinates, which is what TouchDelegate expects, so
    // this holds only while seekBar is a direct child of parent. Example: bounds of 0..600 by
    // 40..60 become -50..650 by -10..110. The rectangle is taken once and not recomputed if the
    // bar later changes size.
    val r = Rect()
    seekBar.getHitRect(r)
    val extra = 50 // 单位：px
    r.top -= extra
    r.bottom += extra
    r.left -= extra
    r.right += extra
    parent.touchDelegate = TouchDelegate(r, seekBar)
}
