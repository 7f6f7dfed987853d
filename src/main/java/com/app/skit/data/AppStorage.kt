/*
 * Keeps app settings as properties whose delegates read and write the default MMKV store under
 * each property's name, so every access goes to storage with no cached copy. Video progress shares
 * that store under keys the caller chooses.
 */
package com.app.skit.data

import com.tencent.mmkv.MMKV

class AppStorage : MMKVOwner {
    var token: String by ReadWriteString()

    var isTestPlay: Boolean by ReadWriteBoolean()

    //是否首次进入app
    var isFirstOpenApp: Boolean by ReadWriteBoolean()

    var userInfo: String by ReadWriteString()

    var adsData:String by ReadWriteString()//广告数据
    var adsBannerData:String by ReadWriteString()//横幅广告数据
    var deviceId:String by ReadWriteString() //设备id
    var channel:String by ReadWriteString() //渠道

    var showWifiDialog: Boolean by ReadWriteBoolean() //切换wifi弹窗是否已经显示过

    var agree: Boolean by ReadWriteBoolean()
    // 是否安装，false：未安装，true：已安装
    var installed: Boolean by ReadWriteBoolean()
    var onRegistered: Boolean by ReadWriteBoolean()
    // 推荐码是否开启，false：未开启，true：已开启
    var recommendChecked: Boolean by ReadWriteBoolean()
    // 审核状态，-1 表示未获取
    var auditStatus: Int = -1

    /**
     * Resets session data but leaves deviceId, channel, agree and installed as stored; auditStatus
     * lives only in memory and goes back to -1.
     */
    fun clear(){
        token = ""
        isTestPlay = false
        isFirstOpenApp = false
        userInfo = ""
        adsData = ""
        adsBannerData = ""
        showWifiDialog = false
        onRegistered = false
        recommendChecked = false
        auditStatus = -1
    }

    /**
     * Fetched on every access; the !! throws if no default instance is returned.
     */
    override val mmkv: MMKV
        get() = MMKV.defaultMMKV()!!

    /**
     * A key that was never written reads as 0.
     */
    fun getVideoProgress(key: String):Long{
        return mmkv.decodeLong(key, 0)
    }

    fun setVideoProgress(key:String , progress: Long){
        mmkv.encode(key, progress)
    }
    companion object {
        const val TAG = "AppStorage"
        val instance: AppStorage by lazy { AppStorage() }
    }
}
