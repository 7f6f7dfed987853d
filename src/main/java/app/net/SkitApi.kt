/*
 * Declares the app's HTTP endpoints as suspend Retrofit methods, which Retrofit turns into a
 * working client from the annotations alone, building each request's path, query string or JSON
 * body from the parameters. Most methods expect the BaseResponse envelope and list pages through
 * PageResult with `page` and `size` defaults, so callers can omit paging for first pages. When the
 * declared return type is the body itself, as here, a non-2xx reply surfaces as a thrown
 * HttpException rather than a value. The interface keeps no state, so calls need no fixed order
 * beyond the obvious ones, such as sending a code before the login or bind that consumes it.
 */
package app.net

import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.AdsModel
import com.app.skit.data.models.LoginModel
import com.app.skit.data.models.PayRsp
import com.app.skit.data.models.SearchData
import com.app.skit.data.models.SignData
import com.app.skit.data.models.SketchModel
import com.app.skit.data.models.UpgradeModel
import com.app.skit.data.models.UserModel
import com.app.skit.data.models.WelfareBannerModel
import com.app.skit.data.models.WelfareRecommendModel
import com.app.skit.data.models.base.BaseResponse
import com.app.skit.data.models.base.PageResult
import com.app.skit.data.models.body.BindInviteCodeReq
import com.app.skit.data.models.body.NotifyUcReq
import com.app.skit.data.models.body.PhoneLoginReq
import com.app.skit.data.models.body.ReceiveAwardReq
import com.app.skit.data.models.body.SaveWatchAdsReq
import com.app.skit.data.models.body.SaveWatchSkitReq
import com.app.skit.data.models.body.SaveWxShareReq
import com.app.skit.data.models.body.TheaterFeedbackBody
import com.app.skit.data.models.body.UpAdDataReq
import com.app.skit.data.models.body.UploadLogReq
import com.app.skit.data.models.body.WechatLoginReq
import com.app.skit.data.models.body.WechatPayReq
import com.app.skit.data.models.body.WithdrawReq

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Body
import retrofit2.http.Url
import retrofit2.http.Streaming

/**
 * 短剧应用的 Retrofit 接口定义，接口普遍返回 BaseResponse<T>。
 */
interface SkitApi {
    // ===== App 配置 / 广告 =====
    @GET("/api/index/validAppVersion")
    suspend fun validAppVersion(@Query("packageName") packageName: String, @Query("version") version: String): BaseResponse<UpgradeModel>

    /**
     * Posts the install report as a JSON body but parses the reply into the same UpgradeModel
     * shape that the version check uses.
     */
    @POST("/api/user/install")
    suspend fun install(@Body req: com.app.skit.data.models.body.InstallReq): BaseResponse<UpgradeModel>

    @GET("/api/advertiseConfig/list")
    suspend fun adsList(): BaseResponse<AdsModel>
    @GET("/api/advertiseConfig/startScreenList")
    suspend fun startScreenAds(): BaseResponse<AdsModel>
    /**
     * `type` is required here, unlike the ad-pool calls below, so each caller must choose the ad
     * slot explicitly.
     */
    @GET("/api/advertiseConfig/getAdvertiseInfo")
    suspend fun advertiseInfo(@Query("type") type: Int): BaseResponse<AdsModel>
    @GET("/api/advertiseConfig/getWelfareTjAds")
    suspend fun welfareAdsList(): BaseResponse<List<AdsItem>>
    /**
     * Shares its path with getAllSelfVideoAdPool and differs only in the default `type` (0 here, 1
     * there), so calling either with the same explicit type sends an identical request.
     */
    @GET("/api/advertiseConfig/getSelfAdvertiseInfo")
    suspend fun adsVideoList(@Query("type") type: Int = 0): BaseResponse<AdsModel>
    @GET("/api/advertiseConfig/getNewWelfareTjAds")
    suspend fun newWelfareAds(): BaseResponse<WelfareBannerModel>
    @GET("/api/advertiseConfig/getSelfAdvertiseInfo")
    suspend fun getAllSelfVideoAdPool(@Query("type") type: Int = 1): BaseResponse<AdsModel>
    /**
     * Returns a bare list rather than an AdsModel wrapper, even though it carries the same AdsItem
     * entries.
     */
    @GET("/api/welfare/getActivityVideo")
    suspend fun getActivityVideo(@Query("type") type: Int = 1): BaseResponse<List<AdsItem>>
    @POST("/api/welfare/saveWatchAdData")
    suspend fun saveWatchAdData(@Body req: SaveWatchAdsReq): BaseResponse<Any>

    // ===== 用户 / 登录 =====
    @GET("/api/user/doLogin")
    suspend fun login(@Query("username") username: String = "demo_user", @Query("password") password: String = "<password>"): BaseResponse<Any>
    /**
     * This login code endpoint is separate from sendWithdrawPhoneCode, so a code sent here is not
     * the one the withdraw binding flow expects.
     */
    @GET("/api/user/sendCode")
    suspend fun sendCode(@Query("mobile") mobile: String): BaseResponse<Any>
    @GET("/api/user/info")
    suspend fun userInfo(): BaseResponse<UserModel>
    @POST("/api/user/bindCode")
    suspend fun bindInviteCode(@Body req: BindInviteCodeReq): BaseResponse<Any>
    /**
     * Phone and WeChat login both return LoginModel, so the caller can store the session the same
     * way whichever route was used.
     */
    @POST("/api/webUser/phoneLogin")
    suspend fun phoneLogin(@Body req: PhoneLoginReq): BaseResponse<LoginModel>
    /**
     * Sends a POST with no body; the server is expected to identify the session from the request's
     * headers.
     */
    @POST("/api/webUser/logOut")
    suspend fun logOut(): BaseResponse<Any>

    @POST("/api/webUser/wechatLogin")
    suspend fun wechatLogin(@Body req: WechatLoginReq): BaseResponse<LoginModel>
    @POST("/api/withdraw/bindWechat")
    suspend fun bindWechat(@Body req: com.app.skit.data.models.body.BindWechatReq): BaseResponse<Any>
    @POST("/api/withdraw/bindPhone")
    suspend fun bindPhone(@Body req: com.app.skit.data.models.body.BindMobileReq): BaseResponse<Any>

    // ===== 内容 / 剧集 =====
    @GET("/api/classification/list")
    suspend fun classifyList(@Query("page") page: Int = 1, @Query("size") size: Int = 1000, @Query("type") type: String = "THEME"): BaseResponse<PageResult<com.app.skit.modules.classify.models.ClassifyModel>>
    @GET("/api/classification/index/type")
    suspend fun classifyIndexList(@Query("page") page: Int = 1, @Query("size") size: Int = 10, @Query("type") type: String = ""): BaseResponse<List<com.app.skit.modules.classify.models.ClassifyIndexModel>>
    /**
     * The default `type` of 2 and `size` of 1000 likewise load every tab in one call.
     */
    @GET("/api/theater/listChoose2")
    suspend fun theaterTabList(@Query("type") type: Int = 2, @Query("page") page: Int = 1, @Query("size") size: Int = 1000): BaseResponse<List<com.app.skit.modules.theater.models.TheaterTabModel>>

    @GET("/api/theater/theaterTypeSketchList")
    suspend fun theaterContentList(@Query("id") id: Long, @Query("page") page: Int = 1, @Query("size") size: Int = 10): BaseResponse<com.app.skit.modules.theater.models.TheaterContentResult>
    @GET("/api/theater/list")
    suspend fun theaterList(@Query("page") page: Int = 1, @Query("size") size: Int = 10)
    /**
     * Uses the same path as theaterList and adds a `name` filter, so paging works as for
     * theaterList but the results are narrowed by name.
     */
    @GET("/api/theater/list")
    suspend fun searchTheater(@Query("page") page: Int = 1, @Query("name") name: String = "", @Query("size") size: Int = 10): BaseResponse<PageResult<SketchModel>>
    /**
     * Returns keyword strings inside a PageResult; the size default of 1000 pulls all matches at
     * once.
     */
    @GET("/api/theater/listSearch")
    suspend fun keywordList(@Query("page") page: Int = 1, @Query("name") name: String = "", @Query("size") size: Int = 1000): BaseResponse<PageResult<String>>
    /**
     * A page holds 12 items by default, which differs from the 10 used by most lists.
     */
    @GET("/api/theater/hotAndNewestList")
    suspend fun getHotAndNewList(@Query("type") type: Int, @Query("page") page: Int = 1, @Query("size") size: Int = 12): BaseResponse<com.app.skit.modules.theater.models.TheaterContentResult>
    @POST("/api/theater/feedback")
    suspend fun submitTheaterFeedback(@Body req: TheaterFeedbackBody): BaseResponse<Any>

    @GET("/api/sketchInfo/detail")
    suspend fun sketchDetail(@Query("id") id: Long): BaseResponse<SketchModel>
    /**
     * Pages recommendations tied to one sketch `id`; `page` starts at 1.
     */
    @GET("/api/sketchInfo/detail/more")
    suspend fun videoDetailsRecommend(@Query("id") id: Long, @Query("page") page: Int = 1, @Query("size") size: Int = 10): BaseResponse<PageResult<SketchModel>>
    @GET("/api/sketchInfo/watchLatest")
    suspend fun watchLatest(@Query("id") id: Long): BaseResponse<SketchModel>
    @GET("/api/recommend/list")
    suspend fun recommendList(@Query("page") page: Int = 1, @Query("size") size: Int = 10): BaseResponse<PageResult<SketchModel>>
    /**
     * Overloads recommendList with a required `sketchId` as the first Int, so passing it by name
     * (`id = …`) keeps the call from resolving to the paging-only overload.
     */
    @GET("/api/recommend/list")
    suspend fun recommendList(@Query("sketchId") id: Int, @Query("page") page: Int = 1, @Query("size") size: Int = 10): BaseResponse<PageResult<SketchModel>>

    // 短剧上报
    @GET("/api/videoDailyWatch/add")
    suspend fun addDailyWatch(@Query("category") category: Int, @Query("sketchId") sketchId: Int): BaseResponse<Any>
    /**
     * The `glod` query key and value go out exactly as named, for example `id=5&glod=20`.
     */
    @GET("/api/videoDailyWatch/receive")
    suspend fun receiveDailyWatchReward(@Query("id") id: Long, @Query("glod") glod: Int): BaseResponse<Any>
    /**
     * Posts viewing progress as a JSON body, separate from addDailyWatch, which only reports
     * through query parameters.
     */
    @POST("/api/welfare/saveWatchSkitData")
    suspend fun saveWatchSkitData(@Body req: SaveWatchSkitReq): BaseResponse<Any>

    @GET("/api/collect/list")
    suspend fun collectList(@Query("page") page: Int = 1, @Query("size") size: Int = 10): BaseResponse<PageResult<SketchModel>>
    @GET("api/collect/pageWatchList")
    suspend fun dramaList(@Query("page") page: Int = 1, @Query("size") size: Int = 10): BaseResponse<PageResult<SketchModel>>
    @GET("/api/historyWatch/list")
    suspend fun videoHistoryList(@Query("page") page: Int = 1, @Query("size") size: Int = 10): BaseResponse<PageResult<SketchModel>>
    /**
     * Retrofit repeats a list query, so ids [3, 7] become `ids=3&ids=7`; an empty list sends no
     * `ids` key at all.
     */
    @GET("/api/collect/addOrRemove")
    suspend fun likeVideo(@Query("ids") ids: List<Long>, @Query("type") type: Int = 0): BaseResponse<Any>
    /**
     * Builds the same request as likeVideo for equal arguments; whether an entry is added or
     * removed depends on the server, not on which method is called.
     */
    @GET("/api/collect/addOrRemove")
    suspend fun deleteLikeVideo(@Query("ids") ids: List<Long>, @Query("type") type: Int = 0): BaseResponse<Any>
    /**
     * Again identical on the wire to likeVideo and deleteLikeVideo for the same `ids` and `type`.
     */
    @GET("/api/collect/addOrRemove")
    suspend fun deleteCollectedVideo(@Query("ids") ids: List<Long>, @Query("type") type: Int = 0): BaseResponse<Any>
    /**
     * Takes the same repeated `ids` encoding as the collect calls; with an empty list the request
     * carries no `ids` key.
     */
    @GET("/api/historyWatch/delete")
    suspend fun deleteHistory(@Query("ids") ids: List<Long>): BaseResponse<Any>

    @GET("/api/v2/search/getPagedSketchTypeList")
    suspend fun searchSketchTypes(): BaseResponse<SearchData>
    @GET("/api/v2/search/hint")
    suspend fun searchHint(): BaseResponse<List<String>>
    /**
     * Shares its path with watchMoreList but expects a bare list instead of a PageResult, so the
     * two declarations rely on different response shapes from the same path.
     */
    @GET("/api/v2/search/watchMorePageList")
    suspend fun searchWatchMoreList(): BaseResponse<List<com.app.skit.data.models.SketchModel>>
    /**
     * Defaults to pages of 3, sized for a small "watch more" strip.
     */
    @GET("/api/v2/search/watchMorePageList")
    suspend fun watchMoreList(@Query("page") page: Int = 1, @Query("size") size: Int = 3): BaseResponse<PageResult<com.app.skit.data.models.SketchModel>>

    /**
     * Unlike rankContentList, `type` defaults to 0 and no paging parameters are sent, so the
     * server's own defaults apply.
     */
    @GET("/api/v2/rank/rankList")
    suspend fun skitRankList(@Query("type") type: Int = 0): BaseResponse<PageResult<SketchModel>>
    @GET("/api/v2/rank/rankList")
    suspend fun rankContentList(@Query("type") type: Int, @Query("page") page: Int = 1, @Query("size") size: Int = 10): BaseResponse<PageResult<SketchModel>>
    @GET("/api/v2/rank/categoryList")
    suspend fun rankCategoryList(): BaseResponse<List<com.app.skit.modules.theater.models.TheaterTabModel>>

    // ===== 财务 / 金币 / 会员 =====
    @GET("/api/goldRecord/list")
    suspend fun coinRecordList(@Query("uid") uid: Int = 0, @Query("page") page: Int = 1, @Query("size") size: Int = 10): BaseResponse<PageResult<com.app.skit.data.models.CoinRecordModel>>
    /**
     * Parses cash records into CoinRecordModel, the same model coinRecordList uses, so both lists
     * can share one display path.
     */
    @GET("/api/userCash/list")
    suspend fun cashRecordList(@Query("uid") uid: Int = 0, @Query("page") page: Int = 1, @Query("size") size: Int = 10): BaseResponse<PageResult<com.app.skit.data.models.CoinRecordModel>>
    @GET("/api/recharge/vipConfigs")
    suspend fun vipConfigList(): BaseResponse<List<com.app.skit.data.models.VipConfigModel>>
    @GET("/api/VipPrivilege/list")
    suspend fun vipPrivilegeList(@Query("page") page: Int = 1, @Query("size") size: Int = 10): BaseResponse<PageResult<com.app.skit.modules.mine.models.VipRightsModel>>
    @POST("/api/recharge/wechatPay")
    suspend fun wechatPay(@Body req: WechatPayReq): BaseResponse<PayRsp>
    /**
     * Returns PayRsp, the same result type as wechatPay.
     */
    @POST("/api/withdraw/withdraw")
    suspend fun withdraw(@Body req: WithdrawReq): BaseResponse<PayRsp>
    @GET("/api/withdraw/sendPhoneCode")
    suspend fun sendWithdrawPhoneCode(@Query("mobile") mobile: String): BaseResponse<Any>
    @GET("/api/withdraw/configs")
    suspend fun withdrawConfigs(): BaseResponse<List<com.app.skit.data.models.PayConfigModel>>
    @GET("/api/withdraw/records")
    suspend fun withdrawRecordList(@Query("page") page: Int = 1, @Query("size") size: Int = 10): BaseResponse<PageResult<com.app.skit.modules.mine.models.WithdrawRecordModel>>
    /**
     * Retrofit formats the Double with toString, so 10.0 is sent as `money=10.0` and 1.5 as
     * `money=1.5`.
     */
    @GET("/api/withdrawRecord/add")
    suspend fun addWithdrawRecord(@Query("money") money: Double): BaseResponse<Any>
    @GET
    @Streaming
    suspend fun fetchUrl(@Url url: String): okhttp3.ResponseBody

    // ===== 签到 / 福利 =====
    @GET("/api/userSign/add")
    suspend fun addSign(): BaseResponse<Any>
    /**
     * Returns SignData, the sign-in and welfare page state that addSign changes.
     */
    @GET("/api/welfare/index")
    suspend fun welfareIndex(): BaseResponse<SignData>
    @GET("/api/welfare/getWelfRmdUrl")
    suspend fun welfareRecommend(): BaseResponse<WelfareRecommendModel>
    /**
     * Posts the award claim as a JSON body; the reply's data is untyped, so callers can only check
     * the envelope.
     */
    @POST("/api/welfare/receiveAward")
    suspend fun receiveAward(@Body req: ReceiveAwardReq): BaseResponse<Any>

    // ===== 分享 / 上报 =====
    @POST("/api/wxShares/saveWxShare")
    suspend fun saveWxShare(@Body req: SaveWxShareReq): BaseResponse<Any>
    /**
     * Only a Boolean comes back, so the reply carries a flag and no notification content.
     */
    @GET("/api/index/notifications")
    suspend fun notifications(): BaseResponse<Boolean>
    /**
     * Posts ad event data and gets a Boolean result back inside the envelope.
     */
    @POST("/api/advertise/adSb")
    suspend fun uploadAdData(@Body req: UpAdDataReq): BaseResponse<Boolean>

    // ===== 审核 / SDK 参数 =====
    @GET("/api/open/getVerAuditStatus")
    suspend fun getVerAuditStatus(@Query("source") source: Int = 0): BaseResponse<com.app.skit.data.models.VerAuditStatusModel>

    /**
     * Sends the upload log as a JSON body to the same /api/open prefix as the audit-status call.
     */
    @POST("/api/open/uploadLog")
    suspend fun uploadLog(@Body req: UploadLogReq): BaseResponse<Any>

    /**
     * Retrofit drops null query values, so with the defaults only `source=2&type=1` is sent;
     * `channel`, `deviceCode` and `uid` appear only when the caller supplies them.
     */
    @GET("/api/open/sb/getUcSbInfo")
    suspend fun getUcSbInfo(
        @Query("channel") channel: String? = null,
        @Query("deviceCode") deviceCode: String? = null,
        @Query("source") source: Int = 2,
        @Query("type") type: Int = 1,
        @Query("uid") uid: Int? = null,
    ): BaseResponse<Boolean>

    /**
     * Declares its data as `Any?`, so a reply with null data still parses into the envelope.
     */
    @POST("/api/open/sb/notify")
    suspend fun notifyUc(@Body req: NotifyUcReq): BaseResponse<Any?>
}
