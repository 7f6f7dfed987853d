package com.app.skit.data.repository

import com.app.skit.data.AppStorage
import com.app.skit.data.models.AdsModel
import com.blankj.utilcode.util.GsonUtils

/**
 * What the app keeps on the device: the login token and the ads last fetched.
 */
class LocalDataRepository(private val appStorage: AppStorage) {

    var token: String
        get() = appStorage.token
        set(value) {
            appStorage.token = value
        }

    /**
     * Kept as JSON in AppStorage.adsData; null until ads have been fetched (or after clear).
     */
    var ads: AdsModel?
        get() = appStorage.adsData.takeIf { it.isNotEmpty() }?.let { GsonUtils.fromJson(it, AdsModel::class.java) }
        set(value) {
            appStorage.adsData = if (value == null) "" else GsonUtils.toJson(value)
        }

    fun clear() {
        appStorage.clear()
    }
}
