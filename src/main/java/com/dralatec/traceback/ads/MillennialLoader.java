package com.dralatec.traceback.ads;

import com.millennialmedia.AppInfo;
import com.millennialmedia.BidRequestListener;
import com.millennialmedia.CreativeInfo;
import com.millennialmedia.InlineAd;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.MMSDK;
import com.millennialmedia.TestInfo;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.AdContainer;
import com.millennialmedia.internal.AdMetadata;
import com.millennialmedia.internal.AdPlacement;
import com.millennialmedia.internal.AdPlacementMetadata;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.MMActivity;
import com.millennialmedia.internal.MMIntentWrapperActivity;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.PlayList;
import com.millennialmedia.internal.adadapters.InlineAdapter;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;
import com.millennialmedia.internal.adcontrollers.AdController;
import com.millennialmedia.internal.adcontrollers.LightboxController;
import com.millennialmedia.internal.adcontrollers.VASTVideoController;
import com.millennialmedia.internal.adcontrollers.WebController;
import com.millennialmedia.internal.adwrapper.AdWrapper;
import com.millennialmedia.internal.video.InlineWebVideoView;
import com.millennialmedia.internal.video.LightboxView;
import com.millennialmedia.internal.video.MMVideoView;
import com.millennialmedia.internal.video.VASTParser;
import com.millennialmedia.internal.video.VASTVideoView;
import com.millennialmedia.internal.video.VPAIDWebView;
import com.dralatec.traceback.IAgent;

// Maps encoded class-name strings to Millennial Media classes and reads a cached
// string value from the MMSDK class.
public final class MillennialLoader extends ScriptBridge {

    // Counters stepped on every call; their parity picks some branches.
    static int primaryCounter;
    /**
     * Both counters stay within 0..127, because every update takes the remainder by 128 of a
     * non-negative sum. The largest possible sum is 127 + 123 = 250, which becomes 122.
     */
    static int secondaryCounter = 1;
    private static char[] encodedChars;
    private static long decodeKey;
    private String adKey;

    public MillennialLoader(String unitId, IAgent agent) {
        super(unitId, agent);
    }

    /**
     * Resolves a name to a Millennial Media class, or to one of this package's bridge classes, in
     * two steps. The name selects an index, then the index selects the class. Any name not listed
     * returns null.
     */
    @Override
    final Class lookupClass(String name) {
        // The hash only narrows the search. Each case still compares the whole string with equals,
        // because different strings can share a hash code. The candidate literal is interned
        // before the comparison.
        int hashCode = name.hashCode();
        // This must start at 0, because the MMSDK case relies on it. The cases that test index !=
        // 1 also rely on it not being 1 before their own assignment.
        int index = 0;
        matching: {
            switch (hashCode) {
                case -2112796289:
                    if (name.equals(decodeChars('\u2463', 928, 19).intern())) {
                        index = 58;
                        break matching;
                    }
                    break;
                case -2089473447:
                    if (name.equals(decodeChars('\0', 142, 9).intern())) {
                        // Some matches step a counter as a side effect, storing the remainder in
                        // the other counter. The parity computed here is never read, so the index
                        // is the same either way.
                        int counter = primaryCounter + 49;
                        secondaryCounter = counter % 128;
                        int parity = counter % 2;
                        index = 11;
                        break matching;
                    }
                    break;
                case -2001045979:
                    if (!name.equals(decodeChars('\0', 720, 18).intern())) {
                        break;
                    }
                    index = 47;
                    break matching;
                case -1937827642:
                    if (name.equals(decodeChars('\0', 530, 23).intern())) {
                        index = 35;
                        break matching;
                    }
                    break;
                case -1889281594:
                    if (name.equals(decodeChars('\u22b5', 442, 18).intern())) {
                        index = 29;
                        break matching;
                    }
                    break;
                case -1771346764:
                    if (name.equals(decodeChars('\u1aa8', 947, 20).intern())) {
                        index = 59;
                        break matching;
                    }
                    break;
                case -1716191362:
                    if (name.equals(decodeChars('\u44e9', 674, 11).intern())) {
                        index = 42;
                        break matching;
                    }
                    break;
                case -1366746198:
                    if (name.equals(decodeChars('\u7061', 151, 38).intern())) {
                        index = 12;
                        break matching;
                    }
                    break;
                case -1354498665:
                    if (name.equals(decodeChars('\0', 685, 12).intern())) {
                        index = 43;
                        break matching;
                    }
                    break;
                case -1331404914:
                    if (name.equals(decodeChars('\0', 877, 22).intern())) {
                        index = 56;
                        break matching;
                    }
                    break;
                case -1278033713:
                    if (name.equals(decodeChars('\0', 5, 10).intern())) {
                        index = 1;
                        break matching;
                    }
                    break;
                case -1275452944:
                    if (name.equals(decodeChars('\u82ee', 797, 13).intern())) {
                        index = 52;
                        break matching;
                    }
                    break;
                case -1170141121:
                    if (name.equals(decodeChars('\u888d', 738, 12).intern())) {
                        // The sum is stored in primaryCounter here, the reverse direction from the
                        // -2089473447 case. With secondaryCounter at 1, 1 + 123 = 124 becomes
                        // primaryCounter, and the index is 48 regardless.
                        int counter = secondaryCounter + 123;
                        primaryCounter = counter % 128;
                        int parity = counter % 2;
                        index = 48;
                        break matching;
                    }
                    break;
                case -1082464128:
                    if (name.equals(decodeChars('\ufa0b', 503, 8).intern())) {
                        index = 32;
                        break matching;
                    }
                    break;
                case -1059356248:
                    if (name.equals(decodeChars('\0', 482, 21).intern())) {
                        index = 31;
                        break matching;
                    }
                    break;
                case -967881211:
                    if (name.equals(decodeChars('\0', 206, 16).intern())) {
                        index = 14;
                        break matching;
                    }
                    break;
                case -946083846:
                    if (name.equals(decodeChars('\0', 991, 23).intern())) {
                        index = 61;
                        break matching;
                    }
                    break;
                case -809080567:
                    if (name.equals(decodeChars('\u04a2', 899, 29).intern())) {
                        index = 57;
                        break matching;
                    }
                    break;
                case -751072710:
                    if (name.equals(decodeChars('\u88c1', 810, 28).intern())) {
                        index = 53;
                        break matching;
                    }
                    break;
                case -630655854:
                    if (name.equals(decodeChars('\0', 520, 10).intern())) {
                        index = 34;
                        break matching;
                    }
                    break;
                case -616337818:
                    if (name.equals(decodeChars('\u534b', 611, 12).intern())) {
                        index = 38;
                        break matching;
                    }
                    break;
                case -348325474:
                    // On a match, index becomes 1 and then 2. On a mismatch it stays 0, fails the
                    // index != 1 test and breaks out to -1. Both 1 and 2 map to MMActivity.
                    if (name.equals(decodeChars('\0', 15, 39).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        break;
                    }
                    index = 2;
                    break matching;
                case -219241679:
                    if (name.equals(decodeChars('\u6b86', 655, 19).intern())) {
                        index = 41;
                        break matching;
                    }
                    break;
                case -196277021:
                    if (name.equals(decodeChars('\uc5df', 103, 19).intern())) {
                        index = 8;
                        break matching;
                    }
                    break;
                case -163796646:
                    if (name.equals(decodeChars('\ub468', 708, 12).intern())) {
                        index = 46;
                        break matching;
                    }
                    break;
                case -150968480:
                    if (name.equals(decodeChars('\uc38c', 697, 9).intern())) {
                        index = 44;
                        break matching;
                    }
                    break;
                case -72887600:
                    if (name.equals(decodeChars('\0', 511, 9).intern())) {
                        index = 33;
                        break matching;
                    }
                    break;
                case -1053043:
                    if (name.equals(decodeChars('\u988f', 308, 14).intern())) {
                        index = 21;
                        break matching;
                    }
                    break;
                case 2115:
                    if (name.equals(decodeChars('\0', 706, 2).intern())) {
                        index = 45;
                        break matching;
                    }
                    break;
                case 73486970:
                    // Nothing is assigned here, so index keeps its starting value 0, which the
                    // second switch maps to MMSDK. Changing the initial value of index changes
                    // what this name resolves to.
                    if (name.equals(decodeChars('\0', 0, 5).intern())) {
                        break matching;
                    }
                    break;
                case 129944908:
                    if (name.equals(decodeChars('\0', 274, 26).intern())) {
                        index = 19;
                        break matching;
                    }
                    break;
                case 164034560:
                    if (name.equals(decodeChars('\0', 222, 11).intern())) {
                        index = 15;
                        break matching;
                    }
                    break;
                case 320151695:
                    if (name.equals(decodeChars('\0', 322, 14).intern())) {
                        index = 22;
                        break matching;
                    }
                    break;
                case 409586876:
                    if (name.equals(decodeChars('\0', 300, 8).intern())) {
                        index = 20;
                        break matching;
                    }
                    break;
                case 411121297:
                    if (name.equals(decodeChars('\u02c5', 750, 18).intern())) {
                        index = 49;
                        break matching;
                    }
                    break;
                case 487704034:
                    if (!name.equals(decodeChars('\u469e', 61, 11).intern())) {
                        break;
                    }
                    index = 4;
                    break matching;
                case 607148630:
                    if (name.equals(decodeChars('\0', 356, 13).intern())) {
                        index = 24;
                        break matching;
                    }
                    break;
                case 632873600:
                    if (name.equals(decodeChars('\uddb6', 967, 24).intern())) {
                        int counter = secondaryCounter + 21;
                        primaryCounter = counter % 128;
                        int parity = counter % 2;
                        index = 60;
                        break matching;
                    }
                    break;
                case 642436394:
                    if (name.equals(decodeChars('\ua100', 369, 21).intern())) {
                        // An odd sum picks index 104, which has no case in the second switch, so
                        // null is returned. An even sum picks 25,
                        // InlineAdapter.InlineAdapterListener. For example, 1 + 67 = 68 is even,
                        // and 68 also becomes primaryCounter.
                        int counter = secondaryCounter + 67;
                        primaryCounter = counter % 128;
                        if (counter % 2 != 0) {
                            index = 104;
                            break matching;
                        }
                        index = 25;
                        break matching;
                    }
                    break;
                case 649032291:
                    if (name.equals(decodeChars('\0', 390, 19).intern())) {
                        index = 26;
                        break matching;
                    }
                    break;
                case 732661815:
                    if (name.equals(decodeChars('\0', 409, 27).intern())) {
                        index = 27;
                        break matching;
                    }
                    break;
                case 755708796:
                    if (name.equals(decodeChars('\ufad8', 854, 23).intern())) {
                        index = 55;
                        break matching;
                    }
                    break;
                case 777920635:
                    if (name.equals(decodeChars('\0', 838, 16).intern())) {
                        index = 54;
                        break matching;
                    }
                    break;
                case 870380111:
                    if (name.equals(decodeChars('\0', 54, 7).intern())) {
                        index = 3;
                        break matching;
                    }
                    break;
                case 874390598:
                    if (name.equals(decodeChars('\ub332', 635, 20).intern())) {
                        index = 40;
                        break matching;
                    }
                    break;
                case 1057517146:
                    if (name.equals(decodeChars('\ucf50', 256, 18).intern())) {
                        index = 18;
                        break matching;
                    }
                    break;
                case 1145503791:
                    if (name.equals(decodeChars('\0', 72, 11).intern())) {
                        index = 5;
                        break matching;
                    }
                    break;
                case 1229221076:
                    if (name.equals(decodeChars('\ud361', 233, 13).intern())) {
                        // The class returned for this name depends on the counter. An even sum
                        // sets index to 1 and ends at 16, VASTVideoView. An odd sum leaves index
                        // at 0 and ends at 44, VASTParser.MediaFile. With secondaryCounter at its
                        // starting 1, 1 + 115 = 116 is even.
                        int counter = secondaryCounter + 115;
                        primaryCounter = counter % 128;
                        if (counter % 2 == 0) {
                            index = 1;
                        }
                        if (index != 1) {
                            index = 44;
                            break matching;
                        }
                        index = 16;
                        break matching;
                    }
                    break;
                case 1297340448:
                    if (name.equals(decodeChars('\0', 336, 20).intern())) {
                        index = 23;
                        break matching;
                    }
                    break;
                case 1302943115:
                    if (name.equals(decodeChars('\ucd6f', 246, 10).intern())) {
                        index = 17;
                        break matching;
                    }
                    break;
                case 1416396434:
                    if (name.equals(decodeChars('\u29c9', 460, 22).intern())) {
                        // Both outcomes name a class. An odd sum gives 30,
                        // VPAIDWebView.VPAIDVideoViewListener. An even sum gives 56, the same
                        // InterstitialBridge that the -1331404914 case reaches.
                        int counter = primaryCounter + 63;
                        secondaryCounter = counter % 128;
                        if (counter % 2 != 0) {
                            index = 30;
                            break matching;
                        }
                        index = 56;
                        break matching;
                    }
                    break;
                case 1456502626:
                    if (name.equals(decodeChars('\u5711', 122, 12).intern())) {
                        index = 9;
                        break matching;
                    }
                    break;
                case 1472587863:
                    if (name.equals(decodeChars('\0', 553, 52).intern())) {
                        index = 36;
                        break matching;
                    }
                    break;
                case 1485629997:
                    if (name.equals(decodeChars('\0', 189, 17).intern())) {
                        int counter = primaryCounter + 7;
                        secondaryCounter = counter % 128;
                        int parity = counter % 2;
                        index = 13;
                        break matching;
                    }
                    break;
                case 1596126859:
                    {
                        if (!name.equals(decodeChars('\ua1fa', 778, 19).intern())) {
                            break;
                        }
                        int counter = primaryCounter + 107;
                        secondaryCounter = counter % 128;
                        int parity = counter % 2;
                        index = 51;
                        break matching;
                    }
                case 1749748328:
                    // This follows the same two-step pattern as the -348325474 case: a match ends
                    // at 39, AdPlacementReporter.SuperAuction, and a mismatch ends at -1.
                    if (name.equals(decodeChars('\0', 623, 12).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        break;
                    }
                    index = 39;
                    break matching;
                case 1787536408:
                    if (name.equals(decodeChars('\u4dd0', 768, 10).intern())) {
                        index = 50;
                        break matching;
                    }
                    break;
                case 1885066191:
                    if (name.equals(decodeChars('\0', 83, 8).intern())) {
                        index = 6;
                        break matching;
                    }
                    break;
                case 1942105373:
                    if (name.equals(decodeChars('\0', 91, 12).intern())) {
                        index = 7;
                        break matching;
                    }
                    break;
                case 1943165458:
                    if (name.equals(decodeChars('\0', 134, 8).intern())) {
                        // This case follows the same pattern. An odd sum picks 95, which falls to
                        // the default and returns null. An even sum picks 10, PlayList.
                        int counter = secondaryCounter + 97;
                        primaryCounter = counter % 128;
                        if (counter % 2 != 0) {
                            index = 95;
                            break matching;
                        }
                        index = 10;
                        break matching;
                    }
                    break;
                case 1989572116:
                    if (name.equals(decodeChars('\u4f97', 605, 6).intern())) {
                        int counter = secondaryCounter + 109;
                        primaryCounter = counter % 128;
                        int parity = counter % 2;
                        index = 37;
                        break matching;
                    }
                    break;
                case 2001146706:
                    if (!name.equals(decodeChars('\0', 436, 6).intern())) {
                        break;
                    }
                    index = 28;
                    break matching;
                default:
                    break;
            }
            // Only a plain break reaches this line. That covers a hash with no case, or a hash
            // that matched while equals did not. -1 hits the default of the second switch and
            // returns null.
            index = -1;
        }
        // Several indexes share a class. 1 and 2 give MMActivity, 11 and 12 give MMWebView, 35 and
        // 36 give MMIntentWrapperActivity, and 6 and 18 give VASTParser.Creative. Indexes with no
        // case, including the 104 and 95 set above, return null.
        switch (index) {
            case 0:
                return MMSDK.class;
            case 1:
            case 2:
                return MMActivity.class;
            case 3:
                return AppInfo.class;
            case 4:
                return AdPlacement.class;
            case 5:
                return VASTParser.CompanionAd.class;
            case 6:
                return VASTParser.Creative.class;
            case 7:
                return CreativeInfo.class;
            case 8:
                return AdPlacementReporter.class;
            case 9:
                return AdPlacement.RequestState.class;
            case 10:
                return PlayList.class;
            case 11:
            case 12:
                return MMWebView.class;
            case 13:
                return MMWebView.MMWebViewListener.class;
            case 14:
                return MMWebView.MMWebViewOptions.class;
            case 15:
                return MMVideoView.class;
            case 16:
                return VASTVideoView.class;
            case 17:
                return VASTParser.class;
            case 18:
                return VASTParser.Creative.class;
            case 19:
                return XIncentivizedEventListener.class;
            case 20:
                return InlineAd.class;
            case 21:
                return InlineAd.InlineListener.class;
            case 22:
                return InterstitialAd.class;
            case 23:
                return InterstitialAd.InterstitialListener.class;
            case 24:
                return InlineAdapter.class;
            case 25:
                return InlineAdapter.InlineAdapterListener.class;
            case 26:
                return InterstitialAdapter.class;
            case 27:
                return InterstitialAdapter.InterstitialAdapterListener.class;
            case 28:
                return VASTParser.Button.class;
            case 29:
                return BidRequestListener.class;
            case 30:
                return VPAIDWebView.VPAIDVideoViewListener.class;
            case 31:
                return VASTVideoView.VASTVideoViewListener.class;
            case 32:
                return TestInfo.class;
            case 33:
                return AdWrapper.class;
            case 34:
                return AdMetadata.class;
            case 35:
            case 36:
                return MMIntentWrapperActivity.class;
            case 37:
                return AdPlacementReporter.Bidder.class;
            case 38:
                return AdPlacementReporter.DemandSource.class;
            case 39:
                return AdPlacementReporter.SuperAuction.class;
            case 40:
                return AdPlacementReporter.PlayListItemReporter.class;
            case 41:
                return AdPlacementMetadata.class;
            case 42:
                return AdContainer.class;
            case 43:
                return VPAIDWebView.class;
            case 44:
                return VASTParser.MediaFile.class;
            case 45:
                return VASTParser.Ad.class;
            case 46:
                return LightboxView.class;
            case 47:
                return InlineWebVideoView.class;
            case 48:
                return AdController.class;
            case 49:
                return LightboxController.class;
            case 50:
                return LightboxController.LightboxAd.class;
            case 51:
                return VASTVideoController.class;
            case 52:
                return WebController.class;
            case 53:
                return IncentivizedBridge.class;
            case 54:
                return MillennialLoader.InlineBridge.class;
            case 55:
                return InlineAdapterBridge.class;
            case 56:
                return InterstitialBridge.class;
            case 57:
                return InterstitialAdapterBridge.class;
            case 58:
                return WebViewListenerBridge.class;
            case 59:
                return BidListenerWrapper.class;
            case 60:
                return VpaidListener.class;
            case 61:
                return ListenerForwarder.class;
            default:
                return null;
        }
    }

    /**
     * Returns the part of the value from getValue that comes before the first separator, or null
     * when getValue yields null.
     */
    @Override
    public final String computeValue() {
        String originalValue = getValue();
        // A null value returns at once, so split is never called on null.
        if (null == originalValue) {
            int counter = secondaryCounter + 83;
            primaryCounter = counter % 128;
            int parity = counter % 2;
            return null;
        }

        // split takes a regular expression and drops trailing empty strings. A value without the
        // separator comes back whole as element 0. A value made only of separators gives an empty
        // array, and indexing [0] then throws ArrayIndexOutOfBoundsException.
        String firstComponent = originalValue.split(decodeChars('\0', 1014, 1).intern())[0];
        int counter = secondaryCounter + 53;
        primaryCounter = counter % 128;
        if (counter % 2 != 0) {
            try {
                int quotient = 78 / 0;
                return firstComponent;
            } catch (Throwable error) {
                throw error;
            }
        }

        return firstComponent;
    }

    /**
     * Fetches the string for MMSDK through the agent once and keeps it in adKey, so later calls
     * return the kept copy without asking the agent again.
     */
    @Override
    public final String getValue() {
        int counter = secondaryCounter + 51;
        primaryCounter = counter % 128;
        int parity = counter % 2;
        // A null fetch leaves adKey null, so every later call fetches again until a non-null value
        // arrives.
        if (null == adKey) {
            int nextCounter = primaryCounter + 19;
            secondaryCounter = nextCounter % 128;
            int nextParity = nextCounter % 2;
            adKey = getAgent().getFirstString(MMSDK.class, decodeChars('\0', 1015, 17).intern());
            // setValue receives the result of every fetch, including a null one, and is not called
            // again once adKey is set.
            setValue(adKey);
        }

        return adKey;
    }

}
