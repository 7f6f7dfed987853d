/*
 * Maps this module's Android layout resources to their data binding classes. The static block
 * gives each R.layout id a local number from 1 to 126. getDataBinder looks up that number, reads
 * the root view's tag and picks one of three group methods by (number - 1) / 50. The group method
 * checks the tag string exactly and then constructs the matching binding class. getLayoutId goes
 * the other way, from tag string to resource id, and convertBrIdToString turns a binding variable
 * id into its name. All tables are static, filled once when their class is initialized and only
 * read afterwards.
 */
package com.app.skit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.skit.databinding.ActivityAboutUsBindingImpl;
import com.app.skit.databinding.ActivityAdsPlayBindingImpl;
import com.app.skit.databinding.ActivityAdsVideoBindingImpl;
import com.app.skit.databinding.ActivityIncomeBindingImpl;
import com.app.skit.databinding.ActivityInviteCodeBindingImpl;
import com.app.skit.databinding.ActivityLoginBindingImpl;
import com.app.skit.databinding.ActivityMainBindingImpl;
import com.app.skit.databinding.ActivityPhoneLoginBindingImpl;
import com.app.skit.databinding.ActivityRewardAdBindingImpl;
import com.app.skit.databinding.ActivitySettingsBindingImpl;
import com.app.skit.databinding.ActivitySignOutBindingImpl;
import com.app.skit.databinding.ActivitySplashBindingImpl;
import com.app.skit.databinding.ActivityTheaterSearchBindingImpl;
import com.app.skit.databinding.ActivityUnifiedInterstitialAdBindingImpl;
import com.app.skit.databinding.ActivityUserCollectBindingImpl;
import com.app.skit.databinding.ActivityUserVipBindingImpl;
import com.app.skit.databinding.ActivityVideoDetailsBindingImpl;
import com.app.skit.databinding.ActivityVideoHistoryBindingImpl;
import com.app.skit.databinding.ActivityVideoPlay2BindingImpl;
import com.app.skit.databinding.ActivityVideoPlayBindingImpl;
import com.app.skit.databinding.ActivityWebviewBindingImpl;
import com.app.skit.databinding.ActivityWithdrawBindingImpl;
import com.app.skit.databinding.ActivityWithdrawHistoryBindingImpl;
import com.app.skit.databinding.FragmentCashRecordBindingImpl;
import com.app.skit.databinding.FragmentClassifyBindingImpl;
import com.app.skit.databinding.FragmentClassifyProjBindingImpl;
import com.app.skit.databinding.FragmentClassifyProjIndexBindingImpl;
import com.app.skit.databinding.FragmentCoinRecordBindingImpl;
import com.app.skit.databinding.FragmentFollowBindingImpl;
import com.app.skit.databinding.FragmentFollowDramaBindingImpl;
import com.app.skit.databinding.FragmentHotTheaterBindingImpl;
import com.app.skit.databinding.FragmentMainBindingImpl;
import com.app.skit.databinding.FragmentMineBindingImpl;
import com.app.skit.databinding.FragmentMyFollowBindingImpl;
import com.app.skit.databinding.FragmentRankBindingImpl;
import com.app.skit.databinding.FragmentRankContentBindingImpl;
import com.app.skit.databinding.FragmentRecommend2BindingImpl;
import com.app.skit.databinding.FragmentRecommendBindingImpl;
import com.app.skit.databinding.FragmentTheater2BindingImpl;
import com.app.skit.databinding.FragmentTheaterBindingImpl;
import com.app.skit.databinding.FragmentTheaterContentBindingImpl;
import com.app.skit.databinding.FragmentTheaterRecommendBindingImpl;
import com.app.skit.databinding.FragmentUserCollectBindingImpl;
import com.app.skit.databinding.FragmentVideoAnthologyBindingImpl;
import com.app.skit.databinding.FragmentVideoCollectionBindingImpl;
import com.app.skit.databinding.FragmentVideoHistoryBindingImpl;
import com.app.skit.databinding.FragmentWatchHistoryBindingImpl;
import com.app.skit.databinding.FragmentWelfareBindingImpl;
import com.app.skit.databinding.FragmentWelfareRecommendBindingImpl;
import com.app.skit.databinding.FragmentWelfareRecommendNewBindingImpl;
import com.app.skit.databinding.FragmentWelfareTaskBindingImpl;
import com.app.skit.databinding.LayoutBottomDialogTheaterDetailsBindingImpl;
import com.app.skit.databinding.LayoutDialogAdsVipTipBindingImpl;
import com.app.skit.databinding.LayoutDialogAgreementTipBindingImpl;
import com.app.skit.databinding.LayoutDialogBindMobileBindingImpl;
import com.app.skit.databinding.LayoutDialogBindWechatBindingImpl;
import com.app.skit.databinding.LayoutDialogCommonBindingImpl;
import com.app.skit.databinding.LayoutDialogInviteSuccessBindingImpl;
import com.app.skit.databinding.LayoutDialogReceiveWelfareBindingImpl;
import com.app.skit.databinding.LayoutDialogRecommendAdsBindingImpl;
import com.app.skit.databinding.LayoutDialogSearchTheaterBindingImpl;
import com.app.skit.databinding.LayoutDialogShareBindingImpl;
import com.app.skit.databinding.LayoutDialogSignOutBindingImpl;
import com.app.skit.databinding.LayoutDialogSignOutSuccessBindingImpl;
import com.app.skit.databinding.LayoutDialogUpgradeBindingImpl;
import com.app.skit.databinding.LayoutDialogVideoSpeedBindingImpl;
import com.app.skit.databinding.LayoutDialogWatchAdBindingImpl;
import com.app.skit.databinding.LayoutDialogWithdrawRuleBindingImpl;
import com.app.skit.databinding.LayoutItemAdsBannerBindingImpl;
import com.app.skit.databinding.LayoutItemAdsBannerClassifyBindingImpl;
import com.app.skit.databinding.LayoutItemAdsCsjBindingImpl;
import com.app.skit.databinding.LayoutItemAdsCsjTheaterBindingImpl;
import com.app.skit.databinding.LayoutItemAdsImageBindingImpl;
import com.app.skit.databinding.LayoutItemAdsVideoBindingImpl;
import com.app.skit.databinding.LayoutItemClassifyProjIndexBindingImpl;
import com.app.skit.databinding.LayoutItemClassifyProjListBindingImpl;
import com.app.skit.databinding.LayoutItemCoinRecordBindingImpl;
import com.app.skit.databinding.LayoutItemFollowDramaBindingImpl;
import com.app.skit.databinding.LayoutItemHotTheaterBindingImpl;
import com.app.skit.databinding.LayoutItemHotTheaterNewBindingImpl;
import com.app.skit.databinding.LayoutItemRankContentBindingImpl;
import com.app.skit.databinding.LayoutItemRecommendVideo2BindingImpl;
import com.app.skit.databinding.LayoutItemRecommendVideoListBindingImpl;
import com.app.skit.databinding.LayoutItemSearch1BindingImpl;
import com.app.skit.databinding.LayoutItemSearch2BindingImpl;
import com.app.skit.databinding.LayoutItemSearchKeywordBindingImpl;
import com.app.skit.databinding.LayoutItemSearchRankBaiduBindingImpl;
import com.app.skit.databinding.LayoutItemSearchRankDouyinBindingImpl;
import com.app.skit.databinding.LayoutItemSearchRankHotBindingImpl;
import com.app.skit.databinding.LayoutItemSearchRankKuaishouBindingImpl;
import com.app.skit.databinding.LayoutItemSearchRankNewestBindingImpl;
import com.app.skit.databinding.LayoutItemSearchRankPddBindingImpl;
import com.app.skit.databinding.LayoutItemSearchRankTaobaoBindingImpl;
import com.app.skit.databinding.LayoutItemSearchRankTengxunBindingImpl;
import com.app.skit.databinding.LayoutItemSignInListBindingImpl;
import com.app.skit.databinding.LayoutItemTheaterBottomBindingImpl;
import com.app.skit.databinding.LayoutItemTheaterBottomBindingV26Impl;
import com.app.skit.databinding.LayoutItemTheaterContentBottomBindingImpl;
import com.app.skit.databinding.LayoutItemTheaterContentHorizontalBindingImpl;
import com.app.skit.databinding.LayoutItemTheaterContentTopBindingImpl;
import com.app.skit.databinding.LayoutItemTheaterEposideBindingImpl;
import com.app.skit.databinding.LayoutItemTheaterEposideSectionBindingImpl;
import com.app.skit.databinding.LayoutItemTheaterHorizontalBindingImpl;
import com.app.skit.databinding.LayoutItemTheaterRecommendBindingImpl;
import com.app.skit.databinding.LayoutItemTheaterSearchListviewBindingImpl;
import com.app.skit.databinding.LayoutItemTheaterTagBindingImpl;
import com.app.skit.databinding.LayoutItemTheaterTopBindingImpl;
import com.app.skit.databinding.LayoutItemTheaterTopBindingV26Impl;
import com.app.skit.databinding.LayoutItemUserCollectListBindingImpl;
import com.app.skit.databinding.LayoutItemVideoAnthologyBindingImpl;
import com.app.skit.databinding.LayoutItemVideoCollectionBindingImpl;
import com.app.skit.databinding.LayoutItemVideoHistoryBindingImpl;
import com.app.skit.databinding.LayoutItemVideoHistoryListBindingImpl;
import com.app.skit.databinding.LayoutItemVideoSignDayBindingImpl;
import com.app.skit.databinding.LayoutItemVideoSpeed1BindingImpl;
import com.app.skit.databinding.LayoutItemVideoSpeedBindingImpl;
import com.app.skit.databinding.LayoutItemVideoTagBindingImpl;
import com.app.skit.databinding.LayoutItemVideoTagListBindingImpl;
import com.app.skit.databinding.LayoutItemVideoTheaterBindingImpl;
import com.app.skit.databinding.LayoutItemVipConfigBindingImpl;
import com.app.skit.databinding.LayoutItemVipRightsBindingImpl;
import com.app.skit.databinding.LayoutItemWelfareHeaderBindingImpl;
import com.app.skit.databinding.LayoutItemWelfareadBindingImpl;
import com.app.skit.databinding.LayoutItemWithdrawConfigBindingImpl;
import com.app.skit.databinding.LayoutItemWithdrawHistoryBindingImpl;
import com.app.skit.databinding.LayoutTabFollowBindingImpl;
import com.app.skit.databinding.LayoutTabRecommendBindingImpl;
import com.app.skit.databinding.LayoutVideoBroadcastBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper. The library calls these overrides to
 * turn an inflated view and a layout resource id into a ViewDataBinding, and to convert between
 * tag strings, layout ids and variable names. Instances hold no state of their own; every lookup
 * reads the static tables, so any two instances answer identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run contiguously from 1 to 126 with no gaps or repeats. 0 is never
   * assigned because SparseIntArray.get returns 0 for an absent key, and getDataBinder reads 0 as
   * a layout this mapper does not handle. The number also picks the group method: 1–50 go to
   * bindFirstGroup, 51–100 to bindSecondGroup and 101–126 to bindThirdGroup. If a layout is
   * renumbered across a boundary, its case must move to the other method.
   */
  public static final int LAYOUT_ACTIVITYABOUTUS = 1;

  public static final int LAYOUT_ACTIVITYADSPLAY = 2;

  public static final int LAYOUT_ACTIVITYADSVIDEO = 3;

  public static final int LAYOUT_ACTIVITYINCOME = 4;

  public static final int LAYOUT_ACTIVITYINVITECODE = 5;

  public static final int LAYOUT_ACTIVITYLOGIN = 6;

  public static final int LAYOUT_ACTIVITYMAIN = 7;

  public static final int LAYOUT_ACTIVITYPHONELOGIN = 8;

  public static final int LAYOUT_ACTIVITYREWARDAD = 9;

  public static final int LAYOUT_ACTIVITYSETTINGS = 10;

  public static final int LAYOUT_ACTIVITYSIGNOUT = 11;

  public static final int LAYOUT_ACTIVITYSPLASH = 12;

  public static final int LAYOUT_ACTIVITYTHEATERSEARCH = 13;

  public static final int LAYOUT_ACTIVITYUNIFIEDINTERSTITIALAD = 14;

  public static final int LAYOUT_ACTIVITYUSERCOLLECT = 15;

  public static final int LAYOUT_ACTIVITYUSERVIP = 16;

  public static final int LAYOUT_ACTIVITYVIDEODETAILS = 17;

  public static final int LAYOUT_ACTIVITYVIDEOHISTORY = 18;

  public static final int LAYOUT_ACTIVITYVIDEOPLAY = 19;

  public static final int LAYOUT_ACTIVITYVIDEOPLAY2 = 20;

  public static final int LAYOUT_ACTIVITYWEBVIEW = 21;

  public static final int LAYOUT_ACTIVITYWITHDRAW = 22;

  public static final int LAYOUT_ACTIVITYWITHDRAWHISTORY = 23;

  /**
   * The numbers follow the sorted resource names, activity_ first, then fragment_, then layout_.
   * Inserting a new layout in sorted position therefore shifts every later number by one. That can
   * push the layouts at 50 and 100 into the next group.
   */
  public static final int LAYOUT_FRAGMENTCASHRECORD = 24;

  public static final int LAYOUT_FRAGMENTCLASSIFY = 25;

  public static final int LAYOUT_FRAGMENTCLASSIFYPROJ = 26;

  public static final int LAYOUT_FRAGMENTCLASSIFYPROJINDEX = 27;

  public static final int LAYOUT_FRAGMENTCOINRECORD = 28;

  public static final int LAYOUT_FRAGMENTFOLLOW = 29;

  public static final int LAYOUT_FRAGMENTFOLLOWDRAMA = 30;

  public static final int LAYOUT_FRAGMENTHOTTHEATER = 31;

  public static final int LAYOUT_FRAGMENTMAIN = 32;

  public static final int LAYOUT_FRAGMENTMINE = 33;

  public static final int LAYOUT_FRAGMENTMYFOLLOW = 34;

  public static final int LAYOUT_FRAGMENTRANK = 35;

  public static final int LAYOUT_FRAGMENTRANKCONTENT = 36;

  public static final int LAYOUT_FRAGMENTRECOMMEND = 37;

  public static final int LAYOUT_FRAGMENTRECOMMEND2 = 38;

  public static final int LAYOUT_FRAGMENTTHEATER = 39;

  public static final int LAYOUT_FRAGMENTTHEATER2 = 40;

  public static final int LAYOUT_FRAGMENTTHEATERCONTENT = 41;

  public static final int LAYOUT_FRAGMENTTHEATERRECOMMEND = 42;

  public static final int LAYOUT_FRAGMENTUSERCOLLECT = 43;

  public static final int LAYOUT_FRAGMENTVIDEOANTHOLOGY = 44;

  public static final int LAYOUT_FRAGMENTVIDEOCOLLECTION = 45;

  public static final int LAYOUT_FRAGMENTVIDEOHISTORY = 46;

  public static final int LAYOUT_FRAGMENTWATCHHISTORY = 47;

  public static final int LAYOUT_FRAGMENTWELFARE = 48;

  public static final int LAYOUT_FRAGMENTWELFARERECOMMEND = 49;

  public static final int LAYOUT_FRAGMENTWELFARERECOMMENDNEW = 50;

  /**
   * 51 is the first number of the second group, since (51 - 1) / 50 = 1. So the
   * fragment_welfare_task case sits in bindSecondGroup while every other fragment layout sits in
   * bindFirstGroup.
   */
  public static final int LAYOUT_FRAGMENTWELFARETASK = 51;

  public static final int LAYOUT_BOTTOMDIALOGTHEATERDETAILS = 52;

  public static final int LAYOUT_DIALOGADSVIPTIP = 53;

  public static final int LAYOUT_DIALOGAGREEMENTTIP = 54;

  public static final int LAYOUT_DIALOGBINDMOBILE = 55;

  public static final int LAYOUT_DIALOGBINDWECHAT = 56;

  public static final int LAYOUT_DIALOGCOMMON = 57;

  public static final int LAYOUT_DIALOGINVITESUCCESS = 58;

  public static final int LAYOUT_DIALOGRECEIVEWELFARE = 59;

  public static final int LAYOUT_DIALOGRECOMMENDADS = 60;

  public static final int LAYOUT_DIALOGSEARCHTHEATER = 61;

  public static final int LAYOUT_DIALOGSHARE = 62;

  public static final int LAYOUT_DIALOGSIGNOUT = 63;

  public static final int LAYOUT_DIALOGSIGNOUTSUCCESS = 64;

  public static final int LAYOUT_DIALOGUPGRADE = 65;

  public static final int LAYOUT_DIALOGVIDEOSPEED = 66;

  public static final int LAYOUT_DIALOGWATCHAD = 67;

  public static final int LAYOUT_DIALOGWITHDRAWRULE = 68;

  public static final int LAYOUT_ITEMADSBANNER = 69;

  public static final int LAYOUT_ITEMADSBANNERCLASSIFY = 70;

  public static final int LAYOUT_ITEMADSCSJ = 71;

  public static final int LAYOUT_ITEMADSCSJTHEATER = 72;

  public static final int LAYOUT_ITEMADSIMAGE = 73;

  public static final int LAYOUT_ITEMADSVIDEO = 74;

  public static final int LAYOUT_ITEMCLASSIFYPROJINDEX = 75;

  public static final int LAYOUT_ITEMCLASSIFYPROJLIST = 76;

  public static final int LAYOUT_ITEMCOINRECORD = 77;

  public static final int LAYOUT_ITEMFOLLOWDRAMA = 78;

  public static final int LAYOUT_ITEMHOTTHEATER = 79;

  public static final int LAYOUT_ITEMHOTTHEATERNEW = 80;

  public static final int LAYOUT_ITEMRANKCONTENT = 81;

  public static final int LAYOUT_ITEMRECOMMENDVIDEO2 = 82;

  public static final int LAYOUT_ITEMRECOMMENDVIDEOLIST = 83;

  public static final int LAYOUT_ITEMSEARCH1 = 84;

  public static final int LAYOUT_ITEMSEARCH2 = 85;

  public static final int LAYOUT_ITEMSEARCHKEYWORD = 86;

  public static final int LAYOUT_ITEMSEARCHRANKBAIDU = 87;

  public static final int LAYOUT_ITEMSEARCHRANKDOUYIN = 88;

  public static final int LAYOUT_ITEMSEARCHRANKHOT = 89;

  public static final int LAYOUT_ITEMSEARCHRANKKUAISHOU = 90;

  public static final int LAYOUT_ITEMSEARCHRANKNEWEST = 91;

  public static final int LAYOUT_ITEMSEARCHRANKPDD = 92;

  public static final int LAYOUT_ITEMSEARCHRANKTAOBAO = 93;

  public static final int LAYOUT_ITEMSEARCHRANKTENGXUN = 94;

  public static final int LAYOUT_ITEMSIGNINLIST = 95;

  /**
   * One local number covers both tag variants of this resource. bindSecondGroup tells them apart
   * only by the tag string and builds a different class for each.
   */
  public static final int LAYOUT_ITEMTHEATERBOTTOM = 96;

  public static final int LAYOUT_ITEMTHEATERCONTENTBOTTOM = 97;

  public static final int LAYOUT_ITEMTHEATERCONTENTHORIZONTAL = 98;

  public static final int LAYOUT_ITEMTHEATERCONTENTTOP = 99;

  /**
   * 100 is the last number of the second group: (100 - 1) / 50 = 1, while the next number gives
   * (101 - 1) / 50 = 2.
   */
  public static final int LAYOUT_ITEMTHEATEREPOSIDE = 100;

  public static final int LAYOUT_ITEMTHEATEREPOSIDESECTION = 101;

  public static final int LAYOUT_ITEMTHEATERHORIZONTAL = 102;

  public static final int LAYOUT_ITEMTHEATERRECOMMEND = 103;

  public static final int LAYOUT_ITEMTHEATERSEARCHLISTVIEW = 104;

  public static final int LAYOUT_ITEMTHEATERTAG = 105;

  /**
   * Like LAYOUT_ITEMTHEATERBOTTOM, this single number stands for two tag variants of one resource,
   * which bindThirdGroup separates.
   */
  public static final int LAYOUT_ITEMTHEATERTOP = 106;

  public static final int LAYOUT_ITEMUSERCOLLECTLIST = 107;

  public static final int LAYOUT_ITEMVIDEOANTHOLOGY = 108;

  public static final int LAYOUT_ITEMVIDEOCOLLECTION = 109;

  public static final int LAYOUT_ITEMVIDEOHISTORY = 110;

  public static final int LAYOUT_ITEMVIDEOHISTORYLIST = 111;

  public static final int LAYOUT_ITEMVIDEOSIGNDAY = 112;

  public static final int LAYOUT_ITEMVIDEOSPEED = 113;

  public static final int LAYOUT_ITEMVIDEOSPEED1 = 114;

  public static final int LAYOUT_ITEMVIDEOTAG = 115;

  public static final int LAYOUT_ITEMVIDEOTAGLIST = 116;

  public static final int LAYOUT_ITEMVIDEOTHEATER = 117;

  public static final int LAYOUT_ITEMVIPCONFIG = 118;

  public static final int LAYOUT_ITEMVIPRIGHTS = 119;

  public static final int LAYOUT_ITEMWELFAREHEADER = 120;

  public static final int LAYOUT_ITEMWELFAREAD = 121;

  public static final int LAYOUT_ITEMWITHDRAWCONFIG = 122;

  public static final int LAYOUT_ITEMWITHDRAWHISTORY = 123;

  public static final int LAYOUT_TABFOLLOW = 124;

  public static final int LAYOUT_TABRECOMMEND = 125;

  /**
   * 126 is the highest number. It gives (126 - 1) / 50 = 2, so the third group holds the 26
   * layouts numbered 101 to 126.
   */
  public static final int LAYOUT_VIDEOBROADCAST = 126;

  /**
   * Keyed by R.layout resource id, with the local number as the value. The initial capacity of 126
   * equals the number of puts in the static block, so the table fills without growing. Any
   * resource id that was never put reads back as 0.
   */
  public static final SparseIntArray layoutIdByResource = new SparseIntArray(126);

  static {
    // Runs once at class initialization, so the table is complete before any getDataBinder call
    // can read it. Each of the 126 constants is registered exactly once here. A layout left out
    // would make getDataBinder return null for it even though its case exists in a group method.
    layoutIdByResource.put(com.app.skit.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    layoutIdByResource.put(com.app.skit.R.layout.activity_ads_play, LAYOUT_ACTIVITYADSPLAY);
    layoutIdByResource.put(com.app.skit.R.layout.activity_ads_video, LAYOUT_ACTIVITYADSVIDEO);
    layoutIdByResource.put(com.app.skit.R.layout.activity_income, LAYOUT_ACTIVITYINCOME);
    layoutIdByResource.put(com.app.skit.R.layout.activity_invite_code, LAYOUT_ACTIVITYINVITECODE);
    layoutIdByResource.put(com.app.skit.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIdByResource.put(com.app.skit.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIdByResource.put(com.app.skit.R.layout.activity_phone_login, LAYOUT_ACTIVITYPHONELOGIN);
    layoutIdByResource.put(com.app.skit.R.layout.activity_reward_ad, LAYOUT_ACTIVITYREWARDAD);
    layoutIdByResource.put(com.app.skit.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    layoutIdByResource.put(com.app.skit.R.layout.activity_sign_out, LAYOUT_ACTIVITYSIGNOUT);
    layoutIdByResource.put(com.app.skit.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIdByResource.put(com.app.skit.R.layout.activity_theater_search, LAYOUT_ACTIVITYTHEATERSEARCH);
    layoutIdByResource.put(com.app.skit.R.layout.activity_unified_interstitial_ad, LAYOUT_ACTIVITYUNIFIEDINTERSTITIALAD);
    layoutIdByResource.put(com.app.skit.R.layout.activity_user_collect, LAYOUT_ACTIVITYUSERCOLLECT);
    layoutIdByResource.put(com.app.skit.R.layout.activity_user_vip, LAYOUT_ACTIVITYUSERVIP);
    layoutIdByResource.put(com.app.skit.R.layout.activity_video_details, LAYOUT_ACTIVITYVIDEODETAILS);
    layoutIdByResource.put(com.app.skit.R.layout.activity_video_history, LAYOUT_ACTIVITYVIDEOHISTORY);
    layoutIdByResource.put(com.app.skit.R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    layoutIdByResource.put(com.app.skit.R.layout.activity_video_play2, LAYOUT_ACTIVITYVIDEOPLAY2);
    layoutIdByResource.put(com.app.skit.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    layoutIdByResource.put(com.app.skit.R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    // activity_withdraw_history gets 23, the last of the activity layouts. All 23 activity layouts
    // fall in group 0, because (23 - 1) / 50 = 0.
    layoutIdByResource.put(com.app.skit.R.layout.activity_withdraw_history, LAYOUT_ACTIVITYWITHDRAWHISTORY);
    // Fragment layouts take 24 to 51. Only the last of them, 51, crosses into the second group.
    layoutIdByResource.put(com.app.skit.R.layout.fragment_cash_record, LAYOUT_FRAGMENTCASHRECORD);
    layoutIdByResource.put(com.app.skit.R.layout.fragment_classify, LAYOUT_FRAGMENTCLASSIFY);
    layoutIdByResource.put(com.app.skit.R.layout.fragment_classify_proj, LAYOUT_FRAGMENTCLASSIFYPROJ);
    layoutIdByResource.put(com.app.skit.R.layout.fragment_classify_proj_index, LAYOUT_FRAGMENTCLASSIFYPROJINDEX);
    layoutIdByResource.put(com.app.skit.R.layout.fragment_coin_record, LAYOUT_FRAGMENTCOINRECORD);
    layoutIdByResource.put(com.app.skit.R.layout.fragment_follow, LAYOUT_FRAGMENTFOLLOW);
    layoutIdByResource.put(com.app.skit.R.layout.fragment_follow_drama, LAYOUT_FRAGMENTFOLLOWDRAMA);
    layoutIdByResource.put(com.app.skit.R.layout.fragment_hot_theater, LAYOUT_FRAGMENTHOTTHEATER);
    layoutIdByResource.put(com.app.skit.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    layoutIdByResource.put(com.app.skit.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    layoutIdByResource.put(com.app.skit.R.layout.fragment_my_follow, LAYOUT_FRAGMENTMYFOLLOW);
    layoutIdByResource.put(com.app.skit.R.layout.fragment_rank, LAYOUT_FRAGMENTRANK);
    layoutIdByResource.put(com.app.skit.R.layout.fragment_rank_content, LAYOUT_FRAGMENTRANKCONTENT);
    layoutIdByResource.put(com.app.skit.R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    layoutIdByResource.put(com.app.skit.R.layout.fragment_recommend2, LAYOUT_FRAGMENTRECOMMEND2);
    layoutIdByResource.put(com.app.skit.R.layout.fragment_theater, LAYOUT_FRAGMENTTHEATER);
    layoutIdByResource.put(com.app.skit.R.layout.fragment_theater2, LAYOUT_FRAGMENTTHEATER2);
    layoutIdByResource.put(com.app.skit.R.layout.fragment_theater_content, LAYOUT_FRAGMENTTHEATERCONTENT);
    layoutIdByResource.put(com.app.skit.R.layout.fragment_theater_recommend, LAYOUT_FRAGMENTTHEATERRECOMMEND);
    layoutIdByResource.put(com.app.skit.R.layout.fragment_user_collect, LAYOUT_FRAGMENTUSERCOLLECT);
    layoutIdByResource.put(com.app.skit.R.layout.fragment_video_anthology, LAYOUT_FRAGMENTVIDEOANTHOLOGY);
    layoutIdByResource.put(com.app.skit.R.layout.fragment_video_collection, LAYOUT_FRAGMENTVIDEOCOLLECTION);
    layoutIdByResource.put(com.app.skit.R.layout.fragment_video_history, LAYOUT_FRAGMENTVIDEOHISTORY);
    layoutIdByResource.put(com.app.skit.R.layout.fragment_watch_history, LAYOUT_FRAGMENTWATCHHISTORY);
    layoutIdByResource.put(com.app.skit.R.layout.fragment_welfare, LAYOUT_FRAGMENTWELFARE);
    layoutIdByResource.put(com.app.skit.R.layout.fragment_welfare_recommend, LAYOUT_FRAGMENTWELFARERECOMMEND);
    layoutIdByResource.put(com.app.skit.R.layout.fragment_welfare_recommend_new, LAYOUT_FRAGMENTWELFARERECOMMENDNEW);
    // fragment_welfare_task maps to 51, giving group (51 - 1) / 50 = 1.
    layoutIdByResource.put(com.app.skit.R.layout.fragment_welfare_task, LAYOUT_FRAGMENTWELFARETASK);
    // The dialog layouts, from layout_bottom_dialog_theater_details at 52 to
    // layout_dialog_withdraw_rule at 68, all land in bindSecondGroup.
    layoutIdByResource.put(com.app.skit.R.layout.layout_bottom_dialog_theater_details, LAYOUT_BOTTOMDIALOGTHEATERDETAILS);
    layoutIdByResource.put(com.app.skit.R.layout.layout_dialog_ads_vip_tip, LAYOUT_DIALOGADSVIPTIP);
    layoutIdByResource.put(com.app.skit.R.layout.layout_dialog_agreement_tip, LAYOUT_DIALOGAGREEMENTTIP);
    layoutIdByResource.put(com.app.skit.R.layout.layout_dialog_bind_mobile, LAYOUT_DIALOGBINDMOBILE);
    layoutIdByResource.put(com.app.skit.R.layout.layout_dialog_bind_wechat, LAYOUT_DIALOGBINDWECHAT);
    layoutIdByResource.put(com.app.skit.R.layout.layout_dialog_common, LAYOUT_DIALOGCOMMON);
    layoutIdByResource.put(com.app.skit.R.layout.layout_dialog_invite_success, LAYOUT_DIALOGINVITESUCCESS);
    layoutIdByResource.put(com.app.skit.R.layout.layout_dialog_receive_welfare, LAYOUT_DIALOGRECEIVEWELFARE);
    layoutIdByResource.put(com.app.skit.R.layout.layout_dialog_recommend_ads, LAYOUT_DIALOGRECOMMENDADS);
    layoutIdByResource.put(com.app.skit.R.layout.layout_dialog_search_theater, LAYOUT_DIALOGSEARCHTHEATER);
    layoutIdByResource.put(com.app.skit.R.layout.layout_dialog_share, LAYOUT_DIALOGSHARE);
    layoutIdByResource.put(com.app.skit.R.layout.layout_dialog_sign_out, LAYOUT_DIALOGSIGNOUT);
    layoutIdByResource.put(com.app.skit.R.layout.layout_dialog_sign_out_success, LAYOUT_DIALOGSIGNOUTSUCCESS);
    layoutIdByResource.put(com.app.skit.R.layout.layout_dialog_upgrade, LAYOUT_DIALOGUPGRADE);
    layoutIdByResource.put(com.app.skit.R.layout.layout_dialog_video_speed, LAYOUT_DIALOGVIDEOSPEED);
    layoutIdByResource.put(com.app.skit.R.layout.layout_dialog_watch_ad, LAYOUT_DIALOGWATCHAD);
    layoutIdByResource.put(com.app.skit.R.layout.layout_dialog_withdraw_rule, LAYOUT_DIALOGWITHDRAWRULE);
    // The item layouts start at 69 and run to 123, so they are split between the second group
    // (69–100) and the third (101–123).
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_ads_banner, LAYOUT_ITEMADSBANNER);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_ads_banner_classify, LAYOUT_ITEMADSBANNERCLASSIFY);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_ads_csj, LAYOUT_ITEMADSCSJ);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_ads_csj_theater, LAYOUT_ITEMADSCSJTHEATER);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_ads_image, LAYOUT_ITEMADSIMAGE);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_ads_video, LAYOUT_ITEMADSVIDEO);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_classify_proj_index, LAYOUT_ITEMCLASSIFYPROJINDEX);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_classify_proj_list, LAYOUT_ITEMCLASSIFYPROJLIST);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_coin_record, LAYOUT_ITEMCOINRECORD);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_follow_drama, LAYOUT_ITEMFOLLOWDRAMA);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_hot_theater, LAYOUT_ITEMHOTTHEATER);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_hot_theater_new, LAYOUT_ITEMHOTTHEATERNEW);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_rank_content, LAYOUT_ITEMRANKCONTENT);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_recommend_video2, LAYOUT_ITEMRECOMMENDVIDEO2);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_recommend_video_list, LAYOUT_ITEMRECOMMENDVIDEOLIST);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_search1, LAYOUT_ITEMSEARCH1);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_search2, LAYOUT_ITEMSEARCH2);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_search_keyword, LAYOUT_ITEMSEARCHKEYWORD);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_search_rank_baidu, LAYOUT_ITEMSEARCHRANKBAIDU);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_search_rank_douyin, LAYOUT_ITEMSEARCHRANKDOUYIN);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_search_rank_hot, LAYOUT_ITEMSEARCHRANKHOT);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_search_rank_kuaishou, LAYOUT_ITEMSEARCHRANKKUAISHOU);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_search_rank_newest, LAYOUT_ITEMSEARCHRANKNEWEST);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_search_rank_pdd, LAYOUT_ITEMSEARCHRANKPDD);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_search_rank_taobao, LAYOUT_ITEMSEARCHRANKTAOBAO);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_search_rank_tengxun, LAYOUT_ITEMSEARCHRANKTENGXUN);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_sign_in_list, LAYOUT_ITEMSIGNINLIST);
    // There is one put for layout_item_theater_bottom even though two tag strings exist for it.
    // Both variants share one resource id, and a SparseIntArray key can hold only one value.
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_theater_bottom, LAYOUT_ITEMTHEATERBOTTOM);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_theater_content_bottom, LAYOUT_ITEMTHEATERCONTENTBOTTOM);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_theater_content_horizontal, LAYOUT_ITEMTHEATERCONTENTHORIZONTAL);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_theater_content_top, LAYOUT_ITEMTHEATERCONTENTTOP);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_theater_eposide, LAYOUT_ITEMTHEATEREPOSIDE);
    // layout_item_theater_eposide_section gets 101, the first number dispatched to bindThirdGroup.
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_theater_eposide_section, LAYOUT_ITEMTHEATEREPOSIDESECTION);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_theater_horizontal, LAYOUT_ITEMTHEATERHORIZONTAL);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_theater_recommend, LAYOUT_ITEMTHEATERRECOMMEND);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_theater_search_listview, LAYOUT_ITEMTHEATERSEARCHLISTVIEW);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_theater_tag, LAYOUT_ITEMTHEATERTAG);
    // layout_item_theater_top is the second resource with a variant tag. It is registered once
    // here, at 106.
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_theater_top, LAYOUT_ITEMTHEATERTOP);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_user_collect_list, LAYOUT_ITEMUSERCOLLECTLIST);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_video_anthology, LAYOUT_ITEMVIDEOANTHOLOGY);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_video_collection, LAYOUT_ITEMVIDEOCOLLECTION);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_video_history, LAYOUT_ITEMVIDEOHISTORY);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_video_history_list, LAYOUT_ITEMVIDEOHISTORYLIST);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_video_sign_day, LAYOUT_ITEMVIDEOSIGNDAY);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_video_speed, LAYOUT_ITEMVIDEOSPEED);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_video_speed1, LAYOUT_ITEMVIDEOSPEED1);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_video_tag, LAYOUT_ITEMVIDEOTAG);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_video_tag_list, LAYOUT_ITEMVIDEOTAGLIST);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_video_theater, LAYOUT_ITEMVIDEOTHEATER);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_vip_config, LAYOUT_ITEMVIPCONFIG);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_vip_rights, LAYOUT_ITEMVIPRIGHTS);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_welfare_header, LAYOUT_ITEMWELFAREHEADER);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_welfaread, LAYOUT_ITEMWELFAREAD);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_withdraw_config, LAYOUT_ITEMWITHDRAWCONFIG);
    layoutIdByResource.put(com.app.skit.R.layout.layout_item_withdraw_history, LAYOUT_ITEMWITHDRAWHISTORY);
    layoutIdByResource.put(com.app.skit.R.layout.layout_tab_follow, LAYOUT_TABFOLLOW);
    layoutIdByResource.put(com.app.skit.R.layout.layout_tab_recommend, LAYOUT_TABRECOMMEND);
    // layout_video_broadcast gets 126, the last entry. The capacity given to layoutIdByResource
    // matches this count.
    layoutIdByResource.put(com.app.skit.R.layout.layout_video_broadcast, LAYOUT_VIDEOBROADCAST);
  }

  /**
   * Entry point for a single root view. It translates the resource id to a local number, insists
   * on a tag, and hands off to the group method that holds the case. It returns null only when the
   * resource id is not registered here, which tells the caller this mapper does not know the
   * layout. A registered id with a wrong tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the resource id of fragment_welfare_task reads back as 51. An id from another
    // module, or any unregistered int, reads back as 0.
    int localizedLayoutId = layoutIdByResource.get(layoutId);
    // Only numbers 1 to 126 pass, so unregistered ids skip the tag read entirely and fall through
    // to the final null.
    if(localizedLayoutId > 0) {
      // The tag is read from the view that was passed in. The group methods expect the root view
      // of the inflated layout, whose tag is a string such as "layout/activity_main_0".
      final Object tag = view.getTag();
      // A missing tag is rejected here with a RuntimeException, before dispatch. So a group method
      // reached through this path never sees a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50 ids per method.
      switch((localizedLayoutId - 1) / 50) {
        // Numbers 1 to 50. For example, activity_main at 7 gives (7 - 1) / 50 = 0.
        case 0:  {
          return bindFirstGroup(component, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 100. For example, layout_item_hot_theater at 79 gives 78 / 50 = 1.
        case 1:  {
          return bindSecondGroup(component, view, localizedLayoutId, tag);
        }
        // Numbers 101 to 126. For example, 126 gives 125 / 50 = 2. There is no case 3, because no
        // registered number is above 126.
        case 2:  {
          return bindThirdGroup(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the resource id is unregistered, or when the quotient falls outside 0 to 2,
    // which the current table cannot produce.
    return null;
  }

  /**
   * Builds the binding for local numbers 1 to 50. Each case compares the tag with a string literal
   * using equals, so only that exact String matches. A tag of another type or another text throws
   * IllegalArgumentException, and so does a null tag passed by a direct caller, because
   * equals(null) is false. A number outside 1 to 50, such as 51, matches no case and yields null.
   */
  public final ViewDataBinding bindFirstGroup(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    switch(localizedLayoutId) {
      // A matching resource id is not enough on its own. The view's tag must name the same layout,
      // so a view carrying another layout's tag is rejected rather than bound with the wrong
      // class.
      case  LAYOUT_ACTIVITYABOUTUS: {
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // The message joins the received tag by string concatenation. A non-String tag shows its
        // toString output and a null tag shows as "null", which helps trace which layout was
        // actually inflated.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADSPLAY: {
        if ("layout/activity_ads_play_0".equals(tag)) {
          return new ActivityAdsPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ads_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADSVIDEO: {
        if ("layout/activity_ads_video_0".equals(tag)) {
          return new ActivityAdsVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ads_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINCOME: {
        if ("layout/activity_income_0".equals(tag)) {
          return new ActivityIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_income is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITECODE: {
        if ("layout/activity_invite_code_0".equals(tag)) {
          return new ActivityInviteCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // activity_main is number 7. Its binding is built only when the root tag is exactly
      // "layout/activity_main_0".
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONELOGIN: {
        if ("layout/activity_phone_login_0".equals(tag)) {
          return new ActivityPhoneLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREWARDAD: {
        if ("layout/activity_reward_ad_0".equals(tag)) {
          return new ActivityRewardAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reward_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNOUT: {
        if ("layout/activity_sign_out_0".equals(tag)) {
          return new ActivitySignOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_out is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHEATERSEARCH: {
        if ("layout/activity_theater_search_0".equals(tag)) {
          return new ActivityTheaterSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_theater_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNIFIEDINTERSTITIALAD: {
        if ("layout/activity_unified_interstitial_ad_0".equals(tag)) {
          return new ActivityUnifiedInterstitialAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unified_interstitial_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERCOLLECT: {
        if ("layout/activity_user_collect_0".equals(tag)) {
          return new ActivityUserCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERVIP: {
        if ("layout/activity_user_vip_0".equals(tag)) {
          return new ActivityUserVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEODETAILS: {
        if ("layout/activity_video_details_0".equals(tag)) {
          return new ActivityVideoDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOHISTORY: {
        if ("layout/activity_video_history_0".equals(tag)) {
          return new ActivityVideoHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_history is invalid. Received: " + tag);
      }
      // activity_video_play (19) and activity_video_play2 (20) are separate layouts with separate
      // binding classes. Their tags differ only by the trailing 2, and equals keeps them apart.
      case  LAYOUT_ACTIVITYVIDEOPLAY: {
        if ("layout/activity_video_play_0".equals(tag)) {
          return new ActivityVideoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPLAY2: {
        if ("layout/activity_video_play2_0".equals(tag)) {
          return new ActivityVideoPlay2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_play2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAW: {
        if ("layout/activity_withdraw_0".equals(tag)) {
          return new ActivityWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWHISTORY: {
        if ("layout/activity_withdraw_history_0".equals(tag)) {
          return new ActivityWithdrawHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_history is invalid. Received: " + tag);
      }
      // The first fragment case, number 24. It still belongs to group 0 because (24 - 1) / 50 = 0.
      case  LAYOUT_FRAGMENTCASHRECORD: {
        if ("layout/fragment_cash_record_0".equals(tag)) {
          return new FragmentCashRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cash_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLASSIFY: {
        if ("layout/fragment_classify_0".equals(tag)) {
          return new FragmentClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLASSIFYPROJ: {
        if ("layout/fragment_classify_proj_0".equals(tag)) {
          return new FragmentClassifyProjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classify_proj is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLASSIFYPROJINDEX: {
        if ("layout/fragment_classify_proj_index_0".equals(tag)) {
          return new FragmentClassifyProjIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classify_proj_index is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOINRECORD: {
        if ("layout/fragment_coin_record_0".equals(tag)) {
          return new FragmentCoinRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coin_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOW: {
        if ("layout/fragment_follow_0".equals(tag)) {
          return new FragmentFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOWDRAMA: {
        if ("layout/fragment_follow_drama_0".equals(tag)) {
          return new FragmentFollowDramaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_drama is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOTTHEATER: {
        if ("layout/fragment_hot_theater_0".equals(tag)) {
          return new FragmentHotTheaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hot_theater is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYFOLLOW: {
        if ("layout/fragment_my_follow_0".equals(tag)) {
          return new FragmentMyFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRANK: {
        if ("layout/fragment_rank_0".equals(tag)) {
          return new FragmentRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRANKCONTENT: {
        if ("layout/fragment_rank_content_0".equals(tag)) {
          return new FragmentRankContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMMEND: {
        if ("layout/fragment_recommend_0".equals(tag)) {
          return new FragmentRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
      }
      // fragment_recommend (37) and fragment_recommend2 (38) are distinct entries with their own
      // tags and classes.
      case  LAYOUT_FRAGMENTRECOMMEND2: {
        if ("layout/fragment_recommend2_0".equals(tag)) {
          return new FragmentRecommend2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHEATER: {
        if ("layout/fragment_theater_0".equals(tag)) {
          return new FragmentTheaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_theater is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHEATER2: {
        if ("layout/fragment_theater2_0".equals(tag)) {
          return new FragmentTheater2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_theater2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHEATERCONTENT: {
        if ("layout/fragment_theater_content_0".equals(tag)) {
          return new FragmentTheaterContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_theater_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHEATERRECOMMEND: {
        if ("layout/fragment_theater_recommend_0".equals(tag)) {
          return new FragmentTheaterRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_theater_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERCOLLECT: {
        if ("layout/fragment_user_collect_0".equals(tag)) {
          return new FragmentUserCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOANTHOLOGY: {
        if ("layout/fragment_video_anthology_0".equals(tag)) {
          return new FragmentVideoAnthologyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_anthology is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOCOLLECTION: {
        if ("layout/fragment_video_collection_0".equals(tag)) {
          return new FragmentVideoCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOHISTORY: {
        if ("layout/fragment_video_history_0".equals(tag)) {
          return new FragmentVideoHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWATCHHISTORY: {
        if ("layout/fragment_watch_history_0".equals(tag)) {
          return new FragmentWatchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watch_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWELFARE: {
        if ("layout/fragment_welfare_0".equals(tag)) {
          return new FragmentWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welfare is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWELFARERECOMMEND: {
        if ("layout/fragment_welfare_recommend_0".equals(tag)) {
          return new FragmentWelfareRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welfare_recommend is invalid. Received: " + tag);
      }
      // Number 50, the last case this method handles. The next number, 51, is in bindSecondGroup.
      case  LAYOUT_FRAGMENTWELFARERECOMMENDNEW: {
        if ("layout/fragment_welfare_recommend_new_0".equals(tag)) {
          return new FragmentWelfareRecommendNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welfare_recommend_new is invalid. Received: " + tag);
      }
    }
    // Reached only for a number this switch does not list, which getDataBinder never passes here.
    // A direct caller with such a number gets null rather than an exception.
    return null;
  }

  /**
   * Builds the binding for local numbers 51 to 100, with the same exact-tag rule as
   * bindFirstGroup. Two of its cases accept either of two tags. A number outside 51 to 100 yields
   * null.
   */
  public final ViewDataBinding bindSecondGroup(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51. This is the only fragment layout in this group, placed here because of the
      // division in getDataBinder.
      case  LAYOUT_FRAGMENTWELFARETASK: {
        if ("layout/fragment_welfare_task_0".equals(tag)) {
          return new FragmentWelfareTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welfare_task is invalid. Received: " + tag);
      }
      // Number 52 starts the dialog layouts. Their tags keep the full resource name, including the
      // layout_ prefix.
      case  LAYOUT_BOTTOMDIALOGTHEATERDETAILS: {
        if ("layout/layout_bottom_dialog_theater_details_0".equals(tag)) {
          return new LayoutBottomDialogTheaterDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_dialog_theater_details is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADSVIPTIP: {
        if ("layout/layout_dialog_ads_vip_tip_0".equals(tag)) {
          return new LayoutDialogAdsVipTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_ads_vip_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAGREEMENTTIP: {
        if ("layout/layout_dialog_agreement_tip_0".equals(tag)) {
          return new LayoutDialogAgreementTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_agreement_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBINDMOBILE: {
        if ("layout/layout_dialog_bind_mobile_0".equals(tag)) {
          return new LayoutDialogBindMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_bind_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBINDWECHAT: {
        if ("layout/layout_dialog_bind_wechat_0".equals(tag)) {
          return new LayoutDialogBindWechatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_bind_wechat is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMON: {
        if ("layout/layout_dialog_common_0".equals(tag)) {
          return new LayoutDialogCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_common is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVITESUCCESS: {
        if ("layout/layout_dialog_invite_success_0".equals(tag)) {
          return new LayoutDialogInviteSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_invite_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECEIVEWELFARE: {
        if ("layout/layout_dialog_receive_welfare_0".equals(tag)) {
          return new LayoutDialogReceiveWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_receive_welfare is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECOMMENDADS: {
        if ("layout/layout_dialog_recommend_ads_0".equals(tag)) {
          return new LayoutDialogRecommendAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_recommend_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSEARCHTHEATER: {
        if ("layout/layout_dialog_search_theater_0".equals(tag)) {
          return new LayoutDialogSearchTheaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_search_theater is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARE: {
        if ("layout/layout_dialog_share_0".equals(tag)) {
          return new LayoutDialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGNOUT: {
        if ("layout/layout_dialog_sign_out_0".equals(tag)) {
          return new LayoutDialogSignOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_sign_out is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGNOUTSUCCESS: {
        if ("layout/layout_dialog_sign_out_success_0".equals(tag)) {
          return new LayoutDialogSignOutSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_sign_out_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPGRADE: {
        if ("layout/layout_dialog_upgrade_0".equals(tag)) {
          return new LayoutDialogUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_upgrade is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIDEOSPEED: {
        if ("layout/layout_dialog_video_speed_0".equals(tag)) {
          return new LayoutDialogVideoSpeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_video_speed is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWATCHAD: {
        if ("layout/layout_dialog_watch_ad_0".equals(tag)) {
          return new LayoutDialogWatchAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_watch_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWITHDRAWRULE: {
        if ("layout/layout_dialog_withdraw_rule_0".equals(tag)) {
          return new LayoutDialogWithdrawRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_withdraw_rule is invalid. Received: " + tag);
      }
      // Number 69, the first item layout. Every item layout from here to 100 is built in this
      // method.
      case  LAYOUT_ITEMADSBANNER: {
        if ("layout/layout_item_ads_banner_0".equals(tag)) {
          return new LayoutItemAdsBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_ads_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADSBANNERCLASSIFY: {
        if ("layout/layout_item_ads_banner_classify_0".equals(tag)) {
          return new LayoutItemAdsBannerClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_ads_banner_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADSCSJ: {
        if ("layout/layout_item_ads_csj_0".equals(tag)) {
          return new LayoutItemAdsCsjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_ads_csj is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADSCSJTHEATER: {
        if ("layout/layout_item_ads_csj_theater_0".equals(tag)) {
          return new LayoutItemAdsCsjTheaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_ads_csj_theater is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADSIMAGE: {
        if ("layout/layout_item_ads_image_0".equals(tag)) {
          return new LayoutItemAdsImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_ads_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADSVIDEO: {
        if ("layout/layout_item_ads_video_0".equals(tag)) {
          return new LayoutItemAdsVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_ads_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSIFYPROJINDEX: {
        if ("layout/layout_item_classify_proj_index_0".equals(tag)) {
          return new LayoutItemClassifyProjIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_classify_proj_index is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSIFYPROJLIST: {
        if ("layout/layout_item_classify_proj_list_0".equals(tag)) {
          return new LayoutItemClassifyProjListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_classify_proj_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOINRECORD: {
        if ("layout/layout_item_coin_record_0".equals(tag)) {
          return new LayoutItemCoinRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_coin_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOWDRAMA: {
        if ("layout/layout_item_follow_drama_0".equals(tag)) {
          return new LayoutItemFollowDramaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_follow_drama is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTTHEATER: {
        if ("layout/layout_item_hot_theater_0".equals(tag)) {
          return new LayoutItemHotTheaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_hot_theater is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTTHEATERNEW: {
        if ("layout/layout_item_hot_theater_new_0".equals(tag)) {
          return new LayoutItemHotTheaterNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_hot_theater_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANKCONTENT: {
        if ("layout/layout_item_rank_content_0".equals(tag)) {
          return new LayoutItemRankContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_rank_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDVIDEO2: {
        if ("layout/layout_item_recommend_video2_0".equals(tag)) {
          return new LayoutItemRecommendVideo2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_recommend_video2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDVIDEOLIST: {
        if ("layout/layout_item_recommend_video_list_0".equals(tag)) {
          return new LayoutItemRecommendVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_recommend_video_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCH1: {
        if ("layout/layout_item_search1_0".equals(tag)) {
          return new LayoutItemSearch1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_search1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCH2: {
        if ("layout/layout_item_search2_0".equals(tag)) {
          return new LayoutItemSearch2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_search2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHKEYWORD: {
        if ("layout/layout_item_search_keyword_0".equals(tag)) {
          return new LayoutItemSearchKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_search_keyword is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRANKBAIDU: {
        if ("layout/layout_item_search_rank_baidu_0".equals(tag)) {
          return new LayoutItemSearchRankBaiduBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_search_rank_baidu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRANKDOUYIN: {
        if ("layout/layout_item_search_rank_douyin_0".equals(tag)) {
          return new LayoutItemSearchRankDouyinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_search_rank_douyin is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRANKHOT: {
        if ("layout/layout_item_search_rank_hot_0".equals(tag)) {
          return new LayoutItemSearchRankHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_search_rank_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRANKKUAISHOU: {
        if ("layout/layout_item_search_rank_kuaishou_0".equals(tag)) {
          return new LayoutItemSearchRankKuaishouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_search_rank_kuaishou is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRANKNEWEST: {
        if ("layout/layout_item_search_rank_newest_0".equals(tag)) {
          return new LayoutItemSearchRankNewestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_search_rank_newest is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRANKPDD: {
        if ("layout/layout_item_search_rank_pdd_0".equals(tag)) {
          return new LayoutItemSearchRankPddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_search_rank_pdd is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRANKTAOBAO: {
        if ("layout/layout_item_search_rank_taobao_0".equals(tag)) {
          return new LayoutItemSearchRankTaobaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_search_rank_taobao is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRANKTENGXUN: {
        if ("layout/layout_item_search_rank_tengxun_0".equals(tag)) {
          return new LayoutItemSearchRankTengxunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_search_rank_tengxun is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIGNINLIST: {
        if ("layout/layout_item_sign_in_list_0".equals(tag)) {
          return new LayoutItemSignInListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_sign_in_list is invalid. Received: " + tag);
      }
      // Two tags are accepted for this number. "layout-v26" is the platform's resource qualifier
      // for API level 26 and above, so the tag shows which folder's variant was inflated. The v26
      // check comes first, but only one tag can match, so the order does not change the result.
      case  LAYOUT_ITEMTHEATERBOTTOM: {
        if ("layout-v26/layout_item_theater_bottom_0".equals(tag)) {
          return new LayoutItemTheaterBottomBindingV26Impl(component, view);
        }
        // The default-folder variant builds the plain implementation class. Both classes belong to
        // the same resource id, as the two matching InnerLayoutIdLookup keys show.
        if ("layout/layout_item_theater_bottom_0".equals(tag)) {
          return new LayoutItemTheaterBottomBindingImpl(component, view);
        }
        // Neither variant matched, so the view does not belong to layout_item_theater_bottom.
        throw new IllegalArgumentException("The tag for layout_item_theater_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEATERCONTENTBOTTOM: {
        if ("layout/layout_item_theater_content_bottom_0".equals(tag)) {
          return new LayoutItemTheaterContentBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_theater_content_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEATERCONTENTHORIZONTAL: {
        if ("layout/layout_item_theater_content_horizontal_0".equals(tag)) {
          return new LayoutItemTheaterContentHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_theater_content_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEATERCONTENTTOP: {
        if ("layout/layout_item_theater_content_top_0".equals(tag)) {
          return new LayoutItemTheaterContentTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_theater_content_top is invalid. Received: " + tag);
      }
      // Number 100, the last case of the second group.
      case  LAYOUT_ITEMTHEATEREPOSIDE: {
        if ("layout/layout_item_theater_eposide_0".equals(tag)) {
          return new LayoutItemTheaterEposideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_theater_eposide is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51 to 100, which getDataBinder never sends here.
    return null;
  }

  /**
   * Builds the binding for local numbers 101 to 126, the final 26 layouts, with the same exact-tag
   * rule as the other group methods.
   */
  public final ViewDataBinding bindThirdGroup(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 101, the first case here. It is reached because (101 - 1) / 50 = 2.
      case  LAYOUT_ITEMTHEATEREPOSIDESECTION: {
        if ("layout/layout_item_theater_eposide_section_0".equals(tag)) {
          return new LayoutItemTheaterEposideSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_theater_eposide_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEATERHORIZONTAL: {
        if ("layout/layout_item_theater_horizontal_0".equals(tag)) {
          return new LayoutItemTheaterHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_theater_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEATERRECOMMEND: {
        if ("layout/layout_item_theater_recommend_0".equals(tag)) {
          return new LayoutItemTheaterRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_theater_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEATERSEARCHLISTVIEW: {
        if ("layout/layout_item_theater_search_listview_0".equals(tag)) {
          return new LayoutItemTheaterSearchListviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_theater_search_listview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEATERTAG: {
        if ("layout/layout_item_theater_tag_0".equals(tag)) {
          return new LayoutItemTheaterTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_theater_tag is invalid. Received: " + tag);
      }
      // The second two-variant case. The v26 tag builds LayoutItemTheaterTopBindingV26Impl and the
      // default tag builds LayoutItemTheaterTopBindingImpl, mirroring the theater bottom case in
      // bindSecondGroup.
      case  LAYOUT_ITEMTHEATERTOP: {
        if ("layout-v26/layout_item_theater_top_0".equals(tag)) {
          return new LayoutItemTheaterTopBindingV26Impl(component, view);
        }
        if ("layout/layout_item_theater_top_0".equals(tag)) {
          return new LayoutItemTheaterTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_theater_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERCOLLECTLIST: {
        if ("layout/layout_item_user_collect_list_0".equals(tag)) {
          return new LayoutItemUserCollectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_user_collect_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOANTHOLOGY: {
        if ("layout/layout_item_video_anthology_0".equals(tag)) {
          return new LayoutItemVideoAnthologyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_video_anthology is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOCOLLECTION: {
        if ("layout/layout_item_video_collection_0".equals(tag)) {
          return new LayoutItemVideoCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_video_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOHISTORY: {
        if ("layout/layout_item_video_history_0".equals(tag)) {
          return new LayoutItemVideoHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_video_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOHISTORYLIST: {
        if ("layout/layout_item_video_history_list_0".equals(tag)) {
          return new LayoutItemVideoHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_video_history_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOSIGNDAY: {
        if ("layout/layout_item_video_sign_day_0".equals(tag)) {
          return new LayoutItemVideoSignDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_video_sign_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOSPEED: {
        if ("layout/layout_item_video_speed_0".equals(tag)) {
          return new LayoutItemVideoSpeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_video_speed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOSPEED1: {
        if ("layout/layout_item_video_speed1_0".equals(tag)) {
          return new LayoutItemVideoSpeed1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_video_speed1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOTAG: {
        if ("layout/layout_item_video_tag_0".equals(tag)) {
          return new LayoutItemVideoTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_video_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOTAGLIST: {
        if ("layout/layout_item_video_tag_list_0".equals(tag)) {
          return new LayoutItemVideoTagListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_video_tag_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOTHEATER: {
        if ("layout/layout_item_video_theater_0".equals(tag)) {
          return new LayoutItemVideoTheaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_video_theater is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPCONFIG: {
        if ("layout/layout_item_vip_config_0".equals(tag)) {
          return new LayoutItemVipConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_vip_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPRIGHTS: {
        if ("layout/layout_item_vip_rights_0".equals(tag)) {
          return new LayoutItemVipRightsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_vip_rights is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWELFAREHEADER: {
        if ("layout/layout_item_welfare_header_0".equals(tag)) {
          return new LayoutItemWelfareHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_welfare_header is invalid. Received: " + tag);
      }
      // layout_item_welfaread, number 121, has its own tag and class. Its tag must match
      // "layout/layout_item_welfaread_0" exactly.
      case  LAYOUT_ITEMWELFAREAD: {
        if ("layout/layout_item_welfaread_0".equals(tag)) {
          return new LayoutItemWelfareadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_welfaread is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWITHDRAWCONFIG: {
        if ("layout/layout_item_withdraw_config_0".equals(tag)) {
          return new LayoutItemWithdrawConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_withdraw_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWITHDRAWHISTORY: {
        if ("layout/layout_item_withdraw_history_0".equals(tag)) {
          return new LayoutItemWithdrawHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_withdraw_history is invalid. Received: " + tag);
      }
      case  LAYOUT_TABFOLLOW: {
        if ("layout/layout_tab_follow_0".equals(tag)) {
          return new LayoutTabFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tab_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_TABRECOMMEND: {
        if ("layout/layout_tab_recommend_0".equals(tag)) {
          return new LayoutTabRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tab_recommend is invalid. Received: " + tag);
      }
      // Number 126, the highest local number and the last case of all three groups.
      case  LAYOUT_VIDEOBROADCAST: {
        if ("layout/layout_video_broadcast_0".equals(tag)) {
          return new LayoutVideoBroadcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_broadcast is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 101 to 126.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. A null or empty array returns
   * null. A registered layout whose first view has no tag throws. Every other input, registered or
   * not, ends in null, because no layout of this module is built through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before indexing, so views[0] below cannot throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource id to local number lookup as the single-view overload, with 0 for unregistered
    // ids.
    int localizedLayoutId = layoutIdByResource.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The rest of the array is never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both after a successful tag check and for unregistered ids.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to the R.layout id. Both variant tags of the theater
   * bottom and theater top layouts resolve to their single shared resource id. A null or unknown
   * tag returns 0, which is never a valid Android resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first so that a null tag returns 0 at once without a map lookup.
    if (tag == null) {
      return 0;
    }
    // Touching sKeys here initializes InnerLayoutIdLookup on first use, so its 128-entry map is
    // built on the first getLayoutId call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed result is null for an unknown key. The conditional turns that into 0 instead of
    // letting unboxing throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Ids 0 to 5 give names, for
   * example 5 gives "viewModel", and any other id gives null, since SparseArray.get returns null
   * for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult alongside this one: the data binding library's base
   * adapters mapper and two library mappers. Each call builds a new list with new mapper
   * instances, and the initial capacity of 3 matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.pepper.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable-id to name table. It has six entries with consecutive keys 0 to 5, and the initial
   * capacity of 6 matches.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 is "_all". The other five ids name the variables used in this module's layouts.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "sketchInfo");
      sKeys.put(3, "userInfo");
      sKeys.put(4, "videoInfo");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Tag string to resource id table used by getLayoutId. It has 128 keys: one per layout for 126
   * layouts, plus one extra "layout-v26" key for each of the two layouts with variants. As a
   * nested static class, it is initialized separately from the outer class, on first access to
   * sKeys.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(128);

    static {
      // Each key is the same tag string that the matching group-method case compares against.
      // Changing one without the other would break either the forward or the reverse lookup.
      sKeys.put("layout/activity_about_us_0", com.app.skit.R.layout.activity_about_us);
      sKeys.put("layout/activity_ads_play_0", com.app.skit.R.layout.activity_ads_play);
      sKeys.put("layout/activity_ads_video_0", com.app.skit.R.layout.activity_ads_video);
      sKeys.put("layout/activity_income_0", com.app.skit.R.layout.activity_income);
      sKeys.put("layout/activity_invite_code_0", com.app.skit.R.layout.activity_invite_code);
      sKeys.put("layout/activity_login_0", com.app.skit.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.app.skit.R.layout.activity_main);
      sKeys.put("layout/activity_phone_login_0", com.app.skit.R.layout.activity_phone_login);
      sKeys.put("layout/activity_reward_ad_0", com.app.skit.R.layout.activity_reward_ad);
      sKeys.put("layout/activity_settings_0", com.app.skit.R.layout.activity_settings);
      sKeys.put("layout/activity_sign_out_0", com.app.skit.R.layout.activity_sign_out);
      sKeys.put("layout/activity_splash_0", com.app.skit.R.layout.activity_splash);
      sKeys.put("layout/activity_theater_search_0", com.app.skit.R.layout.activity_theater_search);
      sKeys.put("layout/activity_unified_interstitial_ad_0", com.app.skit.R.layout.activity_unified_interstitial_ad);
      sKeys.put("layout/activity_user_collect_0", com.app.skit.R.layout.activity_user_collect);
      sKeys.put("layout/activity_user_vip_0", com.app.skit.R.layout.activity_user_vip);
      sKeys.put("layout/activity_video_details_0", com.app.skit.R.layout.activity_video_details);
      sKeys.put("layout/activity_video_history_0", com.app.skit.R.layout.activity_video_history);
      sKeys.put("layout/activity_video_play_0", com.app.skit.R.layout.activity_video_play);
      sKeys.put("layout/activity_video_play2_0", com.app.skit.R.layout.activity_video_play2);
      sKeys.put("layout/activity_webview_0", com.app.skit.R.layout.activity_webview);
      sKeys.put("layout/activity_withdraw_0", com.app.skit.R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdraw_history_0", com.app.skit.R.layout.activity_withdraw_history);
      sKeys.put("layout/fragment_cash_record_0", com.app.skit.R.layout.fragment_cash_record);
      sKeys.put("layout/fragment_classify_0", com.app.skit.R.layout.fragment_classify);
      sKeys.put("layout/fragment_classify_proj_0", com.app.skit.R.layout.fragment_classify_proj);
      sKeys.put("layout/fragment_classify_proj_index_0", com.app.skit.R.layout.fragment_classify_proj_index);
      sKeys.put("layout/fragment_coin_record_0", com.app.skit.R.layout.fragment_coin_record);
      sKeys.put("layout/fragment_follow_0", com.app.skit.R.layout.fragment_follow);
      sKeys.put("layout/fragment_follow_drama_0", com.app.skit.R.layout.fragment_follow_drama);
      sKeys.put("layout/fragment_hot_theater_0", com.app.skit.R.layout.fragment_hot_theater);
      sKeys.put("layout/fragment_main_0", com.app.skit.R.layout.fragment_main);
      sKeys.put("layout/fragment_mine_0", com.app.skit.R.layout.fragment_mine);
      sKeys.put("layout/fragment_my_follow_0", com.app.skit.R.layout.fragment_my_follow);
      sKeys.put("layout/fragment_rank_0", com.app.skit.R.layout.fragment_rank);
      sKeys.put("layout/fragment_rank_content_0", com.app.skit.R.layout.fragment_rank_content);
      sKeys.put("layout/fragment_recommend_0", com.app.skit.R.layout.fragment_recommend);
      sKeys.put("layout/fragment_recommend2_0", com.app.skit.R.layout.fragment_recommend2);
      sKeys.put("layout/fragment_theater_0", com.app.skit.R.layout.fragment_theater);
      sKeys.put("layout/fragment_theater2_0", com.app.skit.R.layout.fragment_theater2);
      sKeys.put("layout/fragment_theater_content_0", com.app.skit.R.layout.fragment_theater_content);
      sKeys.put("layout/fragment_theater_recommend_0", com.app.skit.R.layout.fragment_theater_recommend);
      sKeys.put("layout/fragment_user_collect_0", com.app.skit.R.layout.fragment_user_collect);
      sKeys.put("layout/fragment_video_anthology_0", com.app.skit.R.layout.fragment_video_anthology);
      sKeys.put("layout/fragment_video_collection_0", com.app.skit.R.layout.fragment_video_collection);
      sKeys.put("layout/fragment_video_history_0", com.app.skit.R.layout.fragment_video_history);
      sKeys.put("layout/fragment_watch_history_0", com.app.skit.R.layout.fragment_watch_history);
      sKeys.put("layout/fragment_welfare_0", com.app.skit.R.layout.fragment_welfare);
      sKeys.put("layout/fragment_welfare_recommend_0", com.app.skit.R.layout.fragment_welfare_recommend);
      sKeys.put("layout/fragment_welfare_recommend_new_0", com.app.skit.R.layout.fragment_welfare_recommend_new);
      sKeys.put("layout/fragment_welfare_task_0", com.app.skit.R.layout.fragment_welfare_task);
      sKeys.put("layout/layout_bottom_dialog_theater_details_0", com.app.skit.R.layout.layout_bottom_dialog_theater_details);
      sKeys.put("layout/layout_dialog_ads_vip_tip_0", com.app.skit.R.layout.layout_dialog_ads_vip_tip);
      sKeys.put("layout/layout_dialog_agreement_tip_0", com.app.skit.R.layout.layout_dialog_agreement_tip);
      sKeys.put("layout/layout_dialog_bind_mobile_0", com.app.skit.R.layout.layout_dialog_bind_mobile);
      sKeys.put("layout/layout_dialog_bind_wechat_0", com.app.skit.R.layout.layout_dialog_bind_wechat);
      sKeys.put("layout/layout_dialog_common_0", com.app.skit.R.layout.layout_dialog_common);
      sKeys.put("layout/layout_dialog_invite_success_0", com.app.skit.R.layout.layout_dialog_invite_success);
      sKeys.put("layout/layout_dialog_receive_welfare_0", com.app.skit.R.layout.layout_dialog_receive_welfare);
      sKeys.put("layout/layout_dialog_recommend_ads_0", com.app.skit.R.layout.layout_dialog_recommend_ads);
      sKeys.put("layout/layout_dialog_search_theater_0", com.app.skit.R.layout.layout_dialog_search_theater);
      sKeys.put("layout/layout_dialog_share_0", com.app.skit.R.layout.layout_dialog_share);
      sKeys.put("layout/layout_dialog_sign_out_0", com.app.skit.R.layout.layout_dialog_sign_out);
      sKeys.put("layout/layout_dialog_sign_out_success_0", com.app.skit.R.layout.layout_dialog_sign_out_success);
      sKeys.put("layout/layout_dialog_upgrade_0", com.app.skit.R.layout.layout_dialog_upgrade);
      sKeys.put("layout/layout_dialog_video_speed_0", com.app.skit.R.layout.layout_dialog_video_speed);
      sKeys.put("layout/layout_dialog_watch_ad_0", com.app.skit.R.layout.layout_dialog_watch_ad);
      sKeys.put("layout/layout_dialog_withdraw_rule_0", com.app.skit.R.layout.layout_dialog_withdraw_rule);
      sKeys.put("layout/layout_item_ads_banner_0", com.app.skit.R.layout.layout_item_ads_banner);
      sKeys.put("layout/layout_item_ads_banner_classify_0", com.app.skit.R.layout.layout_item_ads_banner_classify);
      sKeys.put("layout/layout_item_ads_csj_0", com.app.skit.R.layout.layout_item_ads_csj);
      sKeys.put("layout/layout_item_ads_csj_theater_0", com.app.skit.R.layout.layout_item_ads_csj_theater);
      sKeys.put("layout/layout_item_ads_image_0", com.app.skit.R.layout.layout_item_ads_image);
      sKeys.put("layout/layout_item_ads_video_0", com.app.skit.R.layout.layout_item_ads_video);
      sKeys.put("layout/layout_item_classify_proj_index_0", com.app.skit.R.layout.layout_item_classify_proj_index);
      sKeys.put("layout/layout_item_classify_proj_list_0", com.app.skit.R.layout.layout_item_classify_proj_list);
      sKeys.put("layout/layout_item_coin_record_0", com.app.skit.R.layout.layout_item_coin_record);
      sKeys.put("layout/layout_item_follow_drama_0", com.app.skit.R.layout.layout_item_follow_drama);
      sKeys.put("layout/layout_item_hot_theater_0", com.app.skit.R.layout.layout_item_hot_theater);
      sKeys.put("layout/layout_item_hot_theater_new_0", com.app.skit.R.layout.layout_item_hot_theater_new);
      sKeys.put("layout/layout_item_rank_content_0", com.app.skit.R.layout.layout_item_rank_content);
      sKeys.put("layout/layout_item_recommend_video2_0", com.app.skit.R.layout.layout_item_recommend_video2);
      sKeys.put("layout/layout_item_recommend_video_list_0", com.app.skit.R.layout.layout_item_recommend_video_list);
      sKeys.put("layout/layout_item_search1_0", com.app.skit.R.layout.layout_item_search1);
      sKeys.put("layout/layout_item_search2_0", com.app.skit.R.layout.layout_item_search2);
      sKeys.put("layout/layout_item_search_keyword_0", com.app.skit.R.layout.layout_item_search_keyword);
      sKeys.put("layout/layout_item_search_rank_baidu_0", com.app.skit.R.layout.layout_item_search_rank_baidu);
      sKeys.put("layout/layout_item_search_rank_douyin_0", com.app.skit.R.layout.layout_item_search_rank_douyin);
      sKeys.put("layout/layout_item_search_rank_hot_0", com.app.skit.R.layout.layout_item_search_rank_hot);
      sKeys.put("layout/layout_item_search_rank_kuaishou_0", com.app.skit.R.layout.layout_item_search_rank_kuaishou);
      sKeys.put("layout/layout_item_search_rank_newest_0", com.app.skit.R.layout.layout_item_search_rank_newest);
      sKeys.put("layout/layout_item_search_rank_pdd_0", com.app.skit.R.layout.layout_item_search_rank_pdd);
      sKeys.put("layout/layout_item_search_rank_taobao_0", com.app.skit.R.layout.layout_item_search_rank_taobao);
      sKeys.put("layout/layout_item_search_rank_tengxun_0", com.app.skit.R.layout.layout_item_search_rank_tengxun);
      sKeys.put("layout/layout_item_sign_in_list_0", com.app.skit.R.layout.layout_item_sign_in_list);
      // The v26 key and the default key on the next line both store
      // R.layout.layout_item_theater_bottom. Either tag therefore maps back to local number 96
      // through layoutIdByResource.
      sKeys.put("layout-v26/layout_item_theater_bottom_0", com.app.skit.R.layout.layout_item_theater_bottom);
      sKeys.put("layout/layout_item_theater_bottom_0", com.app.skit.R.layout.layout_item_theater_bottom);
      sKeys.put("layout/layout_item_theater_content_bottom_0", com.app.skit.R.layout.layout_item_theater_content_bottom);
      sKeys.put("layout/layout_item_theater_content_horizontal_0", com.app.skit.R.layout.layout_item_theater_content_horizontal);
      sKeys.put("layout/layout_item_theater_content_top_0", com.app.skit.R.layout.layout_item_theater_content_top);
      sKeys.put("layout/layout_item_theater_eposide_0", com.app.skit.R.layout.layout_item_theater_eposide);
      sKeys.put("layout/layout_item_theater_eposide_section_0", com.app.skit.R.layout.layout_item_theater_eposide_section);
      sKeys.put("layout/layout_item_theater_horizontal_0", com.app.skit.R.layout.layout_item_theater_horizontal);
      sKeys.put("layout/layout_item_theater_recommend_0", com.app.skit.R.layout.layout_item_theater_recommend);
      sKeys.put("layout/layout_item_theater_search_listview_0", com.app.skit.R.layout.layout_item_theater_search_listview);
      sKeys.put("layout/layout_item_theater_tag_0", com.app.skit.R.layout.layout_item_theater_tag);
      // Like the theater bottom pair, both theater top keys store the same resource id, which
      // layoutIdByResource maps to 106.
      sKeys.put("layout-v26/layout_item_theater_top_0", com.app.skit.R.layout.layout_item_theater_top);
      sKeys.put("layout/layout_item_theater_top_0", com.app.skit.R.layout.layout_item_theater_top);
      sKeys.put("layout/layout_item_user_collect_list_0", com.app.skit.R.layout.layout_item_user_collect_list);
      sKeys.put("layout/layout_item_video_anthology_0", com.app.skit.R.layout.layout_item_video_anthology);
      sKeys.put("layout/layout_item_video_collection_0", com.app.skit.R.layout.layout_item_video_collection);
      sKeys.put("layout/layout_item_video_history_0", com.app.skit.R.layout.layout_item_video_history);
      sKeys.put("layout/layout_item_video_history_list_0", com.app.skit.R.layout.layout_item_video_history_list);
      sKeys.put("layout/layout_item_video_sign_day_0", com.app.skit.R.layout.layout_item_video_sign_day);
      sKeys.put("layout/layout_item_video_speed_0", com.app.skit.R.layout.layout_item_video_speed);
      sKeys.put("layout/layout_item_video_speed1_0", com.app.skit.R.layout.layout_item_video_speed1);
      sKeys.put("layout/layout_item_video_tag_0", com.app.skit.R.layout.layout_item_video_tag);
      sKeys.put("layout/layout_item_video_tag_list_0", com.app.skit.R.layout.layout_item_video_tag_list);
      sKeys.put("layout/layout_item_video_theater_0", com.app.skit.R.layout.layout_item_video_theater);
      sKeys.put("layout/layout_item_vip_config_0", com.app.skit.R.layout.layout_item_vip_config);
      sKeys.put("layout/layout_item_vip_rights_0", com.app.skit.R.layout.layout_item_vip_rights);
      sKeys.put("layout/layout_item_welfare_header_0", com.app.skit.R.layout.layout_item_welfare_header);
      sKeys.put("layout/layout_item_welfaread_0", com.app.skit.R.layout.layout_item_welfaread);
      sKeys.put("layout/layout_item_withdraw_config_0", com.app.skit.R.layout.layout_item_withdraw_config);
      sKeys.put("layout/layout_item_withdraw_history_0", com.app.skit.R.layout.layout_item_withdraw_history);
      sKeys.put("layout/layout_tab_follow_0", com.app.skit.R.layout.layout_tab_follow);
      sKeys.put("layout/layout_tab_recommend_0", com.app.skit.R.layout.layout_tab_recommend);
      // The last key. With the two v26 extras, the total matches the capacity of 128.
      sKeys.put("layout/layout_video_broadcast_0", com.app.skit.R.layout.layout_video_broadcast);
    }
  }
}
