package com.dralatec.traceback.ads;

import com.mintegral.msdk.MIntegralConstans;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.activity.MTGCommonActivity;
import com.mintegral.msdk.appwall.BottomRefreshListView;
import com.mintegral.msdk.appwall.MintegralAdActivity;
import com.mintegral.msdk.appwall.ShuffleFragment;
import com.mintegral.msdk.appwall.TabListFragment;
import com.mintegral.msdk.appwall.WallFragment;
import com.mintegral.msdk.appwall.report.eventcache.ImpressionCampaignExModel;
import com.mintegral.msdk.appwall.service.WallService;
import com.mintegral.msdk.appwall.view.WallViewPager;
import com.mintegral.msdk.appwall.viewpager.indicater.TabPageIndicator;
import com.mintegral.msdk.appwallex.TabListView;
import com.mintegral.msdk.appwallex.WallView;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.base.entity.CampaignUnit;
import com.mintegral.msdk.base.entity.InteractiveAdsCamPaignTag;
import com.mintegral.msdk.base.fragment.BaseFragment;
import com.mintegral.msdk.base.webview.BrowserView;
import com.mintegral.msdk.base.webview.WebViewFragment;
import com.mintegral.msdk.click.AppReceiver;
import com.mintegral.msdk.click.CommonJumpLoader;
import com.mintegral.msdk.interactiveads.activity.InteractiveShowActivity;
import com.mintegral.msdk.interactiveads.activity.InteractiveWebView;
import com.mintegral.msdk.interactiveads.jscommon.Interactive;
import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;
import com.mintegral.msdk.interactiveads.out.MTGInteractiveHandler;
import com.mintegral.msdk.interstitial.jscommon.interstitial;
import com.mintegral.msdk.interstitial.view.MTGInterstitialActivity;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.interstitialvideo.out.MTGBidInterstitialVideoHandler;
import com.mintegral.msdk.interstitialvideo.out.MTGInterstitialVideoHandler;
import com.mintegral.msdk.mtgbanner.view.MTGBannerWebView;
import com.mintegral.msdk.mtgbid.out.BidManager;
import com.mintegral.msdk.mtgbid.out.BidResponsed;
import com.mintegral.msdk.mtgjscommon.authority.activity.MTGAuthorityActivity;
import com.mintegral.msdk.mtgjscommon.base.BaseWebView;
import com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView;
import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.IDownloadListener;
import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.out.LoadingActivity;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.out.MTGBidRewardVideoHandler;
import com.mintegral.msdk.out.MTGConfiguration;
import com.mintegral.msdk.out.MTGInterstitialHandler;
import com.mintegral.msdk.out.MTGOfferWallHandler;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.MtgBidCommonHandler;
import com.mintegral.msdk.out.MtgWallHandler;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import com.mintegral.msdk.out.RewardVideoListener;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.mintegral.msdk.rover.RoverCampaignUnit;
import com.mintegral.msdk.shell.MTGActivity;
import com.mintegral.msdk.video.js.activity.AbstractActivity;
import com.mintegral.msdk.video.js.activity.AbstractJSActivity;
import com.mintegral.msdk.video.js.activity.VideoWebViewActivity;
import com.mintegral.msdk.video.module.MintegralBaseView;
import com.mintegral.msdk.video.module.MintegralClickCTAView;
import com.mintegral.msdk.video.module.MintegralClickMiniCardView;
import com.mintegral.msdk.video.module.MintegralContainerView;
import com.mintegral.msdk.video.module.MintegralH5EndCardView;
import com.mintegral.msdk.video.module.MintegralLandingPageView;
import com.mintegral.msdk.video.module.MintegralNativeEndCardView;
import com.mintegral.msdk.video.module.MintegralPlayableView;
import com.mintegral.msdk.video.module.MintegralVastEndCardView;
import com.mintegral.msdk.video.module.MintegralVideoView;
import com.mintegral.msdk.videocommon.dialog.MTGAlertDialog;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;
import com.mintegral.msdk.widget.MTGImageView;

/**
 * Overrides lookupClass from ScriptBridge. Its results depend on static counters shared by every
 * caller, so a few names can resolve to a different class on a later call.
 */
public final class AdEventRelay extends ScriptBridge {

    // Counters stepped on some lookups; their parity picks between alternative results.
    static int branchCounter = 1;
    static int branchToggle;
    private static long cipherSeed;

    // Maps an encoded class name to the SDK class or listener wrapper it stands for.
    @Override
    final Class lookupClass(String className) {
        // The hash only picks a candidate case. Each case still compares the whole string with
        // equals, so another name that shares the hash falls through to the -1 path. A null name
        // throws NullPointerException here.
        int hashCode = className.hashCode();
        // matchedValue, matchedCode and flag are fixed values used only as the "match" side of the
        // ternary tests below. Each one differs from the constant it is compared with (18 against
        // 45, 15 against 56, 1 against 0). If one were set equal to that constant, its matches
        // would become misses.
        int matchedValue = 18;
        int matchedCode = 15;
        int flag = 1;
        // Zero is a real result. One case leaves the block without assigning, so index stays 0,
        // which maps to MTGConfiguration. Every other match must assign before it leaves.
        int index = 0;
        // Leaving by "break matched" keeps the chosen index. A plain break out of the switch runs
        // on to the -1 assignment, so a hash hit with a different name counts as no match.
        matched: {
            switch (hashCode) {
                case -2128525576:
                    // Inverted test: a mismatch gives 56 and a match gives 15, so this branch is
                    // taken only when the names are equal.
                    if ((!className.equals(decodeString('\0', 915, 11).intern()) ? 56 : matchedCode) != 56) {
                        index = 43;
                        break matched;
                    }
                    break;
                case -2127096804:
                    // intern() does not change the outcome here, because equals compares content
                    // rather than identity.
                    if (className.equals(decodeString('\0', 621, 39).intern())) {
                        index = 29;
                        break matched;
                    }
                    break;
                case -2107186802:
                    if (className.equals(decodeString('\uca0f', 696, 16).intern())) {
                        index = 32;
                        break matched;
                    }
                    break;
                case -2088438133:
                    if (className.equals(decodeString('\0', 2012, 58).intern())) {
                        index = 87;
                        break matched;
                    }
                    break;
                case -2083223016:
                    if (className.equals(decodeString('\ua8c8', 533, 30).intern())) {
                        index = 25;
                        break matched;
                    }
                    break;
                case -2081941168:
                    if (className.equals(decodeString('\u3c64', 2459, 24).intern())) {
                        index = 100;
                        break matched;
                    }
                    break;
                case -2030516682:
                    if (className.equals(decodeString('\0', 1867, 53).intern())) {
                        index = 83;
                        break matched;
                    }
                    break;
                case -1980005015:
                    if (className.equals(decodeString('\0', 1074, 15).intern())) {
                        // Two-step form: a match sets the marker 1, which the next test turns into
                        // 51. A mismatch leaves index at 0 and takes the plain break, ending at
                        // -1.
                        index = 1;
                    }
                    if (index != 1) {
                        break;
                    }
                    index = 51;
                    break matched;
                case -1978654101:
                    if (className.equals(decodeString('\0', 1128, 38).intern())) {
                        index = 55;
                        break matched;
                    }
                    break;
                case -1969670564:
                    if (className.equals(decodeString('\u2a6e', 2323, 53).intern())) {
                        index = 95;
                        break matched;
                    }
                    break;
                case -1940754118:
                    if (className.equals(decodeString('\u0506', 112, 18).intern())) {
                        index = 5;
                        break matched;
                    }
                    break;
                case -1919192581:
                    if (className.equals(decodeString('\u0e27', 284, 23).intern())) {
                        index = 15;
                        break matched;
                    }
                    break;
                case -1876403509:
                    if (className.equals(decodeString('\0', 805, 16).intern())) {
                        index = 38;
                        break matched;
                    }
                    break;
                case -1874906197:
                    if (className.equals(decodeString('\0', 1682, 24).intern())) {
                        index = 78;
                        break matched;
                    }
                    break;
                case -1812546352:
                    if (className.equals(decodeString('\u82b7', 1788, 58).intern())) {
                        index = 81;
                        break matched;
                    }
                    break;
                case -1766796574:
                    {
                        // A match gives 0 and carries on to index 31. A mismatch gives flag (1)
                        // and takes the plain break.
                        if ((className.equals(decodeString('\u6dd3', 674, 22).intern()) ? 0 : flag) != 0) {
                            break;
                        }
                        // This match always gives 31, but it still moves branchToggle. That
                        // changes what the parity-based cases return on later lookups, so removing
                        // the step changes other results.
                        int next = branchCounter + 7;
                        branchToggle = next % 128;
                        int parity = next % 2;
                        index = 31;
                        break matched;
                    }
                case -1702626105:
                    if (className.equals(decodeString('\0', 1614, 18).intern())) {
                        // Worked example: with branchToggle at its initial 0, next is 91,
                        // branchCounter becomes 91, and the odd sum gives 76 (MintegralVideoView).
                        // With branchToggle at 1, next is 92 and the even sum gives 90
                        // (MintegralH5EndCardView). Storing the counters mod 128 keeps them in
                        // 0..127, so these sums never come near int overflow.
                        int next = branchToggle + 91;
                        branchCounter = next % 128;
                        if (next % 2 == 0) {
                            index = 90;
                            break matched;
                        }
                        index = 76;
                        break matched;
                    }
                    break;
                case -1674303146:
                    // A match leaves with index still 0, which the second switch maps to
                    // MTGConfiguration.
                    if (className.equals(decodeString('\0', 19, 16).intern())) {
                        break matched;
                    }
                    break;
                case -1656370481:
                    if (className.equals(decodeString('\0', 1478, 15).intern())) {
                        index = 72;
                        break matched;
                    }
                    break;
                case -1519949615:
                    if (className.equals(decodeString('\u805a', 2619, 18).intern())) {
                        index = 107;
                        break matched;
                    }
                    break;
                case -1507367077:
                    if (className.equals(decodeString('\u1303', 563, 24).intern())) {
                        index = 26;
                        break matched;
                    }
                    break;
                case -1458291270:
                    if (className.equals(decodeString('\ufa9c', 164, 17).intern())) {
                        index = 8;
                        break matched;
                    }
                    break;
                case -1386216024:
                    if (className.equals(decodeString('\uc949', 464, 21).intern())) {
                        index = 22;
                        break matched;
                    }
                    break;
                case -1331404914:
                    if (className.equals(decodeString('\0', 2437, 22).intern())) {
                        index = 99;
                        break matched;
                    }
                    break;
                case -1325137233:
                    if (className.equals(decodeString('\0', 153, 11).intern())) {
                        index = 7;
                        break matched;
                    }
                    break;
                case -1298418334:
                    if (className.equals(decodeString('\0', 587, 22).intern())) {
                        index = 27;
                        break matched;
                    }
                    break;
                case -1077685820:
                    if (className.equals(decodeString('\0', 1226, 19).intern())) {
                        index = 60;
                        break matched;
                    }
                    break;
                case -1061727315:
                    if (className.equals(decodeString('\u07ce', 376, 16).intern())) {
                        index = 19;
                        break matched;
                    }
                    break;
                case -931831919:
                    if (className.equals(decodeString('\0', 327, 13).intern())) {
                        index = 17;
                        break matched;
                    }
                    break;
                case -920590771:
                    if (className.equals(decodeString('\0', 2070, 22).intern())) {
                        index = 88;
                        break matched;
                    }
                    break;
                case -894298414:
                    if (className.equals(decodeString('\u5a71', 2222, 24).intern())) {
                        index = 92;
                        break matched;
                    }
                    break;
                case -837791748:
                    if (className.equals(decodeString('\u92b8', 2555, 18).intern())) {
                        index = 104;
                        break matched;
                    }
                    break;
                case -811615267:
                    if (className.equals(decodeString('\u03b8', 2092, 54).intern())) {
                        index = 89;
                        break matched;
                    }
                    break;
                case -782993726:
                    if (className.equals(decodeString('\uefbd', 1296, 11).intern())) {
                        index = 64;
                        break matched;
                    }
                    break;
                case -667901878:
                    if (className.equals(decodeString('\ube9e', 2146, 22).intern())) {
                        index = 90;
                        break matched;
                    }
                    break;
                case -558926374:
                    if (className.equals(decodeString('\0', 2168, 54).intern())) {
                        index = 91;
                        break matched;
                    }
                    break;
                case -464794090:
                    if (className.equals(decodeString('\0', 712, 23).intern())) {
                        index = 33;
                        break matched;
                    }
                    break;
                case -461263347:
                    if (className.equals(decodeString('\0', 834, 45).intern())) {
                        index = 40;
                        break matched;
                    }
                    break;
                case -309169646:
                    if (className.equals(decodeString('\ua9dc', 2510, 21).intern())) {
                        index = 102;
                        break matched;
                    }
                    break;
                case -249445036:
                    if (className.equals(decodeString('\u3a5b', 821, 13).intern())) {
                        index = 39;
                        break matched;
                    }
                    break;
                case -228661957:
                    if (className.equals(decodeString('\0', 1706, 56).intern())) {
                        index = 79;
                        break matched;
                    }
                    break;
                case -201859056:
                    if (className.equals(decodeString('\0', 1398, 10).intern())) {
                        // Same two-step form as above: only an equal name reaches index 68.
                        index = 1;
                    }
                    if (index != 1) {
                        break;
                    }
                    index = 68;
                    break matched;
                case -156796625:
                    if (className.equals(decodeString('\0', 1920, 17).intern())) {
                        index = 84;
                        break matched;
                    }
                    break;
                case -140242185:
                    if (className.equals(decodeString('\0', 1307, 18).intern())) {
                        // An odd sum gives 53 (CommonJumpLoader) and an even sum gives 65
                        // (InteractiveWebView). From the initial branchCounter of 1, next is 6, so
                        // the first such lookup returns InteractiveWebView.
                        int next = branchCounter + 5;
                        branchToggle = next % 128;
                        if (next % 2 != 0) {
                            index = 53;
                            break matched;
                        }
                        index = 65;
                        break matched;
                    }
                    break;
                case -126256187:
                    if (className.equals(decodeString('\0', 1279, 17).intern())) {
                        index = 63;
                        break matched;
                    }
                    break;
                case -121577375:
                    if (className.equals(decodeString('\0', 1166, 12).intern())) {
                        index = 56;
                        break matched;
                    }
                    break;
                case -75274960:
                    if (className.equals(decodeString('\u5ac0', 201, 8).intern())) {
                        index = 10;
                        break matched;
                    }
                    break;
                case -33766813:
                    if (className.equals(decodeString('\ud215', 240, 25).intern())) {
                        // The result is always 13, but branchCounter is still overwritten from
                        // branchToggle, which affects later parity-based cases.
                        int next = branchToggle + 29;
                        branchCounter = next % 128;
                        int parity = next % 2;
                        index = 13;
                        break matched;
                    }
                    break;
                case 106461468:
                    if (className.equals(decodeString('\u5728', 983, 25).intern())) {
                        index = 47;
                        break matched;
                    }
                    break;
                case 148631506:
                    if (className.equals(decodeString('\0', 181, 20).intern())) {
                        index = 9;
                        break matched;
                    }
                    break;
                case 154057692:
                    if (className.equals(decodeString('\u6452', 1178, 17).intern())) {
                        index = 57;
                        break matched;
                    }
                    break;
                case 200121614:
                    // Reversed marker: a mismatch sets index to 1 and ends at the plain break. A
                    // match leaves index at 0, and that is turned into 6.
                    if (!className.equals(decodeString('\0', 130, 23).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        index = 6;
                        break matched;
                    }
                    break;
                case 329817920:
                    // A match gives 87 and carries on to index 14. A mismatch gives 33 and breaks.
                    if ((className.equals(decodeString('\0', 265, 19).intern()) ? 87 : 33) != 87) {
                        break;
                    }
                    index = 14;
                    break matched;
                case 336960212:
                    if (className.equals(decodeString('\0', 971, 12).intern())) {
                        index = 46;
                        break matched;
                    }
                    break;
                case 388542383:
                    if (className.equals(decodeString('\u02db', 926, 8).intern())) {
                        index = 44;
                        break matched;
                    }
                    break;
                case 522506349:
                    if (className.equals(decodeString('\uf8e7', 76, 20).intern())) {
                        index = 3;
                        break matched;
                    }
                    break;
                case 604727084:
                    if (className.equals(decodeString('\u0673', 1386, 12).intern())) {
                        index = 67;
                        break matched;
                    }
                    break;
                case 675209731:
                    if (className.equals(decodeString('\u6bc7', 209, 10).intern())) {
                        index = 11;
                        break matched;
                    }
                    break;
                case 713779451:
                    if (className.equals(decodeString('\0', 1986, 26).intern())) {
                        index = 86;
                        break matched;
                    }
                    break;
                case 745946635:
                    if (className.equals(decodeString('\0', 660, 14).intern())) {
                        index = 30;
                        break matched;
                    }
                    break;
                case 751945826:
                    if (className.equals(decodeString('\u1f4a', 2246, 56).intern())) {
                        index = 93;
                        break matched;
                    }
                    break;
                case 787683072:
                    if (className.equals(decodeString('\0', 1116, 12).intern())) {
                        index = 54;
                        break matched;
                    }
                    break;
                case 824636291:
                    if (className.equals(decodeString('\u9bd2', 219, 21).intern())) {
                        index = 12;
                        break matched;
                    }
                    break;
                case 830238336:
                    // A match gives flag (1), which passes the != 0 test. A mismatch gives 0 and
                    // breaks.
                    if ((!className.equals(decodeString('\u6416', 1212, 14).intern()) ? 0 : flag) != 0) {
                        index = 59;
                        break matched;
                    }
                    break;
                case 849576491:
                    if (className.equals(decodeString('\u70e0', 765, 19).intern())) {
                        index = 36;
                        break matched;
                    }
                    break;
                case 879499863:
                    if (className.equals(decodeString('\0', 1632, 50).intern())) {
                        index = 77;
                        break matched;
                    }
                    break;
                case 888727913:
                    if (className.equals(decodeString('\udfb4', 35, 19).intern())) {
                        index = 1;
                        break matched;
                    }
                    break;
                case 892841421:
                    // A match gives 0 and carries on to index 49. A mismatch gives flag and
                    // breaks.
                    if ((className.equals(decodeString('\0', 1020, 11).intern()) ? 0 : flag) != 0) {
                        break;
                    }
                    index = 49;
                    break matched;
                case 897829864:
                    if (className.equals(decodeString('\0', 1420, 11).intern())) {
                        index = 70;
                        break matched;
                    }
                    break;
                case 923005467:
                    if (className.equals(decodeString('\u6010', 54, 22).intern())) {
                        index = 2;
                        break matched;
                    }
                    break;
                case 937908693:
                    if (className.equals(decodeString('\u7c5e', 2414, 23).intern())) {
                        // The result is always 98, but branchCounter is reset from branchToggle.
                        int next = branchToggle + 93;
                        branchCounter = next % 128;
                        int parity = next % 2;
                        index = 98;
                        break matched;
                    }
                    break;
                case 959888309:
                    if (className.equals(decodeString('\0', 1325, 61).intern())) {
                        index = 66;
                        break matched;
                    }
                    break;
                case 963675317:
                    if (className.equals(decodeString('\u4358', 392, 50).intern())) {
                        index = 20;
                        break matched;
                    }
                    break;
                case 989671232:
                    if (className.equals(decodeString('\0', 1762, 26).intern())) {
                        index = 80;
                        break matched;
                    }
                    break;
                case 1014009286:
                    if (className.equals(decodeString('\u8a43', 1846, 21).intern())) {
                        index = 82;
                        break matched;
                    }
                    break;
                case 1015801832:
                    if (className.equals(decodeString('\ue1e4', 2573, 25).intern())) {
                        index = 105;
                        break matched;
                    }
                    break;
                case 1027072306:
                    if (className.equals(decodeString('\u4793', 340, 36).intern())) {
                        index = 18;
                        break matched;
                    }
                    break;
                case 1074855404:
                    if (className.equals(decodeString('\0', 2302, 21).intern())) {
                        index = 94;
                        break matched;
                    }
                    break;
                case 1079743836:
                    if (className.equals(decodeString('\u8699', 2376, 22).intern())) {
                        index = 96;
                        break matched;
                    }
                    break;
                case 1090486275:
                    if (className.equals(decodeString('\uf2d7', 1562, 52).intern())) {
                        // The result is always 75, but branchCounter is reset from branchToggle.
                        int next = branchToggle + 115;
                        branchCounter = next % 128;
                        int parity = next % 2;
                        index = 75;
                        break matched;
                    }
                    break;
                case 1138147458:
                    if (className.equals(decodeString('\0', 1245, 19).intern())) {
                        index = 61;
                        break matched;
                    }
                    break;
                case 1139753057:
                    if (className.equals(decodeString('\ub695', 1008, 12).intern())) {
                        // An even sum gives 6 (InteractiveShowActivity) and an odd sum gives 48
                        // (BaseFragment). With branchToggle at 0, next is 45, so the result is
                        // BaseFragment.
                        int next = branchToggle + 45;
                        branchCounter = next % 128;
                        if (next % 2 == 0) {
                            index = 6;
                            break matched;
                        }
                        index = 48;
                        break matched;
                    }
                    break;
                case 1163838042:
                    if (className.equals(decodeString('\0', 609, 12).intern())) {
                        index = 28;
                        break matched;
                    }
                    break;
                case 1184739253:
                    if (className.equals(decodeString('\0', 2483, 27).intern())) {
                        index = 101;
                        break matched;
                    }
                    break;
                case 1194888483:
                    if (className.equals(decodeString('\u89ab', 735, 15).intern())) {
                        index = 34;
                        break matched;
                    }
                    break;
                case 1253985693:
                    if (className.equals(decodeString('\0', 890, 25).intern())) {
                        index = 42;
                        break matched;
                    }
                    break;
                case 1297340448:
                    if (className.equals(decodeString('\0', 307, 20).intern())) {
                        index = 16;
                        break matched;
                    }
                    break;
                case 1306792763:
                    if (className.equals(decodeString('\0', 485, 27).intern())) {
                        index = 23;
                        break matched;
                    }
                    break;
                case 1331885131:
                    if (className.equals(decodeString('\u7f28', 1264, 15).intern())) {
                        // With branchToggle at 0, next is 101; the sum is odd, so the result is 62
                        // (LoadingActivity).
                        int next = branchToggle + 101;
                        branchCounter = next % 128;
                        if (next % 2 == 0) {
                            index = 114;
                            break matched;
                        }
                        index = 62;
                        break matched;
                    }
                    break;
                case 1355875652:
                    if (className.equals(decodeString('\0', 1493, 55).intern())) {
                        index = 73;
                        break matched;
                    }
                    break;
                case 1357502028:
                    if (className.equals(decodeString('\0', 1100, 16).intern())) {
                        // An odd sum gives 77 (MintegralVideoView) and an even sum gives 53
                        // (CommonJumpLoader). From branchCounter 1, next is 40, so the first such
                        // lookup returns CommonJumpLoader.
                        int next = branchCounter + 39;
                        branchToggle = next % 128;
                        if (next % 2 != 0) {
                            index = 77;
                            break matched;
                        }
                        index = 53;
                        break matched;
                    }
                    break;
                case 1448823153:
                    if (className.equals(decodeString('\0', 96, 16).intern())) {
                        index = 4;
                        break matched;
                    }
                    break;
                case 1491724830:
                    if (className.equals(decodeString('\ud758', 934, 37).intern())) {
                        index = 45;
                        break matched;
                    }
                    break;
                case 1505622627:
                    if (className.equals(decodeString('\0', 2398, 16).intern())) {
                        index = 97;
                        break matched;
                    }
                    break;
                case 1541095059:
                    if (className.equals(decodeString('\u2108', 784, 21).intern())) {
                        index = 37;
                        break matched;
                    }
                    break;
                case 1607057168:
                    if (className.equals(decodeString('\0', 1089, 11).intern())) {
                        index = 52;
                        break matched;
                    }
                    break;
                case 1659288939:
                    if (className.equals(decodeString('\0', 879, 11).intern())) {
                        index = 41;
                        break matched;
                    }
                    break;
                case 1704806948:
                    if (className.equals(decodeString('\u3524', 1548, 14).intern())) {
                        index = 74;
                        break matched;
                    }
                    break;
                case 1744647888:
                    if (className.equals(decodeString('\u3b48', 2531, 24).intern())) {
                        index = 103;
                        break matched;
                    }
                    break;
                case 1746536452:
                    // Same inverted form as the earlier flag test: only an equal name gives 71.
                    if ((!className.equals(decodeString('\u7351', 1431, 47).intern()) ? 0 : flag) != 0) {
                        index = 71;
                        break matched;
                    }
                    break;
                case 1792690910:
                    if (className.equals(decodeString('\u0382', 442, 22).intern())) {
                        index = 21;
                        break matched;
                    }
                    break;
                case 1870619408:
                    if (className.equals(decodeString('\ub33b', 2598, 21).intern())) {
                        // The result is always 106, but branchToggle is still reset from
                        // branchCounter.
                        int next = branchCounter + 39;
                        branchToggle = next % 128;
                        int parity = next % 2;
                        index = 106;
                        break matched;
                    }
                    break;
                case 1884374718:
                    if (className.equals(decodeString('\0', 512, 21).intern())) {
                        index = 24;
                        break matched;
                    }
                    break;
                case 1991923194:
                    if (className.equals(decodeString('\0', 1195, 17).intern())) {
                        index = 58;
                        break matched;
                    }
                    break;
                case 2004707743:
                    if (className.equals(decodeString('\u859d', 1937, 49).intern())) {
                        index = 85;
                        break matched;
                    }
                    break;
                case 2038381641:
                    // A match gives 18, which differs from 45, so only an equal name reaches 35.
                    if ((!className.equals(decodeString('\u979c', 750, 15).intern()) ? 45 : matchedValue) != 45) {
                        index = 35;
                        break matched;
                    }
                    break;
                case 2095560678:
                    if (className.equals(decodeString('\u1f85', 1408, 12).intern())) {
                        index = 69;
                        break matched;
                    }
                    break;
                case 2118015322:
                    if (className.equals(decodeString('\0', 1031, 43).intern())) {
                        index = 50;
                        break matched;
                    }
                    break;
                default:
                    break;
            }
            // Reached only by a plain break from the switch, meaning there was no case for the
            // hash or the name differed. The second switch has no case for -1, so the method
            // returns null.
            index = -1;
        }
        // Several index pairs (17/18, 19/20, 28/29, 39/40 and most of 70 to 95) share a class, so
        // more than one name resolves to the same type. The parity-chosen cases reuse indices that
        // plain cases also produce, such as 53, 76/77 and 90. Any index without a case here
        // returns null.
        switch (index) {
            case 0:
                return MTGConfiguration.class;
            case 1:
                return MIntegralSDKFactory.class;
            case 2:
                return MTGRewardVideoActivity.class;
            case 3:
                return VideoWebViewActivity.class;
            case 4:
                return AbstractActivity.class;
            case 5:
                return AbstractJSActivity.class;
            case 6:
                return InteractiveShowActivity.class;
            case 7:
                return MTGActivity.class;
            case 8:
                return MTGCommonActivity.class;
            case 9:
                return MTGAuthorityActivity.class;
            case 10:
                return Campaign.class;
            case 11:
                return CampaignEx.class;
            case 12:
                return InterVideoOutListener.class;
            case 13:
                return InterstitialVideoListener.class;
            case 14:
                return RewardVideoListener.class;
            case 15:
                return MTGInterstitialActivity.class;
            case 16:
                return InterstitialListener.class;
            // Indices 17 and 18 both give MTGBannerView. Either matching name yields the same
            // class.
            case 17:
            case 18:
                return MTGBannerView.class;
            case 19:
            case 20:
                return MTGBannerWebView.class;
            case 21:
                return MTGInterstitialHandler.class;
            case 22:
                return MTGInteractiveHandler.class;
            case 23:
                return MTGInterstitialVideoHandler.class;
            case 24:
                return MTGRewardVideoHandler.class;
            case 25:
                return MTGBidInterstitialVideoHandler.class;
            case 26:
                return MTGBidRewardVideoHandler.class;
            case 27:
                return InteractiveAdsListener.class;
            case 28:
            case 29:
                return WallFragment.class;
            case 30:
                return NativeListener.class;
            case 31:
                return NativeListener.NativeTrackingListener.class;
            case 32:
                return NativeListener.NativeAdListener.class;
            case 33:
                return AppWallTrackingListener.class;
            case 34:
                return TabListFragment.class;
            case 35:
                return ShuffleFragment.class;
            case 36:
                return MintegralAdActivity.class;
            case 37:
                return BottomRefreshListView.class;
            case 38:
                return TabPageIndicator.class;
            case 39:
            case 40:
                return WallViewPager.class;
            case 41:
                return WallService.class;
            case 42:
                return ImpressionCampaignExModel.class;
            case 43:
                return TabListView.class;
            case 44:
            case 45:
                return WallView.class;
            case 46:
                return CampaignUnit.class;
            case 47:
                return InteractiveAdsCamPaignTag.class;
            case 48:
                return BaseFragment.class;
            case 49:
            case 50:
                return BrowserView.class;
            case 51:
                return WebViewFragment.class;
            case 52:
                return AppReceiver.class;
            case 53:
                return CommonJumpLoader.class;
            case 54:
            case 55:
                return MTGImageView.class;
            case 56:
                return MIntegralSDK.class;
            case 57:
                return MIntegralConstans.class;
            case 58:
                return RoverCampaignUnit.class;
            case 59:
                return MtgWallHandler.class;
            case 60:
                return MTGOfferWallHandler.class;
            case 61:
                return MtgBidCommonHandler.class;
            case 62:
                return LoadingActivity.class;
            case 63:
                return IDownloadListener.class;
            case 64:
                return Interactive.class;
            case 65:
            case 66:
                return InteractiveWebView.class;
            case 67:
                return interstitial.class;
            case 68:
                return BidManager.class;
            case 69:
                return BidResponsed.class;
            case 70:
            case 71:
                return BaseWebView.class;
            case 72:
            case 73:
                return WindVaneWebView.class;
            case 74:
            case 75:
                return MTGAlertDialog.class;
            case 76:
            case 77:
                return MintegralVideoView.class;
            case 78:
            case 79:
                return MintegralVastEndCardView.class;
            case 80:
            case 81:
                return MintegralNativeEndCardView.class;
            case 82:
            case 83:
                return MintegralClickCTAView.class;
            case 84:
            case 85:
                return MintegralBaseView.class;
            case 86:
            case 87:
                return MintegralClickMiniCardView.class;
            case 88:
            case 89:
                return MintegralContainerView.class;
            case 90:
            case 91:
                return MintegralH5EndCardView.class;
            case 92:
            case 93:
                return MintegralLandingPageView.class;
            case 94:
            case 95:
                return MintegralPlayableView.class;
            case 96:
                return OnMTGMediaViewListener.class;
            case 97:
                return BannerAdListener.class;
            case 98:
                // Indices 98 to 107 resolve to types that are not imported from the SDK: the
                // listener wrappers and forwarders.
                return InterVideoOutListenerWrapper.class;
            case 99:
                return InterstitialForwarder.class;
            case 100:
                return InteractiveAdsListenerWrapper.class;
            case 101:
                return InterstitialVideoForwarder.class;
            case 102:
                return RewardVideoForwarder.class;
            case 103:
                return NativeTrackingListenerWrapper.class;
            case 104:
                return NativeAdListenerWrapper.class;
            case 105:
                return AppWallListenerWrapper.class;
            case 106:
                return MediaViewListenerWrapper.class;
            case 107:
                return BannerListener2.class;
            default:
                return null;
        }
    }

}
