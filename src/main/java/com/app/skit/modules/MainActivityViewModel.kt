/*
 * Backs the main screen: it holds the tab index, the edit and selection state of the follow and
 * history lists, and a 60-second countdown, and it sends repository calls through hpHttpRequest
 * blocks. Construction loads ads and, when the ad pool asks for it, downloads each self-video ad's
 * m3u8 playlist and then its segments one by one. The install flow runs in a fixed order: it reads
 * the channel and the user agent, gets an OAID or falls back to the IMEI, and reports the install.
 * For channels starting with "uc" it then reports activation, and notifyUc marks the app
 * installed.
 */
package com.app.skit.modules

import android.content.Context
import android.util.Log
import android.webkit.WebSettings
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.skit.utils.AccountHelper
import app.skit.utils.SkitVideoImpl
import callback.SuccessCallback
import com.app.skit.data.AppStorage
import com.app.skit.data.event.AppEvent
import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.AdsModel
import com.app.skit.data.models.M3U8Model
import com.app.skit.data.models.M3U8TsModel
import com.app.skit.data.models.SketchModel
import com.app.skit.data.models.body.NotifyUcReq
import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.drake.channel.sendEvent
import com.drake.interval.Interval
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.pepper.common.mvvm.MvvmViewModel
import dialog.VipDialog
import helper.OaidHelper
import http.hpHttpRequest
import java.util.concurrent.TimeUnit
import manager.InstallManager
import helper.AdPool
import device.DeviceIdUtils
import oaid.OaidListener
import oaid.OaidProvider
import router.Router
import result.CallResult

class MainActivityViewModel(
    private val localRepository: LocalDataRepository,
    private val repository: DataRepository,
) : MvvmViewModel() {

    // UI state exposures
    private val tabIndexData = UnPeekLiveData<Int>().apply { value = 0 }
    val tabIndex: LiveData<Int>
        get() = tabIndexData
    val unpeekFlag = UnPeekLiveData<Boolean>()
    /** True when the recommend tab (the first) is tapped again while shown: the feed refreshes. */
    val refreshRecommend = UnPeekLiveData<Boolean>()
    /**
     * -1 means no countdown has run yet; startCountdown publishes the remaining seconds and then 0
     * when it finishes.
     */
    private val countdownValue = MutableLiveData(-1)
    /**
     * Readable so the screen can stop the timer; startCountdown is the only writer.
     */
    var countdownTimer: Interval? = null
        private set
    /**
     * Kept so that showVipDialog can refuse to stack a second dialog over a visible one.
     */
    private var vipDialog: VipDialog.Builder? = null

    private val allSelectedData = MutableLiveData<Boolean>()
    val allSelected: LiveData<Boolean>
        get() = allSelectedData
    val editMode = MutableLiveData<Boolean>()
    private val hasSelectionData = MutableLiveData<Boolean>()
    val hasSelection: LiveData<Boolean>
        get() = hasSelectionData
    val progress = MutableLiveData<Int>()
    /**
     * Keyed by sketch id, so selecting the same id twice keeps one entry; a LinkedHashMap keeps
     * selection order.
     */
    val selectedSketches: MutableMap<Long, SketchModel> = LinkedHashMap()

    val adsModel: AdsModel?
        get() = localRepository.ads

    val countdown: LiveData<Int>
        get() = countdownValue

    /**
     * getAds returns at once when ads are stored locally, and cacheAds only requests when the ad
     * pool wants videos cached.
     */
    init {
        getAds()
        cacheAds()
    }


    /**
     * On success it sets AppStorage.installed; failures are silently dropped, so the flag simply
     * stays unset.
     */
    private fun notifyUc() {
        hpHttpRequest {
            request {
                repository.notifyUc(NotifyUcReq(1)) {
                    AppStorage.instance.installed = true
                }
            }
            onError { }
        }
    }

    /**
     * hasSelection is recomputed only when edit mode is left; while editing, setSketchSelected
     * keeps it current.
     */
    fun setEditMode(isEditMode: Boolean) {
        editMode.value = isEditMode
        if (!isEditMode) {
            hasSelectionData.value = selectedSketches.isNotEmpty()
        }
    }

    /**
     * Leaving edit mode here also refreshes hasSelection from the current map, which this call
     * does not change.
     */
    fun setAllSelected(isAllSelected: Boolean) {
        allSelectedData.value = isAllSelected
        setEditMode(false)
    }

    /**
     * Example: selecting ids 5 and 9 and then deselecting 5 leaves {9}, so hasSelection stays
     * true; deselecting 9 too sets it false.
     */
    fun setSketchSelected(isSelected: Boolean, data: SketchModel) {
        if (isSelected) {
            selectedSketches[data.id] = data
        } else {
            selectedSketches.remove(data.id)
        }
        hasSelectionData.value = selectedSketches.isNotEmpty()
    }

    /**
     * Example: on tab 0, tapping tab 0 sets refreshRecommend; coming from tab 2, tapping tab 0
     * only switches tabs.
     */
    fun setTabIndex(index: Int) {
        if (index == 0 && tabIndexData.value == 0) refreshRecommend.value = true
        tabIndexData.value = index
    }

    /**
     * The Long id is narrowed with toInt, so an id beyond the Int range wraps to a different
     * value.
     */
    fun saveWatchSkitData(skitId: Long, skitProgress: Int, totalDuration: Int, refer: Int = 1) {
        hpHttpRequest {
            request {
                repository.saveWatchSkitData(skitId.toInt(), skitProgress, totalDuration, refer)
            }
        }
    }


    /**
     * The dialog is built on the current top activity, and VipChangedEvent is sent every time a
     * new dialog is shown.
     */
    fun showVipDialog() {
        if (vipDialog?.isShowing() == true) {
            return
        }
        vipDialog = VipDialog.Builder(ActivityUtils.getTopActivity())
        vipDialog?.show()
        sendEvent(AppEvent.VipChangedEvent())
    }


    fun startCountdown() {
        // The subscriber publishes 60 minus the tick count, and finish forces the final value to
        // 0.
        countdownTimer = Interval(60, 1, TimeUnit.SECONDS)
            .subscribe { countdownValue.value = 60 - count.toInt() }
            .finish { countdownValue.value = 0 }
            .start()
    }

    private fun uploadLaunchEvent(channel: String) {
        // Only channels with the "uc" prefix are reported; on a successful lookup, OAID activation
        // is flagged before notifyUc runs.
        if (channel.startsWith("uc")) {
            hpHttpRequest {
                request {
                    repository.getUcSbInfo(channel, 1) { success ->
                        if (success) {
                            //获取uc 通知到后台
                            OaidHelper.onUcActivated()
                            notifyUc()
                        }
                    }
                }
                onError { }
            }
        }
    }

    fun cacheAds() {
        // A missing AdPool instance counts as nothing to cache.
        val shouldPopulateCache = AdPool.getInstance()?.shouldCache() ?: false
        if (shouldPopulateCache) {
            hpHttpRequest {
                request {
                    repository.getAllSelfVideoAdPool {
                        // A null response saves an empty list and downloads nothing.
                        val videos = it?.videos ?: emptyList()
                        AdPool.getInstance()?.saveVideos(videos)
                        videos.forEach { item ->
                            downloadSelfVideoFile(item)
                        }
                    }
                }
                // retry after three seconds
                onError {
                    // On failure the whole method runs again after 3000 ms on the UI thread and
                    // re-checks shouldCache first, so retries stop once the pool no longer wants
                    // caching.
                    ThreadUtils.runOnUiThreadDelayed({ cacheAds() }, 3000)
                }
                setAction(1)
            }
        }
    }

    fun downloadSelfVideoFile(adsData: AdsItem, callback: ((M3U8Model) -> Unit)? = null) {
        Log.e(
            "RecommendViewModel2",
            "downloadSelfVideoFile videoUrl: ${adsData.material} \n encryptedUrl: ${adsData.encryptM3u8Link}"
        )
        // Both names come from the ad name, so ads that share a name share a group and a playlist
        // file; a null link is sent as an empty string.
        val groupName = "self_video_${adsData.name}"
        val filterFileName = adsData.name + ".m3u8"
        hpHttpRequest {
            request {
                repository.getM3U8Info(adsData.material ?: "", adsData.encryptM3u8Link ?: "", groupName, filterFileName) {
                    Log.e("RecommendViewModel2", "downloadSelfVideoFile getM3U8Info success: $it")
                    it.setParentFileName(groupName)
                    // The callback reaches only the first segment download, because the recursive
                    // calls pass none. Example: for [a, b, c], it fires after c, then b and a
                    // follow silently.
                    downloadTs(it.basePath, it.parentFileName ?: "", (it.tsList ?: emptyList()).toMutableList()) {
                        callback?.invoke(it)
                    }
                }
            }
            onError { }
            setAction(1)
        }
    }

    // downloads the segments one at a time, taking them from the end of the list
    private fun downloadTs(basePath: String, groupName: String, list: MutableList<M3U8TsModel>, callback: (() -> Unit)? = null) {
        // The chain ends when the list is empty. A failed segment also ends it, since onError does
        // nothing and the next call only runs on success.
        if (list.isNotEmpty()) {
            val ts = list.removeLast()
            hpHttpRequest {
                request {
                    repository.downloadM3u8Ts(basePath, groupName, ts) {
                        callback?.invoke()
                        downloadTs(basePath, groupName, list)
                    }
                }
                onError { }
                setAction(1)
            }
        }
    }

    fun getAds() {
        // Ads already stored locally skip the request; the callback here ignores the response.
        if (localRepository.ads != null) return
        hpHttpRequest {
            request {
                repository.adsList {

                }
            }
        }
    }

    fun install(context: Context) {
        try {
            // Every path ends in repository.install followed by uploadLaunchEvent; only the device
            // identifier sent differs.
            InstallManager.getInstallData { opData, channelName ->
                val channel = channelName ?: ""
                // These are captured and written by the asynchronous callbacks below, so each
                // install call sends whichever of the two was filled.
                var oaid = ""
                var imei = ""
                // If the WebView user agent cannot be read, the JVM http.agent property is used,
                // and an empty string if that is absent too.
                val ua: String = try {
                    WebSettings.getDefaultUserAgent(context)
                } catch (e: Exception) {
                    System.getProperty("http.agent") ?: ""
                }
                OaidHelper.fetchOaid { value ->
                    if (value.isNotEmpty()) {
                        oaid = value
                        hpHttpRequest {
                            request {
                                repository.install(imei, oaid, ua, channel) {
                                    uploadLaunchEvent(channel)
                                }
                            }
                            onError { }
                        }
                    } else {
                        // The device-id helpers are registered and prepared before the provider
                        // request and the IMEI fallbacks that depend on them.
                        DeviceIdUtils.register(Utils.getApp())
                        DeviceIdUtils.prepare(Utils.getApp())
                        OaidProvider.requestOaid(Utils.getApp(), object : OaidListener {
                            //OAID获取成功
                            override fun onOAIDGetComplete(value: String) {
                                // An empty OAID counts as a failure and switches to the IMEI, as
                                // the error callback does.
                                if (value.isNotEmpty()) {
                                    oaid = value
                                } else {
                                    imei = DeviceIdUtils.getIMEI(context)
                                }
                                hpHttpRequest {
                                    request {
                                        repository.install(imei, oaid, ua, channel) {
                                            uploadLaunchEvent(channel)
                                        }
                                    }
                                    onError { }
                                }
                            }

                            //OAID获取错误
                            override fun onOAIDGetError(e: Exception?) {
                                imei = DeviceIdUtils.getIMEI(context)
                                hpHttpRequest {
                                    request {
                                        repository.install(imei, oaid, ua, channel) {
                                            uploadLaunchEvent(channel)
                                        }
                                    }
                                    onError { }
                                }
                            }
                        })
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    fun login() {
        hpHttpRequest {
            request {
                repository.login { }
            }
        }
    }

    /**
     * The cached detail, or the passed row when nothing is cached, is bound at once, and complete
     * runs synchronously before the network request. The later response only updates the star
     * status, with null treated as not liked.
     */
    fun getTheaterDetails(data: SketchModel, complete: (() -> Unit)? = null) {
        //使用缓存数据更新界面
        val sketch = repository.cacheTheaterDetails(data.id) ?: data
        SkitVideoImpl.getInstance()?.bindSketch(sketch)
        complete?.invoke()
        //获取最新数据更新收藏状态
        hpHttpRequest {
            request {
                repository.theaterDetails(data.id) {
                    SkitVideoImpl.getInstance()?.updateStarStatus(it?.isLike ?: false)
                }
            }
            setAction(1)
        }
    }

    /**
     * Opens a row of the follow or the history list: the player at the episode watched when the
     * drama has it, else its details page.
     */
    fun openSketch(context: Context, data: SketchModel) {
        // The choice uses the data bound before the refresh returns. Example: newest = 3 with an
        // episode numbered 3 opens the player on it; without a match, the theater page for the id
        // opens.
        getTheaterDetails(data) {
            // 有当前集则进播放页，否则进详情页
            val sketch = SkitVideoImpl.getInstance()?.getSketch()
            val anthology = sketch?.anthologyList?.firstOrNull { it.number == sketch.newest }
            if (anthology == null) {
                AccountHelper.openTheater(context, data.id)
            } else {
                SkitVideoImpl.getInstance()?.onAnthologyChanged(anthology)
                AccountHelper.openVideoPlay()
            }
        }
    }

    fun logout() {
        OaidHelper.onTokenExpired()
        ToastUtils.showShort("token过期，请重新登录")
        // Local data is cleared before navigating, and MainActivity is finished only once the
        // login route reports success.
        localRepository.clear()
        Router.getInstance().build("index/login")
            .navigation(object : SuccessCallback() {
                override fun onSuccess(result: CallResult) {
                    ActivityUtils.finishActivity(MainActivity::class.java)
                }
            })
    }

}
