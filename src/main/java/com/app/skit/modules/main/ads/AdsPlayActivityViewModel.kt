/*
 * Supplies the splash ad from the locally stored ads and reports its clicks and impressions to the
 * backend. Each report runs as its own hpHttpRequest that calls advertiseSb, with 0 for a click
 * and 1 for a show, and no result is handled.
 */
package com.app.skit.modules.main.ads

import com.app.skit.data.models.AdsItem
import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.pepper.common.mvvm.MvvmViewModel
import http.hpHttpRequest

class AdsPlayActivityViewModel(
    private val localRepository: LocalDataRepository,
    private val repository: DataRepository
) : MvvmViewModel() {

    /**
     * 开屏广告：已保存的广告里排在最前的一条，没有则为 null
     */
    fun currentAds(): AdsItem? {
        return localRepository.ads?.videoSplash?.firstOrNull()
    }

    //上报点击
    fun onAdsClick(ads: AdsItem) {
        hpHttpRequest {
            request {
                repository.advertiseSb(ads, 0)
            }
        }
    }

    //上报展示
    fun onAdsShow(ads: AdsItem) {
        hpHttpRequest {
            request {
                repository.advertiseSb(ads, 1)
            }
        }
    }
}
