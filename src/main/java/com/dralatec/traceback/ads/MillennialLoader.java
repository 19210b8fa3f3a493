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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.millennialmedia.internal.SizableStateManager;
import com.millennialmedia.BidRequestErrorStatus;
import java.io.UnsupportedEncodingException;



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
                return InterstitialSnooper.class;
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
    // Counters that drive the opaque branch predicates below.
    static int flowCounter;
    /**
     * Every helper below adds a fixed constant to one of the two counters and stores the sum mod
     * 128 in the other counter. The parity of that sum decides which branch runs. Both counters
     * are static, so all instances and all calls share and advance them.
     */
    static int flowSeed = 1;
    private String stringValue;

    /**
     * Builds a new key-to-handler map on every call, so callers can change the returned map
     * without affecting later calls.
     */
    @Override
	final Map<String, BridgeFunction> createFunctionMap() {
        // Keys are interned, so equal key strings share one instance. HashMap still matches keys
        // by equals, so lookups work with any equal string.
        Map<String, BridgeFunction> FunctionMap = new HashMap<>();
        FunctionMap.put(decode('\0', 1032, 10).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\uf3f8', 1042, 9).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\0', 1051, 14).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\0', 1065, 15).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\u744c', 1080, 13).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\u7efa', 1093, 15).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\u84ff', 1108, 22).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\0', 1130, 14).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\ub867', 1144, 25).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\ue75d', 1169, 23).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\0', 1192, 23).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\u0c51', 1215, 17).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\0', 1232, 23).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return null;
            }
        });
        // The anonymous handlers pass the outer instance on to the static wrap methods. Those
        // methods need it because they construct inner-class bridges with loader.new.
        MillennialLoader loader = this;
        FunctionMap.put(decode('\0', 1255, 28).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return MillennialLoader.wrapIncentivizedListener(loader, (XIncentivizedEventListener) params.get(0), adSession);
            }
        });
        FunctionMap.put(decode('\u368d', 1283, 22).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return MillennialLoader.wrapInlineListener(loader, (InlineAd.InlineListener) params.get(0), adSession);
            }
        });
        FunctionMap.put(decode('\u13f5', 1305, 29).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return MillennialLoader.wrapInlineAdapterListener(loader, (InlineAdapter.InlineAdapterListener) params.get(0), adSession);
            }
        });
        FunctionMap.put(decode('\0', 1334, 28).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return MillennialLoader.wrapInterstitialListener(loader, (InterstitialAd.InterstitialListener) params.get(0), adSession);
            }
        });
        FunctionMap.put(decode('\u2b9e', 1362, 35).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return MillennialLoader.wrapInterstitialAdapterListener(loader, (InterstitialAdapter.InterstitialAdapterListener) params.get(0), adSession);
            }
        });
        FunctionMap.put(decode('\0', 1397, 25).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return MillennialLoader.wrapWebViewListener(loader, (MMWebView.MMWebViewListener) params.get(0), adSession);
            }
        });
        FunctionMap.put(decode('\u0b03', 1422, 26).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return MillennialLoader.wrapBidRequestListener(loader, (BidRequestListener) params.get(0), adSession);
            }
        });
        FunctionMap.put(decode('\u18f1', 1448, 30).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return MillennialLoader.wrapVpaidListener(loader, (VPAIDWebView.VPAIDVideoViewListener) params.get(0), adSession);
            }
        });
        FunctionMap.put(decode('\0', 1478, 29).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return MillennialLoader.wrapVastListener(loader, (VASTVideoView.VASTVideoViewListener) params.get(0), adSession);
            }
        });
        FunctionMap.put(decode('\u3fd3', 1507, 12).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\0', 1519, 11).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\u6ca4', 1530, 15).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\0', 1545, 26).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\0', 1571, 27).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\0', 1598, 14).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\u2afe', 1612, 8).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\u85d1', 1620, 13).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\0', 1633, 25).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\0', 1658, 30).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\u764a', 1688, 13).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\0', 1701, 15).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\0', 1716, 26).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\0', 1742, 20).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\u0a13', 1762, 18).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\0', 1780, 15).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\udaaa', 1795, 27).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return null;
            }
        });
        // The next entry uses the same decode arguments. If decode gives equal strings for equal
        // arguments, that later put replaces this handler, because HashMap keeps one value per
        // key.
        FunctionMap.put(decode('\0', 1822, 32).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\0', 1822, 32).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\u092b', 1854, 13).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\uc711', 1867, 14).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\0', 1881, 18).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\u0237', 1899, 19).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\0', 1918, 22).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\0', 1940, 28).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\0', 1968, 29).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\0', 1997, 28).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\0', 2025, 35).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return null;
            }
        });
        FunctionMap.put(decode('\u370c', 2060, 14).intern(), new BridgeFunction() {
            @Override
            public Object call(List<Object> params, MessageListener adSession) {
                return null;
            }
        });
        // With flowSeed still at its initial 1, i = 1 + 65 = 66, so flowCounter becomes 66.
        // Because 66 is even, the first branch returns the map.
        int i = flowSeed + 65;
        // Taking % 128 keeps the stored counter in 0..127. The largest added constant is 117, so
        // each sum stays far below int overflow.
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            return FunctionMap;
        }
        try {
            int i1 = 32 / 0;
            return FunctionMap;
        } catch (Throwable t) {
            throw t;
        }
    }

    private static boolean isInterstitial(MMWebView.MMWebViewOptions options) {
        int i = flowCounter + 47;
        flowSeed = i % 128;
        int i1 = i % 2;
        boolean interstitial = options.interstitial;
        int i2 = flowSeed + 85;
        flowCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 74 : 38) != 74) {
            return interstitial;
        }
        try {
            int length = ((Object[]) null).length;
            return interstitial;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Both branches return the same value from MMSDK.getAppInfo(). The counters only choose which
     * path reaches it.
     */
    static AppInfo appInfo() {
        int i = flowSeed + 23;
        flowCounter = i % 128;
        AppInfo appInfo;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            appInfo = MMSDK.getAppInfo();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            appInfo = MMSDK.getAppInfo();
        }
        return appInfo;
    }

    /**
     * info must be non-null. Otherwise getSiteId() throws NullPointerException in either branch.
     */
    static String siteIdOf(AppInfo info) {
        int i = flowSeed + 73;
        flowCounter = i % 128;
        String siteId;
        if ((i % 2 != 0 ? 62 : 27) != 27) {
            siteId = info.getSiteId();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            siteId = info.getSiteId();
        }
        return siteId;
    }

    /**
     * Reads the public placementId field directly, so a null placement throws NullPointerException
     * before the branch matters.
     */
    static String placementIdOf(AdPlacement placement) {
        int i = flowSeed + 31;
        flowCounter = i % 128;
        String placementId;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            // This value is assigned before the second statement of the branch runs. That
            // statement cannot change what is returned.
            placementId = placement.placementId;
            try {
                ((MillennialLoader) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        } else {
            placementId = placement.placementId;
        }
        return placementId;
    }

    /**
     * The SDK call is made exactly once. The counter arithmetic around it has no effect on the
     * returned CreativeInfo.
     */
    static CreativeInfo creativeInfoOf(AdPlacement placement) {
        int i = flowCounter + 93;
        flowSeed = i % 128;
        int i1 = i % 2;
        CreativeInfo creativeInfo = placement.getCreativeInfo();
        int i2 = flowCounter + 95;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        return creativeInfo;
    }

    /**
     * Both branches call getCreativeId() once. info must be non-null.
     */
    static String creativeIdOf(CreativeInfo info) {
        int i = flowCounter + 27;
        flowSeed = i % 128;
        String creativeId;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            creativeId = info.getCreativeId();
        } else {
            creativeId = info.getCreativeId();
            try {
                int i1 = 96 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        // The counters are advanced a second time after the value is read, so the next helper sees
        // flowSeed = (flowCounter + 21) % 128.
        int i1 = flowCounter + 21;
        flowSeed = i1 % 128;
        int i2 = i1 % 2;
        return creativeId;
    }

    /**
     * Same shape as creativeIdOf, but for getDemandSource(). The call runs once on either path.
     */
    static String demandSourceOf(CreativeInfo info) {
        int i = flowCounter + 27;
        flowSeed = i % 128;
        String demandSource;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            demandSource = info.getDemandSource();
        } else {
            demandSource = info.getDemandSource();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        int i1 = flowCounter + 5;
        flowSeed = i1 % 128;
        int i2 = i1 % 2;
        return demandSource;
    }

    /**
     * Returns the reporter from the request state unchanged. A null state throws
     * NullPointerException.
     */
    static AdPlacementReporter reporterOf(AdPlacement.RequestState state) {
        int i = flowCounter + 65;
        flowSeed = i % 128;
        AdPlacementReporter adPlacementReporter;
        if ((i % 2 == 0 ? 21 : 51) != 51) {
            adPlacementReporter = state.getAdPlacementReporter();
            try {
                int i1 = 22 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            adPlacementReporter = state.getAdPlacementReporter();
        }
        return adPlacementReporter;
    }

    /**
     * Returns the placement's metadata map as a raw Map, with no copy, so changes made through it
     * affect the same object the placement returned.
     */
    static Map metaDataOf(AdPlacement placement) {
        int i = flowSeed + 67;
        flowCounter = i % 128;
        int i1 = i % 2;
        Map adPlacementMetaDataMap = placement.getAdPlacementMetaDataMap();
        int i2 = flowSeed + 29;
        flowCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return adPlacementMetaDataMap;
            } catch (Throwable t) {
                throw t;
            }
        }
        return adPlacementMetaDataMap;
    }

    /**
     * Thin read of the placement's incentivized listener. This pairs with setIncentivizedListener
     * below.
     */
    static XIncentivizedEventListener incentivizedListenerOf(AdPlacement placement) {
        int i = flowSeed + 101;
        flowCounter = i % 128;
        int i1 = i % 2;
        XIncentivizedEventListener listener = placement.xGetIncentivizedListener();
        int i2 = flowSeed + 113;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return listener;
    }

    /**
     * The listener is set before any counter branch runs, so the placement is updated whichever
     * path follows.
     */
    static void setIncentivizedListener(AdPlacement placement, XIncentivizedEventListener listener) {
        int i = flowCounter + 11;
        flowSeed = i % 128;
        int i1 = i % 2;
        placement.xSetIncentivizedListener(listener);
        int i2 = flowSeed + 99;
        flowCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 68 : 53) != 53) {
            try {
                int i3 = 72 / 0;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    /**
     * Both branches call setListener with the same arguments. The listener is installed before
     * anything else in the branch executes.
     */
    static void setInlineListener(InlineAd ad, InlineAd.InlineListener listener) {
        int i = flowSeed + 9;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 50 : 17) != 50) {
            ad.setListener(listener);
        } else {
            ad.setListener(listener);
            try {
                ((MillennialLoader) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        int i1 = flowSeed + 15;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * setListener runs unconditionally first. The parity test afterwards decides only how the
     * method exits.
     */
    static void setInterstitialListener(InterstitialAd ad, InterstitialAd.InterstitialListener listener) {
        int i = flowCounter + 73;
        flowSeed = i % 128;
        int i1 = i % 2;
        ad.setListener(listener);
        int i2 = flowCounter + 51;
        flowSeed = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            ((MillennialLoader) null).superHashCode();
            return;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Creates the inner bridge bound to loader, built from listener and session, and returns it as
     * the SDK's own listener type. This way it can be installed wherever that interface is
     * expected.
     */
    static XIncentivizedEventListener wrapIncentivizedListener(MillennialLoader loader, XIncentivizedEventListener listener, MessageListener session) {
        // loader must be non-null. Qualified inner-class creation on a null outer reference throws
        // NullPointerException.
        IncentivizedBridge bridge = loader.new IncentivizedBridge(listener, session);
        int i = flowSeed + 103;
        flowCounter = i % 128;
        int i1 = i % 2;
        return bridge;
    }

    /**
     * Returned as Object, so callers must cast to the InlineAd listener type themselves.
     */
    static Object wrapInlineListener(MillennialLoader loader, InlineAd.InlineListener listener, MessageListener session) {
        InlineBridge bridge = loader.new InlineBridge(listener, session);
        int i = flowSeed + 97;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            return bridge;
        }
        try {
            ((MillennialLoader) null).superHashCode();
            return bridge;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Bridge for the adapter-level inline listener, built the same way as the other wrap methods.
     */
    static Object wrapInlineAdapterListener(MillennialLoader loader, InlineAdapter.InlineAdapterListener listener, MessageListener session) {
        InlineAdapterBridge bridge = loader.new InlineAdapterBridge(listener, session);
        int i = flowSeed + 47;
        flowCounter = i % 128;
        int i1 = i % 2;
        return bridge;
    }

    /**
     * Returned as Object. The bridge is bound to loader and built from listener and session.
     */
    static Object wrapInterstitialListener(MillennialLoader loader, InterstitialAd.InterstitialListener listener, MessageListener session) {
        InterstitialSnooper bridge = loader.new InterstitialSnooper(listener, session);
        int i = flowCounter + 21;
        flowSeed = i % 128;
        if ((i % 2 == 0 ? 74 : 8) != 74) {
            return bridge;
        }
        try {
            ((MillennialLoader) null).superHashCode();
            return bridge;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Bridge for the adapter-level interstitial listener, built from listener and session.
     */
    static Object wrapInterstitialAdapterListener(MillennialLoader loader, InterstitialAdapter.InterstitialAdapterListener listener, MessageListener session) {
        InterstitialAdapterBridge bridge = loader.new InterstitialAdapterBridge(listener, session);
        int i = flowSeed + 81;
        flowCounter = i % 128;
        int i1 = i % 2;
        return bridge;
    }

    /**
     * Wraps an MMWebView listener. Returned as Object.
     */
    static Object wrapWebViewListener(MillennialLoader loader, MMWebView.MMWebViewListener listener, MessageListener session) {
        WebViewListenerBridge bridge = loader.new WebViewListenerBridge(listener, session);
        int i = flowCounter + 45;
        flowSeed = i % 128;
        if ((i % 2 == 0 ? 16 : 33) != 33) {
            try {
                int length = ((Object[]) null).length;
                return bridge;
            } catch (Throwable t) {
                throw t;
            }
        }
        return bridge;
    }

    /**
     * Wraps a BidRequestListener. Returned as Object and built from listener and session.
     */
    static Object wrapBidRequestListener(MillennialLoader loader, BidRequestListener listener, MessageListener session) {
        BidListenerWrapper wrapper = loader.new BidListenerWrapper(listener, session);
        int i = flowSeed + 83;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            return wrapper;
        }
        try {
            int length = ((Object[]) null).length;
            return wrapper;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Wraps a VPAID video view listener. Returned as Object.
     */
    static Object wrapVpaidListener(MillennialLoader loader, VPAIDWebView.VPAIDVideoViewListener listener, MessageListener session) {
        VpaidListener vpaidListener = loader.new VpaidListener(listener, session);
        int i = flowSeed + 81;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 9 : 27) != 9) {
            return vpaidListener;
        }
        try {
            ((MillennialLoader) null).superHashCode();
            return vpaidListener;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Wraps a VAST video view listener in a ListenerForwarder built from listener and session.
     */
    static Object wrapVastListener(MillennialLoader loader, VASTVideoView.VASTVideoViewListener listener, MessageListener session) {
        ListenerForwarder forwarder = loader.new ListenerForwarder(listener, session);
        int i = flowSeed + 23;
        flowCounter = i % 128;
        int i1 = i % 2;
        return forwarder;
    }

    /**
     * Returns the ad's creatives field by reference, as a raw List with no copy. Edits made by the
     * caller change the parsed ad itself.
     */
    static List creativesOf(VASTParser.Ad ad) {
        int i = flowCounter + 25;
        flowSeed = i % 128;
        int i1 = i % 2;
        List creatives = ad.creatives;
        int i2 = flowCounter + 73;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        return creatives;
    }

    /**
     * Reads creative.linearAd. The same field is read on either branch, so the result does not
     * depend on the counters.
     */
    static VASTParser.LinearAd linearAdOf(VASTParser.Creative creative) {
        int i = flowSeed + 39;
        flowCounter = i % 128;
        int i1 = i % 2;
        int i2 = 1;
        VASTParser.LinearAd linearAd;
        if ((i1 != 0 ? 0 : 1) != 1) {
            linearAd = creative.linearAd;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            linearAd = creative.linearAd;
        }
        // A second parity check runs after the read. Whichever way it goes, the value already held
        // in linearAd is what gets returned.
        int i3 = flowCounter + 63;
        flowSeed = i3 % 128;
        if ((i3 % 2 != 0 ? 0 : i2) != 0) {
            try {
                int i4 = 77 / 0;
                return linearAd;
            } catch (Throwable t) {
                throw t;
            }
        }
        return linearAd;
    }

    /**
     * Returns the creative's companionAds list by reference as a raw List. A null creative throws
     * NullPointerException.
     */
    static List companionAdsOf(VASTParser.Creative creative) {
        int i = flowCounter + 59;
        flowSeed = i % 128;
        List companionAds;
        if ((i % 2 == 0 ? 21 : 94) != 21) {
            companionAds = creative.companionAds;
        } else {
            companionAds = creative.companionAds;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        int i1 = flowSeed + 79;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        return companionAds;
    }

    /**
     * Plain field read of the companion click-through string, with counter updates before and
     * after the read.
     */
    static String companionClickThroughOf(VASTParser.CompanionAd ad) {
        int i = flowSeed + 115;
        flowCounter = i % 128;
        int i1 = i % 2;
        String companionClickThrough = ad.companionClickThrough;
        int i2 = flowSeed + 5;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return companionClickThrough;
    }

    /**
     * Returns the companion click-tracking list by reference. The read happens once, before either
     * parity check.
     */
    static List companionClickTrackingOf(VASTParser.CompanionAd ad) {
        int i = flowSeed + 79;
        flowCounter = i % 128;
        List companionClickTracking;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            companionClickTracking = ad.companionClickTracking;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            companionClickTracking = ad.companionClickTracking;
        }
        int i1 = flowCounter + 33;
        flowSeed = i1 % 128;
        if ((i1 % 2 == 0 ? 53 : 78) != 78) {
            try {
                int i2 = 45 / 0;
                return companionClickTracking;
            } catch (Throwable t) {
                throw t;
            }
        }
        return companionClickTracking;
    }

    /**
     * Reads the linear ad's videoClicks field. Both branches read the same field.
     */
    static VASTParser.VideoClicks videoClicksOf(VASTParser.LinearAd ad) {
        int i = flowSeed + 67;
        flowCounter = i % 128;
        VASTParser.VideoClicks videoClicks;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            videoClicks = ad.videoClicks;
        } else {
            videoClicks = ad.videoClicks;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        int i1 = flowSeed + 111;
        flowCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 51 : 70) != 70) {
            try {
                int length = ((Object[]) null).length;
                return videoClicks;
            } catch (Throwable t) {
                throw t;
            }
        }
        return videoClicks;
    }

    /**
     * Returns the linear ad's icons list by reference as a raw List. A null ad throws
     * NullPointerException.
     */
    static List iconsOf(VASTParser.LinearAd ad) {
        int i = flowSeed + 59;
        flowCounter = i % 128;
        int i1 = i % 2;
        List icons = ad.icons;
        int i2 = flowCounter + 117;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        return icons;
    }
    private static char[] charTable;

    static int instanceCount = 0;
    static int version = 1;
    private static long key;

    // Field readers for Millennial Media VAST and placement reporting objects.
    static VASTParser.IconClicks getIconClicks(VASTParser.Icon icon) {
        int i = instanceCount + 15;
        version = i % 128;
        boolean z = i % 2 != 0;
        VASTParser.IconClicks iconClicks = icon.iconClicks;
        int i2 = instanceCount + 89;
        version = i2 % 128;
        if (i2 % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return iconClicks;
            } catch (Throwable th) {
                throw th;
            }
        }
        return iconClicks;
    }

    static String getIconClickThrough(VASTParser.IconClicks clicks) {
        int i = version + 45;
        instanceCount = i % 128;
        boolean z = i % 2 != 0;
        String clickThrough = clicks.clickThrough;
        int i2 = instanceCount + 45;
        version = i2 % 128;
        if (i2 % 2 != 0) {
            return clickThrough;
        }
        try {
            int length = ((Object[]) null).length;
            return clickThrough;
        } catch (Throwable th) {
            throw th;
        }
    }

    static List getIconClickTrackingUrls(VASTParser.IconClicks clicks) {
        int i = instanceCount + 87;
        version = i % 128;
        List clickTrackingUrls;
        if (i % 2 == 0) {
            clickTrackingUrls = clicks.clickTrackingUrls;
            try {
                ((MillennialLoader) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            clickTrackingUrls = clicks.clickTrackingUrls;
        }
        return clickTrackingUrls;
    }

    static List getMediaFiles(VASTParser.LinearAd ad) {
        int i = instanceCount + 113;
        version = i % 128;
        boolean z = i % 2 != 0;
        List mediaFiles = ad.mediaFiles;
        int i2 = instanceCount + 59;
        version = i2 % 128;
        boolean z2 = i2 % 2 != 0;
        return mediaFiles;
    }

    static String getMediaFileUrl(VASTParser.MediaFile file) {
        int i = version + 123;
        instanceCount = i % 128;
        boolean z = i % 2 != 0;
        String url = file.url;
        int i2 = instanceCount + 37;
        version = i2 % 128;
        if (i2 % 2 == 0) {
            try {
                int i3 = 42 / 0;
                return url;
            } catch (Throwable th) {
                throw th;
            }
        }
        return url;
    }

    static String getVideoClickThrough(VASTParser.VideoClicks clicks) {
        int i = instanceCount + 19;
        version = i % 128;
        boolean z = i % 2 != 0;
        String clickThrough = clicks.clickThrough;
        int i2 = instanceCount + 35;
        version = i2 % 128;
        boolean z2 = i2 % 2 != 0;
        return clickThrough;
    }

    static List getVideoClickTrackingUrls(VASTParser.VideoClicks clicks) {
        int i = instanceCount + 99;
        version = i % 128;
        List clickTrackingUrls;
        if (i % 2 != 0) {
            clickTrackingUrls = clicks.clickTrackingUrls;
        } else {
            clickTrackingUrls = clicks.clickTrackingUrls;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return clickTrackingUrls;
    }

    static List getCustomClickUrls(VASTParser.VideoClicks clicks) {
        int i = version + 59;
        instanceCount = i % 128;
        boolean z = i % 2 != 0;
        List customClickUrls = clicks.customClickUrls;
        int i2 = instanceCount + 109;
        version = i2 % 128;
        if (i2 % 2 != 0) {
            return customClickUrls;
        }
        try {
            ((MillennialLoader) null).superHashCode();
            return customClickUrls;
        } catch (Throwable th) {
            throw th;
        }
    }

    static VASTParser.ButtonClicks getButtonClicks(VASTParser.Button button) {
        int i = instanceCount + 17;
        version = i % 128;
        VASTParser.ButtonClicks buttonClicks;
        if (i % 2 == 0) {
            buttonClicks = button.buttonClicks;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            buttonClicks = button.buttonClicks;
        }
        return buttonClicks;
    }

    static String getButtonClickThrough(VASTParser.ButtonClicks clicks) {
        int i = instanceCount + 119;
        version = i % 128;
        String clickThrough;
        if (i % 2 == 0) {
            clickThrough = clicks.clickThrough;
            try {
                ((MillennialLoader) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            clickThrough = clicks.clickThrough;
        }
        return clickThrough;
    }

    static List getButtonClickTrackingUrls(VASTParser.ButtonClicks clicks) {
        int i = instanceCount + 85;
        version = i % 128;
        List clickTrackingUrls;
        if (i % 2 == 0) {
            clickTrackingUrls = clicks.clickTrackingUrls;
            try {
                int i2 = 13 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            clickTrackingUrls = clicks.clickTrackingUrls;
        }
        int i3 = instanceCount + 49;
        version = i3 % 128;
        boolean z = i3 % 2 != 0;
        return clickTrackingUrls;
    }

    static String getBidderType(AdPlacementReporter.Bidder bidder) {
        int i = version + 95;
        instanceCount = i % 128;
        boolean z = i % 2 != 0;
        String type = bidder.type;
        int i2 = instanceCount + 111;
        version = i2 % 128;
        if (i2 % 2 != 0) {
            return type;
        }
        try {
            int length = ((Object[]) null).length;
            return type;
        } catch (Throwable th) {
            throw th;
        }
    }

    static String getBidderPrice(AdPlacementReporter.Bidder bidder) {
        int i = version + 9;
        instanceCount = i % 128;
        boolean z = i % 2 != 0;
        String price = bidder.price;
        int i2 = version + 59;
        instanceCount = i2 % 128;
        boolean z2 = i2 % 2 != 0;
        return price;
    }

    static String getDemandSourceTag(AdPlacementReporter.DemandSource source) {
        int i = instanceCount + 61;
        version = i % 128;
        String tag;
        if (i % 2 != 0) {
            tag = source.tag;
        } else {
            tag = source.tag;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return tag;
    }

    static String getDemandSourceType(AdPlacementReporter.DemandSource source) {
        int i = instanceCount + 1;
        version = i % 128;
        String type;
        if (i % 2 == 0) {
            type = source.type;
            try {
                ((MillennialLoader) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            type = source.type;
        }
        return type;
    }

    static List getBidders(AdPlacementReporter.SuperAuction auction) {
        int i = instanceCount + 81;
        version = i % 128;
        List bidders;
        if (i % 2 == 0) {
            bidders = auction.bidders;
            try {
                ((MillennialLoader) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            bidders = auction.bidders;
        }
        int i2 = version + 119;
        instanceCount = i2 % 128;
        boolean z = i2 % 2 != 0;
        return bidders;
    }

    static List getDemandSources(AdPlacementReporter.SuperAuction auction) {
        int i = version + 81;
        instanceCount = i % 128;
        boolean z = i % 2 != 0;
        List demandSources = auction.demandSources;
        int i2 = instanceCount + 51;
        version = i2 % 128;
        boolean z2 = i2 % 2 != 0;
        return demandSources;
    }

    static String getItemId(AdPlacementReporter.PlayListItemReporter reporter) {
        int i = instanceCount + 73;
        version = i % 128;
        boolean z = i % 2 != 0;
        String itemId = reporter.itemId;
        int i2 = version + 103;
        instanceCount = i2 % 128;
        if (i2 % 2 != 0) {
            try {
                int i3 = 17 / 0;
                return itemId;
            } catch (Throwable th) {
                throw th;
            }
        }
        return itemId;
    }

    static String getBuyer(AdPlacementReporter.PlayListItemReporter reporter) {
        int i = instanceCount + 97;
        version = i % 128;
        boolean z = i % 2 != 0;
        String buyer = reporter.buyer;
        int i2 = instanceCount + 11;
        version = i2 % 128;
        boolean z2 = i2 % 2 != 0;
        return buyer;
    }

    static AdPlacementReporter.SuperAuction getSuperAuction(AdPlacementReporter.PlayListItemReporter reporter) {
        int i = version + 85;
        instanceCount = i % 128;
        AdPlacementReporter.SuperAuction superAuction;
        if (i % 2 != 0) {
            superAuction = reporter.getSuperAuction();
            try {
                ((MillennialLoader) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            superAuction = reporter.getSuperAuction();
        }
        return superAuction;
    }

    static List getCreatives(VASTParser.Ad ad) {
        int i = version + 33;
        instanceCount = i % 128;
        boolean z = i % 2 != 0;
        List creatives = ad.creatives;
        int i2 = version + 37;
        instanceCount = i2 % 128;
        boolean z2 = i2 % 2 != 0;
        return creatives;
    }

    // Decodes a run of charTable, each char XOR-ed with its index times the key and with offset.
    // Called under this form, but no decoder of this form is left: the string stays hidden.
    private static String decode(char key, int offset, int length) {
        throw new UnsupportedOperationException("hidden string");
    }

    private static String decodeChars(char offset, int i, int i2) {
        int i3 = version + 1;
        instanceCount = i3 % 128;
        char[] cArr;
        int index;
        if (i3 % 2 != 0) {
            cArr = new char[i2];
            index = 1;
        } else {
            cArr = new char[i2];
            index = 0;
        }
        while (index < i2) {
            int i4 = version + 29;
            instanceCount = i4 % 128;
            boolean z = i4 % 2 != 0;
            cArr[index] = (char) (int) (charTable[i + index] ^ index * key ^ offset);
            index++;
            int i5 = instanceCount + 21;
            version = i5 % 128;
        }
        return new String(cArr);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Reports each VAST video event, then passes it on to the wrapped listener.
    class ListenerForwarder implements VASTVideoView.VASTVideoViewListener, ListenerWrapper {
        private static int opCounter = 1;
        private static long keyMask = -1061504136997580768L;
        private static int opCounterAlt;
        private MillennialLoader outer;
        private VASTVideoView.VASTVideoViewListener listener;
        private MessageListener ad;

        ListenerForwarder(VASTVideoView.VASTVideoViewListener listener, MessageListener ad) {
            this.outer = MillennialLoader.this;
            this.listener = listener;
            this.ad = ad;
        }

        @Override // com.millennialmedia.internal.video.VASTVideoView.VASTVideoViewListener
        public void onLoaded() {
            this.outer.invokeScript(this, this.ad, unscrambleString("").intern());
            if ((this.listener != null ? 'V' : 'J') != 'J') {
                int i = opCounterAlt + 5;
                opCounter = i % 128;
                boolean z = i % 2 != 0;
                this.listener.onLoaded();
                int i2 = opCounter + 59;
                opCounterAlt = i2 % 128;
                boolean z2 = i2 % 2 == 0;
            }
        }

        @Override // com.millennialmedia.internal.video.VASTVideoView.VASTVideoViewListener
        public void onFailed() {
            int i = opCounter + 17;
            opCounterAlt = i % 128;
            boolean z = i % 2 != 0;
            this.outer.invokeScript(this, this.ad, unscrambleString("").intern());
            if ((this.listener == null ? 'J' : 'Z') == 'Z') {
                this.listener.onFailed();
                int i2 = opCounter + 105;
                opCounterAlt = i2 % 128;
                boolean z2 = i2 % 2 != 0;
            }
        }

        @Override // com.millennialmedia.internal.video.VASTVideoView.VASTVideoViewListener
        public void onClicked() {
            int i = opCounterAlt + 11;
            opCounter = i % 128;
            if (i % 2 == 0) {
                this.outer.invokeScript(this, this.ad, unscrambleString("").intern());
                if ((this.listener != null ? (char) 16 : 'b') != 16) {
                    return;
                }
            } else {
                this.outer.invokeScript(this, this.ad, unscrambleString("").intern());
                if ((this.listener != null ? '!' : (char) 18) != '!') {
                    return;
                }
            }
            int i2 = opCounterAlt + 119;
            opCounter = i2 % 128;
            boolean z = i2 % 2 != 0;
            this.listener.onClicked();
            int i3 = opCounterAlt + 27;
            opCounter = i3 % 128;
            if (!(i3 % 2 == 0)) {
            }
        }

        @Override // com.millennialmedia.XIncentivizedEventListener
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent incentiveEvent) {
            int i = opCounter + 101;
            opCounterAlt = i % 128;
            boolean z = i % 2 != 0;
            this.outer.invokeScript(this, this.ad, unscrambleString("").intern(), incentiveEvent);
            if ((this.listener == null ? (char) 0 : 'Z') != 0) {
                int i2 = opCounter + 3;
                opCounterAlt = i2 % 128;
                if ((i2 % 2 != 0 ? 'T' : 'b') != 'b') {
                    this.listener.onIncentiveEarned(incentiveEvent);
                    try {
                        ((ListenerForwarder) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    this.listener.onIncentiveEarned(incentiveEvent);
                }
            }
            int i3 = opCounterAlt + 97;
            opCounter = i3 % 128;
            boolean z2 = i3 % 2 != 0;
        }

        @Override // com.millennialmedia.internal.video.VASTVideoView.VASTVideoViewListener
        public void onAdLeftApplication() {
            this.outer.invokeScript(this, this.ad, unscrambleString("").intern());
            if ((this.listener != null ? '\r' : (char) 23) != 23) {
                int i = opCounter + 25;
                opCounterAlt = i % 128;
                if (!(i % 2 == 0)) {
                }
                this.listener.onAdLeftApplication();
            }
            int i2 = opCounter + 17;
            opCounterAlt = i2 % 128;
            boolean z = i2 % 2 != 0;
        }

        @Override // com.millennialmedia.internal.video.VASTVideoView.VASTVideoViewListener
        public void close() {
            this.outer.invokeScript(this, this.ad, unscrambleString("").intern());
            if ((this.listener != null ? 'J' : 'C') == 'J') {
                int i = opCounter + 13;
                opCounterAlt = i % 128;
                if (i % 2 != 0) {
                    this.listener.close();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    this.listener.close();
                }
            }
            int i3 = opCounter + 49;
            opCounterAlt = i3 % 128;
            if ((i3 % 2 == 0 ? 'I' : '9') != 'I') {
                try {
                    int i4 = 82 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override // com.dralatec.traceback.ads.ListenerWrapper
        public final Object getListener() {
            int i = opCounterAlt + 5;
            opCounter = i % 128;
            VASTVideoView.VASTVideoViewListener result;
            if (i % 2 == 0) {
                result = this.listener;
                try {
                    int i2 = 15 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                result = this.listener;
            }
            return result;
        }

        private static String unscrambleString(String s) {
            char[] cArr;
            int i = opCounter + 83;
            opCounterAlt = i % 128;
            if (i % 2 == 0) {
                cArr = s != null ? s.toCharArray() : null;
            } else {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
                cArr = s != null ? s.toCharArray() : null;
            }
            char[] unscramble = CharPermuter.shuffle(keyMask, cArr);
            for (int i3 = 4; i3 < unscramble.length; i3++) {
                unscramble[i3] = (char) (int) (unscramble[i3] ^ unscramble[i3 % 4] ^ (i3 - 4) * keyMask);
            }
            String str = new String(unscramble, 4, unscramble.length - 4);
            int i2 = opCounterAlt + 87;
            opCounter = i2 % 128;
            if (!(i2 % 2 == 0)) {
            }
            return str;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class VpaidListener implements VPAIDWebView.VPAIDVideoViewListener, ListenerWrapper {
        private static int flipCounter;
        private static int flipState = 1;
        private static char[] keyChars = {};
        private static long keySalt = 7404644198993483631L;
        private MillennialLoader owner;
        private VPAIDWebView.VPAIDVideoViewListener listener;
        private MessageListener trackingContext;

        VpaidListener(final VPAIDWebView.VPAIDVideoViewListener listener, final MessageListener context) {
            this.owner = MillennialLoader.this;
            this.listener = listener;
            this.trackingContext = context;
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event) {
            int step = flipCounter + 77;
            flipState = step % 128;
            int parity = step % 2;
            this.owner.invokeScript(this, this.trackingContext, decodeString('\u38b9', 0, 40).intern(), event);
            if ((this.listener != null ? 1 : 0) == 1) {
                int next = flipCounter + 81;
                flipState = next % 128;
                int nextParity = next % 2;
                this.listener.onIncentiveEarned(event);
            }
            int last = flipState + 63;
            flipCounter = last % 128;
            if ((last % 2 != 0 ? 99 : 6) != 99) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable error) {
                throw error;
            }
        }

        @Override
        public void onLoaded() {
            int step = flipState + 93;
            flipCounter = step % 128;
            int parity = step % 2;
            this.owner.invokeScript(this, this.trackingContext, decodeString('\0', 40, 31).intern());
            if ((this.listener != null ? 1 : 0) != 0) {
                this.listener.onLoaded();
            }
            int last = flipState + 5;
            flipCounter = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public void onFailed() {
            this.owner.invokeScript(this, this.trackingContext, decodeString('\0', 71, 31).intern());
            VPAIDWebView.VPAIDVideoViewListener current = this.listener;
            int one = 1;
            if ((current != null ? 1 : 0) != 0) {
                int step = flipState + 5;
                flipCounter = step % 128;
                if ((step % 2 == 0 ? 0 : one) != 0) {
                    this.listener.onFailed();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable error) {
                        throw error;
                    }
                } else {
                    this.listener.onFailed();
                }
            }
            int last = flipCounter + 57;
            flipState = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public void onReady() {
            this.owner.invokeScript(this, this.trackingContext, decodeString('\0', 102, 30).intern());
            if ((this.listener != null ? 92 : 14) != 14) {
                int step = flipCounter + 97;
                flipState = step % 128;
                int parity = step % 2;
                this.listener.onReady();
                int last = flipCounter + 109;
                flipState = last % 128;
                if (last % 2 == 0) {}
            }
        }

        @Override
        public void onClicked() {
            int step = flipCounter + 103;
            flipState = step % 128;
            int parity = step % 2;
            MillennialLoader loader = this.owner;
            MessageListener context = this.trackingContext;
            int zero = 0;
            loader.invokeScript(this, context, decodeString('\0', 132, 32).intern());
            if ((this.listener != null ? 1 : 0) != 0) {
                this.listener.onClicked();
            }
            int last = flipState + 77;
            flipCounter = last % 128;
            if ((last % 2 != 0 ? 1 : zero) != 1) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable error) {
                throw error;
            }
        }

        @Override
        public void onAdLeftApplication() {
            int step = flipState + 105;
            flipCounter = step % 128;
            int parity = step % 2;
            this.owner.invokeScript(this, this.trackingContext, decodeString('\0', 164, 42).intern());
            if ((this.listener != null ? 0 : 1) == 0) {
                int next = flipState + 55;
                flipCounter = next % 128;
                int nextParity = next % 2;
                this.listener.onAdLeftApplication();
                int last = flipCounter + 57;
                flipState = last % 128;
                if (last % 2 == 0) {}
            }
        }

        @Override
        public void onUnload() {
            int step = flipState + 115;
            flipCounter = step % 128;
            if ((step % 2 != 0 ? 10 : 61) != 10) {
                this.owner.invokeScript(this, this.trackingContext, decodeString('\u57c4', 206, 31).intern());
                if (this.listener == null) {
                    return;
                }
            } else {
                this.owner.invokeScript(this, this.trackingContext, decodeString('\u57c4', 28566, 126).intern(), new Object[1]);
                if (this.listener == null) {
                    return;
                }
            }
            this.listener.onUnload();
            int last = flipCounter + 7;
            flipState = last % 128;
            if (last % 2 == 0) {}
        }

        @Override
        public boolean expand(SizableStateManager.ExpandParams params) {
            MillennialLoader loader = this.owner;
            MessageListener context = this.trackingContext;
            String name = decodeString('\0', 237, 29).intern();
            int one = 1;
            loader.invokeScript(this, context, name, params);
            if ((this.listener != null ? 22 : 70) != 70) {
                int step = flipCounter + 13;
                flipState = step % 128;
                int parity = step % 2;
                boolean expand = this.listener.expand(params);
                int last = flipState + 11;
                flipCounter = last % 128;
                if ((last % 2 != 0 ? 69 : 39) != 39) {
                    try {
                        ((VpaidListener) null).superHashCode();
                        return expand;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
                return expand;
            }
            int step = flipCounter + 107;
            flipState = step % 128;
            if ((step % 2 == 0 ? 0 : one) != 0) {
                return false;
            }
            try {
                ((VpaidListener) null).superHashCode();
                return false;
            } catch (Throwable error) {
                throw error;
            }
        }

        @Override
        public boolean resize(SizableStateManager.ResizeParams params) {
            int step = flipState + 39;
            flipCounter = step % 128;
            int parity = step % 2;
            MillennialLoader loader = this.owner;
            MessageListener context = this.trackingContext;
            String name = decodeString('\u1ee2', 266, 29).intern();
            int one = 1;
            loader.invokeScript(this, context, name, params);
            if ((this.listener != null ? 74 : 87) != 87) {
                int next = flipState + 125;
                flipCounter = next % 128;
                int nextParity = next % 2;
                return this.listener.resize(params);
            }
            int last = flipCounter + 45;
            flipState = last % 128;
            if ((last % 2 != 0 ? 0 : one) != 0) {
                try {
                    int quotient = 9 / 0;
                    return false;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return false;
        }

        @Override
        public void close() {
            int step = flipState + 119;
            flipCounter = step % 128;
            notify: {
                if (step % 2 != 0) {
                    this.owner.invokeScript(this, this.trackingContext, decodeString('\0', 4240, 102).intern(), new Object[1]);
                    if ((this.listener != null ? 0 : 1) != 0) {
                        break notify;
                    }
                } else {
                    this.owner.invokeScript(this, this.trackingContext, decodeString('\0', 295, 28).intern());
                    if (this.listener == null) {
                        break notify;
                    }
                }
                this.listener.close();
                int next = flipCounter + 71;
                flipState = next % 128;
                if (next % 2 == 0) {}
            }
            int last = flipState + 29;
            flipCounter = last % 128;
            if ((last % 2 != 0 ? 15 : 74) != 74) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable error) {
                    throw error;
                }
            }
        }

        @Override
        public void setOrientation(int orientation) {
            int step = flipState + 27;
            flipCounter = step % 128;
            int parity = step % 2;
            int zero = 0;
            if (parity != 0) {
                this.owner.invokeScript(this, this.trackingContext, decodeString('\uf49f', 910, 38).intern(), Integer.valueOf(orientation));
                if ((this.listener != null ? 85 : 64) != 64) {
                    this.listener.setOrientation(orientation);
                }
            } else {
                this.owner.invokeScript(this, this.trackingContext, decodeString('\uf49f', 323, 37).intern(), Integer.valueOf(orientation));
                if (this.listener != null) {
                    this.listener.setOrientation(orientation);
                }
            }
            int last = flipState + 113;
            flipCounter = last % 128;
            if ((last % 2 == 0 ? 1 : zero) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable error) {
                    throw error;
                }
            }
        }

        @Override
        public final Object getListener() {
            int step = flipCounter + 97;
            flipState = step % 128;
            VPAIDWebView.VPAIDVideoViewListener current;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                current = this.listener;
                try {
                    ((VpaidListener) null).superHashCode();
                } catch (Throwable error) {
                    throw error;
                }
            } else {
                current = this.listener;
            }
            return current;
        }

        // Decodes length chars of the key table starting at offset.
        private static String decodeString(char key, int offset, int length) {
            int step = flipState + 27;
            flipCounter = step % 128;
            if (step % 2 != 0) {}
            char[] chars = new char[length];
            for (int index = 0; (index < length ? 10 : 14) != 14; index++) {
                chars[index] = (char) (int) (keyChars[offset + index] ^ index * keySalt ^ key);
            }
            String decoded = new String(chars);
            int last = flipState + 65;
            flipCounter = last % 128;
            int parity = last % 2;
            return decoded;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class BidListenerWrapper implements BidRequestListener, ListenerWrapper {
        private static char[] table = {};
        private BidRequestListener bidListener;
        private MessageListener bidListenerScript;

        BidListenerWrapper(BidRequestListener bidListener, MessageListener bidListenerScript) {
            this.bidListener = bidListener;
            this.bidListenerScript = bidListenerScript;
        }

        @Override
        public void onRequestSucceeded(String placementId) {
            invokeScript(this, bidListenerScript, decode("", new int[]{}, false).intern(), placementId);
            if (bidListener != null) {
                bidListener.onRequestSucceeded(placementId);
            }
        }

        @Override
        public void onRequestFailed(BidRequestErrorStatus errorStatus) {
            invokeScript(this, bidListenerScript, decode(null, new int[]{}, true).intern(), errorStatus);
            if (bidListener != null) {
                bidListener.onRequestFailed(errorStatus);
            }
        }

        @Override
        public final Object getListener() {
            return bidListener;
        }

        // Rebuilds an obfuscated string from the character table: optional seed mixing,
        // rotation, reversal and a final shift.
        private static String decode(String seed, int[] params, boolean reverse) {
            byte[] seedBytes = null;
            if (seed != null) {
                try {
                    seedBytes = seed.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
            }
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            char[] mixed;
            if (seedBytes != null) {
                mixed = new char[length];
                char previous = '\0';
                for (int index = 0; index < length; index++) {
                    if (seedBytes[index] != 1) {
                        mixed[index] = (char) ((chars[index] << 1) - previous);
                    } else {
                        mixed[index] = (char) ((chars[index] << 1) + 1 - previous);
                    }
                    previous = mixed[index];
                }
            } else {
                mixed = chars;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(mixed, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, mixed, split, rotation);
                System.arraycopy(copy, rotation, mixed, 0, split);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = mixed[length - index - 1];
                }
            } else {
                result = mixed;
            }
            if (shift > 0) {
                for (int index = 0; index < length; index++) {
                    result[index] -= params[2];
                }
            }
            return new String(result);
        }
    }

    class WebViewListenerBridge implements MMWebView.MMWebViewListener, ListenerWrapper {
        private static char[] table = {};
        private static long mask = -8229847229122614074L;
        private MMWebView.MMWebViewListener webViewListener;
        private MessageListener webViewListenerScript;

        WebViewListenerBridge(MMWebView.MMWebViewListener listener, MessageListener webViewListenerScript) {
            this.webViewListener = listener;
            this.webViewListenerScript = webViewListenerScript;
        }

        @Override
        public void onLoaded() {
            invokeScript(this, webViewListenerScript, decode('\0', 0, 26).intern());
            if (webViewListener != null) {
                webViewListener.onLoaded();
            }
        }

        @Override
        public void onFailed() {
            invokeScript(this, webViewListenerScript, decode('\0', 26, 26).intern());
            if (webViewListener != null) {
                webViewListener.onFailed();
            }
        }

        @Override
        public void onReady() {
            invokeScript(this, webViewListenerScript, decode('\0', 52, 25).intern());
            if (webViewListener != null) {
                webViewListener.onReady();
            }
        }

        @Override
        public void onClicked() {
            invokeScript(this, webViewListenerScript, decode('\ubcb3', 77, 27).intern());
            if (webViewListener != null) {
                webViewListener.onClicked();
            }
        }

        @Override
        public void onAdLeftApplication() {
            invokeScript(this, webViewListenerScript, decode('\ua5e6', 104, 37).intern());
            if (webViewListener != null) {
                webViewListener.onAdLeftApplication();
            }
        }

        @Override
        public void onUnload() {
            invokeScript(this, webViewListenerScript, decode('\0', 141, 26).intern());
            if (webViewListener != null) {
                webViewListener.onUnload();
            }
        }

        @Override
        public boolean expand(SizableStateManager.ExpandParams expandParams) {
            invokeScript(this, webViewListenerScript, decode('\0', 167, 24).intern(), expandParams);
            if (webViewListener != null) {
                return webViewListener.expand(expandParams);
            }
            return false;
        }

        @Override
        public boolean resize(SizableStateManager.ResizeParams resizeParams) {
            invokeScript(this, webViewListenerScript, decode('\0', 191, 24).intern(), resizeParams);
            if (webViewListener != null) {
                return webViewListener.resize(resizeParams);
            }
            return false;
        }

        @Override
        public void close() {
            invokeScript(this, webViewListenerScript, decode('\u3f6c', 215, 23).intern());
            if (webViewListener != null) {
                webViewListener.close();
            }

        }

        @Override
        public void setOrientation(int length) {
            invokeScript(this, webViewListenerScript, decode('\ub656', 238, 32).intern(), Integer.valueOf(length));
            if (webViewListener == null) {
                return;
            }

            webViewListener.setOrientation(length);
        }

        @Override
        public final Object getListener() {
            return this.webViewListener;
        }

        // Decodes an obfuscated string from the character table using the mask and key.
        private static String decode(char key, int offset, int length) {
            char[] chars = new char[length];
            for (int index = 0; index < length; index++) {
                chars[index] = (char) (int) (table[offset + index] ^ index * mask ^ key);
            }

            return new String(chars);
        }
    }

    class InterstitialAdapterBridge implements InterstitialAdapter.InterstitialAdapterListener, ListenerWrapper {
        private MillennialLoader loader = MillennialLoader.this;
        private InterstitialAdapter.InterstitialAdapterListener delegate;
        private MessageListener adRecord;
        static private char[] decodeTable = {};
        private static int callIndex = 1;
        private static int callSequence = 0;

        InterstitialAdapterBridge(InterstitialAdapter.InterstitialAdapterListener delegate,
                MessageListener adRecord) {

            this.delegate = delegate;
            this.adRecord = adRecord;
        }

        @Override
        public void initSucceeded() {
            int callPart = callSequence + 25;
            callIndex = callPart % 128;
            int doLocalOperation = callPart % 2;
            loader.invokeScript(this, adRecord, this.decodeString(null,
                new int[]{}, true).intern());
            boolean isDelegateNull = ((delegate != null ? 87 : 79) == 79);
            if (!isDelegateNull) {
                int callPart2 = callSequence + 83;
                callIndex = callPart2 % 128;
                int doLocalOperation2 = callPart2 % 2;
                delegate.initSucceeded();
                int callPart3 = callIndex + 77;
                callSequence = callPart3 % 128;
                int doLocalOperation3 = callPart3 % 2;
            }
        }

        public void initFailed() {
            int callPart = callIndex + 63;
            callSequence = callPart % 128;
            int doLocalOperation = callPart % 2;
            loader.invokeScript(this, adRecord, this.decodeString(null,
                new int[]{}, true).intern());
            boolean isDelegateNull = ((delegate != null ? 91 : 14) == 14);
            if (!isDelegateNull) {
                delegate.initFailed();
            }
            int callPart2 = callIndex + 75;
            callSequence = callPart2 % 128;
            int doLocalOperation2 = callPart2 % 2;
        }

        public void shown() {
            int callPart = callIndex + 39;
            callSequence = callPart % 128;
            boolean doLocalOperation = ((callPart % 2) == 0);
            boolean isDelegateNull;
            if (doLocalOperation) {
                loader.invokeScript(this, adRecord, this.decodeString(null,
                new int[]{}, true).intern());
                isDelegateNull = ((delegate != null ? 87 : 96) == 96);
                if (!isDelegateNull) {
                    int callPart2 = callIndex + 71;
                    callSequence = callPart2 % 128;
                    if ((callPart2 % 2) != 0) {
                        delegate.shown();
                        try {
                            // always throws NullPointerException
                            ((InterstitialAdapterBridge) null).superHashCode();
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                    } else {
                        delegate.shown();
                    }
                    int callPart3 = callIndex + 115;
                    callSequence = callPart3 % 128;
                    int doLocalOperation3 = callPart3 % 2;
                }
            } else {
                loader.invokeScript(this, adRecord, this.decodeString(null,
                new int[]{}, false).intern());
                isDelegateNull = ((delegate != null ? 87 : 96) == 96);
                if (!isDelegateNull) {
                    int callPart2 = callIndex + 71;
                    callSequence = callPart2 % 128;
                    if ((callPart2 % 2) != 0) {
                        delegate.shown();
                        try {
                            // always throws NullPointerException
                            ((InterstitialAdapterBridge) null).superHashCode();
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                    } else {
                        delegate.shown();
                    }
                    int callPart3 = callIndex + 115;
                    callSequence = callPart3 % 128;
                    int doLocalOperation3 = callPart3 % 2;
                }
            }
        }

        @Override
        public void showFailed(InterstitialAd.InterstitialErrorStatus interstitialErrorStatus) {
            loader.invokeScript(this, adRecord, this.decodeString("",
                new int[]{}, false).intern(),  interstitialErrorStatus);
            if (!((delegate == null ? 80 : 0) != 0)) {
                int callPart = callIndex + 77;
                callSequence = callPart % 128;
                int doLocalOperation = callPart % 2;
                delegate.showFailed(interstitialErrorStatus);
            }
            int callPart5 = callIndex + 81;
            callSequence = callPart5 % 128;
            int doLocalOperation5 = callPart5 % 2;
        }

        @Override
        public void onClosed() {
            int callPart = callSequence + 1;
            callIndex = callPart % 128;
            int doLocalOperation = callPart % 2;
            loader.invokeScript(this, adRecord, this.decodeString("",
                new int[]{}, true).intern());
            boolean isDelegateNull = (delegate != null ? 38 : 44) == 44;
            if (!isDelegateNull) {
                delegate.onClosed();
                int callPart4 = callIndex + 77;
                callSequence = callPart4 % 128;
                int doLocalOperation4 = callPart4 % 2;
            }
        }

        @Override
        public void onClicked() {
            int callPart = callIndex + 7;
            callSequence = callPart % 128;
            boolean doLocalOperation = (callPart % 2) != 0;
            boolean isEqualToInt = (doLocalOperation ? 21 : 26) == 21;
            if (isEqualToInt) {
                loader.invokeScript(this, adRecord, this.decodeString("",
                    new int[]{}, false).intern());
                boolean isDelegateNull = ((delegate != null ? 43 : 35) != 43);
                if (!isDelegateNull) {
                    delegate.onClicked();
                    int callPart4 = callIndex + 79;
                    callSequence = callPart4 % 128;
                    int doLocalOperation4 = callPart4 % 2;
                }
            } else {
                loader.invokeScript(this, adRecord, this.decodeString("",
                    new int[]{}, false).intern());
                boolean isDelegateNull = ((delegate == null ? 1 : 0) != 0);
                if (!isDelegateNull) {
                    delegate.onClicked();
                    int callPart4 = callIndex + 79;
                    callSequence = callPart4 % 128;
                    int doLocalOperation4 = callPart4 % 2;
                }
            }
        }

        @Override
        public void onExpired() {
            int callPart = callIndex + 101;
            callSequence = callPart % 128;
            boolean doLocalOperation = (callPart % 2) != 0;
            boolean isDelegateNull;
            if (doLocalOperation) {
                loader.invokeScript(this, adRecord, this.decodeString(null,
                new int[]{}, true).intern(),  new Object[1]);
                isDelegateNull = ((delegate != null ? 1 : 0) == 0);
                if (!isDelegateNull) {
                    int callPart2 = callIndex + 125;
                    callSequence = callPart2 % 128;
                    if ((callPart2 % 2) != 0) {
                        delegate.onExpired();
                        try {
                            // always throws NullPointerException
                            int length = ((Object[]) null).length;
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                    } else {
                        delegate.onExpired();
                    }
                }
            } else {
                loader.invokeScript(this, adRecord, this.decodeString(null,
                new int[]{}, true).intern());
                isDelegateNull = ((delegate != null ? 0 : 1) != 0);
                if (!isDelegateNull) {
                    int callPart2 = callIndex + 125;
                    callSequence = callPart2 % 128;
                    if ((callPart2 % 2) != 0) {
                        delegate.onExpired();
                        try {
                            // always throws NullPointerException
                            int length = ((Object[]) null).length;
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                    } else {
                        delegate.onExpired();
                    }
                }
            }
        }

        @Override
        public void onAdLeftApplication() {
            int callPart = callIndex + 5;
            callSequence = callPart % 128;
            boolean doLocalOperation = (callPart % 2) != 0;
            boolean isEqualToInt = (doLocalOperation ? 52 : 34) == 34;
            if (isEqualToInt) {
                loader.invokeScript(this, adRecord, this.decodeString("",
                    new int[]{}, true).intern());
                boolean isDelegateNull = ((delegate == null ? 1 : 0) == 1);
                if (!isDelegateNull) {
                    delegate.onAdLeftApplication();
                    int callPart4 = callIndex + 3;
                    callSequence = callPart4 % 128;
                    int doLocalOperation4 = callPart4 % 2;
                }
            } else {
                loader.invokeScript(this, adRecord, this.decodeString("",
                    new int[]{}, true).intern());
                boolean isDelegateNull = ((delegate == null ? 1 : 0) == 1);
                if (!isDelegateNull) {
                    delegate.onAdLeftApplication();
                    int callPart4 = callIndex + 3;
                    callSequence = callPart4 % 128;
                    int doLocalOperation4 = callPart4 % 2;
                }
            }
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent xIncentiveEvent) {
            int callPart = callIndex + 57;
            callSequence = callPart % 128;
            boolean doLocalOperation = (callPart % 2) != 0;
            boolean isDelegateNull;
            if (doLocalOperation) {
                loader.invokeScript(this, adRecord, this.decodeString("",
                    new int[]{}, true).intern(),  xIncentiveEvent);
                isDelegateNull = (delegate == null);
                if (!isDelegateNull) {
                    int callPart2 = callIndex + 37;
                    callSequence = callPart2 % 128;
                    if ((callPart2 % 2) != 0) {
                        delegate.onIncentiveEarned(xIncentiveEvent);
                        try {
                            // always throws NullPointerException
                            ((InterstitialAdapterBridge) null).superHashCode();
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                    } else {
                        delegate.onIncentiveEarned(xIncentiveEvent);
                    }
                }

            } else {
                loader.invokeScript(this, adRecord, this.decodeString("",
                    new int[]{}, false).intern(),  xIncentiveEvent);
                isDelegateNull = ((delegate != null ? 0 : 1) != 0);
                if (!isDelegateNull) {
                    int callPart2 = callIndex + 37;
                    callSequence = callPart2 % 128;
                    if ((callPart2 % 2) != 0) {
                        delegate.onIncentiveEarned(xIncentiveEvent);
                        try {
                            // always throws NullPointerException
                            ((InterstitialAdapterBridge) null).superHashCode();
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                    } else {
                        delegate.onIncentiveEarned(xIncentiveEvent);
                    }
                }
            }
        }

        @Override
        public void onUnload() {
            loader.invokeScript(this, adRecord, this.decodeString("",
                new int[]{}, true).intern());
            if ((delegate == null ? 1 : 0) != 1) {
                int callPart = callSequence + 85;
                callIndex = callPart % 128;
                int doLocalOperation = callPart % 2;
                delegate.onUnload();
            }
            int callPart5 = callSequence + 55;
            callIndex = callPart5 % 128;
            int doLocalOperation5 = callPart5 % 2;
        }

        @Override
        public final Object getDelegate() {
            int callPart = callSequence + 9;
            callIndex = callPart % 128;
            int doLocalOperation = callPart % 2;
            InterstitialAdapter.InterstitialAdapterListener interstitialAdapterListener = this.delegate;
            int callPart2 = callSequence + 81;
            callIndex = callPart2 % 128;
            int doLocalOperation2 = callPart2 % 2;
            return interstitialAdapterListener;
        }

        // Rebuilds a string from a slice of the decode table: optional bit
        // expansion driven by src, rotation, reversal and a fixed subtraction.
        private static String decodeString(String src, int[] decodeOps, boolean flag) {
            byte[] srcBytes;
            try {
                srcBytes = src != null ? src.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            int index = 0;
            int arrayStart = decodeOps[0];
            int arraySize = decodeOps[1];
            int decodeType = decodeOps[2];
            int offset = decodeOps[3];
            char[] currentDecodeTable = decodeTable;
            char[] decodedChars = new char[arraySize];
            System.arraycopy(currentDecodeTable, arrayStart, decodedChars, 0, arraySize);
            if (srcBytes != null) {
                int callPart = callIndex + 113;
                callSequence = callPart % 128;
                char[] chars = new char[arraySize];
                char previous = (callPart % 2) != 0 ? '\u0001' : '\0';
                for (int i = 0; i < arraySize; i++) {
                    if (srcBytes[i] == 1) {
                        chars[i] = (char) ((decodedChars[i] << 1) + 1 - previous);
                    } else {
                        chars[i] = (char) ((decodedChars[i] << 1) - previous);
                    }
                    previous = chars[i];
                }
                decodedChars = chars;
            }
            if (offset > 0) {
                char[] chars = new char[arraySize];
                System.arraycopy(decodedChars, 0, chars, 0, arraySize);
                int split = arraySize - offset;
                System.arraycopy(chars, 0, decodedChars, split, offset);
                System.arraycopy(chars, offset, decodedChars, 0, split);
            }
            char[] resultChars;
            if (flag) {
                resultChars = new char[arraySize];
                for (int i = 0; i < arraySize; i++) {
                    resultChars[i] = decodedChars[arraySize - i - 1];
                }
            } else {
                resultChars = decodedChars;
            }
            if (decodeType > 0) {
                int callPart = callSequence + 71;
                callIndex = callPart % 128;
                int doLocalOperation = callPart % 2;
                for (; index < arraySize; index++) {
                    resultChars[index] -= decodeOps[2];
                }
            }
            return new String(resultChars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

	static int cipherIndex;
	private static long cipherSeed;
	private String label;

	// Wraps an InterstitialListener: each callback is reported to the script engine, then forwarded
	class InterstitialSnooper implements InterstitialAd.InterstitialListener, ListenerWrapper {

		private static char fourthKey = '\ua4b4';
		private static int flowCounter;
		private static int flowIndex = 1;
		private static char thirdKey = '\ub511';
		private static char firstKey = '\ucb66';
		private static char secondKey = '\uffc3';
		private MillennialLoader owner = MillennialLoader.this;
		private InterstitialAd.InterstitialListener delegate;
		private MessageListener adInfo;

		InterstitialSnooper(InterstitialAd.InterstitialListener listener, MessageListener adInfo) {
			delegate = listener;
			this.adInfo = adInfo;
		}

		@Override
		public final Object getDelegate() {
			int step = flowCounter + 71;
			flowIndex = step % 128;
			InterstitialAd.InterstitialListener listener = delegate;
			if (step % 2 == 0) {
				int length = ((Object[]) null).length;
			}
			return listener;
		}

		@Override
		public void onLoaded(InterstitialAd ad) {
			int step = flowIndex + 121;
			flowCounter = step % 128;
			owner.invokeScript(this, adInfo, decode("").intern(), ad);
			if (delegate != null) {
				int next = flowCounter + 15;
				flowIndex = next % 128;
				delegate.onLoaded(ad);
				if (next % 2 == 0) {
					int fault = 49 / 0;
				}
			}
		}

		@Override
		public void onLoadFailed(InterstitialAd ad, InterstitialAd.InterstitialErrorStatus errorStatus) {
			int step = flowCounter + 57;
			flowIndex = step % 128;
			owner.invokeScript(this, adInfo, decode("").intern(), ad, errorStatus);
			if (delegate != null) {
				int next = flowCounter + 71;
				flowIndex = next % 128;
				delegate.onLoadFailed(ad, errorStatus);
				if (next % 2 == 0) {
					((InterstitialSnooper) null).super$hashCode();
				}
			}
			int last = flowCounter + 9;
			flowIndex = last % 128;
			if (last % 2 == 0) {
				int length = ((Object[]) null).length;
			}
		}

		@Override
		public void onShown(InterstitialAd ad) {
			int step = flowIndex + 7;
			flowCounter = step % 128;
			owner.invokeScript(this, adInfo, decode("").intern(), ad);
			if (delegate != null) {
				int next = flowIndex + 69;
				flowCounter = next % 128;
				delegate.onShown(ad);
				if (next % 2 != 0) {
					int fault = 18 / 0;
				}
			}
		}

		@Override
		public void onShowFailed(InterstitialAd ad, InterstitialAd.InterstitialErrorStatus errorStatus) {
			int step = flowIndex + 9;
			flowCounter = step % 128;
			if (step % 2 != 0) {
				Object[] args = new Object[5];
				args[1] = ad;
				args[0] = errorStatus;
				owner.invokeScript(this, adInfo, decode("").intern(), args);
				if (delegate == null) return;
			} else {
				owner.invokeScript(this, adInfo, decode("").intern(), ad, errorStatus);
				if (delegate == null) return;
			}
			int next = flowCounter + 7;
			flowIndex = next % 128;
			delegate.onShowFailed(ad, errorStatus);
			int last = flowCounter + 89;
			flowIndex = last % 128;
		}

		@Override
		public void onClosed(InterstitialAd ad) {
			owner.invokeScript(this, adInfo, decode("").intern(), ad);
			InterstitialAd.InterstitialListener listener = delegate;
			if (listener != null) {
				listener.onClosed(ad);
				int next = flowCounter + 47;
				flowIndex = next % 128;
			}
			int last = flowCounter + 69;
			flowIndex = last % 128;
			if (last % 2 == 0) {
				((InterstitialSnooper) null).super$hashCode();
			}
		}

		@Override
		public void onClicked(InterstitialAd ad) {
			owner.invokeScript(this, adInfo, decode("").intern(), ad);
			if (delegate != null) {
				delegate.onClicked(ad);
				int next = flowCounter + 85;
				flowIndex = next % 128;
			}
			int last = flowCounter + 17;
			flowIndex = last % 128;
		}

		@Override
		public void onAdLeftApplication(InterstitialAd ad) {
			int step = flowCounter + 95;
			flowIndex = step % 128;
			if (step % 2 != 0) {
				owner.invokeScript(this, adInfo, decode("").intern(), ad);
				if (delegate != null) delegate.onAdLeftApplication(ad);
			} else {
				String name = decode("").intern();
				Object[] args = new Object[1];
				args[0] = ad;
				owner.invokeScript(this, adInfo, name, args);
				if (delegate != null) delegate.onAdLeftApplication(ad);
			}
			int last = flowIndex + 13;
			flowCounter = last % 128;
			if (last % 2 != 0) {
				int fault = 61 / 0;
			}
		}

		@Override
		public void onExpired(InterstitialAd ad) {
			int step = flowIndex + 25;
			flowCounter = step % 128;
			owner.invokeScript(this, adInfo, decode("").intern(), ad);
			if (delegate != null) {
				delegate.onExpired(ad);
				int next = flowIndex + 29;
				flowCounter = next % 128;
			}
		}

		// Decodes an obfuscated string two chars at a time; the first decoded char holds the length
		private static String decode(String s) {
			Object source = s;
			int step = flowCounter + 117;
			flowIndex = step % 128;
			if (step % 2 != 0) {
				if (s != null) {
					source = s.toCharArray();
				}
			} else {
				((InterstitialSnooper) null).super$hashCode();
				if (s != null) {
					source = s.toCharArray();
				}
			}
			char[] input = (char[]) source;
			char[] output = new char[input.length];
			char[] pair = new char[2];
			for (int index = 0; index < input.length; index += 2) {
				int next = flowCounter + 105;
				flowIndex = next % 128;
				pair[0] = input[index];
				int second = index + 1;
				pair[1] = input[second];
				CharCipher.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey);
				output[index] = pair[0];
				output[second] = pair[1];
			}
			char length = output[0];
			return new String(output, 1, length);
		}

		private int super$hashCode() {
			return super.hashCode();
		}
	}
  private static char[] decodeTable;

  /**
   * Bridges a single inline ad from Millennial. Each event is reported first and then
   * passed on to the user-specified listener, if it is not null.
   */
  class InlineBridge implements InlineAd.InlineListener, ListenerWrapper
  {
    private static boolean useCharPath = true;
    private static boolean useAltPath = true;
    private static int charOffset = 106;
    private static char[] charTable = {};
    private MillennialLoader owner;
    private InlineAd.InlineListener listener;
    private MessageListener request;

    // Rolling counters; their parity selects the branch taken.
    private static int stateA;
    private static int stateB = 1;

    InlineBridge(InlineAd.InlineListener listener, MessageListener request)
    {
      this.owner = MillennialLoader.this;
      this.listener = listener;
      this.request = request;
    }

    @Override
    public void onRequestSucceeded(InlineAd inlineAd)
    {
      owner.invokeScript(this, request, decodeString(null, null, 127, "").intern(), inlineAd);
      if ((listener != null ? 62 : 94) != 94) {
        stateA = (stateB + 1) % 128;
        int abc = stateA % 2;
        listener.onRequestSucceeded(inlineAd);
        stateB = (stateA + 41) % 128;
        if (stateB % 2 == 0) {}
      }
    }

    @Override
    public void onRequestFailed(InlineAd inlineAd, InlineAd.InlineErrorStatus failureType)
    {
      stateB = (stateA + 49) % 128;
      if ((stateB % 2 == 0 ? 20 : 26) != 26) {
        owner.invokeScript(this, request, decodeString(null, null, 26, "").intern(), inlineAd, failureType);
        if (listener == null) {
          return;
        }
      } else {
        owner.invokeScript(this, request, decodeString(null, null, 127, "").intern(), inlineAd, failureType);
        if ((listener != null ? 64 : 18) != 64) {
          return;
        }
      }
      listener.onRequestFailed(inlineAd, failureType);
      stateB = (stateA + 37) % 128;
      int def = stateB % 2;
    }

    @Override
    public void onClicked(InlineAd inlineAd)
    {
      stateB = (stateA + 5) % 128;
      int a = stateB % 2;
      owner.invokeScript(this, request, decodeString(null, null, 127, "").intern(), inlineAd);
      if ((listener == null ? 1 : 0) != 1) {
        stateA = (stateB + 7) % 128;
        if ((stateA % 2 != 0 ? 61 : 23) != 61) {
          listener.onClicked(inlineAd);
        } else {
          listener.onClicked(inlineAd);
          try {
            int length = ((Object[]) null).length;
          } catch (Throwable localThrowable) {
            throw localThrowable;
          }
        }
      }
    }

    @Override
    public void onResize(InlineAd inlineAd, int width, int height)
    {
      stateA = (stateB + 25) % 128;
      int j = stateA % 2;
      String name = decodeString(null, null, 127, "").intern();
      Object[] args = new Object[3];
      args[0] = inlineAd;
      Integer boxedWidth = width;
      int one = 1;
      args[1] = boxedWidth;
      args[2] = height;
      owner.invokeScript(this, request, name, args);
      if (this.listener != null) {
        stateB = (stateA + 71) % 128;
        if ((stateB % 2 == 0 ? 24 : 32) != 24) {
          listener.onResize(inlineAd, width, height);
        } else {
          listener.onResize(inlineAd, width, height);
          try {
            int length = ((Object[]) null).length;
          } catch (Throwable localThrowable) {
            throw localThrowable;
          }
        }
      }
      stateB = (stateA + 13) % 128;
      if ((stateB % 2 != 0 ? 0 : one) != 0) {
        try {
          int i = 13 / 0;
          return;
        } catch (Throwable localThrowable) {
          throw localThrowable;
        }
      }
    }

    @Override
    public void onResized(InlineAd inlineAd, int width, int height, boolean settledLeft)
    {
      stateB = (stateA + 73) % 128;
      int i = stateB % 2;
      owner.invokeScript(this, request, decodeString(null, null, 127, "").intern(), inlineAd, Integer.valueOf(width), Integer.valueOf(height), Boolean.valueOf(settledLeft));
      if ((this.listener != null ? 1 : 0) != 0) {
        stateB = (stateA + 111) % 128;
        int j = stateB % 2;
        listener.onResized(inlineAd, width, height, settledLeft);
      }
    }

    @Override
    public void onExpanded(InlineAd inlineAd)
    {
      stateA = (stateB + 15) % 128;
      if ((stateA % 2 != 0 ? 1 : 0) != 0) {
        String name = decodeString(null, null, 103, "").intern();
        Object[] args = new Object[1];
        args[0] = inlineAd;
        owner.invokeScript(this, request, name, args);
        if (listener != null) {
          listener.onExpanded(inlineAd);
        }
      } else {
        owner.invokeScript(this, request, decodeString(null, null, 127, "").intern(), inlineAd);
        if ((listener != null ? 77 : 64) != 64) {
          listener.onExpanded(inlineAd);
        }
      }
      stateA = (stateB + 51) % 128;
      if (stateA % 2 != 0) {
        try {
          int length = ((Object[]) null).length;
          return;
        } catch (Throwable localThrowable) {
          throw localThrowable;
        }
      }
    }

    @Override
    public void onCollapsed(InlineAd inlineAd)
    {
      stateA = (stateB + 105) % 128;
      int k = stateA % 2;
      String name = decodeString(null, null, 127, "").intern();
      int one = 1;
      owner.invokeScript(this, request, name, inlineAd);
      if ((listener != null ? 38 : 5) != 5) {
        stateB = (stateA + 67) % 128;
        if ((stateB % 2 != 0 ? 0 : one) != 0) {
          listener.onCollapsed(inlineAd);
          try {
            ((InlineBridge) null).superHashCode();
          } catch (Throwable localThrowable) {
            throw localThrowable;
          }
        } else {
          listener.onCollapsed(inlineAd);
        }
      }
    }

    @Override
    public void onAdLeftApplication(InlineAd inlineAd)
    {
      String name = decodeString(null, null, 127, "").intern();
      int one = 1;
      owner.invokeScript(this, request, name, inlineAd);
      if (listener != null) {
        stateA = (stateB + 39) % 128;
        if ((stateA % 2 != 0 ? 0 : 1) != 0) {
          listener.onAdLeftApplication(inlineAd);
        } else {
          listener.onAdLeftApplication(inlineAd);
          try {
            ((InlineBridge) null).superHashCode();
          } catch (Throwable localThrowable) {
            throw localThrowable;
          }
        }
      }
      stateB = (stateA + 59) % 128;
      if ((stateB % 2 == 0 ? 0 : one) != 0) {
        return;
      }
      try {
        ((InlineBridge) null).superHashCode();
        return;
      } catch (Throwable localThrowable) {
        throw localThrowable;
      }
    }

    @Override
    public final Object getListener()
    {
      stateB = (stateA + 93) % 128;
      InlineAd.InlineListener n;
      if ((stateB % 2 == 0 ? 0 : 1) != 0) {
        n = listener;
      } else {
        n = listener;
        try {
          int quotient = 89 / 0;
        } catch (Throwable localThrowable) {
          throw localThrowable;
        }
      }
      return n;
    }

    /**
     * Decodes a string through the character table, reading either the bytes of {@code seed},
     * the characters of {@code input} or the entries of {@code table}.
     */
    private static String decodeString(int[] table, String input, int mod, String seed)
    {
      byte[] bytes = null;
      char[] ca = null;
      stateB = (stateA + 83) % 128;
      int z = stateB % 2;
      if (seed != null) {
        stateA = (stateB + 25) % 128;
        try {
          if (stateA % 2 != 0) {
            bytes = seed.getBytes("");
            try {
              ((InlineBridge) null).superHashCode();
            } catch (Throwable localThrowable) {
              throw localThrowable;
            }
          } else {
            bytes = seed.getBytes("");
          }
        } catch (UnsupportedEncodingException e) {
          throw new RuntimeException(e);
        }
      }
      if ((input != null ? 83 : 41) == 83) {
        ca = input.toCharArray();
        stateB = (stateA + 107) % 128;
        int k = stateB % 2;
      }
      char[] lookup = charTable;
      int fact = charOffset;
      boolean fromBytes = useAltPath;
      int index = 0;
      if (fromBytes) {
        int length = bytes.length;
        char[] chars = new char[length];
        while (index < length) {
          stateB = (stateA + 71) % 128;
          if (stateB % 2 == 0) {
            chars[index] = (char) (lookup[bytes[length * 0 + index] << mod] << fact);
            index += 63;
            continue;
          }
          chars[index] = (char) (lookup[bytes[length - 1 - index] + mod] - fact);
          index++;
        }
        return new String(chars);
      }
      if (useCharPath) {
        int length = ca.length;
        char[] chars = new char[length];
        while (index < length) {
          stateA = (stateB + 41) % 128;
          if (stateA % 2 != 0) {
            chars[index] = (char) (lookup[ca[length % 1 * index] >>> mod] * fact);
            index += 36;
            continue;
          }
          chars[index] = (char) (lookup[ca[length - 1 - index] - mod] - fact);
          index++;
        }
        return new String(chars);
      }
      int length = table.length;
      char[] chars = new char[length];
      stateA = (stateB + 89) % 128;
      int parity = stateA % 2;
      int position = 0;
      while ((position < length ? 0 : 1) == 0) {
        stateB = (stateA + 11) % 128;
        if (stateB % 2 == 0) {
          chars[position] = (char) (lookup[table[length / 0 - position] >> mod] + fact);
          position += 125;
          continue;
        }
        chars[position] = (char) (lookup[table[length - 1 - position] - mod] - fact);
        position++;
      }
      return new String(chars);
    }

    private int superHashCode()
    {
      return super.hashCode();
    }
  }

  /**
   * Bridges user-specified incentivized event handler with {@link MillennialLoader}.
   */
  class IncentivizedBridge implements XIncentivizedEventListener, ListenerWrapper
  {
    private static long hashSeed = -6268377659051750050L;
    private MillennialLoader owner;
    private XIncentivizedEventListener listener;
    private MessageListener request;

    // Rolling counters; their parity selects the branch taken.
    private static int stateA;
    private static int stateB = 1;

    IncentivizedBridge(XIncentivizedEventListener adEventHandler, MessageListener request)
    {
      this.owner = MillennialLoader.this;
      this.listener = adEventHandler;
      this.request = request;
    }

    /**
     * Reports the video complete event, then invokes the user-specified one.
     *
     * @see com.dralatec.traceback.ads.ScriptBridge#invokeScript(com.dralatec.traceback.ads.ListenerWrapper, com.dralatec.traceback.ads.MessageListener, String, Object[])
     * @see com.millennialmedia.XIncentivizedEventListener#onVideoComplete()
     */
    @Override
    public boolean onVideoComplete()
    {
      stateA = (stateB + 37) % 128;
      if ((stateA % 2 != 0 ? 0 : 1) != 0) {
        owner.invokeScript(this, request, decodeString("").intern());
        if ((listener != null ? 57 : 61) != 57) {
          return false;
        }
      } else {
        owner.invokeScript(this, request, decodeString("").intern());
        if (listener == null) {
          return false;
        }
      }
      boolean flag = listener.onVideoComplete();
      stateA = (stateB + 15) % 128;
      int i = stateA % 2;
      return flag;
    }

    /**
     * Reports the custom event, then invokes the user-specified one.
     *
     * @see com.dralatec.traceback.ads.ScriptBridge#invokeScript(com.dralatec.traceback.ads.ListenerWrapper, com.dralatec.traceback.ads.MessageListener, String, Object[])
     * @see com.millennialmedia.XIncentivizedEventListener#onCustomEvent(com.millennialmedia.XIncentivizedEventListener.XIncentiveEvent)
     */
    @Override
    public boolean onCustomEvent(XIncentivizedEventListener.XIncentiveEvent event)
    {
      stateB = (stateA + 49) % 128;
      int i = stateB % 2;
      int one = 1;
      if (i == 0) {
        String name = decodeString("").intern();
        Object[] args = new Object[1];
        args[0] = event;
        owner.invokeScript(this, request, name, args);
        if ((listener != null ? 0 : one) == 0) {
          return listener.onCustomEvent(event);
        }
      } else {
        owner.invokeScript(this, request, decodeString("").intern(), event);
        if ((listener != null ? 1 : 0) == 1) {
          return listener.onCustomEvent(event);
        }
      }
      stateA = (stateB + 21) % 128;
      if (stateA % 2 != 0) {
        try {
          int quotient = 20 / 0;
          return false;
        } catch (Throwable localThrowable) {
          throw localThrowable;
        }
      }
      return false;
    }

    @Override
    public final Object getListener()
    {
      stateA = (stateB + 111) % 128;
      int i = stateA % 2;
      XIncentivizedEventListener localObject = listener;
      stateB = (stateA + 71) % 128;
      int j = stateB % 2;
      return localObject;
    }

    private static String decodeString(String input)
    {
      char[] chars = null;
      if ((input != null ? 0 : 1) == 0) {
        stateB = (stateA + 35) % 128;
        int parity = stateB % 2;
        chars = input.toCharArray();
      }
      char[] charArray = CharPermuter.shuffle(hashSeed, chars);
      stateB = (stateA + 49) % 128;
      if (stateB % 2 == 0) {}
      for (int i = 4; i < charArray.length; i++) {
        charArray[i] = (char) (int) (charArray[i] ^ charArray[i % 4] ^ (i - 4) * hashSeed);
      }
      return new String(charArray, 4, charArray.length - 4);
    }
  }

  private int superHashCode()
  {
    return super.hashCode();
  }

    // Holds the adapter-level inline listener that a script had wrapped; the stand-in interface names no callback.
    class InlineAdapterBridge implements InlineAdapter.InlineAdapterListener, ListenerWrapper {
        private final InlineAdapter.InlineAdapterListener listener;
        private final MessageListener session;

        InlineAdapterBridge(InlineAdapter.InlineAdapterListener listener, MessageListener session) {
            this.listener = listener;
            this.session = session;
        }

        @Override
        public final Object getListener() {
            return this.listener;
        }
    }
}
