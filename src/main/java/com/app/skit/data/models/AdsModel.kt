package com.app.skit.data.models

/**
 * The ad lists the backend hands out, each ordered by sort (see the comparators beside this
 * class). advertiseInfo holds the lists of one ad position.
 */
class AdsModel(
    var videoSplash: List<AdsItem>? = null,
    var videoWakeup: List<AdsItem>? = null,
    var videoBanners: List<AdsItem>? = null,
    var recommendBanners: List<AdsItem>? = null,
    var drawVideos: List<AdsItem>? = null,
    var theaterDrawVideo: List<AdsItem>? = null,
    var theaterDetailsBanners: List<AdsItem>? = null,
    var userPlay: List<AdsItem>? = null,
    var videos: List<AdsItem>? = null,
    var theaterSelfDrawVideo: AdsItem? = null,
    var advertiseInfo: AdsModel? = null,
    // 推荐页兜底广告的触发配置
    var discoverSkipConfig: DiscoverSkipConfig? = null,
) {
    /**
     * Orders each list by sort, with the comparator named after it.
     */
    fun sorted(): AdsModel = apply {
        videoSplash = videoSplash?.sortedWith(Comparator(VideoSplashComparator))
        videoWakeup = videoWakeup?.sortedWith(Comparator(VideoWakeupComparator))
        videoBanners = videoBanners?.sortedWith(Comparator(VideoBannersComparator))
        recommendBanners = recommendBanners?.sortedWith(Comparator(RecommendBannersComparator))
        drawVideos = drawVideos?.sortedWith(Comparator(DrawVideosComparator))
        theaterDrawVideo = theaterDrawVideo?.sortedWith(Comparator(TheaterDrawVideoComparator))
    }
}
