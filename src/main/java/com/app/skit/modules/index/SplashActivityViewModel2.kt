/*
 * Runs app start-up. start() requests the audit status and loads the ads as two separate requests.
 * When the ad request ends, a first launch runs install() and later launches go straight to
 * navigateNext(). navigateNext() marks install as done, sends the launch event for channels
 * starting with "uc", and starts a SPLASH_SECONDS countdown. onCountdownFinished publishes
 * countdownFinished for SplashActivity2. Ad show and click uploads are sent on their own, each
 * with its own failure handler.
 */
package com.app.skit.modules.index

import android.webkit.WebSettings
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.skit.data.AppStorage
import com.app.skit.data.models.AdsItem
import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.blankj.utilcode.util.Utils
import com.drake.interval.Interval
import com.pepper.common.mvvm.MvvmViewModel
import device.DeviceIdUtils
import helper.OaidHelper
import http.hpHttpRequest
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import report.LaunchReport
import request.RequestLauncher

/**
 * 启动页：广告、审核状态、首次安装上报、启动事件，倒计时结束后进入主页
 */
class SplashActivityViewModel2(
    private val localRepository: LocalDataRepository,
    val repository: DataRepository
) : MvvmViewModel() {

    var adClickRetryCount = 0
    var adShowRetryCount = 0
    private var countdownTimer: Interval? = null
    private val countdownFinishedData = MutableLiveData<Boolean>()

    /** true once the countdown has run out: time to leave the splash. */
    val countdownFinished: LiveData<Boolean>
        get() = countdownFinishedData

    /** 开屏广告：已保存的广告里排在最前的一条 */
    val launchAds: AdsItem?
        get() = localRepository.ads?.videoSplash?.firstOrNull()

    fun start() {
        hpHttpRequest {
            // The audit-status request does not gate anything below; its failure goes only to
            // AuditStatusErrorCallback.
            request(VerAuditStatusCoroutine(this@SplashActivityViewModel2, null))
            onError(AuditStatusErrorCallback(null))
        }
        // The launch ad is known before the countdown: the install step waits for the ads.
        hpHttpRequest {
            request(LoadAdsCoroutine(this@SplashActivityViewModel2))
            // A failed ad load is ignored; onCompletion then picks the next step from the
            // installed flag.
            onError { }
            onCompletion { if (AppStorage.instance.installed) navigateNext() else install() }
        }
    }

    // 首次启动上报安装：有 OAID 直接上报，否则取设备 id，取不到时用 IMEI
    private fun install() {
        // getDefaultUserAgent can throw, in which case the JVM http.agent property is used, or an
        // empty string when that is unset.
        val ua = try {
            WebSettings.getDefaultUserAgent(Utils.getApp())
        } catch (e: Exception) {
            System.getProperty("http.agent") ?: ""
        }
        val channel = AppStorage.instance.channel
        // These are mutable holders, so the callbacks and request objects that receive them see
        // values written later, such as the OAID set just before the install request is launched.
        val oaid = Ref.ObjectRef<String>().apply { element = "" }
        val imei = Ref.ObjectRef<String>().apply { element = "" }
        OaidHelper.fetchOaid { value ->
            if (value.isNotEmpty()) {
                oaid.element = value
                RequestLauncher.launch(this, InstallRequestConfig(this, imei, oaid, ua, channel))
            } else {
                // With no OAID, ImeiCallback receives both holders together with ua and channel.
                DeviceIdUtils.getDeviceId(Utils.getApp(), ImeiCallback(oaid, imei, this, ua, channel))
            }
        }
    }

    /**
     * The install step is over (reported, failed, or done on an earlier start): it is not run
     * again, the launch event goes out for UC channels, and the countdown starts.
     */
    fun navigateNext() {
        AppStorage.instance.installed = true
        val channel = AppStorage.instance.channel
        // The event is sent for "uc_a" but not for "web1", and it is skipped once
        // LaunchReport.uploaded is set.
        if (channel.startsWith("uc") && !LaunchReport.uploaded) {
            hpHttpRequest {
                request(UploadLaunchEventCoroutine(this@SplashActivityViewModel2, channel))
                // A failed launch event is ignored, and the countdown below starts either way.
                onError(IgnoreLaunchError)
            }
        }
        // Counts SPLASH_SECONDS ticks of one second each, that is 3 ticks; the finish listener is
        // handed this view model.
        countdownTimer = Interval(SPLASH_SECONDS, 1, TimeUnit.SECONDS)
            .finish(IntervalFinishListener(null, this))
            .start()
    }

    fun onCountdownFinished() {
        // This uses setValue, so it must run on the main thread.
        countdownFinishedData.value = true
    }

    // 启动事件上报成功后通知后台 UC 安装与注册
    fun onLaunchEventUploaded() {
        // The install notice and the registration notice are sent as two independent requests, so
        // one failing does not stop the other.
        hpHttpRequest {
            request(NotifyUcInstallCoroutine(this@SplashActivityViewModel2))
            onError(IgnoreInstallError)
        }
        hpHttpRequest {
            request(NotifyUcRegisteredCoroutine(this@SplashActivityViewModel2))
            onError(IgnoreRegisterError)
        }
    }

    fun uploadAdClick(item: AdsItem) {
        hpHttpRequest {
            request(UploadAdClickCoroutine(this@SplashActivityViewModel2, item))
            // The failure handler is given this view model and the item that failed.
            onError(UploadAdClickFailHandler(this@SplashActivityViewModel2, item))
        }
    }

    fun uploadAdShow(item: AdsItem) {
        hpHttpRequest {
            request(UploadAdShowCoroutine(this@SplashActivityViewModel2, item))
            // The failure handler is given this view model and the item that failed.
            onError(UploadAdShowFailHandler(this@SplashActivityViewModel2, item))
        }
    }

    companion object {
        /**
         * The countdown length, in seconds, before the splash hands over to the main page.
         */
        const val SPLASH_SECONDS = 3L
    }
}
