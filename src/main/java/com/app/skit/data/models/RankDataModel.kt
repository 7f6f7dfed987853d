package com.app.skit.data.models

import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.kwad.sdk.api.KsFeedAd
import com.qq.e.ads.nativ.NativeExpressADView

/**
 * A row of a rank list: a drama with its rank pos (from 1), or an ad row (a third-party ad or
 * the own ads' banner).
 */
class RankDataModel(
    var data: SketchModel? = null,
    var pos: Int = 0,
    var gdtAd: NativeExpressADView? = null,
    var csjAd: TTNativeExpressAd? = null,
    var ksAd: KsFeedAd? = null,
    var bannerList: List<AdsItem>? = null,
)
