/*
 * Connects a script engine to the Mintegral ad SDK. getValue and computeValue read a configuration
 * string through IAgent and cut one field out of it. lookupClass maps an encoded class name to an
 * SDK class or a wrapper class. createFunctionMap gives scripts named functions that read
 * CampaignEx fields, fetch the SDK object, set a banner listener or wrap an SDK listener. On each
 * SDK callback a wrapper first reports the event to the script through invokeScript, then calls
 * the wrapped listener if it is not null. Names come from encoded tables that are decoded on each
 * call. Static counters kept in 0..127 are stepped almost everywhere, and their parity picks
 * between alternative branches.
 */
package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.MTGConfiguration;
import com.dralatec.traceback.IAgent;
import java.nio.ByteBuffer;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.nio.charset.StandardCharsets;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;



/**
 * Final subclass of ScriptBridge. The constructor passes the key and the IAgent straight to the
 * base constructor, and getValue later reaches that agent again through getAgent(). The inner
 * wrapper classes are non-static, so each one is tied to the AdEventRelay that created it and
 * reports its events to that relay.
 */
public final class AdEventRelay extends ScriptBridge {
    public AdEventRelay(String key, IAgent agent) {
        super(key, agent);
    }
    /**
     * callCounter and cachedIndex are stepped in turn by most static helpers in this class, each
     * time as (the other one + a constant) % 128, so both stay in 0..127. The % 2 of the new value
     * is what chooses a branch. Because they are static, every AdEventRelay instance and every
     * calling thread shares them, with no lock, and the branch a call takes depends on whatever
     * ran before it. Example: with callCounter at 1, computeValue forms 1 + 101 = 102, so
     * cachedIndex becomes 102 and the even sum selects its else branch.
     */
    static int callCounter = 1;
    static int cachedIndex;

    /**
     * Shared input of decodeChars. decodeTable holds the 3052 chars that the delimiter, the config
     * names and the function-map keys are cut from, and decodeKey mixes a position-dependent term
     * into each char. The static block sets both once, and every later use only reads them.
     */
    private static char[] decodeTable;
    private static long decodeKey;

    static {
            // Builds the table from UTF-16 pairs. getBytes("ISO-8859-1") gives one byte per
            // literal char, and asCharBuffer joins each two bytes into one table char in
            // big-endian order, which is ByteBuffer's default, so 3052 table chars need 6104
            // bytes. Any Throwable raised here, including the checked
            // UnsupportedEncodingException, is rethrown through rethrow. When it is not an Error,
            // the first use of the class then fails with ExceptionInInitializerError.
            try {
                char[] cs = new char[3052];
                ByteBuffer.wrap(((("")).getBytes("ISO-8859-1"))).asCharBuffer().get(cs, 0, 3052);
                decodeTable = cs;
                decodeKey = (-6381846310935683390L);
            } catch (Throwable nestedThrowable) {
                throw rethrow(nestedThrowable);
            }

    }

    /**
     * Returns the second field of the configuration string from getValue, the text between the
     * first and second delimiter, or the text after the first delimiter when there is only one. A
     * null from getValue is passed through as null. String.split treats the delimiter as a regular
     * expression and drops trailing empty strings. So "a<d>b<d>c" gives "b", while a string that
     * lacks the delimiter splits into one element, and reading element [1] then throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public final String computeValue() {
        int index = (callCounter + 101);
        cachedIndex = index % 128;
        // The sum is tested before it is reduced. With callCounter in 0..127 it lies in 101..228,
        // and only the reduced copy is stored in cachedIndex. An even sum takes the else branch,
        // which reads the value and returns null early when it is null.
        boolean enabled = (index % 2) == 0;
        String cfg;
        if (!enabled) {
            cfg = getValue();
            // dereferencing a null array always throws NullPointerException here
            int length = ((Object[]) null).length;
            if (cfg == null) {
                return null;
            }
        } else {
            cfg = getValue();
            if (cfg == null) {
                return null;
            }
        }
        // These steps only move the shared counters on for the next caller. relayParity and
        // endParity are computed but play no part in what is returned.
        int relayIdx = cachedIndex + 31;
        callCounter = relayIdx % 128;
        int relayParity = relayIdx % 2;
        // decodeChars with key 19340, offset 0 and length 1 yields table char 0 XOR 19340, because
        // at position 0 the decodeKey term is multiplied by zero. intern() returns the canonical
        // instance of that one-char string before split uses it.
        String delimiter = decodeChars(((char)19340), 0, 1);
        String part = cfg.split(delimiter.intern())[1];
        int relayEndIdx = callCounter + 101;
        cachedIndex = relayEndIdx % 128;
        int endParity = relayEndIdx % 2;
        return part;
    }

    /**
     * Asks the agent for a string tied to MTGConfiguration under a decoded name and returns the
     * result unchanged, null included, which computeValue relies on. The name depends on the
     * parity of cachedIndex + 103: an odd sum decodes 18 chars from offset 1, an even sum 13 chars
     * from offset 0. Both use key 0, so each char is table[offset + i] XOR (i * decodeKey), cut to
     * 16 bits. This method adds no fallback of its own; whatever getFirstString gives back is the
     * result.
     */
    @Override
    public final String getValue() {
        int index = (cachedIndex + 103);
        callCounter = index % 128;
        boolean enabled = (index % 2) == 0;
        IAgent agent;
        Class<MTGConfiguration> mintegralClass;
        String firstString;
        if (!enabled) {
            agent = getAgent();
            mintegralClass = MTGConfiguration.class;
            firstString = decodeChars('\0', 1, 18);
        } else {
            agent = getAgent();
            mintegralClass = MTGConfiguration.class;
            firstString = decodeChars('\0', 0, 13);
        }
        String value = agent.getFirstString(mintegralClass, firstString.intern());
        // The step after the lookup only prepares cachedIndex for the next caller. nextParity does
        // not affect the returned value.
        int nextIndex = callCounter + 107;
        cachedIndex = nextIndex % 128;
        int nextParity = nextIndex % 2;
        return value;
    }

    // Counters stepped on some lookups; their parity picks between alternative results.
    static int branchCounter = 1;
    /**
     * branchToggle pairs with branchCounter the same way cachedIndex pairs with callCounter: each
     * step writes (the other one + a constant) % 128. Only a few cases in lookupClass move these
     * two, so they change far less often than the main pair.
     */
    static int branchToggle;
    private static long cipherSeed;

    // Maps an encoded class name to the SDK class or listener wrapper it stands for.
    @Override
    final Class lookupClass(String className) {
        // Dispatches on hashCode first, then confirms with equals against the decoded name, so a
        // different string that only shares the hash is not accepted. A case that confirms its
        // name jumps out with break matched, which skips the line that sets index to -1. A failed
        // confirmation, or a hash with no case, leaves the switch with a plain break and does
        // reach that line. Example: a name hashing to -2083223016 that equals the decoded string
        // gives index 25 and MTGBidInterstitialVideoHandler; a different string with the same hash
        // gets null.
        int hashCode = className.hashCode();
        // matchedValue, matchedCode and flag are fixed operands for the conditional expressions in
        // some cases. Every such test reduces to a plain equals check. For case -2128525576,
        // (!equals ? 56 : 15) != 56 is true only when equals is true, and that match gives index
        // 43, TabListView.
        int matchedValue = 18;
        int matchedCode = 15;
        int flag = 1;
        // index starts at 0 and is assigned only inside the case that is taken, so every case
        // begins with 0. Case -1674303146 leaves it at 0 on a match, which the second switch maps
        // to MTGConfiguration.
        int index = 0;
        matched: {
            switch (hashCode) {
                case -2128525576:
                    if ((!className.equals(decodeString('\0', 915, 11).intern()) ? 56 : matchedCode) != 56) {
                        index = 43;
                        break matched;
                    }
                    break;
                case -2127096804:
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
                // Two-step form. A match first sets index to 1, and the next test turns that 1
                // into 51, WebViewFragment. A miss leaves index at 0, so index != 1 holds, the
                // plain break runs and the method returns null.
                case -1980005015:
                    if (className.equals(decodeString('\0', 1074, 15).intern())) {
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
                // (equals ? 0 : flag) != 0 is true on a miss, so a miss breaks out. A match steps
                // branchToggle from branchCounter + 7 and picks 31,
                // NativeListener.NativeTrackingListener. The parity computed here does not change
                // the index.
                case -1766796574:
                    {
                        if ((className.equals(decodeString('\u6dd3', 674, 22).intern()) ? 0 : flag) != 0) {
                            break;
                        }
                        int next = branchCounter + 7;
                        branchToggle = next % 128;
                        int parity = next % 2;
                        index = 31;
                        break matched;
                    }
                // The class returned for this name depends on shared state. next = branchToggle +
                // 91: an even next gives 90, MintegralH5EndCardView, and an odd next gives 76,
                // MintegralVideoView. With branchToggle at 0, next is 91 and odd, so the result is
                // MintegralVideoView and branchCounter becomes 91. Callers cannot count on one
                // fixed class for this name.
                case -1702626105:
                    if (className.equals(decodeString('\0', 1614, 18).intern())) {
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
                // next = branchCounter + 5. An odd next gives 53, CommonJumpLoader, and an even
                // next gives 65, InteractiveWebView. From the starting branchCounter of 1, next is
                // 6 and even, so the first such lookup yields InteractiveWebView and sets
                // branchToggle to 6.
                case -140242185:
                    if (className.equals(decodeString('\0', 1307, 18).intern())) {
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
                // Inverted form. A miss sets index to 1, so index != 1 holds only on a match, and
                // a match gives 6, InteractiveShowActivity. A miss leaves through the plain break
                // and returns null.
                case 200121614:
                    if (!className.equals(decodeString('\0', 130, 23).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        index = 6;
                        break matched;
                    }
                    break;
                // (equals ? 87 : 33) != 87 is true on a miss, so a miss breaks. A match gives 14,
                // RewardVideoListener.
                case 329817920:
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
                // Because flag is 1, (!equals ? 0 : flag) != 0 holds only when equals is true. A
                // match gives 59, MtgWallHandler.
                case 830238336:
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
                    // (equals ? 0 : flag) != 0 is true on a miss, which breaks. A match falls
                    // through to index 49, BrowserView.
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
                        // A match always gives 98, ForwardingListener. The step of branchCounter
                        // from branchToggle + 93 only moves the shared counters.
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
                // next = branchToggle + 45. An even next gives 6, InteractiveShowActivity, and an
                // odd next gives 48, BaseFragment. With branchToggle at 0, next is 45 and odd, so
                // BaseFragment is returned.
                case 1139753057:
                    if (className.equals(decodeString('\ub695', 1008, 12).intern())) {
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
                // next = branchToggle + 101. The odd outcome is 62, LoadingActivity. The even
                // outcome sets index to 114, for which the second switch has no case, so on that
                // path the default returns null.
                case 1331885131:
                    if (className.equals(decodeString('\u7f28', 1264, 15).intern())) {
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
                // next = branchCounter + 39. An odd next gives 77, MintegralVideoView, and an even
                // next gives 53, CommonJumpLoader. With branchCounter at 1, next is 40, so
                // CommonJumpLoader comes back.
                case 1357502028:
                    if (className.equals(decodeString('\0', 1100, 16).intern())) {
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
                    // Because flag is 1, the test holds only when equals is true, and a match
                    // gives 71, BaseWebView.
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
                    // (!equals ? 45 : 18) != 45 holds only on a match, which gives 35,
                    // ShuffleFragment.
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
            // Reached only through a plain break: either the hash has no case, or the case's
            // equals check failed. -1 reaches the default of the second switch, and the method
            // returns null.
            index = -1;
        }
        // Maps each index to a class. Several pairs, such as 17 and 18, share one target, so two
        // distinct encoded names can resolve to MTGBannerView. Indexes 98 through 107 return this
        // class's own wrapper types, which lets a script name the wrappers that the functions from
        // createFunctionMap create.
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
                return ForwardingListener.class;
            case 99:
                return InterstitialForwarder.class;
            case 100:
                return AdTypeHolder.class;
            case 101:
                return EventForwarder.class;
            case 102:
                return RewardVideoForwarder.class;
            case 103:
                return NativeTrackingListenerWrapper.class;
            case 104:
                return NativeAdListenerWrapper.class;
            case 105:
                return AppWallListenerWrapper.class;
            case 106:
                return MediaViewListener.class;
            case 107:
                return BannerListener2.class;
            default:
                return null;
        }
    }

    /**
     * Builds a new HashMap on every call, so each caller owns its map, and a key decoded twice
     * would simply replace the earlier entry. The keys are cut back to back from the end of
     * decodeTable: the first starts at 2637 and is 15 long, the next starts at 2652 = 2637 + 15,
     * and the last spans 3028 up to 3052, the table's full size. Each BridgeFunction reads its
     * inputs by position from list and casts them. A shorter list throws
     * IndexOutOfBoundsException, and a wrong type throws ClassCastException before any SDK call.
     */
    @Override final Map<String, BridgeFunction> createFunctionMap() {
        Map<String, BridgeFunction> functionMap = new HashMap<>();
        functionMap.put(decodeChars((char) 21467, 2637, 15).intern(), new BridgeFunction() {
            @Override
            public final Object call(final List<Object> list, final MessageListener messageListener) {
                return AdEventRelay.getSdkInstance();
            }
        });
        // The reader entries ignore messageListener. Each one casts list.get(0) to the SDK type
        // its static helper expects and returns that helper's result, so an int such as the link
        // type reaches the script boxed as Integer.
        functionMap.put(decodeChars((char) 0, 2652, 13).intern(), new BridgeFunction() {
            @Override
            public final Object call(final List<Object> list, final MessageListener messageListener) {
                return AdEventRelay.getCampaign((MTGRewardVideoActivity) list.get(0));
            }
        });
        functionMap.put(decodeChars((char) 0, 2665, 14).intern(), new BridgeFunction() {
            @Override
            public final Object call(final List<Object> list, final MessageListener messageListener) {
                return AdEventRelay.getPackageName((CampaignEx) list.get(0));
            }
        });
        functionMap.put(decodeChars((char) 36962, 2679, 11).intern(), new BridgeFunction() {
            @Override
            public final Object call(final List<Object> list, final MessageListener messageListener) {
                return AdEventRelay.getClickUrl((CampaignEx) list.get(0));
            }
        });
        functionMap.put(decodeChars((char) 55886, 2690, 11).intern(), new BridgeFunction() {
            @Override
            public final Object call(final List<Object> list, final MessageListener messageListener) {
                return AdEventRelay.getLinkType((CampaignEx) list.get(0));
            }
        });
        functionMap.put(decodeChars((char) 0, 2701, 11).intern(), new BridgeFunction() {
            @Override
            public final Object call(final List<Object> list, final MessageListener messageListener) {
                return AdEventRelay.getImageUrl((CampaignEx) list.get(0));
            }
        });
        functionMap.put(decodeChars((char) 0, 2712, 10).intern(), new BridgeFunction() {
            @Override
            public final Object call(final List<Object> list, final MessageListener messageListener) {
                return AdEventRelay.getIconUrl((CampaignEx) list.get(0));
            }
        });
        functionMap.put(decodeChars((char) 0, 2722, 7).intern(), new BridgeFunction() {
            @Override
            public final Object call(final List<Object> list, final MessageListener messageListener) {
                return AdEventRelay.getCampaignId((CampaignEx) list.get(0));
            }
        });
        functionMap.put(decodeChars((char) 0, 2729, 8).intern(), new BridgeFunction() {
            @Override
            public final Object call(final List<Object> list, final MessageListener messageListener) {
                return AdEventRelay.getAdvertiserId((CampaignEx) list.get(0));
            }
        });
        // This entry takes two arguments, the MTGBannerView at index 0 and the BannerAdListener at
        // index 1, and returns null to the script because setBannerListener is void. A
        // BannerListener2 built by the last entry is itself a BannerAdListener, so passing one
        // here makes banner events reach the script as well.
        functionMap.put(decodeChars((char) 0, 2737, 23).intern(), new BridgeFunction() {
            @Override
            public final Object call(final List<Object> list, final MessageListener messageListener) {
                AdEventRelay.setBannerListener((MTGBannerView) list.get(0), (BannerAdListener) list.get(1));
                return null;
            }
        });
        functionMap.put(decodeChars((char) 23531, 2760, 9).intern(), new BridgeFunction() {
            @Override
            public final Object call(final List<Object> list, final MessageListener messageListener) {
                return AdEventRelay.getAdType((CampaignEx) list.get(0));
            }
        });
        // The wrapper factories pass AdEventRelay.this, so the new inner object reports to this
        // relay. They also pass the messageListener that came with the call, which the wrapper
        // keeps and hands to invokeScript with every event it reports.
        functionMap.put(decodeChars((char) 47999, 2769, 29).intern(), new BridgeFunction() {
            @Override
            public final Object call(final List<Object> list, final MessageListener messageListener) {
                return AdEventRelay.createForwardingListener(AdEventRelay.this, (InterVideoOutListener) list.get(0), messageListener);
            }
        });
        functionMap.put(decodeChars((char) 37194, 2798, 28).intern(), new BridgeFunction() {
            @Override
            public final Object call(final List<Object> list, final MessageListener messageListener) {
                return AdEventRelay.createInterstitialForwarder(AdEventRelay.this, (InterstitialListener) list.get(0), messageListener);
            }
        });
        functionMap.put(decodeChars((char) 0, 2826, 30).intern(), new BridgeFunction() {
            @Override
            public final Object call(final List<Object> list, final MessageListener messageListener) {
                return AdEventRelay.createAdTypeHolder(AdEventRelay.this, (InteractiveAdsListener) list.get(0), messageListener);
            }
        });
        functionMap.put(decodeChars((char) 0, 2856, 33).intern(), new BridgeFunction() {
            @Override
            public final Object call(final List<Object> list, final MessageListener messageListener) {
                return AdEventRelay.createEventForwarder(AdEventRelay.this, (InterstitialVideoListener) list.get(0), messageListener);
            }
        });
        functionMap.put(decodeChars((char) 1684, 2889, 27).intern(), new BridgeFunction() {
            @Override
            public final Object call(final List<Object> list, final MessageListener messageListener) {
                return AdEventRelay.createRewardVideoForwarder(AdEventRelay.this, (RewardVideoListener) list.get(0), messageListener);
            }
        });
        functionMap.put(decodeChars((char) 38732, 2916, 30).intern(), new BridgeFunction() {
            @Override
            public final Object call(final List<Object> list, final MessageListener messageListener) {
                return AdEventRelay.createNativeTrackingListenerWrapper(AdEventRelay.this, (NativeListener.NativeTrackingListener) list.get(0), messageListener);
            }
        });
        functionMap.put(decodeChars((char) 36402, 2946, 24).intern(), new BridgeFunction() {
            @Override
            public final Object call(final List<Object> list, final MessageListener messageListener) {
                return AdEventRelay.createNativeAdListenerWrapper(AdEventRelay.this, (NativeListener.NativeAdListener) list.get(0), messageListener);
            }
        });
        functionMap.put(decodeChars((char) 5429, 2970, 31).intern(), new BridgeFunction() {
            @Override
            public final Object call(final List<Object> list, final MessageListener messageListener) {
                return AdEventRelay.createAppWallListenerWrapper(AdEventRelay.this, (AppWallTrackingListener) list.get(0), messageListener);
            }
        });
        functionMap.put(decodeChars((char) 0, 3001, 27).intern(), new BridgeFunction() {
            @Override
            public final Object call(final List<Object> list, final MessageListener messageListener) {
                return AdEventRelay.createMediaViewListener(AdEventRelay.this, (OnMTGMediaViewListener) list.get(0), messageListener);
            }
        });
        functionMap.put(decodeChars((char) 0, 3028, 24).intern(), new BridgeFunction() {
            @Override
            public final Object call(final List<Object> list, final MessageListener messageListener) {
                return AdEventRelay.createBannerListener(AdEventRelay.this, (BannerAdListener) list.get(0), messageListener);
            }
        });
        // This final counter step leaves cachedIndex ready for the next helper. It has no effect
        // on the map returned.
        final int n = AdEventRelay.callCounter + 59;
        AdEventRelay.cachedIndex = n % 128;
        final int n2 = n % 2;
        return functionMap;
    }

    /**
     * Returns whatever MIntegralSDKFactory.getMIntegralSDK() gives, typed as Object, and the
     * bridge passes it back to the script as is.
     */
    static Object getSdkInstance() {
        final int n = cachedIndex + 125;
        callCounter = n % 128;
        final Object sdk = MIntegralSDKFactory.getMIntegralSDK();
        if (n % 2 == 0) {
            final int trap = 32 / 0;
        }
        return sdk;
    }

    /**
     * Returns the CampaignEx that the reward video activity holds. A null activity throws
     * NullPointerException at the getter call.
     */
    static CampaignEx getCampaign(final MTGRewardVideoActivity activity) {
        final int n = cachedIndex + 17;
        callCounter = n % 128;
        final int n2 = n % 2;
        final CampaignEx campaignEx = activity.getCampaignEx();
        final int n3 = callCounter + 109;
        cachedIndex = n3 % 128;
        if (n3 % 2 != 0) {
            final int trap = 40 / 0;
        }
        return campaignEx;
    }

    /**
     * Reads the package name stored on the campaign. A null campaign throws NullPointerException
     * at ex.getPackageName().
     */
    static String getPackageName(final CampaignEx ex) {
        final int n = callCounter + 9;
        cachedIndex = n % 128;
        final int n2 = n % 2;
        final String packageName = ex.getPackageName();
        final int n3 = cachedIndex + 27;
        callCounter = n3 % 128;
        if (n3 % 2 == 0) {
            final int trap = 17 / 0;
        }
        return packageName;
    }

    /**
     * Returns the campaign's click URL exactly as CampaignEx stores it. The counter steps around
     * the call do not change it.
     */
    static String getClickUrl(final CampaignEx ex) {
        final int n = callCounter + 97;
        cachedIndex = n % 128;
        final int n2 = n % 2;
        final String clickURL = ex.getClickURL();
        final int n3 = callCounter + 17;
        cachedIndex = n3 % 128;
        if (n3 % 2 != 0) {
            final int trap = 49 / 0;
        }
        return clickURL;
    }

    /**
     * Returns the campaign's link type as an int. The BridgeFunction that calls this method boxes
     * it to Integer for the script.
     */
    static int getLinkType(final CampaignEx ex) {
        final int n = cachedIndex + 15;
        callCounter = n % 128;
        final int linkType = ex.getLinkType();
        if (n % 2 == 0) {
            final int length = ((Object[]) null).length;
        }
        return linkType;
    }

    /**
     * Returns the campaign's image URL string. The reads of callCounter around the call step
     * cachedIndex twice.
     */
    static String getImageUrl(final CampaignEx ex) {
        final int n = callCounter + 9;
        cachedIndex = n % 128;
        final String imageUrl = ex.getImageUrl();
        if (n % 2 != 0) {
            ((AdEventRelay) null).superHashCode();
        }
        final int n2 = callCounter + 45;
        cachedIndex = n2 % 128;
        if (n2 % 2 != 0) {
            ((AdEventRelay) null).superHashCode();
        }
        return imageUrl;
    }

    /**
     * Returns the campaign's icon URL, read once before the counter steps.
     */
    static String getIconUrl(final CampaignEx ex) {
        final int n = callCounter + 121;
        cachedIndex = n % 128;
        final int n2 = n % 2;
        final String iconUrl = ex.getIconUrl();
        if (n2 != 0) {
            ((AdEventRelay) null).superHashCode();
        }
        final int n3 = callCounter + 19;
        cachedIndex = n3 % 128;
        if (n3 % 2 != 0) {
            ((AdEventRelay) null).superHashCode();
        }
        return iconUrl;
    }

    /**
     * Returns the campaign id from getId(). The two counter steps here have no branches.
     */
    static String getCampaignId(final CampaignEx ex) {
        final int n = cachedIndex + 13;
        callCounter = n % 128;
        final int n2 = n % 2;
        final String id = ex.getId();
        final int n3 = cachedIndex + 13;
        callCounter = n3 % 128;
        final int n4 = n3 % 2;
        return id;
    }

    /**
     * Returns the advertiser id from getAdvId() without changing it.
     */
    static String getAdvertiserId(final CampaignEx ex) {
        final int n = cachedIndex + 45;
        callCounter = n % 128;
        final String advId = ex.getAdvId();
        if (n % 2 == 0) {
            ((AdEventRelay) null).superHashCode();
        }
        return advId;
    }

    /**
     * Installs listener as the banner view's ad listener through the SDK setter. Any listener set
     * there before is replaced or kept according to MTGBannerView, not according to this class.
     */
    static void setBannerListener(final MTGBannerView view, final BannerAdListener listener) {
        final int n = cachedIndex + 67;
        callCounter = n % 128;
        final int n2 = n % 2;
        view.setBannerAdListener(listener);
        final int n3 = callCounter + 85;
        cachedIndex = n3 % 128;
        if (n3 % 2 != 0) {
            ((AdEventRelay) null).superHashCode();
        }
    }

    /**
     * Returns the campaign's ad type as an int. Neither counter step here has a branch.
     */
    static int getAdType(final CampaignEx ex) {
        final int n = callCounter + 3;
        cachedIndex = n % 128;
        final int n2 = n % 2;
        final int adType = ex.getAdType();
        final int n3 = cachedIndex + 107;
        callCounter = n3 % 128;
        final int n4 = n3 % 2;
        return adType;
    }

    /**
     * relay.new binds the new wrapper to the relay that was passed in, not to any particular
     * instance. Inside the wrapper, outer and relay both point to that relay, and all later events
     * go to it.
     */
    static ForwardingListener createForwardingListener(final AdEventRelay relay, final InterVideoOutListener listener, final MessageListener messageListener) {
        final ForwardingListener wrapper = relay.new ForwardingListener(listener, messageListener);
        final int n = cachedIndex + 107;
        callCounter = n % 128;
        final int n2 = n % 2;
        return wrapper;
    }

    /**
     * Builds an InterstitialForwarder bound to relay. The counter step afterwards only updates
     * cachedIndex.
     */
    static InterstitialForwarder createInterstitialForwarder(final AdEventRelay relay, final InterstitialListener listener, final MessageListener messageListener) {
        final InterstitialForwarder wrapper = relay.new InterstitialForwarder(listener, messageListener);
        final int n = callCounter + 41;
        cachedIndex = n % 128;
        final int n2 = n % 2;
        return wrapper;
    }

    /**
     * Builds an AdTypeHolder bound to relay for interactive ad callbacks.
     */
    static AdTypeHolder createAdTypeHolder(final AdEventRelay relay, final InteractiveAdsListener listener, final MessageListener messageListener) {
        final AdTypeHolder wrapper = relay.new AdTypeHolder(listener, messageListener);
        final int n = cachedIndex + 85;
        callCounter = n % 128;
        if (n % 2 == 0) {
            ((AdEventRelay) null).superHashCode();
        }
        return wrapper;
    }

    /**
     * Builds an EventForwarder bound to relay around an InterstitialVideoListener.
     */
    static EventForwarder createEventForwarder(final AdEventRelay relay, final InterstitialVideoListener listener, final MessageListener messageListener) {
        final EventForwarder wrapper = relay.new EventForwarder(listener, messageListener);
        final int n = cachedIndex + 67;
        callCounter = n % 128;
        if (n % 2 == 0) {
            final int length = ((Object[]) null).length;
        }
        return wrapper;
    }

    /**
     * Builds a RewardVideoForwarder bound to relay around a RewardVideoListener.
     */
    static RewardVideoForwarder createRewardVideoForwarder(final AdEventRelay relay, final RewardVideoListener listener, final MessageListener messageListener) {
        final RewardVideoForwarder wrapper = relay.new RewardVideoForwarder(listener, messageListener);
        final int n = callCounter + 41;
        cachedIndex = n % 128;
        final int n2 = n % 2;
        return wrapper;
    }

    /**
     * Builds a NativeTrackingListenerWrapper that keeps the listener and messageListener.
     */
    static NativeTrackingListenerWrapper createNativeTrackingListenerWrapper(final AdEventRelay relay, final NativeListener.NativeTrackingListener listener, final MessageListener messageListener) {
        final NativeTrackingListenerWrapper wrapper = relay.new NativeTrackingListenerWrapper(listener, messageListener);
        final int n = callCounter + 89;
        cachedIndex = n % 128;
        if (n % 2 != 0) {
            final int length = ((Object[]) null).length;
        }
        return wrapper;
    }

    /**
     * Builds a NativeAdListenerWrapper that keeps the listener and messageListener.
     */
    static NativeAdListenerWrapper createNativeAdListenerWrapper(final AdEventRelay relay, final NativeListener.NativeAdListener listener, final MessageListener messageListener) {
        final NativeAdListenerWrapper wrapper = relay.new NativeAdListenerWrapper(listener, messageListener);
        final int n = callCounter + 93;
        cachedIndex = n % 128;
        if (n % 2 != 0) {
            final int length = ((Object[]) null).length;
        }
        return wrapper;
    }

    /**
     * Builds an AppWallListenerWrapper that keeps the listener and messageListener.
     */
    static AppWallListenerWrapper createAppWallListenerWrapper(final AdEventRelay relay, final AppWallTrackingListener listener, final MessageListener messageListener) {
        final AppWallListenerWrapper wrapper = relay.new AppWallListenerWrapper(listener, messageListener);
        final int n = callCounter + 19;
        cachedIndex = n % 128;
        if (n % 2 != 0) {
            final int length = ((Object[]) null).length;
        }
        return wrapper;
    }

    /**
     * Builds a MediaViewListener bound to relay around an OnMTGMediaViewListener.
     */
    static MediaViewListener createMediaViewListener(final AdEventRelay relay, final OnMTGMediaViewListener listener, final MessageListener messageListener) {
        final MediaViewListener wrapper = relay.new MediaViewListener(listener, messageListener);
        final int n = callCounter + 73;
        cachedIndex = n % 128;
        final int n2 = n % 2;
        return wrapper;
    }

    /**
     * Builds a BannerListener2 bound to relay. Passing the result to setBannerListener routes
     * banner events to the script.
     */
    static BannerListener2 createBannerListener(final AdEventRelay relay, final BannerAdListener listener, final MessageListener messageListener) {
        final BannerListener2 wrapper = relay.new BannerListener2(listener, messageListener);
        final int n = cachedIndex + 9;
        callCounter = n % 128;
        final int n2 = n % 2;
        return wrapper;
    }

    // Decodes n2 characters starting at offset n of the shared table.
    // Called under this form, but no decoder of this form is left: the string stays hidden.
    private static String decodeString(char key, int offset, int length) {
        throw new UnsupportedOperationException("hidden string");
    }

    /**
     * Builds n2 chars. Char i is decodeTable[n + i] XOR (i * decodeKey) XOR c, computed as a long
     * and then cut to its low 16 bits. Position 0 has no key term, so with c = 0 the first char is
     * the table char itself. n + n2 must not exceed 3052, or the read throws
     * ArrayIndexOutOfBoundsException. The counter updates around the loop never enter the chars.
     * EventForwarder's calls to decodeChars also land here, since that class declares no method of
     * this name.
     */
    private static String decodeChars(final char c, final int n, final int n2) {
        AdEventRelay.callCounter = (AdEventRelay.cachedIndex + 51) % 128;
        final int n3 = AdEventRelay.callCounter % 2;
        final char[] dest = new char[n2];
        AdEventRelay.cachedIndex = (AdEventRelay.callCounter + 21) % 128;
        final int n4 = AdEventRelay.cachedIndex % 2;
        int n5 = 0;
        while (n5 < n2) {
            AdEventRelay.callCounter = (AdEventRelay.cachedIndex + 91) % 128;
            final int n6 = AdEventRelay.callCounter % 2;
            dest[n5] = (char)(AdEventRelay.decodeTable[n5 + n] ^ n5 * AdEventRelay.decodeKey ^ c);
            ++n5;
        }
        return new String(dest);
    }

    // Throws any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is cast at run time and the original
        // throwable propagates unchanged. The RuntimeException return type only lets callers write
        // throw rethrow(...) to satisfy the compiler; the method itself never returns.
        throw (T) thrown;
    }
	// 混淆用的流程計數器
	static int stepIndex = 1;
	static int stepCounter;

	/**
	 * Wraps a BannerAdListener. Each callback first calls outer.invokeScript with this wrapper,
	 * adHandle, the decoded event name and the callback's arguments, then calls the same method on
	 * the wrapped listener when that listener is not null. A null listener is allowed: the script
	 * still sees every event, and only the forwarding is skipped.
	 */
	class BannerListener2 implements com.mintegral.msdk.out.BannerAdListener, ListenerWrapper {
		 private BannerAdListener listener;
		 private MessageListener adHandle;
		 /**
		  * outer is set by its field initializer, before the constructor body, to the enclosing
		  * AdEventRelay that ran relay.new, so every event of this wrapper goes to that relay.
		  */
		 private AdEventRelay outer = AdEventRelay.this;

		BannerListener2(BannerAdListener listener, MessageListener adHandle) {
			this.listener = listener;
			this.adHandle = adHandle;
		}

		/**
		 * The error text s is the only event argument. In the second branch a one-element Object[]
		 * is passed to the varargs parameter, which Java treats as the argument list itself, so
		 * the script gets s either way. The branches differ in how many decoded chars they keep
		 * for the name.
		 */
		@Override
		public void onLoadFailed(String s) {
			int next = callCounter + 27;
			callIndex = next % 128;
			if (next % 2 != 0) {
				outer.invokeScript(this, this.adHandle, decodeString(new int[]{2130318342, 1939020121, -918326535, -1117217422, -1045869202, 1882996369, 1364510458, 262258369, 1233317869, -1405514145, 1416092891, 1637506745, -1943788641, -558635406, 1882087868, -485456553}, 29).intern(), s);
				if (this.listener != null) {
					this.listener.onLoadFailed(s);
				}
			} else {
				AdEventRelay relay = outer;
				MessageListener handle = this.adHandle;
				String event = decodeString(new int[]{2130318342, 1939020121, -918326535, -1117217422, -1045869202, 1882996369, 1364510458, 262258369, 1233317869, -1405514145, 1416092891, 1637506745, -1943788641, -558635406, 1882087868, -485456553}, 4).intern();
				Object[] args = new Object[1];
				args[0] = s;
				relay.invokeScript(this, handle, event, args);
				if (this.listener != null) {
					this.listener.onLoadFailed(s);
				}
			}
			int after = callCounter + 123;
			callIndex = after % 128;
		}

		/**
		 * No arguments follow the event name, so the script receives an empty argument array. The
		 * wrapped listener is called afterwards if it is set.
		 */
		@Override
		public void onLoadSuccessed() {
			int next = callCounter + 45;
			callIndex = next % 128;
			outer.invokeScript(this, this.adHandle, decodeString(new int[]{2130318342, 1939020121, -918326535, -1117217422, -1045869202, 1882996369, 1364510458, 262258369, 1233317869, -1405514145, 1265146595, 350893952, -2001547796, 1767729581, 1511270474, 1889824137}, 32).intern());
			if (this.listener != null) {
				this.listener.onLoadSuccessed();
			}
			int after = callIndex + 55;
			callCounter = after % 128;
			if (after % 2 != 0) {
				int length = ((Object[]) null).length;
			}
		}

		/**
		 * Reports the impression before forwarding it. The counter step inside the null check runs
		 * only when a listener is present.
		 */
		@Override
		public void onLogImpression() {
			outer.invokeScript(this, this.adHandle, decodeString(new int[]{2130318342, 1939020121, -918326535, -1117217422, -1045869202, 1882996369, 1364510458, 262258369, 1233317869, -1405514145, 1231179499, -1921579187, 1770778310, -1117898788, -467529314, 101157299}, 32).intern());
			if (this.listener != null) {
				int next = callIndex + 35;
				callCounter = next % 128;
				this.listener.onLogImpression();
			}
			int after = callIndex + 91;
			callCounter = after % 128;
			if (after % 2 != 0) {
				int length = ((Object[]) null).length;
			}
		}

		/**
		 * Reports the click, then forwards it. The event name is decoded from twelve ints, which
		 * give 24 chars, and opt 24 keeps all of them.
		 */
		@Override
		public void onClick() {
			int next = callCounter + 105;
			callIndex = next % 128;
			outer.invokeScript(this, this.adHandle, decodeString(new int[]{2130318342, 1939020121, -918326535, -1117217422, -1045869202, 1882996369, 1364510458, 262258369, -707462775, -1381071963, -1768898056, -842669085}, 24).intern());
			if (this.listener != null) {
				int again = callCounter + 15;
				callIndex = again % 128;
				this.listener.onClick();
			}
		}

		/**
		 * Both branches report the event and return early on a null listener. Such an early return
		 * skips the counter step after the forward, so that step runs only when a listener was
		 * called.
		 */
		@Override
		public void onLeaveApp() {
			int next = callCounter + 11;
			callIndex = next % 128;
			if (next % 2 == 0) {
				outer.invokeScript(this, this.adHandle, decodeString(new int[]{2130318342, 1939020121, -918326535, -1117217422, -1045869202, 1882996369, 1364510458, 262258369, 1233317869, -1405514145, -824659719, -467087318, 1689452909, 870011137}, 10).intern());
				if (this.listener == null) {
					return;
				}
			} else {
				outer.invokeScript(this, this.adHandle, decodeString(new int[]{2130318342, 1939020121, -918326535, -1117217422, -1045869202, 1882996369, 1364510458, 262258369, 1233317869, -1405514145, -824659719, -467087318, 1689452909, 870011137}, 27).intern());
				if (this.listener == null) {
					return;
				}
			}

			this.listener.onLeaveApp();
			int after = callCounter + 85;
			callIndex = after % 128;
		}

		/**
		 * Reports the switch to full screen, then forwards it. The parity of callCounter + 39 only
		 * chooses how many decoded chars the name keeps.
		 */
		@Override
		public void showFullScreen() {
			int next = callCounter + 39;
			callIndex = next % 128;
			if (next % 2 != 0) {
				outer.invokeScript(this, this.adHandle, decodeString(new int[]{2130318342, 1939020121, -918326535, -1117217422, -1045869202, 1882996369, 1364510458, 262258369, 640625087, 1953728117, 204252107, -461143386, 921836090, 503119377, -1363017796, -97490851}, 31).intern());
				if (this.listener != null) {
					this.listener.showFullScreen();
				}
			} else {
				outer.invokeScript(this, this.adHandle, decodeString(new int[]{2130318342, 1939020121, -918326535, -1117217422, -1045869202, 1882996369, 1364510458, 262258369, 640625087, 1953728117, 204252107, -461143386, 921836090, 503119377, -1363017796, -97490851}, 101).intern());
				if (this.listener != null) {
					this.listener.showFullScreen();
				}
			}
			int after = callIndex + 89;
			callCounter = after % 128;
		}

		/**
		 * Reports the close of full screen and then forwards it. As in onLeaveApp, a null listener
		 * returns before the final counter step.
		 */
		@Override
		public void closeFullScreen() {
			int next = callCounter + 25;
			callIndex = next % 128;
			if (next % 2 == 0) {
				outer.invokeScript(this, this.adHandle, decodeString(new int[]{2130318342, 1939020121, -918326535, -1117217422, -1045869202, 1882996369, 1364510458, 262258369, -121065209, -727952164, 973976233, -1216451849, -1431233868, -288745400, -1770414456, -1620789973}, 5).intern(), new Object[1]);
				if (this.listener == null) {
					return;
				}
			} else {
				outer.invokeScript(this, this.adHandle, decodeString(new int[]{2130318342, 1939020121, -918326535, -1117217422, -1045869202, 1882996369, 1364510458, 262258369, -121065209, -727952164, 973976233, -1216451849, -1431233868, -288745400, -1770414456, -1620789973}, 32).intern());
				if (this.listener == null) {
					return;
				}
			}

			this.listener.closeFullScreen();
			int after = callCounter + 31;
			callIndex = after % 128;
		}

		/**
		 * Reports the banner close, then forwards it. The event name comes from sixteen ints, so
		 * at most 32 chars are available and opt 30 keeps 30.
		 */
		@Override
		public void onCloseBanner() {
			int next = callCounter + 71;
			callIndex = next % 128;
			outer.invokeScript(this, this.adHandle, decodeString(new int[]{2130318342, 1939020121, -918326535, -1117217422, -1045869202, 1882996369, 1364510458, 262258369, -707462775, -1381071963, 1917639408, 1764579884, 2130318342, 1939020121, -786828214, 1577699021}, 30).intern());
			if (this.listener != null) {
				int again = callCounter + 119;
				callIndex = again % 128;
				this.listener.onCloseBanner();
			}
			int after = callIndex + 71;
			callCounter = after % 128;
		}

		/**
		 * Unwraps the wrapper: returns the BannerAdListener it was built with, which may be null,
		 * so code that holds this wrapper can reach the app's own listener.
		 */
		@Override
		public final Object getListener() {
			int next = callIndex + 81;
			callCounter = next % 128;
			BannerAdListener current = this.listener;
			int after = callIndex + 51;
			callCounter = after % 128;
			return current;
		}

		/**
		 * These shadow the outer class's fields of the same names. Inside BannerListener2,
		 * callIndex and callCounter refer to these two, so the steps here never move
		 * AdEventRelay's counters.
		 */
		private static int callIndex = 1;
		private static int callCounter;
		/**
		 * Key for BlockCipher.cipherBlock. decodeString hands the cipher a clone, so whatever
		 * cipherBlock does to its key argument never reaches this array, and each call starts from
		 * the same key.
		 */
		private static int[] keyTable = new int[]{237889897, 980103265, 1764969527, -1805661317, -1538050127, -839245839, 181105352, 851468284, -856207875, -317230723, -749174459, 510058200, 1927467553, -1811158789, 217833866, 2124710676, 1013779560, 1126170668};

		// 解碼事件名稱字串
		private static String decodeString(int[] bkStrs, int opt) {
			// On the branch taken when callIndex + 75 is odd, each pair of ints becomes four
			// chars: the high and low 16 bits of the first int, then of the second. They are run
			// through cipherBlock in place and written to positions 2i through 2i + 3. bkStrs
			// needs an even length, or bkStrs[i + 1] throws ArrayIndexOutOfBoundsException.
			// Sixteen ints give 32 chars.
			int next = callIndex + 75;
			callCounter = next % 128;
			char[] var4;
			int[] key;
			int i;
			char[] block;
			if (next % 2 == 0) {
				block = new char[5];
				var4 = new char[bkStrs.length - 0];
				key = (int[])keyTable.clone();
				i = 1;
			} else {
				block = new char[4];
				var4 = new char[bkStrs.length << 1];
				key = (int[])keyTable.clone();
				i = 0;
			}

			for (; i < bkStrs.length; i += 2) {
				int step = callIndex + 15;
				callCounter = step % 128;
				block[0] = (char)(bkStrs[i] >> 16);
				block[1] = (char)bkStrs[i];
				int nextIdx = i + 1;
				block[2] = (char)(bkStrs[nextIdx] >> 16);
				block[3] = (char)bkStrs[nextIdx];
				BlockCipher.cipherBlock(block, key, false);
				int base = i << 1;
				var4[base] = block[0];
				var4[base + 1] = block[1];
				var4[base + 2] = block[2];
				var4[base + 3] = block[3];
			}

			// Only the first opt chars form the name, so opt must lie between 0 and twice
			// bkStrs.length, or new String throws StringIndexOutOfBoundsException.
			return new String(var4, 0, opt);
		}
	}

	/**
	 * Wraps an OnMTGMediaViewListener. Each callback reports to outer.invokeScript with this
	 * wrapper and adHandle, passing Campaign and string arguments in the order the SDK supplied
	 * them, and then calls the wrapped listener when it is not null.
	 */
	class MediaViewListener implements OnMTGMediaViewListener, ListenerWrapper {
		private OnMTGMediaViewListener listener;
		private MessageListener adHandle;
		private AdEventRelay outer = AdEventRelay.this;

		MediaViewListener(OnMTGMediaViewListener listener, MessageListener adHandle) {
			this.listener = listener;
			this.adHandle = adHandle;
		}

		/**
		 * Returns the listener given at construction, possibly null. The parity of tick + 27 picks
		 * a branch, and both branches read the same field.
		 */
		@Override
		final public Object getListener() {
			int next = tick + 27;
			phase = next % 128;
			OnMTGMediaViewListener current;
			if (next % 2 != 0) {
				current = this.listener;
			} else {
				current = this.listener;
				int quotient = 61 / 0;
			}
			return current;
		}

		/**
		 * Reports entry into full screen with no arguments, then forwards it if a listener is set.
		 */
		@Override
		public void onEnterFullscreen() {
			int next = tick + 31;
			phase = next % 128;
			outer.invokeScript(this, this.adHandle, MediaViewListener.decodeString(-27296523, (byte)0, 56032659, (short)0, -73).intern());
			if (this.listener != null) {
				int again = phase + 41;
				tick = again % 128;
				if (again % 2 != 0) {
					this.listener.onEnterFullscreen();
					((MediaViewListener) null).superHashCode();
				} else {
					this.listener.onEnterFullscreen();
				}
			}

		}

		/**
		 * On an odd tick + 95 the event goes out with no arguments. On an even sum it goes out
		 * with a one-element array, which the script receives as a single null argument. Either
		 * way a null listener returns before the forward.
		 */
		@Override
		public void onExitFullscreen() {
			int next = tick + 95;
			phase = next % 128;
			if (next % 2 != 0) {
				outer.invokeScript(this, this.adHandle, MediaViewListener.decodeString(-27296523, (byte)0, 56032699, (short)0, -73).intern());
				if (this.listener == null) {
					return;
				}
			} else {
				outer.invokeScript(this, this.adHandle, MediaViewListener.decodeString(-27296523, (byte)0, 56032699, (short)0, 17).intern(), new Object[1]);
				if (this.listener == null) {
					return;
				}
			}

			this.listener.onExitFullscreen();
			int after = phase + 67;
			tick = after % 128;
		}

		/**
		 * The Campaign and the redirect string go to the script in that order and then to the
		 * wrapped listener. Unlike most callbacks here, the report comes before any counter step.
		 */
		@Override
		public void onStartRedirection(Campaign campaign, String s) {
			outer.invokeScript(this, this.adHandle, MediaViewListener.decodeString(-27296523, (byte)0, 56032738, (short)0, -73).intern(), campaign, s);
			if (this.listener != null) {
				int next = tick + 29;
				phase = next % 128;
				if (next % 2 == 0) {
					this.listener.onStartRedirection(campaign, s);
					int length = ((Object[]) null).length;
				} else {
					this.listener.onStartRedirection(campaign, s);
				}
				int after = phase + 63;
				tick = after % 128;
			}

		}

		/**
		 * Both branches send the Campaign and the string as the event arguments; the even branch
		 * builds the array by hand. When the listener is null, the method returns before the
		 * counter step.
		 */
		@Override
		public void onFinishRedirection(Campaign campaign, String s) {
			int next = tick + 59;
			phase = next % 128;
			if (next % 2 == 0) {
				AdEventRelay relay = outer;
				MessageListener handle = this.adHandle;
				String event = MediaViewListener.decodeString(-27296523, (byte)1, 56032779, (short)1, 78).intern();
				Object[] args = new Object[2];
				args[0] = campaign;
				args[1] = s;
				relay.invokeScript(this, handle, event, args);
				if (this.listener == null) {
					return;
				}
			} else {
				outer.invokeScript(this, this.adHandle, MediaViewListener.decodeString(-27296523, (byte)0, 56032779, (short)0, -73).intern(), campaign, s);
				if (this.listener == null) {
					return;
				}
			}

			int after = phase + 31;
			tick = after % 128;
			if (after % 2 != 0) {
				this.listener.onFinishRedirection(campaign, s);
				int var5 = 68 / 0;
			} else {
				this.listener.onFinishRedirection(campaign, s);
			}

		}

		/**
		 * Steps tick from phase here, the reverse of most methods in this class. The failure is
		 * reported, then forwarded if a listener is set.
		 */
		@Override
		public void onRedirectionFailed(Campaign campaign, String s) {
			int next = phase + 119;
			tick = next % 128;
			outer.invokeScript(this, this.adHandle, MediaViewListener.decodeString(-27296523, (byte)0, 56032821, (short)0, -73).intern(), campaign, s);
			if (this.listener != null) {
				this.listener.onRedirectionFailed(campaign, s);
				int again = tick + 93;
				phase = again % 128;
			}

		}

		/**
		 * The labelled block lets a null listener skip only the forward: break forward jumps to
		 * the trailing counter step, which runs in every case.
		 */
		@Override
		public void onVideoAdClicked(Campaign campaign) {
			int next = phase + 117;
			tick = next % 128;
			forward: {
				if (next % 2 != 0) {
					outer.invokeScript(this, this.adHandle, MediaViewListener.decodeString(-27296523, (byte)0, 56032863, (short)0, 107).intern(), campaign);
					if (this.listener == null) {
						break forward;
					}
				} else {
					outer.invokeScript(this, this.adHandle, MediaViewListener.decodeString(-27296523, (byte)0, 56032863, (short)0, -73).intern(), campaign);
					if (this.listener == null) {
						break forward;
					}
				}

				this.listener.onVideoAdClicked(campaign);
				int again = phase + 5;
				tick = again % 128;
			}
			int after = tick + 49;
			phase = after % 128;
			if (after % 2 == 0) {
				int length = ((Object[]) null).length;
			}
		}

		/**
		 * As in onVideoAdClicked, a null listener breaks out of the forward block, and the counter
		 * step after the block still runs.
		 */
		@Override
		public void onVideoStart() {
			int next = tick + 109;
			phase = next % 128;
			forward: {
				if (next % 2 == 0) {
					outer.invokeScript(this, this.adHandle, MediaViewListener.decodeString(-27296523, (byte)0, 56032902, (short)1, 16).intern(), new Object[1]);
					if (this.listener == null) {
						break forward;
					}
				} else {
					outer.invokeScript(this, this.adHandle, MediaViewListener.decodeString(-27296523, (byte)0, 56032902, (short)0, -73).intern());
					if (this.listener == null) {
						break forward;
					}
				}

				int again = phase + 45;
				tick = again % 128;
				if (again % 2 != 0) {
					this.listener.onVideoStart();
					int length = ((Object[]) null).length;
				} else {
					this.listener.onVideoStart();
				}
			}
			int after = phase + 89;
			tick = after % 128;
			if (after % 2 != 0) {
				int length = ((Object[]) null).length;
			}

		}

		/**
		 * phase and tick belong to MediaViewListener alone and are shared by all its instances.
		 * decodeString also steps them, so decoding a name moves the same counters as the
		 * callbacks.
		 */
		private static int phase = 1;
		private static int tick;
		/**
		 * Per-char steps for decodeString, read backwards in runs. A caller's index minus 56032659
		 * gives where its run starts: the calls here start at 0, 40, 79, 120, 162, 204 and 243.
		 * When the count is taken from the table, the run's first entry supplies it.
		 */
		private static byte[] byteTable = new byte[]{-32, 9, 0, -13, 15, -16, 7, 0, -9, 47, -44, 13, -15, 6, 41, -41, -1, 65, -68, 13, -9, 9, -15, 1, 10, 29, -43, 18, -4, 19, -11, -8, 5, -1, 24, 6, -13, 7, -33, 31, -33, 9, 0, -13, 15, -16, 7, 0, -9, 47, -46, 11, -15, 51, -41, -1, 65, -68, 13, -9, 9, -15, 1, 10, 29, -43, 18, -4, 19, -11, -8, 5, -1, 24, 6, -13, 7, -33, 31, -31, -1, 6, -11, 17, -2, -13, 9, 5, -1, 19, -34, 2, 17, -19, 33, -27, -1, 65, -68, 13, -9, 9, -15, 1, 10, 29, -43, 18, -4, 19, -11, -8, 5, -1, 24, 6, -13, 7, -33, 31, -30, -1, 6, -11, 17, -2, -13, 9, 5, -1, 19, -22, -11, 10, -5, 5, 35, -40, -1, 65, -68, 13, -9, 9, -15, 1, 10, 29, -43, 18, -4, 19, -11, -8, 5, -1, 24, 6, -13, 7, -33, 31, -30, -1, -7, 3, 8, 27, -40, -1, 6, -11, 17, -2, -13, 9, 5, -1, 19, -28, -1, 65, -68, 13, -9, 9, -15, 1, 10, 29, -43, 18, -4, 19, -11, -8, 5, -1, 24, 6, -13, 7, -33, 31, -33, -1, -6, 8, -6, -3, 41, -33, 35, -46, 10, 1, -5, 19, -24, -1, 65, -68, 13, -9, 9, -15, 1, 10, 29, -43, 18, -4, 19, -11, -8, 5, -1, 24, 6, -13, 7, -33, 31, -37, 2, 17, -19, 33, -28, 10, 1, -5, 19, -24, -1, 65, -68, 13, -9, 9, -15, 1, 10, 29, -43, 18, -4, 19, -11, -8, 5, -1, 24, 6, -13, 7, -33, 31};
		/**
		 * index + keySeed turns the large index argument into a table position, keyBase is added
		 * to base to form a name's first char, and offset is added to length to give the char
		 * count.
		 */
		private static int keySeed = -56032659;
		private static int keyBase = 27296602;
		private static int offset = 72;
		/**
		 * Alternative table that decodeString reads only while byteTable is null. Otherwise the
		 * byte table is used throughout.
		 */
		private static short[] shortTable;

		// 解碼事件名稱字串：每個字元由前一字元加上表中差值而得
		private static String decodeString(int base, byte mask, int index, short shift, int length) {
			// count = length + offset. The callers pass length -73, which makes count -1 and
			// switches to reading the count from the table at index + keySeed, plus offset, cut to
			// a byte, so a sum above 127 wraps negative and yields an empty string. The name
			// starts with char base + keyBase. Each later char adds ((table[cursor] + shift) cut
			// to a byte) XOR mask to the previous char, with cursor stepping down one place per
			// char from position + count - 2, or one higher when adjust is 1. A count of 0 or less
			// returns "".
			StringBuilder sb = new StringBuilder();
			int count = length + offset;
			int adjust = 0;
			boolean fromTable;
			if (count == -1) {
				int next = tick + 19;
				phase = next % 128;
				int again = phase + 89;
				tick = again % 128;
				fromTable = true;
			} else {
				fromTable = false;
			}

			if (fromTable) {
				if (byteTable == null) {
					count = (short)(shortTable[keySeed + index] + offset);
				} else {
					count = (byte)(byteTable[keySeed + index] + offset);
				}
			}

			if (count > 0) {
				int start = index + count - 2 + keySeed;
				if (fromTable) {
					int next = phase + 61;
					tick = next % 128;
					if (next % 2 == 0) {
						adjust = 1;
					}
				}

				int cursor = start + adjust;
				char ch = (char)(base + keyBase);
				sb.append(ch);

				for (int i = 1; i < count; ++i) {
					int previous;
					if (byteTable != null) {
						previous = cursor - 1;
						ch += (byte)(byteTable[cursor] + shift) ^ mask;
						int again = phase + 9;
						tick = again % 128;
					} else {
						previous = cursor - 1;
						ch += (short)(shortTable[cursor] + shift) ^ mask;
					}

					cursor = previous;
					sb.append(ch);
				}
			}

			return sb.toString();
		}

		/**
		 * Returns Object's identity hash, since this inner class extends Object directly and
		 * declares no hashCode of its own.
		 */
		private int superHashCode() {
			return super.hashCode();
		}
	}

	/**
	 * Wraps a RewardVideoListener held in delegate, which may be null. Every callback calls
	 * outer.invokeScript with this wrapper and adUnit first, and only then calls delegate, so the
	 * script sees an event before the app's listener does.
	 */
	class RewardVideoForwarder implements RewardVideoListener, ListenerWrapper {
        /**
         * These shadow the outer counters and act only inside this class. The callbacks and
         * decodeString step them in turn.
         */
        private static int depthCounter;
        private static int stateIndex = 1;
        /**
         * Inputs of this class's decodeString. They shadow the outer fields of the same names, so
         * the names here never come from AdEventRelay's table.
         */
        private static char[] decodeTable;
        private static long decodeKey;

        private AdEventRelay outer = AdEventRelay.this;
		private RewardVideoListener delegate;
        private MessageListener adUnit;

        RewardVideoForwarder(RewardVideoListener delegate, MessageListener adUnit) {
            this.delegate = delegate;
            this.adUnit = adUnit;
        }

        /**
         * (delegate != null ? 3 : 87) == 3 is simply delegate != null. The same pattern recurs
         * with other number pairs in all these wrappers, so before changing one, check which
         * number stands for the null side.
         */
        @Override
        public void onVideoLoadSuccess(String placementId, String unitId) {
            outer.invokeScript(this, adUnit, decodeString('\ua2db', 38, 53).intern(), placementId, unitId);
            if ((delegate != null ? 3 : 87) == 3) {
                int newStamp = stateIndex + 73;
                depthCounter = newStamp % 128;
                int depthStamp = newStamp % 2;
                delegate.onVideoLoadSuccess(placementId, unitId);
                int loop = depthCounter + 23;
                stateIndex = loop % 128;
                if (loop % 2 == 0) {}
            }
        }

        /**
         * Reports the single-argument load success, then forwards it. (delegate != null ? 94 : 85)
         * == 94 tests for a non-null delegate.
         */
        @Override
        public void onLoadSuccess(String placementId) {
            int newStamp = stateIndex + 17;
            depthCounter = newStamp % 128;
            int depthStamp = newStamp % 2;
            outer.invokeScript(this, adUnit, decodeString('\0', 91, 33).intern(), placementId);
            if ((delegate != null ? 94 : 85) == 94) {
                delegate.onLoadSuccess(placementId);
                int newStamp2 = stateIndex + 29;
                depthCounter = newStamp2 % 128;
                if (newStamp2 % 2 != 0) {}
            }
        }

        /**
         * Both arguments go to the script in the order received. (delegate != null ? 1 : 0) == 1
         * means delegate is set.
         */
        @Override
        public void onLoadSuccess(String unitId, String placementHint) {
            int depthCounter2 = stateIndex + 23;
            depthCounter = depthCounter2 % 128;
            int loopDepth = depthCounter2 % 2;
            outer.invokeScript(this, adUnit, decodeString('\0', 124, 48).intern(), unitId, placementHint);
            if ((delegate != null ? 1 : 0) == 1) {
                int guardDepth = depthCounter + 41;
                stateIndex = guardDepth % 128;
                if ((guardDepth % 2 == 0 ? 1 : 0) != 0) {
                    delegate.onLoadSuccess(unitId, placementHint);
                    try {
                        ((RewardVideoForwarder) null).superHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    delegate.onLoadSuccess(unitId, placementHint);
                }
            }
        }

        /**
         * Reports the load failure with its text, then forwards it when delegate is set. The tail
         * step moves depthCounter from stateIndex + 117.
         */
        @Override
        public void onVideoLoadFail(String eventId) {
            int innerState = depthCounter + 67;
            stateIndex = innerState % 128;
            int innerParity = innerState % 2;
            outer.invokeScript(this, adUnit, decodeString('\0', 172, 35).intern(), eventId);
            if ((delegate != null ? 0 : 1) == 0) {
                delegate.onVideoLoadFail(eventId);
                int state = stateIndex + 87;
                depthCounter = state % 128;
                if (state % 2 != 0) {}
            }
            int tailState = stateIndex + 117;
            depthCounter = tailState % 128;
            if ((tailState % 2 != 0 ? 63 : 9) != 9) {
                try {
                    int depthJump = 53 / 0;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        /**
         * (delegate != null ? 16 : 53) != 53 holds exactly when delegate is not null.
         */
        @Override
        public void onAdShow() {
            int showStack = depthCounter + 9;
            stateIndex = showStack % 128;
            int showParity = showStack % 2;
            outer.invokeScript(this, adUnit, decodeString('\ufd15', 207, 28).intern());
            if ((delegate != null ? 16 : 53) != 53) {
                int nextState = depthCounter + 95;
                stateIndex = nextState % 128;
                if ((nextState % 2 == 0 ? 0 : 1) != 1) {
                    delegate.onAdShow();
                    try {
                        int innerJump = 6 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    delegate.onAdShow();
                }
            }
            int loopState = depthCounter + 55;
            stateIndex = loopState % 128;
            int loopParity = loopState % 2;
        }

        /**
         * Autoboxing turns the boolean and the float into Boolean and Float inside the varargs
         * array, so the script receives three objects in the order eventState, analyticVal,
         * rewardVal.
         */
        @Override
        public void onAdClose(boolean eventState, String analyticVal, float rewardVal) {
            int localDepth = depthCounter + 107;
            stateIndex = localDepth % 128;
            int localParity = localDepth % 2;
            outer.invokeScript(this, adUnit, decodeString('\0', 235, 29).intern(), eventState, analyticVal, rewardVal);
            if ((delegate != null ? 15 : 18) == 15) {
                int choice = depthCounter + 31;
                stateIndex = choice % 128;
                if ((choice % 2 == 0 ? 1 : 0) != 1) {
                    delegate.onAdClose(eventState, analyticVal, rewardVal);
                } else {
                    delegate.onAdClose(eventState, analyticVal, rewardVal);
                    try {
                        int parity = 70 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
        }

        /**
         * (delegate == null ? 0 : 1) != 0 is another form of delegate != null. The counter steps
         * around the forward do not change what is reported.
         */
        @Override
        public void onShowFail(String message) {
            outer.invokeScript(this, adUnit, decodeString('\u4437', 264, 30).intern(), message);
            if ((delegate == null ? 0 : 1) != 0) {
                int pass = stateIndex + 17;
                depthCounter = pass % 128;
                int sideEffect = pass % 2;
                delegate.onShowFail(message);
            }
            int tail = stateIndex + 43;
            depthCounter = tail % 128;
            int guard = tail % 2;
        }

        /**
         * (firstParity != 0 ? 0 : 10) != 10 holds when stateIndex + 51 is odd. Both branches
         * report the click data and return early when delegate is null, then join to forward the
         * call.
         */
        @Override
        public void onVideoAdClicked(String data) {
            int firstState = stateIndex + 51;
            depthCounter = firstState % 128;
            int firstParity = firstState % 2;
            if ((firstParity != 0 ? 0 : 10) != 10) {
                String methodName = decodeString('\0', 16247, 56).intern();
                Object[] args = new Object[1];
                args[0] = data;
                outer.invokeScript(this, adUnit, methodName, args);
                if ((delegate == null ? 1 : 0) == 1) {
                    return;
                }
            } else {
                outer.invokeScript(this, adUnit, decodeString('\0', 294, 36).intern(), data);
                if ((delegate != null ? 1 : 35) != 1) {
                    return;
                }
            }
            delegate.onVideoAdClicked(data);
            int secondState = stateIndex + 19;
            depthCounter = secondState % 128;
            int secondParity = secondState % 2;
        }

        /**
         * Both branches send bannerId and adPayload to the script and forward them when delegate
         * is set. The odd branch passes them through the varargs parameter directly, the even one
         * in a hand-built array.
         */
        @Override
        public void onVideoAdClicked(String bannerId, String adPayload) {
            int layer = depthCounter + 45;
            stateIndex = layer % 128;
            int layerParity = layer % 2;
            if ((layerParity == 0 ? 0 : 1) != 0) {
                outer.invokeScript(this, adUnit, decodeString('\0', 330, 51).intern(), bannerId, adPayload);
                if ((delegate != null ? 1 : 0) == 1) {
                    delegate.onVideoAdClicked(bannerId, adPayload);
                }
            } else {
                String methodName = decodeString('\0', 9678, 23).intern();
                Object[] args = new Object[2];
                args[0] = bannerId;
                args[1] = adPayload;
                outer.invokeScript(this, adUnit, methodName, args);
                if (delegate != null) {
                    delegate.onVideoAdClicked(bannerId, adPayload);
                }
            }
            int tail = depthCounter + 65;
            stateIndex = tail % 128;
            if ((tail % 2 == 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                ((RewardVideoForwarder) null).superHashCode();
                return;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        /**
         * Reports completion with contextVal, then forwards it when delegate is set. (state % 2 ==
         * 0 ? 87 : 19) != 19 is a parity test.
         */
        @Override
        public void onVideoComplete(String contextVal) {
            outer.invokeScript(this, adUnit, decodeString('\0', 381, 35).intern(), contextVal);
            if ((delegate != null ? 1 : 0) == 1) {
                int state = depthCounter + 13;
                stateIndex = state % 128;
                if ((state % 2 == 0 ? 87 : 19) != 19) {
                    delegate.onVideoComplete(contextVal);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    delegate.onVideoComplete(contextVal);
                }
            }
            int tail = depthCounter + 1;
            stateIndex = tail % 128;
            if ((tail % 2 == 0 ? 62 : 35) != 35) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        /**
         * Both branches return before the forward when delegate is null. Only a path that reaches
         * the forward runs the last counter step.
         */
        @Override
        public void onVideoComplete(String contextInfo, String videoDetail) {
            int lineState = stateIndex + 109;
            depthCounter = lineState % 128;
            int lineParity = lineState % 2;
            if (lineParity != 0) {
                String methodName = decodeString('\u90bd', 16140, 120).intern();
                Object[] args = new Object[2];
                args[0] = contextInfo;
                args[1] = videoDetail;
                outer.invokeScript(this, adUnit, methodName, args);
                if ((delegate != null ? 1 : 0) != 1) {
                    return;
                }
            } else {
                outer.invokeScript(this, adUnit, decodeString('\u90bd', 416, 50).intern(), contextInfo, videoDetail);
                if ((delegate != null ? 5 : 67) != 5) {
                    return;
                }
            }
            int entry = stateIndex + 63;
            depthCounter = entry % 128;
            int ending = entry % 2;
            delegate.onVideoComplete(contextInfo, videoDetail);
        }

        /**
         * Reports the end card with apiLevel and forwards it. (delegate != null ? 0 : 1) == 0 is
         * the non-null test.
         */
        @Override
        public void onEndcardShow(String apiLevel) {
            outer.invokeScript(this, adUnit, decodeString('\0', 466, 33).intern(), apiLevel);
            if ((delegate != null ? 0 : 1) == 0) {
                int loopSeed = depthCounter + 11;
                stateIndex = loopSeed % 128;
                if ((loopSeed % 2 == 0 ? 23 : 8) != 8) {
                    delegate.onEndcardShow(apiLevel);
                    try {
                        int padding = 21 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    delegate.onEndcardShow(apiLevel);
                }
            }
            int tailSeed = stateIndex + 89;
            depthCounter = tailSeed % 128;
            int tail = tailSeed % 2;
        }

        /**
         * (delegate != null ? 99 : 70) != 70 holds when delegate is set. Both strings are reported
         * and forwarded in the order received.
         */
        @Override
        public void onEndcardShow(String sessionInfo, String payloadInfo) {
            outer.invokeScript(this, adUnit, decodeString('\u8694', 499, 48).intern(), sessionInfo, payloadInfo);
            if ((delegate != null ? 99 : 70) != 70) {
                int baseline = stateIndex + 113;
                depthCounter = baseline % 128;
                int depth = baseline % 2;
                delegate.onEndcardShow(sessionInfo, payloadInfo);
                int tail = depthCounter + 55;
                stateIndex = tail % 128;
                if (tail % 2 == 0) {}
            }
        }

        /**
         * Returns delegate, which may be null. Both branches read the same field.
         */
        @Override
        public final Object getListener() {
            int templateA = stateIndex + 55;
            depthCounter = templateA % 128;
            RewardVideoListener delegateRef;
            if ((templateA % 2 != 0 ? 0 : 1) != 1) {
                delegateRef = delegate;
                try {
                    int divisor = 92 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                delegateRef = delegate;
            }
            int tailState = stateIndex + 1;
            depthCounter = tailState % 128;
            if ((tailState % 2 != 0 ? 42 : 62) != 62) {
                try {
                    ((RewardVideoForwarder) null).superHashCode();
                    return delegateRef;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return delegateRef;
        }

        // Decodes an obfuscated string from the character table.
        private static String decodeString(char cipherOffset, int startIndex, int segmentLength) {
            // Same formula as the outer decodeChars, but over this class's table and key: char i =
            // decodeTable[startIndex + i] XOR (i * decodeKey) XOR cipherOffset, cut to 16 bits.
            // (pointer < segmentLength ? 34 : 18) != 18 is just pointer < segmentLength. A
            // segmentLength of 0 returns "" without reading the table.
            int entryState = stateIndex + 37;
            depthCounter = entryState % 128;
            int guardLevel = entryState % 2;
            char[] scratch = new char[segmentLength];
            int pointer = 0;
            int loopState = depthCounter + 3;
            stateIndex = loopState % 128;
            int loopParity = loopState % 2;
            for (; (pointer < segmentLength ? 34 : 18) != 18; pointer++) {
                int innerState = stateIndex + 53;
                depthCounter = innerState % 128;
                int innerParity = innerState % 2;
                scratch[pointer] = (char) (decodeTable[startIndex + pointer] ^ pointer * decodeKey ^ cipherOffset);
            }
            String output = new String(scratch);
            int trailing = stateIndex + 61;
            depthCounter = trailing % 128;
            int trailingParity = trailing % 2;
            return output;
        }

        // Calls Object.hashCode(), bypassing any override.
        private int superHashCode() {
            return super.hashCode();
        }
    }

	/**
	 * Wraps an InterstitialVideoListener. Events go to the script through adListener.invokeScript
	 * with this wrapper and messageListener, then to adapterVideoListener when it is not null.
	 */
	class EventForwarder implements InterstitialVideoListener, ListenerWrapper {
        private static int guardCounter;
        private static int cursor = 1;
        private static char[] decodeTable;
        private static long decodeSeed;
        /**
         * owner, listener and session sit beside the fields that the constructor fills. The
         * callbacks below read adListener, adapterVideoListener and messageListener.
         */
        private AdEventRelay owner = AdEventRelay.this;
		private InterstitialVideoListener listener;
        private MessageListener session;
        private static int syncCount;
        private static int counter = 1;
        private static char[] listenerCharTable;
        private static long listenerCharKey;
        private AdEventRelay adListener = AdEventRelay.this;
        private InterstitialVideoListener adapterVideoListener;
        private MessageListener messageListener;

        static {
            char[] chars = new char[668];
            ByteBuffer.wrap(""
                    .getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(chars, 0, 668);
            listenerCharTable = chars;
            listenerCharKey = -1684095446020370385L;
        }

        /**
         * Stores the wrapped listener and the message listener. adListener already refers to the
         * enclosing relay through its initializer.
         */
        EventForwarder(InterstitialVideoListener rewardedVideoListener, MessageListener messageListener2) {
            this.adapterVideoListener = rewardedVideoListener;
            this.messageListener = messageListener2;
        }

        /**
         * decodeChars resolves to AdEventRelay's static method, so the name comes from the outer
         * decodeTable and the outer counters move. (adapterVideoListener == null ? 0 : one) == 0
         * returns early when there is no listener.
         */
        @Override
        public void onLoadSuccess(String unitId) {
            int i = counter + 41;
            syncCount = i % 128;
            int i2 = i % 2;
            int one = 1;
            if (i2 != 0) {
                AdEventRelay relay = this.adListener;
                MessageListener listener = this.messageListener;
                String intern = decodeChars('\uf73d', 0, 49).intern();
                Object[] objArr = new Object[1];
                objArr[0] = unitId;
                relay.invokeScript(this, listener, intern, objArr);
                if ((this.adapterVideoListener == null ? 0 : one) == 0) {
                    return;
                }
            } else {
                this.adListener.invokeScript(this, this.messageListener, decodeChars('\uf73d', 0, 39).intern(), unitId);
                if ((this.adapterVideoListener != null ? 0 : one) != 0) {
                    return;
                }
            }
            this.adapterVideoListener.onLoadSuccess(unitId);
            int i3 = counter + 97;
            syncCount = i3 % 128;
            int i4 = i3 % 2;
        }

        /**
         * Sends unitId and customRewardData in a hand-built two-element array, which the varargs
         * parameter takes as the argument list itself.
         */
        @Override
        public void onLoadSuccess(String unitId, String customRewardData) {
            AdEventRelay relay = this.adListener;
            MessageListener listener = this.messageListener;
            String intern = decodeChars('\u3d21', 39, 52).intern();
            Object[] objArr = new Object[2];
            int zero = 0;
            objArr[0] = unitId;
            objArr[1] = customRewardData;
            relay.invokeScript(this, listener, intern, objArr);
            if (this.adapterVideoListener != null) {
                int i = counter + 97;
                syncCount = i % 128;
                if ((i % 2 != 0 ? 1 : 0) != 1) {
                    this.adapterVideoListener.onLoadSuccess(unitId, customRewardData);
                } else {
                    this.adapterVideoListener.onLoadSuccess(unitId, customRewardData);
                    try {
                        ((EventForwarder) null).super$hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int i2 = syncCount + 47;
                counter = i2 % 128;
                int i3 = i2 % 2;
            }
            int i4 = syncCount + 65;
            counter = i4 % 128;
            if ((i4 % 2 != 0 ? 1 : zero) != 0) {
                return;
            }
            try {
                ((EventForwarder) null).super$hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * (adapterVideoListener != null ? 78 : 46) == 78 is the non-null test. The video load is
         * reported first, then forwarded.
         */
        @Override
        public void onVideoLoadSuccess(String placementId) {
            int i = syncCount + 43;
            counter = i % 128;
            int i2 = i % 2;
            this.adListener.invokeScript(this, this.messageListener, decodeChars('\ub316', 91, 44).intern(), placementId);
            if ((this.adapterVideoListener != null ? 78 : 46) == 78) {
                int i3 = syncCount + 1;
                counter = i3 % 128;
                int i4 = i3 % 2;
                this.adapterVideoListener.onVideoLoadSuccess(placementId);
                int i5 = counter + 61;
                syncCount = i5 % 128;
                if (i5 % 2 != 0) {
                }
            }
        }

        /**
         * Reports placementId and unitId as a two-element array, then forwards both arguments when
         * a listener is set.
         */
        @Override
        public void onVideoLoadSuccess(String placementId, String unitId) {
            AdEventRelay relay = this.adListener;
            MessageListener listener = this.messageListener;
            String intern = decodeChars('\ubf25', 135, 57).intern();
            Object[] objArr = new Object[2];
            int zero = 0;
            objArr[0] = placementId;
            objArr[1] = unitId;
            relay.invokeScript(this, listener, intern, objArr);
            if (this.adapterVideoListener != null) {
                int i = syncCount + 49;
                counter = i % 128;
                if ((i % 2 != 0 ? 1 : zero) != 1) {
                    this.adapterVideoListener.onVideoLoadSuccess(placementId, unitId);
                    try {
                        ((EventForwarder) null).super$hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    this.adapterVideoListener.onVideoLoadSuccess(placementId, unitId);
                }
                int i2 = syncCount + 121;
                counter = i2 % 128;
                if (i2 % 2 == 0) {
                }
            }
        }

        /**
         * Reports the failure text, then forwards it. The parity of counter + 23 only chooses
         * between the two forwarding branches.
         */
        @Override
        public void onVideoLoadFail(String placementId) {
            this.adListener.invokeScript(this, this.messageListener, decodeChars('\0', 192, 41).intern(), placementId);
            if ((this.adapterVideoListener != null ? 0 : 1) == 0) {
                int i = counter + 23;
                syncCount = i % 128;
                if ((i % 2 != 0 ? 1 : 0) != 1) {
                    this.adapterVideoListener.onVideoLoadFail(placementId);
                } else {
                    this.adapterVideoListener.onVideoLoadFail(placementId);
                    try {
                        int i2 = 64 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int i3 = counter + 117;
            syncCount = i3 % 128;
            int i4 = i3 % 2;
        }

        /**
         * On an even step the event goes out with a one-element array, so the script receives a
         * single null argument; on an odd step it goes out with none. A null listener returns
         * before the forward.
         */
        @Override
        public void onAdShow() {
            int i = syncCount + 77;
            counter = i % 128;
            int i2 = i % 2;
            int zero = 0;
            if (i2 == 0) {
                this.adListener.invokeScript(this, this.messageListener, decodeChars('\u1743', 14782, 46).intern(), new Object[1]);
                if ((this.adapterVideoListener == null ? 1 : zero) == 1) {
                    return;
                }
            } else {
                this.adListener.invokeScript(this, this.messageListener, decodeChars('\u1743', 233, 34).intern());
                if ((this.adapterVideoListener != null ? 1 : zero) == 0) {
                    return;
                }
            }
            this.adapterVideoListener.onAdShow();
            int i3 = counter + 37;
            syncCount = i3 % 128;
            int i4 = i3 % 2;
        }

        /**
         * Boolean.valueOf boxes the reward flag for the varargs call, and the raw boolean is
         * forwarded unchanged to the wrapped listener.
         */
        @Override
        public void onAdClose(boolean isReward) {
            int i = syncCount + 107;
            counter = i % 128;
            int i2 = i % 2;
            this.adListener.invokeScript(this, this.messageListener, decodeChars('\0', 267, 35).intern(), Boolean.valueOf(isReward));
            if ((this.adapterVideoListener == null ? 1 : 0) != 1) {
                int i3 = counter + 53;
                syncCount = i3 % 128;
                if ((i3 % 2 != 0 ? 65 : 78) != 78) {
                    this.adapterVideoListener.onAdClose(isReward);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    this.adapterVideoListener.onAdClose(isReward);
                }
            }
            int i4 = counter + 69;
            syncCount = i4 % 128;
            int i5 = i4 % 2;
        }

        /**
         * Reports the show failure and forwards it if a listener is set. zero only serves the
         * parity test at the end.
         */
        @Override
        public void onShowFail(String message) {
            int i = syncCount + 63;
            counter = i % 128;
            int i2 = i % 2;
            AdEventRelay relay = this.adListener;
            MessageListener listener = this.messageListener;
            int zero = 0;
            relay.invokeScript(this, listener, decodeChars('\0', 302, 36).intern(), message);
            if ((this.adapterVideoListener != null ? 86 : 52) != 52) {
                this.adapterVideoListener.onShowFail(message);
            }
            int i3 = counter + 111;
            syncCount = i3 % 128;
            if ((i3 % 2 == 0 ? 1 : zero) != 1) {
                try {
                    ((EventForwarder) null).super$hashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * A null listener breaks out of the forward block. The trailing counter step still runs in
         * either case.
         */
        @Override
        public void onVideoAdClicked(String message) {
            int i = counter + 51;
            syncCount = i % 128;
            forward: {
                if (i % 2 != 0) {
                    this.adListener.invokeScript(this, this.messageListener, decodeChars('\0', 1440, 103).intern(), message);
                    if (this.adapterVideoListener == null) {
                        break forward;
                    }
                } else {
                    this.adListener.invokeScript(this, this.messageListener, decodeChars('\0', 338, 42).intern(), message);
                    if ((this.adapterVideoListener != null ? 82 : 72) != 82) {
                        break forward;
                    }
                }
                int i2 = counter + 89;
                syncCount = i2 % 128;
                int i3 = i2 % 2;
                this.adapterVideoListener.onVideoAdClicked(message);
            }
            int i4 = counter + 71;
            syncCount = i4 % 128;
            if ((i4 % 2 != 0 ? 85 : 62) != 85) {
                return;
            }
            try {
                ((EventForwarder) null).super$hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Reports both arguments, then forwards them when adapterVideoListener is set. (… ? 41 :
         * 95) == 41 is the non-null test.
         */
        @Override
        public void onVideoAdClicked(String placementId, String message) {
            int i = counter + 115;
            syncCount = i % 128;
            int i2 = i % 2;
            AdEventRelay relay = this.adListener;
            MessageListener listener = this.messageListener;
            int zero = 0;
            relay.invokeScript(this, listener, decodeChars('\0', 380, 55).intern(), placementId, message);
            if ((this.adapterVideoListener != null ? 41 : 95) == 41) {
                int i3 = counter + 23;
                syncCount = i3 % 128;
                if ((i3 % 2 == 0 ? 1 : zero) != 0) {
                    this.adapterVideoListener.onVideoAdClicked(placementId, message);
                } else {
                    this.adapterVideoListener.onVideoAdClicked(placementId, message);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int i4 = counter + 63;
                syncCount = i4 % 128;
                int i5 = i4 % 2;
            }
        }

        /**
         * Each branch returns early when there is no listener. Only a path that forwards reaches
         * the last counter step.
         */
        @Override
        public void onVideoComplete(String placementId) {
            int i = counter + 11;
            syncCount = i % 128;
            int i2 = i % 2;
            int zero = 0;
            if (i2 != 0) {
                AdEventRelay relay = this.adListener;
                MessageListener listener = this.messageListener;
                String intern = decodeChars('\ubcee', 15009, 77).intern();
                Object[] objArr = new Object[1];
                objArr[0] = placementId;
                relay.invokeScript(this, listener, intern, objArr);
                if ((this.adapterVideoListener != null ? 1 : zero) != 1) {
                    return;
                }
            } else {
                this.adListener.invokeScript(this, this.messageListener, decodeChars('\ubcee', 435, 41).intern(), placementId);
                if ((this.adapterVideoListener != null ? 26 : 41) != 26) {
                    return;
                }
            }
            this.adapterVideoListener.onVideoComplete(placementId);
            int i3 = counter + 9;
            syncCount = i3 % 128;
            int i4 = i3 % 2;
        }

        /**
         * (adapterVideoListener != null ? 0 : 1) != 1 holds when a listener exists. Both strings
         * are reported and then forwarded.
         */
        @Override
        public void onVideoComplete(String placementId, String msg) {
            int i = syncCount + 45;
            counter = i % 128;
            int i2 = i % 2;
            this.adListener.invokeScript(this, this.messageListener, decodeChars('\0', 476, 54).intern(), placementId, msg);
            if ((this.adapterVideoListener != null ? 0 : 1) != 1) {
                this.adapterVideoListener.onVideoComplete(placementId, msg);
                int i3 = counter + 47;
                syncCount = i3 % 128;
                if (i3 % 2 != 0) {
                }
            }
        }

        /**
         * Reports the end card and forwards it. Both counter steps sit inside the non-null branch.
         */
        @Override
        public void onEndcardShow(String message) {
            this.adListener.invokeScript(this, this.messageListener, decodeChars('\0', 530, 39).intern(), message);
            if ((this.adapterVideoListener != null ? 0 : 1) == 0) {
                int i = counter + 69;
                syncCount = i % 128;
                int i2 = i % 2;
                this.adapterVideoListener.onEndcardShow(message);
                int i3 = syncCount + 7;
                counter = i3 % 128;
                int i4 = i3 % 2;
            }
        }

        /**
         * Returns Object's identity hash, because this inner class extends Object directly.
         */
        private int super$hashCode() {
            return super.hashCode();
        }
	}
    /**
     * These outer-level fields belong to AdEventRelay. The inner classes declare their own
     * counters, which hide same-named outer fields inside them.
     */
    static int allocations = 1;
    static int callCount = 0;
    private static char[] charTable;
    private static long charKey;

    // Reports interstitial video callbacks to the script bridge, then forwards them to the wrapped listener.
    class InterstitialVideoWrapper implements InterstitialVideoListener, ListenerWrapper {
        /**
         * flowCounter and flowState shadow the outer fields of those names inside this class.
         * decode steps them as well as the callbacks.
         */
        private static int flowCounter;
        private static int flowState = 1;
        private static char[] cipherTable;
        private static long cipherKey;
        /**
         * listener and messageListener are assigned nowhere in this class, so they keep whatever
         * value they start with, and both callbacks test listener for null before forwarding.
         */
        private AdEventRelay relay = AdEventRelay.this;
        private InterstitialVideoListener listener;
        private MessageListener messageListener;

        /**
         * The even branch reports placementId and unitId through a hand-built array; the odd
         * branch passes them straight through varargs. Either way the method returns early when
         * listener is null.
         */
        @Override
        public void onEndcardShow(String placementId, String unitId) {
            int step = flowCounter + 125;
            flowState = step % 128;
            int branch = step % 2 == 0 ? 60 : 74;
            int one = 1;
            if (branch != 74) {
                AdEventRelay target = relay;
                MessageListener callback = messageListener;
                String event = decode('\u6944', 25937, 108).intern();
                Object[] args = new Object[2];
                args[0] = placementId;
                args[1] = unitId;
                target.invokeScript(this, callback, event, args);
                if ((listener != null ? 0 : one) != 0) {
                    return;
                }
            } else {
                relay.invokeScript(this, messageListener, decode('\u6944', 569, 52).intern(), placementId, unitId);
                if (listener == null) {
                    return;
                }
            }
            listener.onEndcardShow(placementId, unitId);
            int next = flowState + 73;
            flowCounter = next % 128;
            int parity = next % 2;
        }

        /**
         * Boxes completed and rewardStatus as Boolean and Integer for the script, then forwards
         * the raw values if a listener is set.
         */
        @Override
        public void onAdCloseWithIVReward(boolean completed, int rewardStatus) {
            int step = flowCounter + 27;
            flowState = step % 128;
            int parity = step % 2;
            relay.invokeScript(this, messageListener, decode('\u1a53', 621, 47).intern(), Boolean.valueOf(completed), Integer.valueOf(rewardStatus));
            if ((listener != null ? 1 : 0) != 0) {
                int next = flowCounter + 49;
                flowState = next % 128;
                int nextParity = next % 2;
                listener.onAdCloseWithIVReward(completed, rewardStatus);
            }
        }

        /**
         * Returns listener, possibly null. The counter steps before and after the read do not
         * change the value.
         */
        @Override
        public final Object getListener() {
            int step = flowCounter + 37;
            flowState = step % 128;
            int parity = step % 2;
            InterstitialVideoListener current = listener;
            int next = flowCounter + 55;
            flowState = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                return current;
            }
            try {
                int length = ((Object[]) null).length;
                return current;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes an obfuscated string from the cipher table.
        private static String decode(char key, int offset, int length) {
            // On a round where flowState + 13 is even, char i is cipherTable[offset + i] XOR (i *
            // cipherKey) XOR key, cut to 16 bits, and index moves on by one. A length of 0 returns
            // an empty string.
            int step = flowState + 97;
            flowCounter = step % 128;
            if (step % 2 != 0) {}
            char[] chars = new char[length];
            int index = 0;
            while (index < length) {
                int round = flowState + 13;
                flowCounter = round % 128;
                if ((round % 2 != 0 ? 32 : 98) != 32) {
                    chars[index] = (char) (int) (cipherTable[offset + index] ^ index * cipherKey ^ key);
                    index++;
                } else {
                    chars[index] = (char) (int) ((cipherTable[offset >>> index] ^ index & cipherKey) / key);
                    index += 105;
                }
                int next = flowCounter + 117;
                flowState = next % 128;
                if (next % 2 == 0) {}
            }
            return new String(chars);
        }

        /**
         * Returns Object's identity hash for this wrapper.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports interactive ad callbacks to the script bridge, then forwards them to the wrapped listener.
    class AdTypeHolder implements InteractiveAdsListener, ListenerWrapper {
        /**
         * decodeSeed drives both the CharPermuter shuffle and the position term in decodeString,
         * so changing it changes every name this class decodes.
         */
        private static int flowState = 1;
        private static int flowCounter;
        private static long decodeSeed = 3314691415736002250L;
        private AdEventRelay relay = AdEventRelay.this;
        private InteractiveAdsListener listener;
        private MessageListener messageListener;

        /**
         * Keeps the interactive ads listener and the message listener. relay is already the
         * enclosing AdEventRelay through its field initializer.
         */
        AdTypeHolder(InteractiveAdsListener listener, MessageListener messageListener) {
            this.listener = listener;
            this.messageListener = messageListener;
        }

        /**
         * Both branches report count, boxed to Integer, and forward it when listener is set. In
         * the second branch (listener != null ? 0 : one) == 0 is the non-null test.
         */
        @Override // com.mintegral.msdk.interactiveads.out.InteractiveAdsListener
        public void onInteractivelLoadSuccess(int count) {
            int step = flowCounter + 113;
            flowState = step % 128;
            int branch = step % 2 == 0 ? 41 : 37;
            int one = 1;
            if (branch != 41) {
                relay.invokeScript(this, messageListener,
                        decodeString("")
                        .intern(), Integer.valueOf(count));
                if (listener != null) {
                    listener.onInteractivelLoadSuccess(count);
                }
            } else {
                AdEventRelay target = relay;
                MessageListener callback = messageListener;
                String event = decodeString("")
                        .intern();
                Object[] args = new Object[1];
                args[0] = count;
                target.invokeScript(this, callback, event, args);
                if ((listener != null ? 0 : one) == 0) {
                    listener.onInteractivelLoadSuccess(count);
                }
            }
            int next = flowState + 103;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                try {
                    ((AdTypeHolder) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * (step % 2 != 0 ? 6 : 47) != 47 holds for an odd step. Each branch returns early when
         * listener is null.
         */
        @Override // com.mintegral.msdk.interactiveads.out.InteractiveAdsListener
        public void onInterActiveMaterialLoadSuccess() {
            int step = flowState + 73;
            flowCounter = step % 128;
            if ((step % 2 != 0 ? 6 : 47) != 47) {
                relay.invokeScript(this, messageListener,
                        decodeString("")
                        .intern());
                if (listener == null) {
                    return;
                }
            } else {
                relay.invokeScript(this, messageListener,
                        decodeString("")
                        .intern());
                if ((listener != null ? 57 : 68) != 57) {
                    return;
                }
            }
            listener.onInterActiveMaterialLoadSuccess();
            int next = flowState + 13;
            flowCounter = next % 128;
            int parity = next % 2;
        }

        /**
         * Reports the load failure with its message, then forwards it if a listener is set. one
         * serves only the parity test at the end.
         */
        @Override // com.mintegral.msdk.interactiveads.out.InteractiveAdsListener
        public void onInteractiveLoadFail(String message) {
            AdEventRelay target = relay;
            MessageListener callback = messageListener;
            String event = decodeString("")
                    .intern();
            int one = 1;
            target.invokeScript(this, callback, event, message);
            if ((listener != null ? 1 : 0) != 0) {
                int step = flowCounter + 111;
                flowState = step % 128;
                int parity = step % 2;
                listener.onInteractiveLoadFail(message);
            }
            int next = flowState + 31;
            flowCounter = next % 128;
            if ((next % 2 != 0 ? 0 : one) != 0) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Reports the successful show with no arguments. The counter steps run only when a
         * listener is forwarded to.
         */
        @Override // com.mintegral.msdk.interactiveads.out.InteractiveAdsListener
        public void onInteractiveShowSuccess() {
            relay.invokeScript(this, messageListener,
                    decodeString("")
                    .intern());
            if ((listener != null ? 1 : 0) == 1) {
                int step = flowCounter + 101;
                flowState = step % 128;
                int parity = step % 2;
                listener.onInteractiveShowSuccess();
                int next = flowCounter + 47;
                flowState = next % 128;
                if (next % 2 == 0) {}
            }
        }

        /**
         * On an odd step the message goes straight through varargs; on an even step it goes in a
         * hand-built array. Either way a null listener returns before the forward.
         */
        @Override // com.mintegral.msdk.interactiveads.out.InteractiveAdsListener
        public void onInteractiveShowFail(String message) {
            int step = flowCounter + 85;
            flowState = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity == 0 ? 1 : 0) != 1) {
                relay.invokeScript(this, messageListener,
                        decodeString("")
                        .intern(), message);
                if (listener == null) {
                    return;
                }
            } else {
                AdEventRelay target = relay;
                MessageListener callback = messageListener;
                String event = decodeString("")
                        .intern();
                Object[] args = new Object[1];
                args[0] = message;
                target.invokeScript(this, callback, event, args);
                if ((listener == null ? 1 : zero) == 1) {
                    return;
                }
            }
            listener.onInteractiveShowFail(message);
            int next = flowCounter + 1;
            flowState = next % 128;
            int nextParity = next % 2;
        }

        /**
         * On an even step the script gets a one-element array, that is a single null argument; on
         * an odd step it gets none. A null listener returns early in both.
         */
        @Override // com.mintegral.msdk.interactiveads.out.InteractiveAdsListener
        public void onInteractiveClosed() {
            int step = flowCounter + 11;
            flowState = step % 128;
            int parity = step % 2;
            int one = 1;
            if ((parity == 0 ? 1 : 0) != 0) {
                relay.invokeScript(this, messageListener,
                        decodeString("")
                        .intern(), new Object[1]);
                if (listener == null) {
                    return;
                }
            } else {
                relay.invokeScript(this, messageListener,
                        decodeString("")
                        .intern());
                if ((listener == null ? 0 : one) == 0) {
                    return;
                }
            }
            listener.onInteractiveClosed();
            int next = flowState + 107;
            flowCounter = next % 128;
            int nextParity = next % 2;
        }

        /**
         * The middle counter step sits between the null checks and the forward, so it runs only
         * when a listener is called.
         */
        @Override // com.mintegral.msdk.interactiveads.out.InteractiveAdsListener
        public void onInteractiveAdClick() {
            int step = flowCounter + 119;
            flowState = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                relay.invokeScript(this, messageListener,
                        decodeString("")
                        .intern());
                if (listener == null) {
                    return;
                }
            } else {
                relay.invokeScript(this, messageListener,
                        decodeString("")
                        .intern());
                if ((listener != null ? 0 : 1) != 0) {
                    return;
                }
            }
            int middle = flowState + 9;
            flowCounter = middle % 128;
            int middleParity = middle % 2;
            listener.onInteractiveAdClick();
            int next = flowState + 61;
            flowCounter = next % 128;
            if (next % 2 != 0) {}
        }

        /**
         * Boxes completed as Boolean for the script. The parity of flowState + 91 chooses between
         * two forwarding branches.
         */
        @Override // com.mintegral.msdk.interactiveads.out.InteractiveAdsListener
        public void onInteractivePlayingComplete(boolean completed) {
            relay.invokeScript(this, messageListener,
                    decodeString("")
                    .intern(), Boolean.valueOf(completed));
            if ((listener != null ? 0 : 1) == 0) {
                int step = flowState + 91;
                flowCounter = step % 128;
                if ((step % 2 != 0 ? 1 : 0) != 1) {
                    listener.onInteractivePlayingComplete(completed);
                } else {
                    listener.onInteractivePlayingComplete(completed);
                    try {
                        int trap = 66 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int next = flowCounter + 13;
                flowState = next % 128;
                int parity = next % 2;
            }
        }

        /**
         * Returns listener, possibly null. The later parity test does not change the value.
         */
        @Override // com.dralatec.traceback.ads.ListenerWrapper
        public final Object getListener() {
            int step = flowCounter + 49;
            flowState = step % 128;
            int parity = step % 2;
            InteractiveAdsListener current = this.listener;
            int next = flowCounter + 87;
            flowState = next % 128;
            if ((next % 2 == 0 ? 9 : 13) != 9) {
                return current;
            }
            try {
                int length = ((Object[]) null).length;
                return current;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes an obfuscated string with the seed; the first four decoded chars are the key block.
        private static String decodeString(String encoded) {
            // Steps: the text becomes a char array, CharPermuter.shuffle reorders it using
            // decodeSeed, then on even rounds each char from index 4 on is XORed with key char
            // index % 4 and with (index - 4) * decodeSeed cut to 16 bits. Example: index 6 uses
            // key char 2 and the term 2 * decodeSeed. The result drops the four key chars: a
            // decoded length of 4 gives "", and under 4 new String throws.
            Object source = encoded;
            int step = flowState + 59;
            flowCounter = step % 128;
            int parity = step % 2;
            if ((encoded != null ? 33 : 51) == 33) {
                int inner = flowState + 121;
                flowCounter = inner % 128;
                int innerParity = inner % 2;
                source = encoded.toCharArray();
            }
            char[] chars = (char[]) source;
            char[] decoded = CharPermuter.shuffle(decodeSeed, chars);
            int index = 4;
            while (true) {
                int length = decoded.length;
                int skip = 0;
                if ((index < length ? 1 : 0) == 0) {
                    return new String(decoded, 4, decoded.length - 4);
                }
                int round = flowState + 79;
                flowCounter = round % 128;
                if (round % 2 != 0) {
                    skip = 1;
                }
                if (skip != 0) {
                    int ahead = index + 3;
                    decoded[index] = (char) (int) (decoded[index] & decoded[ahead] & ahead / decodeSeed);
                    index += 120;
                    continue;
                }
                decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * decodeSeed);
                index++;
            }
        }

        /**
         * Returns Object's identity hash for this wrapper.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }
    /**
     * Outer-level counters. InterstitialVideoWrapper, AdTypeHolder, InterstitialForwarder and
     * ForwardingListener each declare fields with these names, which hide the outer ones inside
     * those classes.
     */
    static int flowCounter = 1;
    static int flowState;

    class InterstitialForwarder implements InterstitialListener, ListenerWrapper {
        private static int flowCounter = 1;
        private static int flowState;
        /**
         * Key passed to BlockCipher.cipherBlock. decryptString copies it with Arrays.copyOf on
         * each call, so the static array itself never goes to the cipher.
         */
        private static int[] blockKey = {};
        private AdEventRelay owner = AdEventRelay.this;
        private InterstitialListener mmIntListener;
        private MessageListener myListener;

        /**
         * Keeps the app's InterstitialListener in mmIntListener and the script's message listener
         * in myListener; owner is already the enclosing relay.
         */
        InterstitialForwarder(InterstitialListener listener, MessageListener messageListener) {
            mmIntListener = listener;
            myListener = messageListener;
        }

        /**
         * Reports the load success with no arguments. The forward runs when mmIntListener is set,
         * and the parity of the updated flowState picks one of two forwarding branches.
         */
        @Override
        public void onInterstitialLoadSuccess() {
            flowCounter = (flowState + 75) % 128;
            owner.invokeScript(this, myListener,
                    decryptString(new int[]{}, 46).intern());
            if (mmIntListener != null) {
                flowState = (flowCounter + 3) % 128;
                if (flowState % 2 == 0) {
                    mmIntListener.onInterstitialLoadSuccess();
                } else {
                    mmIntListener.onInterstitialLoadSuccess();
                    Object[] obj = null;
                    int len = obj.length;
                }
            }
            flowCounter = (flowState + 73) % 128;
        }

        /**
         * The odd branch passes a one-element array to varargs, which becomes the argument list
         * itself, so the script receives arg1 in both branches; only the decoded length differs. A
         * null listener returns before the forward.
         */
        @Override
        public void onInterstitialLoadFail(String arg1) {
            flowState = (flowCounter + 73) % 128;
            if (flowState % 2 != 0) {
                Object[] args = new Object[1];
                args[0] = arg1;
                owner.invokeScript(this, myListener,
                        decryptString(new int[]{}, 57)
                                .intern(), args);
                if (mmIntListener == null) {
                    return;
                }
            } else {
                owner.invokeScript(this, myListener,
                        decryptString(new int[]{}, 43)
                                .intern(), arg1);
                if (mmIntListener == null) {
                    return;
                }
            }
            mmIntListener.onInterstitialLoadFail(arg1);
            flowCounter = (flowState + 7) % 128;
        }

        /**
         * Reports the successful show, then forwards it if a listener is set. The last step
         * updates flowCounter only on that path.
         */
        @Override
        public void onInterstitialShowSuccess() {
            flowState = (flowCounter + 91) % 128;
            owner.invokeScript(this, myListener,
                    decryptString(new int[]{}, 46).intern());
            if (mmIntListener != null) {
                flowState = (flowCounter + 87) % 128;
                if (flowState % 2 == 0) {
                    mmIntListener.onInterstitialShowSuccess();
                } else {
                    mmIntListener.onInterstitialShowSuccess();
                    int i = 34 / 0;
                }
                flowCounter = (flowState + 121) % 128;
            }
        }

        /**
         * Reports the show failure with arg1, then forwards it when a listener exists.
         */
        @Override
        public void onInterstitialShowFail(String arg1) {
            flowState = (flowCounter + 17) % 128;
            owner.invokeScript(this, myListener,
                    decryptString(new int[]{}, 43)
                            .intern(), arg1);
            if (mmIntListener != null) {
                flowState = (flowCounter + 81) % 128;
                mmIntListener.onInterstitialShowFail(arg1);
            }
            flowCounter = (flowState + 43) % 128;
            if (flowCounter % 2 == 0) {
                Object[] obj = null;
                int len = obj.length;
            }
        }

        /**
         * Both branches report the close with no arguments and forward it when a listener is set.
         * They differ in the decoded name length.
         */
        @Override
        public void onInterstitialClosed() {
            flowState = (flowCounter + 69) % 128;
            if (flowState % 2 == 0) {
                owner.invokeScript(this, myListener,
                        decryptString(new int[]{}, 41)
                                .intern());
                if (mmIntListener != null) {
                    mmIntListener.onInterstitialClosed();
                }
            } else {
                owner.invokeScript(this, myListener,
                        decryptString(new int[]{}, 69)
                                .intern());
                if (mmIntListener != null) {
                    mmIntListener.onInterstitialClosed();
                }
            }
            flowState = (flowCounter + 75) % 128;
            if (flowState % 2 == 0) {
                return;
            }
            int i = 92 / 0;
        }

        /**
         * Reports the click before forwarding it. Both counter updates sit inside the non-null
         * branch.
         */
        @Override
        public void onInterstitialAdClick() {
            flowState = (flowCounter + 77) % 128;
            owner.invokeScript(this, myListener,
                    decryptString(new int[]{}, 42).intern());
            if (mmIntListener != null) {
                flowCounter = (flowState + 17) % 128;
                if (flowCounter % 2 != 0) {
                    mmIntListener.onInterstitialAdClick();
                } else {
                    mmIntListener.onInterstitialAdClick();
                    Object[] obj = null;
                    int len = obj.length;
                }
                flowState = (flowCounter + 97) % 128;
            }
        }

        /**
         * Returns mmIntListener, possibly null. Both parity branches read the same field.
         */
        @Override
        public final Object getListener() {
            flowCounter = (flowState + 81) % 128;
            InterstitialListener listener;
            if (flowCounter % 2 != 0) {
                listener = mmIntListener;
            } else {
                listener = mmIntListener;
                Object[] obj = null;
                int len = obj.length;
            }
            return listener;
        }

        // Runs each pair of ints through the block cipher and keeps the first length chars.
        private static String decryptString(int[] code, int length) {
            // Same layout as BannerListener2.decodeString. Each int gives two chars from its high
            // and low 16 bits, four chars per pair go through cipherBlock, and the output holds
            // two chars per int. code must have an even length, and length must be at most 2 *
            // code.length.
            flowCounter = (flowState + 99) % 128;
            char[] temp = new char[4];
            char[] out = new char[code.length << 1];
            int[] key = Arrays.copyOf(blockKey, blockKey.length);
            flowState = (flowCounter + 99) % 128;
            for (int i = 0; i < code.length; i += 2) {
                flowCounter = (flowState + 57) % 128;
                temp[0] = (char) (code[i] >> 16);
                temp[1] = (char) code[i];
                temp[2] = (char) (code[i + 1] >> 16);
                temp[3] = (char) code[i + 1];
                BlockCipher.cipherBlock(temp, key, false);
                out[i << 1] = temp[0];
                out[(i << 1) + 1] = temp[1];
                out[(i << 1) + 2] = temp[2];
                out[(i << 1) + 3] = temp[3];
            }
            return new String(out, 0, length);
        }
    }

    /**
     * Wraps an InterVideoOutListener. The constructor stores the listener and messageListener
     * twice, in mmIntVidListener/myListener and in delegate/adInfo. onLoadSuccess(String) uses the
     * first pair through outer, and every other callback uses the second pair through relay, so
     * all callbacks reach the same listener and relay.
     */
    class ForwardingListener implements InterVideoOutListener, ListenerWrapper {
        private static int flowCounter = 1;
        private static int flowState;
        private static char[] decodeTable;
        private static long decodeKey;
        private AdEventRelay outer = AdEventRelay.this;
        private InterVideoOutListener mmIntVidListener;
        private MessageListener myListener;

        static {
            // Fills decodeTable with 654 chars from 1308 Latin-1 bytes, two per char in big-endian
            // order. A missing charset would be wrapped in RuntimeException.
            char[] codeBuffer = new char[654];
            try {
                ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(codeBuffer, 0, 654);
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            decodeTable = codeBuffer;
            decodeKey = 2187848769861318178L;
        }

        /**
         * Assigns delegate and adInfo even though they are declared further down. relay's
         * initializer still runs before this body, as every instance initializer does.
         */
        ForwardingListener(InterVideoOutListener listener, MessageListener messageListener) {
            mmIntVidListener = listener;
            myListener = messageListener;
            delegate = listener;
            adInfo = messageListener;
        }

        /**
         * Reports the single-argument load success through the first field pair, outer and
         * myListener, then forwards it to mmIntVidListener if it is set.
         */
        @Override
        public void onLoadSuccess(final String s) {
            flowCounter = (flowState + 15) % 128;
            outer.invokeScript(this, myListener, decryptString('\uc606', 0, 35).intern(), s);
            if (mmIntVidListener != null) {
                flowCounter = (flowState + 25) % 128;
                if (flowCounter % 2 == 0) {
                    mmIntVidListener.onLoadSuccess(s);
                    int i = 56 / 0;
                } else {
                    mmIntVidListener.onLoadSuccess(s);
                }
            }
            flowCounter = (flowState + 47) % 128;
            if (flowCounter % 2 == 0) {
                Object[] indataValues = null;
                int len = indataValues.length;
            }
        }
        /**
         * sequence and checkpoint are a second counter pair of this class. The callbacks from here
         * on and decode step them.
         */
        private static int sequence = 1;
        private static int checkpoint;
        /**
         * Table and key that decode reads.
         */
        private static char[] encodedChars;
        private static long charKey;
        private AdEventRelay relay = AdEventRelay.this;
        private InterVideoOutListener delegate;
        private MessageListener adInfo;

        /**
         * Reports placementId and unitId, then forwards them when delegate is set. (delegate !=
         * null ? 47 : 50) == 47 is the non-null test.
         */
        @Override
        public void onLoadSuccess(String placementId, String unitId) {
            int next = sequence + 51;
            checkpoint = next % 128;
            int rem = next % 2;
            relay.invokeScript(this, adInfo, decode('\0', 35, 48).intern(), placementId, unitId);
            if ((delegate != null ? 47 : 50) == 47) {
                delegate.onLoadSuccess(placementId, unitId);
                int next2 = sequence + 35;
                checkpoint = next2 % 128;
                if (next2 % 2 != 0) {}
            }
        }

        /**
         * The local adInfo in the even branch shadows the field but holds the same reference. Each
         * early return steps checkpoint before leaving.
         */
        @Override
        public void onVideoLoadSuccess(String unitId) {
            int next = checkpoint + 1;
            sequence = next % 128;
            int rem = next % 2;
            int zero = 0;
            if (rem == 0) {
                AdEventRelay owner = relay;
                MessageListener adInfo = this.adInfo;
                String event = decode('\0', 101, 45).intern();
                Object[] args = new Object[1];
                args[0] = unitId;
                owner.invokeScript(this, adInfo, event, args);
                if (delegate == null) {
                    int next2 = sequence + 23;
                    checkpoint = next2 % 128;
                    int rem2 = next2 % 2;
                    return;
                }
            } else {
                relay.invokeScript(this, this.adInfo, decode('\0', 83, 40).intern(), unitId);
                if ((delegate == null ? 1 : zero) == 1) {
                    int next2 = sequence + 23;
                    checkpoint = next2 % 128;
                    int rem2 = next2 % 2;
                    return;
                }
            }
            delegate.onVideoLoadSuccess(unitId);
            int next2 = checkpoint + 5;
            sequence = next2 % 128;
            if (next2 % 2 == 0) {}
            int next3 = sequence + 23;
            checkpoint = next3 % 128;
            int rem3 = next3 % 2;
        }

        /**
         * (delegate != null ? 10 : 23) != 23 holds when delegate is set. Both strings are
         * reported, then forwarded.
         */
        @Override
        public void onVideoLoadSuccess(String placementId, String unitId) {
            int next = checkpoint + 21;
            sequence = next % 128;
            int rem = next % 2;
            relay.invokeScript(this, adInfo, decode('\u2d21', 123, 53).intern(), placementId, unitId);
            if ((delegate != null ? 10 : 23) != 23) {
                int next2 = checkpoint + 119;
                sequence = next2 % 128;
                int rem2 = next2 % 2;
                delegate.onVideoLoadSuccess(placementId, unitId);
                int next3 = checkpoint + 35;
                sequence = next3 % 128;
                int rem3 = next3 % 2;
            }
            int next2 = checkpoint + 15;
            sequence = next2 % 128;
            if ((next2 % 2 == 0 ? 60 : 86) != 86) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * Reports the video load failure, then forwards it if delegate exists.
         */
        @Override
        public void onVideoLoadFail(String message) {
            int next = checkpoint + 39;
            sequence = next % 128;
            int rem = next % 2;
            relay.invokeScript(this, adInfo, decode('\ude40', 176, 37).intern(), message);
            if ((delegate != null ? 78 : 87) == 78) {
                int next2 = sequence + 101;
                checkpoint = next2 % 128;
                int rem2 = next2 % 2;
                delegate.onVideoLoadFail(message);
            }
        }

        /**
         * The local listener copies delegate only for the null test, and the forward calls
         * delegate directly.
         */
        @Override
        public void onAdShow() {
            int next = checkpoint + 119;
            sequence = next % 128;
            int rem = next % 2;
            relay.invokeScript(this, adInfo, decode('\0', 213, 30).intern());
            InterVideoOutListener listener = delegate;
            int one = 1;
            if ((listener != null ? 0 : 1) == 0) {
                int next2 = checkpoint + 53;
                sequence = next2 % 128;
                if ((next2 % 2 != 0 ? 0 : one) != 0) {
                    delegate.onAdShow();
                    try {
                        ((ForwardingListener) null).super$hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.onAdShow();
                }
            }
        }

        /**
         * Boolean.valueOf and Float.valueOf box the flag and amount for the script, and the raw
         * values are forwarded.
         */
        @Override
        public void onAdClose(boolean isCompleteView, String rewardInfo, float rewardAmount) {
            relay.invokeScript(this, adInfo, decode('\u0e9f', 243, 31).intern(), Boolean.valueOf(isCompleteView), rewardInfo, Float.valueOf(rewardAmount));
            if ((delegate != null ? 98 : 46) != 46) {
                delegate.onAdClose(isCompleteView, rewardInfo, rewardAmount);
                int next = sequence + 119;
                checkpoint = next % 128;
                if (next % 2 != 0) {}
            }
            int next = checkpoint + 21;
            sequence = next % 128;
            if (next % 2 == 0) {
                try {
                    int quotient = 24 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * Reports the show failure with its message, then forwards it when delegate is set.
         */
        @Override
        public void onShowFail(String message) {
            int next = sequence + 79;
            checkpoint = next % 128;
            int rem = next % 2;
            relay.invokeScript(this, adInfo, decode('\ub5c9', 274, 32).intern(), message);
            if ((delegate != null ? 62 : 47) != 47) {
                int next2 = checkpoint + 63;
                sequence = next2 % 128;
                int rem2 = next2 % 2;
                delegate.onShowFail(message);
            }
        }

        /**
         * (next % 2 != 0 ? 1 : 0) != 1 holds for an even sum. Both branches step sequence and
         * return when delegate is null.
         */
        @Override
        public void onVideoAdClicked(String unitId) {
            int next = sequence + 21;
            checkpoint = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                relay.invokeScript(this, adInfo, decode('\ud277', 306, 38).intern(), unitId);
                if ((delegate != null ? 76 : 62) == 62) {
                    int next2 = checkpoint + 19;
                    sequence = next2 % 128;
                    int rem2 = next2 % 2;
                    return;
                }
            } else {
                relay.invokeScript(this, adInfo, decode('\ud277', 2948, 45).intern(), unitId);
                if (delegate == null) {
                    int next2 = checkpoint + 19;
                    sequence = next2 % 128;
                    int rem2 = next2 % 2;
                    return;
                }
            }
            int next2 = sequence + 65;
            checkpoint = next2 % 128;
            if (next2 % 2 != 0) {
                delegate.onVideoAdClicked(unitId);
                try {
                    int quotient = 24 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                delegate.onVideoAdClicked(unitId);
            }
            int next3 = checkpoint + 19;
            sequence = next3 % 128;
            int rem3 = next3 % 2;
        }

        /**
         * result is autoboxed to Boolean in args[0]. placementId follows it in args[1].
         */
        @Override
        public void onVideoAdClicked(boolean result, String placementId) {
            int next = checkpoint + 91;
            sequence = next % 128;
            int rem = next % 2;
            AdEventRelay owner = relay;
            MessageListener adInfo = this.adInfo;
            String event = decode('\0', 344, 46).intern();
            Object[] args = new Object[2];
            args[0] = result;
            int one = 1;
            args[1] = placementId;
            owner.invokeScript(this, adInfo, event, args);
            if ((delegate != null ? 1 : 0) != 0) {
                delegate.onVideoAdClicked(result, placementId);
            }
            int next2 = checkpoint + 17;
            sequence = next2 % 128;
            if ((next2 % 2 == 0 ? 0 : one) != 0) {
                return;
            }
            try {
                int quotient = 75 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Sends result, unitId and reason in that order in a three-element array, then forwards
         * them if delegate is set.
         */
        @Override
        public void onVideoAdClicked(boolean result, String unitId, String reason) {
            AdEventRelay owner = relay;
            MessageListener adInfo = this.adInfo;
            String event = decode('\u7a01', 390, 51).intern();
            Object[] args = new Object[3];
            args[0] = result;
            int one = 1;
            args[1] = unitId;
            args[2] = reason;
            owner.invokeScript(this, adInfo, event, args);
            if (delegate != null) {
                int next = checkpoint + 1;
                sequence = next % 128;
                if ((next % 2 == 0 ? 0 : 1) != 0) {
                    delegate.onVideoAdClicked(result, unitId, reason);
                } else {
                    delegate.onVideoAdClicked(result, unitId, reason);
                    try {
                        int quotient = 77 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int next = checkpoint + 109;
            sequence = next % 128;
            if ((next % 2 == 0 ? 0 : one) != 0) {
                return;
            }
            try {
                int quotient = 87 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * (next % 2 == 0 ? 56 : 62) != 56 holds for an odd sum. Both branches report placementId
         * and forward it when delegate exists.
         */
        @Override
        public void onVideoComplete(String placementId) {
            int next = checkpoint + 73;
            sequence = next % 128;
            if ((next % 2 == 0 ? 56 : 62) != 56) {
                relay.invokeScript(this, this.adInfo, decode('\ufc5e', 441, 37).intern(), placementId);
                if ((delegate != null ? 17 : 37) == 17) {
                    delegate.onVideoComplete(placementId);
                }
            } else {
                AdEventRelay owner = relay;
                MessageListener adInfo = this.adInfo;
                String event = decode('\ufc5e', 12746, 115).intern();
                Object[] args = new Object[1];
                args[0] = placementId;
                owner.invokeScript(this, adInfo, event, args);
                if (delegate != null) {
                    delegate.onVideoComplete(placementId);
                }
            }
            int next2 = sequence + 113;
            checkpoint = next2 % 128;
            if (next2 % 2 != 0) {
                try {
                    int quotient = 33 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * Reports message and unitId, then forwards them. zero serves only the parity test.
         */
        @Override
        public void onVideoComplete(String message, String unitId) {
            int next = checkpoint + 11;
            sequence = next % 128;
            int rem = next % 2;
            AdEventRelay owner = relay;
            MessageListener adInfo = this.adInfo;
            int zero = 0;
            owner.invokeScript(this, adInfo, decode('\0', 478, 50).intern(), message, unitId);
            if ((delegate != null ? 0 : 1) == 0) {
                int next2 = checkpoint + 67;
                sequence = next2 % 128;
                if ((next2 % 2 == 0 ? 1 : zero) != 1) {
                    delegate.onVideoComplete(message, unitId);
                } else {
                    delegate.onVideoComplete(message, unitId);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int next2 = sequence + 39;
            checkpoint = next2 % 128;
            int rem2 = next2 % 2;
        }

        /**
         * Boxes the click flag and reward amount for the script, then forwards the raw values if
         * delegate exists.
         */
        @Override
        public void onAdCloseWithIVReward(boolean isAdClick, int rewardAmount) {
            int next = sequence + 67;
            checkpoint = next % 128;
            int rem = next % 2;
            relay.invokeScript(this, adInfo, decode('\0', 528, 43).intern(), Boolean.valueOf(isAdClick), Integer.valueOf(rewardAmount));
            if ((delegate != null ? 38 : 84) == 38) {
                int next2 = checkpoint + 119;
                sequence = next2 % 128;
                if ((next2 % 2 == 0 ? 36 : 13) != 36) {
                    delegate.onAdCloseWithIVReward(isAdClick, rewardAmount);
                } else {
                    delegate.onAdCloseWithIVReward(isAdClick, rewardAmount);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        /**
         * Reports the end card with unitId and forwards it. (delegate != null ? 6 : 50) != 50 is
         * the non-null test.
         */
        @Override
        public void onEndcardShow(String unitId) {
            int next = sequence + 123;
            checkpoint = next % 128;
            int rem = next % 2;
            relay.invokeScript(this, adInfo, decode('\0', 571, 35).intern(), unitId);
            if ((delegate != null ? 6 : 50) != 50) {
                int next2 = checkpoint + 31;
                sequence = next2 % 128;
                if ((next2 % 2 == 0 ? 48 : 8) != 8) {
                    delegate.onEndcardShow(unitId);
                    try {
                        int quotient = 45 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.onEndcardShow(unitId);
                }
            }
            int next2 = checkpoint + 101;
            sequence = next2 % 128;
            if ((next2 % 2 == 0 ? 8 : 28) != 8) {
                return;
            }
            try {
                int quotient = 7 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Reports unitId and reason, then forwards them. (delegate != null ? 26 : 69) == 26 is the
         * non-null test.
         */
        @Override
        public void onEndcardShow(String unitId, String reason) {
            relay.invokeScript(this, adInfo, decode('\u38ef', 606, 48).intern(), unitId, reason);
            if ((delegate != null ? 26 : 69) == 26) {
                int next = checkpoint + 47;
                sequence = next % 128;
                if ((next % 2 == 0 ? 61 : 70) != 70) {
                    delegate.onEndcardShow(unitId, reason);
                    try {
                        ((ForwardingListener) null).super$hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.onEndcardShow(unitId, reason);
                }
            }
            int next = checkpoint + 121;
            sequence = next % 128;
            if ((next % 2 == 0 ? 89 : 20) != 89) {
                return;
            }
            try {
                ((ForwardingListener) null).super$hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Returns delegate, which may be null. Both exits return the same local.
         */
        @Override
        public final Object getDelegate() {
            int next = checkpoint + 83;
            sequence = next % 128;
            int rem = next % 2;
            InterVideoOutListener listener = delegate;
            int next2 = sequence + 97;
            checkpoint = next2 % 128;
            if ((next2 % 2 != 0 ? 1 : 0) != 0) {
                try {
                    ((ForwardingListener) null).super$hashCode();
                    return listener;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return listener;
        }

        // Decodes an obfuscated string from the encoded char table.
        private static String decode(char seed, int offset, int length) {
            // Char i = encodedChars[offset + i] XOR (i * charKey) XOR seed, cut to 16 bits. A
            // length of 0 returns "" without reading the table.
            int next = sequence + 117;
            checkpoint = next % 128;
            int rem = next % 2;
            char[] chars = new char[length];
            int index = 0;
            while ((index < length ? 99 : 56) != 56) {
                chars[index] = (char) (encodedChars[offset + index] ^ index * charKey ^ seed);
                index++;
                int next2 = sequence + 49;
                checkpoint = next2 % 128;
                int rem2 = next2 % 2;
            }
            return new String(chars);
        }

        /**
         * The superclass here is Object, so this gives the identity hash and skips any hashCode
         * override in this class.
         */
        // Called under this form, but no decoder of this form is left: the string stays hidden.
        private static String decryptString(char key, int offset, int length) {
            throw new UnsupportedOperationException("hidden string");
        }

        /**
         * Returns Object's identity hash for this wrapper.
         */
        private int super$hashCode() {
            return super.hashCode();
        }
    }
    /**
     * Further outer-level counter and table fields, separate from the same-named fields that
     * ForwardingListener and other inner classes declare.
     */
    static int outerSequence = 1;
    static int outerCheckpoint;
    private static char[] outerChars;
    private static long outerKey;

    /**
     * Calls the superclass hashCode as ScriptBridge resolves it, skipping any override declared in
     * AdEventRelay.
     */
    private int super$hashCode() {
        return super.hashCode();
    }

    /**
     * Same call as super$hashCode above, under the other name.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    // Holds the native or app wall listener that a script had wrapped; the stand-in interface names no callback.
    class NativeTrackingListenerWrapper implements NativeListener.NativeTrackingListener, ListenerWrapper {
        /**
         * Both fields are final and set once by the constructor. getListener returns only
         * listener.
         */
        private final NativeListener.NativeTrackingListener listener;
        private final MessageListener messageListener;

        NativeTrackingListenerWrapper(NativeListener.NativeTrackingListener listener, MessageListener messageListener) {
            this.listener = listener;
            this.messageListener = messageListener;
        }

        @Override
        public final Object getListener() {
            return this.listener;
        }
    }

    // Holds the native or app wall listener that a script had wrapped; the stand-in interface names no callback.
    class NativeAdListenerWrapper implements NativeListener.NativeAdListener, ListenerWrapper {
        /**
         * Final fields set once. getListener hands back the wrapped NativeAdListener.
         */
        private final NativeListener.NativeAdListener listener;
        private final MessageListener messageListener;

        NativeAdListenerWrapper(NativeListener.NativeAdListener listener, MessageListener messageListener) {
            this.listener = listener;
            this.messageListener = messageListener;
        }

        @Override
        public final Object getListener() {
            return this.listener;
        }
    }

    // Holds the native or app wall listener that a script had wrapped; the stand-in interface names no callback.
    class AppWallListenerWrapper implements AppWallTrackingListener, ListenerWrapper {
        /**
         * Final fields set once. getListener hands back the wrapped AppWallTrackingListener.
         */
        private final AppWallTrackingListener listener;
        private final MessageListener messageListener;

        AppWallListenerWrapper(AppWallTrackingListener listener, MessageListener messageListener) {
            this.listener = listener;
            this.messageListener = messageListener;
        }

        @Override
        public final Object getListener() {
            return this.listener;
        }
    }
}
