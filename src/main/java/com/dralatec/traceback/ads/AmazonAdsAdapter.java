/*
 * Bridges the Amazon Mobile Ads SDK to a script layer reached through ScriptBridge. lookupClass
 * resolves a decoded name to an SDK class or to one of the two nested wrappers. createFunctionMap
 * registers five callable functions keyed by decoded names, and two of them build an
 * AdListenerWrapper or an ActivityAdapterWrapper. Each wrapper passes every SDK callback to
 * owner.invokeScript with its stored MessageListener, then forwards the callback to the wrapped
 * object if there is one. getValue reads the SDK version and computeValue trims it; every string
 * the code compares or passes on is built at run time by one of three static decoders.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.res.Configuration;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdActivity;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.InterstitialAd;
import com.amazon.device.ads.ModelessInterstitialAd;
import com.amazon.device.ads.SoomlaBridge;
import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Exposes the Amazon Mobile Ads SDK classes and wraps its listeners and activity adapters.
public final class AmazonAdsAdapter extends ScriptBridge {

    /**
     * Static counters shared by every method of this class and by the anonymous functions. Each
     * update stores a non-negative sum modulo 128, so the values stay in 0..127, and their parity
     * picks between branches.
     */
    static int stateCounter = 1;
    static int stateIndex;
    /**
     * Source table and multiplier read by decode; both are shared by every call, so all names in
     * this class come from slices of this one table.
     */
    private static char[] encodedChars = {};
    private static long decodeKey = 2149569383862668334L;

    /**
     * Passes the name space and agent straight to ScriptBridge; this class adds no state of its
     * own beyond the static fields.
     */
    public AmazonAdsAdapter(String nameSpace, IAgent agent) {
        super(nameSpace, agent);
    }

    // Cuts the SDK version down with a pattern; falls back to the last split part when it does not match.
    @Override
    public final String computeValue() {
        int step = stateCounter + 115;
        stateIndex = step % 128;
        int parity = step % 2;
        String version = getValue();
        // matches() requires the whole version string to fit the pattern, not just a substring.
        // The pattern is the 13-char slice of the table starting at offset 0.
        Matcher matcher = Pattern.compile(decode('\u3edc', 0, 13).intern()).matcher(version);
        if ((matcher.matches() ? 0 : 1) != 0) {
            // String.split treats the decoded separator as a regular expression. When the
            // separator does not occur, split returns a one-element array holding the whole
            // string, so the version comes back unchanged.
            String[] parts = version.split(decode('\u0d5a', 13, 1).intern());
            return parts[parts.length - 1];
        }
        // This counter step also decides which match group the method returns.
        int next = stateCounter + 95;
        stateIndex = next % 128;
        // When stateCounter + 95 is odd, the ternary yields 0 and the whole match, group 0, is
        // returned; when it is even, it yields 1 and group 1 is returned.
        return (next % 2 != 0 ? 0 : 1) != 1 ? matcher.group(0) : matcher.group(1);
    }

    @Override
    public final String getValue() {
        int step = stateCounter + 43;
        stateIndex = step % 128;
        String version;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            // Returns the version string the SDK reports through AdRegistration; computeValue is
            // the caller that trims it.
            version = AdRegistration.getVersion();
        } else {
            version = AdRegistration.getVersion();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        int next = stateCounter + 101;
        stateIndex = next % 128;
        int parity = next % 2;
        return version;
    }

    @Override
    final Class lookupClass(String str) {
        // -1 matches no case of the second switch, so any name not recognised below makes the
        // method return null.
        int index = -1;
        // Switching on hashCode picks a candidate cheaply. The equals call in each case then
        // confirms the exact name, because distinct strings can share a hash code.
        switch (str.hashCode()) {
            case -2007616762:
                if (str.equals(decode('\0', 64, 30).intern())) {
                    int step = stateIndex + 27;
                    stateCounter = step % 128;
                    int parity = step % 2;
                    index = 3;
                }
                break;
            case -1856278195:
                if ((str.equals(decode('\u5b63', 56, 8).intern()) ? 0 : 1) != 0) {
                    break;
                }
                index = 2;
                break;
            case -1836618638:
                if ((str.equals(decode('\u7238', 14, 10).intern()) ? 87 : 30) != 87) {
                    break;
                }
                index = 0;
                break;
            case -1244093461:
                if (str.equals(decode('\0', 24, 32).intern())) {
                    index = 1;
                }
                break;
            case 2115:
                if (str.equals(decode('\ue811', 94, 2).intern())) {
                    index = 4;
                    int step = stateCounter + 55;
                    stateIndex = step % 128;
                    int parity = step % 2;
                }
                break;
            case 297297259:
                if (str.equals(decode('\0', 110, 22).intern())) {
                    index = 6;
                }
                break;
            case 320151695:
                if ((str.equals(decode('\ubae6', 96, 14).intern()) ? 1 : 0) != 1) {
                    break;
                }
                index = 5;
                break;
            case 783849221:
                if (str.equals(decode('\ufa69', 191, 12).intern())) {
                    int step = stateIndex + 77;
                    stateCounter = step % 128;
                    index = (step % 2 == 0 ? 69 : 9) != 9 ? 95 : 12;
                }
                break;
            case 930237053:
                if (str.equals(decode('\u64c5', 174, 17).intern())) {
                    index = 11;
                }
                break;
            case 1036908700:
                if (str.equals(decode('\0', 132, 14).intern())) {
                    int step = stateIndex + 95;
                    stateCounter = step % 128;
                    int parity = step % 2;
                    index = 7;
                }
                break;
            case 1165508119:
                if (str.equals(decode('\ua167', 164, 10).intern())) {
                    index = 10;
                }
                break;
            case 1561344470:
                if (str.equals(decode('\0', 146, 12).intern())) {
                    index = 8;
                }
                break;
            case 1626778063:
                if (str.equals(decode('\0', 203, 19).intern())) {
                    index = 13;
                }
                break;
            case 1955869213:
                if (str.equals(decode('\0', 158, 6).intern())) {
                    index = 9;
                }
                break;
            default:
                break;
        }
        // Several script-side names resolve to the same class: indexes 0 and 1 both give
        // AdActivity, and indexes 2 and 3 both give AdLayout.
        switch (index) {
            case 0:
            case 1:
                return AdActivity.class;
            case 2:
            case 3:
                return AdLayout.class;
            case 4: {
                Class<Ad> adClass = Ad.class;
                int step = stateCounter + 75;
                stateIndex = step % 128;
                int parity = step % 2;
                return adClass;
            }
            case 5:
                return InterstitialAd.class;
            case 6:
                return ModelessInterstitialAd.class;
            case 7: {
                int step = stateIndex + 29;
                stateCounter = step % 128;
                int parity = step % 2;
                return AdRegistration.class;
            }
            case 8:
                return AdProperties.class;
            case 9:
                return AdProperties.AdType.class;
            case 10:
                return AdListener.class;
            case 11:
                // The nested adapter interface is exposed so that the script side can refer to the
                // type that ActivityAdapterWrapper implements.
                return AdActivity.AdActivityAdapter.class;
            case 12:
                // Returning the two nested wrapper types lets the script side name them alongside
                // the SDK classes.
                return AdListenerWrapper.class;
            case 13:
                return ActivityAdapterWrapper.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, ScriptBridge.BridgeFunction> createFunctionMap() {
        // A new HashMap is built on each call, so every caller gets its own map of the five
        // functions.
        Map<String, ScriptBridge.BridgeFunction> map = new HashMap<>();
        map.put(decode('\0', 222, 15).intern(), new ScriptBridge.BridgeFunction() {
            @Override
            public final Object call(List<Object> list, MessageListener messageListener) {
                int step = AmazonAdsAdapter.stateCounter + 23;
                AmazonAdsAdapter.stateIndex = step % 128;
                int parity = step % 2;
                // The value from SoomlaBridge.ｋ() is handed back to the script unchanged; the call
                // ignores its argument list and listener.
                String value = SoomlaBridge.ｋ();
                int next = AmazonAdsAdapter.stateCounter + 3;
                AmazonAdsAdapter.stateIndex = next % 128;
                if ((next % 2 != 0 ? 43 : 58) != 58) {
                    try {
                        int length = ((Object[]) null).length;
                        return value;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                return value;
            }
        });
        map.put(decode('\0', 237, 13).intern(), new ScriptBridge.BridgeFunction() {
            // Maps an ad type name to its AdProperties.AdType constant.
            @Override
            public final Object call(List<Object> list, MessageListener messageListener) {
                AdProperties.AdType adType;
                // The first argument must be a String. A null element fails at hashCode with a
                // NullPointerException, and any other type fails the cast with a
                // ClassCastException.
                String str = (String) list.get(0);
                int index = -1;
                // Same hash-then-equals lookup as lookupClass. Two of the hash codes below differ
                // by one, so the equals checks are what separate those names.
                switch (str.hashCode()) {
                    case -1386349364:
                        if (str.equals(decode('\u4037', 306, 30).intern())) {
                            int step = AmazonAdsAdapter.stateCounter + 61;
                            AmazonAdsAdapter.stateIndex = step % 128;
                            if ((step % 2 != 0 ? 92 : 35) == 92) {
                                index = 1;
                                break;
                            }
                            index = 0;
                        }
                        break;
                    case -751287757:
                        if ((str.equals(decode('\ufdff', 416, 39).intern()) ? 26 : 28) != 28) {
                            index = 4;
                        }
                        break;
                    case 637293896:
                        if ((str.equals(decode('\ub3f1', 386, 30).intern()) ? 18 : 47) != 47) {
                            index = 3;
                        }
                        break;
                    case 787808173:
                        if ((!str.equals(decode('\uc97c', 336, 25).intern()) ? 1 : 0) != 0) {
                            break;
                        }
                        index = 1;
                        break;
                    case 787808174:
                        if (str.equals(decode('\0', 361, 25).intern())) {
                            int step = AmazonAdsAdapter.stateCounter + 91;
                            AmazonAdsAdapter.stateIndex = step % 128;
                            int parity = step % 2;
                            index = 2;
                        }
                        break;
                    default:
                        break;
                }
                // Translates the matched index into an SDK AdType constant; an unknown name
                // reaches default and returns null instead of throwing.
                switch (index) {
                    case 0:
                        adType = AdProperties.AdType.IMAGE_BANNER;
                        break;
                    case 1:
                        adType = AdProperties.AdType.MRAID_1;
                        break;
                    case 2: {
                        adType = AdProperties.AdType.MRAID_2;
                        int step = AmazonAdsAdapter.stateCounter + 37;
                        AmazonAdsAdapter.stateIndex = step % 128;
                        int parity = step % 2;
                        break;
                    }
                    case 3:
                        adType = AdProperties.AdType.INTERSTITIAL;
                        break;
                    case 4: {
                        adType = AdProperties.AdType.MODELESS_INTERSTITIAL;
                        int step = AmazonAdsAdapter.stateCounter + 37;
                        AmazonAdsAdapter.stateIndex = step % 128;
                        int parity = step % 2;
                        break;
                    }
                    default:
                        return null;
                }
                return adType;
            }
        });
        map.put(decode('\0', 250, 13).intern(), new ScriptBridge.BridgeFunction() {
            @Override
            public final Object call(List<Object> list, MessageListener messageListener) {
                // Arguments are positional: element 0 is the Ad and element 1 its listener. An
                // AdListenerWrapper from the function registered below qualifies, since it
                // implements AdListener.
                Ad ad = (Ad) list.get(0);
                AdListener adListener = (AdListener) list.get(1);
                int step = AmazonAdsAdapter.stateCounter + 19;
                AmazonAdsAdapter.stateIndex = step % 128;
                if ((step % 2 != 0 ? 0 : 1) != 1) {
                    ad.setListener(adListener);
                    try {
                        int fault = 61 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    ad.setListener(adListener);
                }
                int next = AmazonAdsAdapter.stateIndex + 83;
                AmazonAdsAdapter.stateCounter = next % 128;
                if ((next % 2 == 0 ? 49 : 10) != 49) {
                    // The function produces no value for the script; it is called only for the
                    // side effect on the ad.
                    return null;
                }
                try {
                    ((AmazonAdsAdapter) null).superHashCode();
                    return null;
                } catch (Throwable t) {
                    throw t;
                }
            }
        });
        // Inside the anonymous BridgeFunction classes `this` refers to the function object.
        // Creating the inner wrappers needs the enclosing AmazonAdsAdapter, so it is captured here
        // first.
        final AmazonAdsAdapter outer = this;
        map.put(decode('\u3d9d', 263, 18).intern(), new ScriptBridge.BridgeFunction() {
            @Override
            public final Object call(List<Object> list, MessageListener messageListener) {
                // The wrapper keeps the MessageListener passed to this call. Every later ad event
                // it reports goes through that listener, not through the listener of whichever
                // call happens to be running.
                AdListenerWrapper adListenerWrapper = outer.new AdListenerWrapper((AdListener) list.get(0), messageListener);
                int step = AmazonAdsAdapter.stateIndex + 45;
                AmazonAdsAdapter.stateCounter = step % 128;
                int parity = step % 2;
                return adListenerWrapper;
            }
        });
        map.put(decode('\u9896', 281, 25).intern(), new ScriptBridge.BridgeFunction() {
            @Override
            public final Object call(List<Object> list, MessageListener messageListener) {
                // Same pattern for activity adapters: element 0 may be null, and the wrapper then
                // only reports to the script without forwarding.
                ActivityAdapterWrapper activityAdapterWrapper = outer.new ActivityAdapterWrapper((AdActivity.AdActivityAdapter) list.get(0), messageListener);
                int step = AmazonAdsAdapter.stateCounter + 25;
                AmazonAdsAdapter.stateIndex = step % 128;
                if ((step % 2 != 0 ? 0 : 1) != 0) {
                    return activityAdapterWrapper;
                }
                try {
                    int fault = 85 / 0;
                    return activityAdapterWrapper;
                } catch (Throwable t) {
                    throw t;
                }
            }
        });
        // The counter step runs after all five entries are registered, so it does not affect which
        // functions the map holds.
        int step = stateCounter + 115;
        stateIndex = step % 128;
        int parity = step % 2;
        return map;
    }

    // Decodes a string from the encoded table, starting at offset, with the given key.
    private static String decode(char key, int offset, int length) {
        int step = stateCounter + 109;
        stateIndex = step % 128;
        if (step % 2 != 0) {}
        // One output char per requested position; the result always has exactly `length` chars.
        char[] chars = new char[length];
        for (int index = 0; (index < length ? 0 : 1) != 1; index++) {
            int next = stateCounter + 57;
            stateIndex = next % 128;
            int parity = next % 2;
            // index * decodeKey is a long product that may wrap, but only its low 16 bits survive
            // the cast to char. The key is XORed into every position alike, and at index 0 the
            // product is zero, so the first char is just the table char XOR key.
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
        }
        return new String(chars);
    }

    private int superHashCode() {
        return super.hashCode();
    }

    // Reports each call to the script side before passing it on to the wrapped adapter.
    class ActivityAdapterWrapper implements AdActivity.AdActivityAdapter, ListenerWrapper {

        /**
         * Static, so all ActivityAdapterWrapper instances share these counters, separately from
         * the outer class's counters.
         */
        private static int flowCounter = 1;
        private static int flowIndex;
        /**
         * Table and multiplier used only by decodeText; this keeps the wrapper's method names
         * apart from the outer class's table.
         */
        private static char[] textChars = {};
        private static long textKey = -8983673939401338440L;
        /**
         * Captured enclosing adapter whose invokeScript receives every report; it is fixed when
         * the wrapper is created.
         */
        private AmazonAdsAdapter owner = AmazonAdsAdapter.this;
        /**
         * May be null. Every forwarding method checks it first, so a wrapper without an adapter
         * still reports each call and otherwise does nothing.
         */
        private AdActivity.AdActivityAdapter adapter;
        private MessageListener messageListener;

        /**
         * Both references are stored without checks; a null adapter is allowed, as the null tests
         * in each callback show.
         */
        ActivityAdapterWrapper(AdActivity.AdActivityAdapter adActivityAdapter, MessageListener messageListener) {
            this.adapter = adActivityAdapter;
            this.messageListener = messageListener;
        }

        @Override
        public void setActivity(Activity activity) {
            // The script is told first and receives the activity, even when there is no adapter to
            // forward to.
            this.owner.invokeScript(this, this.messageListener, decodeText('\ua6cd', 0, 29).intern(), activity);
            if ((this.adapter != null ? 1 : 0) == 1) {
                // The counter step runs only on the forwarding path, so a wrapper without an
                // adapter leaves flowCounter untouched here.
                int step = flowCounter + 27;
                flowIndex = step % 128;
                if ((step % 2 != 0 ? 62 : 63) != 62) {
                    this.adapter.setActivity(activity);
                } else {
                    this.adapter.setActivity(activity);
                    try {
                        int fault = 17 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                int next = flowIndex + 23;
                flowCounter = next % 128;
                int parity = next % 2;
            }
        }

        @Override
        public void preOnCreate() {
            int step = flowIndex + 31;
            flowCounter = step % 128;
            int parity = step % 2;
            if ((parity == 0 ? 0 : 1) != 1) {
                // This branch sends a one-element array holding null as the arguments; the other
                // branch sends none. In both branches the adapter's preOnCreate follows when an
                // adapter is present.
                this.owner.invokeScript(this, this.messageListener, decodeText('\ud8c0', 78, 58).intern(), new Object[1]);
                if ((this.adapter == null ? 1 : 0) == 0) {
                    this.adapter.preOnCreate();
                }
            } else {
                this.owner.invokeScript(this, this.messageListener, decodeText('\ud8c0', 29, 29).intern());
                if ((this.adapter != null ? 1 : 0) != 0) {
                    this.adapter.preOnCreate();
                }
            }
            int next = flowIndex + 53;
            flowCounter = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void onCreate() {
            int step = flowCounter + 49;
            flowIndex = step % 128;
            int parity = step % 2;
            // Reported before the adapter's onCreate, so the script sees the event even if the
            // adapter is absent.
            this.owner.invokeScript(this, this.messageListener, decodeText('\uc6a5', 58, 26).intern());
            if ((this.adapter != null ? 0 : 1) == 0) {
                int next = flowIndex + 107;
                flowCounter = next % 128;
                if ((next % 2 != 0 ? 0 : 1) != 0) {
                    this.adapter.onCreate();
                    try {
                        int fault = 96 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    this.adapter.onCreate();
                }
            }
        }

        @Override
        public void onPause() {
            int step = flowIndex + 119;
            flowCounter = step % 128;
            int parity = step % 2;
            // Report first, then forward; the pause is passed on only when an adapter exists.
            this.owner.invokeScript(this, this.messageListener, decodeText('\ub6c0', 84, 25).intern());
            if ((this.adapter != null ? 28 : 35) == 28) {
                int next = flowCounter + 99;
                flowIndex = next % 128;
                if ((next % 2 != 0 ? 38 : 39) != 38) {
                    this.adapter.onPause();
                } else {
                    this.adapter.onPause();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
        }

        @Override
        public void onResume() {
            int step = flowCounter + 37;
            flowIndex = step % 128;
            int parity = step % 2;
            // The resume is reported with no arguments, then forwarded only when an adapter
            // exists.
            this.owner.invokeScript(this, this.messageListener, decodeText('\0', 109, 26).intern());
            if ((this.adapter != null ? 1 : 0) != 0) {
                int next = flowCounter + 57;
                flowIndex = next % 128;
                int nextParity = next % 2;
                this.adapter.onResume();
            }
        }

        @Override
        public void onWindowFocusChanged() {
            int step = flowCounter + 67;
            flowIndex = step % 128;
            int branch = step % 2 == 0 ? 37 : 67;
            if (branch != 37) {
                // Either branch reports the focus change and then returns early when there is no
                // adapter, skipping the counter update below.
                this.owner.invokeScript(this, this.messageListener, decodeText('\0', 32052, 28).intern(), new Object[1]);
                if (this.adapter == null) {
                    return;
                }
            } else {
                this.owner.invokeScript(this, this.messageListener, decodeText('\0', 135, 38).intern());
                if (this.adapter == null) {
                    return;
                }
            }
            int next = flowCounter + 123;
            flowIndex = next % 128;
            if ((next % 2 != 0 ? 0 : 1) != 0) {
                this.adapter.onWindowFocusChanged();
            } else {
                this.adapter.onWindowFocusChanged();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void onStop() {
            int step = flowIndex + 23;
            flowCounter = step % 128;
            int parity = step % 2;
            if ((parity == 0 ? 0 : 1) != 1) {
                // When no adapter is set, the method returns right after reporting and skips both
                // counter updates after it.
                this.owner.invokeScript(this, this.messageListener, decodeText('\0', 31191, 57).intern());
                if ((this.adapter != null ? 0 : 1) != 0) {
                    return;
                }
            } else {
                this.owner.invokeScript(this, this.messageListener, decodeText('\0', 173, 24).intern());
                if ((this.adapter == null ? 1 : 0) == 1) {
                    return;
                }
            }
            int next = flowCounter + 27;
            flowIndex = next % 128;
            int nextParity = next % 2;
            // Reached only when the adapter is non-null, because both branches above return on
            // null.
            this.adapter.onStop();
            int last = flowCounter + 41;
            flowIndex = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public void onDestroy() {
            int step = flowCounter + 99;
            flowIndex = step % 128;
            int branch = step % 2 != 0 ? 51 : 30;
            if (branch != 51) {
                // Reports the destroy and then forwards it; a missing adapter ends the call after
                // the report.
                this.owner.invokeScript(this, this.messageListener, decodeText('\0', 197, 27).intern());
                if ((this.adapter == null ? 0 : 1) == 0) {
                    return;
                }
            } else {
                this.owner.invokeScript(this, this.messageListener, decodeText('\0', 3933, 36).intern(), new Object[1]);
                if ((this.adapter != null ? 80 : 56) == 56) {
                    return;
                }
            }
            int next = flowIndex + 101;
            flowCounter = next % 128;
            int parity = next % 2;
            this.adapter.onDestroy();
        }

        @Override
        public void onConfigurationChanged(Configuration configuration) {
            int step = flowCounter + 81;
            flowIndex = step % 128;
            int parity = step % 2;
            if ((parity != 0 ? 0 : 1) != 1) {
                String method = decodeText('\u297c', 6402, 101).intern();
                Object[] args = new Object[0];
                args[1] = configuration;
                this.owner.invokeScript(this, this.messageListener, method, args);
                if (this.adapter == null) {
                    return;
                }
            } else {
                // The same Configuration object goes both to the script and, below, to the
                // adapter.
                this.owner.invokeScript(this, this.messageListener, decodeText('\u297c', 224, 40).intern(), configuration);
                if ((this.adapter != null ? 1 : 0) == 0) {
                    return;
                }
            }
            int next = flowCounter + 15;
            flowIndex = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                // Reached only with a non-null adapter; the configuration is forwarded as
                // received.
                this.adapter.onConfigurationChanged(configuration);
            } else {
                this.adapter.onConfigurationChanged(configuration);
                try {
                    ((ActivityAdapterWrapper) null).superHashCode();
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public boolean onBackPressed() {
            int step = flowCounter + 87;
            flowIndex = step % 128;
            int parity = step % 2;
            if ((parity != 0 ? 1 : 0) != 0) {
                // The script is told of the back press before any decision is made; with no
                // adapter the method answers false.
                this.owner.invokeScript(this, this.messageListener, decodeText('\0', 16313, 67).intern());
                if ((this.adapter != null ? 57 : 3) != 57) {
                    int skip = flowIndex + 9;
                    flowCounter = skip % 128;
                    int skipParity = skip % 2;
                    return false;
                }
            } else {
                // Same flow on the other parity: report, then return false if nothing is wrapped.
                this.owner.invokeScript(this, this.messageListener, decodeText('\0', 264, 31).intern());
                if ((this.adapter != null ? 48 : 86) == 86) {
                    int skip = flowIndex + 9;
                    flowCounter = skip % 128;
                    int skipParity = skip % 2;
                    return false;
                }
            }
            int next = flowCounter + 101;
            flowIndex = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                boolean onBackPressed = this.adapter.onBackPressed();
                try {
                    int fault = 77 / 0;
                    return onBackPressed;
                } catch (Throwable t) {
                    throw t;
                }
            }
            // Otherwise the wrapped adapter's own answer is returned, so the wrapper never changes
            // the result.
            return this.adapter.onBackPressed();
        }

        @Override
        public final Object getWrapped() {
            int step = flowCounter + 105;
            flowIndex = step % 128;
            int parity = step % 2;
            AdActivity.AdActivityAdapter result = this.adapter;
            int next = flowIndex + 17;
            flowCounter = next % 128;
            int nextParity = next % 2;
            return result;
        }

        // Decodes a string from this wrapper's encoded table, starting at offset, with the given key.
        private static String decodeText(char key, int offset, int length) {
            // Same scheme as the outer decode, but over textChars and textKey. The loop runs
            // exactly `length` times.
            char[] chars = new char[length];
            int index = 0;
            while ((index < length ? 86 : 31) == 86) {
                int step = flowCounter + 123;
                flowIndex = step % 128;
                int parity = step % 2;
                // The long product is cut to its low 16 bits by the cast. The key affects every
                // char the same way, while the index term varies per position.
                chars[index] = (char) (int) (textChars[offset + index] ^ index * textKey ^ key);
                index++;
                int next = flowIndex + 43;
                flowCounter = next % 128;
                int nextParity = next % 2;
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports each ad event to the script side before passing it on to the wrapped listener.
    class AdListenerWrapper implements AdListener, ListenerWrapper {

        /**
         * Counters shared by all AdListenerWrapper instances and separate from those of the other
         * classes.
         */
        private static int flowCounter = 1;
        private static int flowIndex;
        /**
         * Static key handed to BlockCipher; decipherText works on a clone, never on this array
         * itself.
         */
        private static int[] cipherKey = {};
        /**
         * Enclosing adapter whose invokeScript receives each listener event.
         */
        private AmazonAdsAdapter owner = AmazonAdsAdapter.this;
        /**
         * Optional wrapped listener; every event method tests it for null before forwarding.
         */
        private AdListener listener;
        private MessageListener messageListener;

        AdListenerWrapper(AdListener adListener, MessageListener messageListener) {
            this.listener = adListener;
            this.messageListener = messageListener;
        }

        @Override
        public void onAdLoaded(Ad ad, AdProperties adProperties) {
            int step = flowCounter + 117;
            flowIndex = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                String method = decipherText(new int[]{}, 110).intern();
                Object[] args = new Object[3];
                args[0] = ad;
                args[1] = adProperties;
                this.owner.invokeScript(this, this.messageListener, method, args);
                if (this.listener == null) {
                    return;
                }
            } else {
                // The script receives both the ad and its properties before the wrapped listener's
                // onAdLoaded runs.
                this.owner.invokeScript(this, this.messageListener, decipherText(new int[]{}, 30).intern(), ad, adProperties);
                if ((this.listener != null ? 99 : 17) != 99) {
                    return;
                }
            }
            this.listener.onAdLoaded(ad, adProperties);
            int next = flowIndex + 117;
            flowCounter = next % 128;
            if (next % 2 == 0) {}
        }

        @Override
        public void onAdFailedToLoad(Ad ad, AdError adError) {
            // The failure is reported together with its AdError before any forwarding, and then
            // passed on only when a listener exists.
            this.owner.invokeScript(this, this.messageListener, decipherText(new int[]{}, 36).intern(), ad, adError);
            if ((this.listener != null ? 89 : 77) != 77) {
                int step = flowIndex + 117;
                flowCounter = step % 128;
                if ((step % 2 != 0 ? 1 : 0) != 0) {
                    this.listener.onAdFailedToLoad(ad, adError);
                } else {
                    this.listener.onAdFailedToLoad(ad, adError);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                int next = flowCounter + 119;
                flowIndex = next % 128;
                int parity = next % 2;
            }
        }

        @Override
        public void onAdExpanded(Ad ad) {
            int step = flowIndex + 95;
            flowCounter = step % 128;
            int parity = step % 2;
            if ((parity == 0 ? 1 : 0) != 0) {
                // On either branch a missing listener makes the method return after the report and
                // one counter step.
                this.owner.invokeScript(this, this.messageListener, decipherText(new int[]{}, 25).intern(), ad);
                if ((this.listener == null ? 91 : 25) == 91) {
                    int skip = flowIndex + 31;
                    flowCounter = skip % 128;
                    int skipParity = skip % 2;
                    return;
                }
            } else {
                this.owner.invokeScript(this, this.messageListener, decipherText(new int[]{}, 32).intern(), ad);
                if ((this.listener != null ? 1 : 0) != 1) {
                    int skip = flowIndex + 31;
                    flowCounter = skip % 128;
                    int skipParity = skip % 2;
                    return;
                }
            }
            int next = flowCounter + 63;
            flowIndex = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                this.listener.onAdExpanded(ad);
                try {
                    int fault = 13 / 0;
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                this.listener.onAdExpanded(ad);
            }
            int last = flowIndex + 31;
            flowCounter = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public void onAdCollapsed(Ad ad) {
            int step = flowIndex + 95;
            flowCounter = step % 128;
            int branch = step % 2 == 0 ? 1 : 0;
            if (branch != 0) {
                // Both branches report the collapse and then forward it only when a listener is
                // present. They differ only in the decoded name passed to the script.
                this.owner.invokeScript(this, this.messageListener, decipherText(new int[]{}, 101).intern(), ad);
                if ((this.listener != null ? 58 : 18) == 58) {
                    this.listener.onAdCollapsed(ad);
                }
            } else {
                this.owner.invokeScript(this, this.messageListener, decipherText(new int[]{}, 33).intern(), ad);
                if (this.listener != null) {
                    this.listener.onAdCollapsed(ad);
                }
            }
            int next = flowIndex + 25;
            flowCounter = next % 128;
            if (next % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void onAdDismissed(Ad ad) {
            int step = flowIndex + 77;
            flowCounter = step % 128;
            int parity = step % 2;
            // Report first; the dismissal reaches the wrapped listener only when one was supplied.
            this.owner.invokeScript(this, this.messageListener, decipherText(new int[]{}, 33).intern(), ad);
            if ((this.listener != null ? 22 : 77) != 77) {
                int next = flowIndex + 41;
                flowCounter = next % 128;
                if ((next % 2 == 0 ? 1 : 0) != 1) {
                    this.listener.onAdDismissed(ad);
                } else {
                    this.listener.onAdDismissed(ad);
                    try {
                        ((AdListenerWrapper) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
        }

        @Override
        public final Object getWrapped() {
            int step = flowCounter + 45;
            flowIndex = step % 128;
            int parity = step % 2;
            AdListener result = this.listener;
            int next = flowIndex + 47;
            flowCounter = next % 128;
            if ((next % 2 == 0 ? 72 : 24) != 24) {
                try {
                    int length = ((Object[]) null).length;
                    return result;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return result;
        }

        // Deciphers the packed data two ints (four chars) at a time and keeps the first length chars.
        private static String decipherText(int[] data, int length) {
            // One block of four chars, reused for every pair of ints.
            char[] block = new char[4];
            // Each int yields two chars, so three pairs of ints would give twelve chars.
            char[] chars = new char[data.length << 1];
            // The cipher gets a private copy of the key, so whatever cipherBlock does to its key
            // argument, the static cipherKey stays the same for later calls.
            int[] key = cipherKey.clone();
            // Steps two ints at a time and reads data[index + 1], so data needs an even length.
            for (int index = 0; (index < data.length ? 61 : 69) == 61; index += 2) {
                int step = flowIndex + 99;
                flowCounter = step % 128;
                int parity = step % 2;
                // The high 16 bits of an int give the first char and the low 16 bits the second;
                // for example, 0x00410042 gives 0x0041 then 0x0042.
                block[0] = (char) (data[index] >> 16);
                block[1] = (char) data[index];
                int second = index + 1;
                block[2] = (char) (data[second] >> 16);
                block[3] = (char) data[second];
                // The four chars are read back from block afterwards, so what cipherBlock leaves
                // in it becomes the output.
                BlockCipher.cipherBlock(block, key, false);
                // The pair starting at int index i fills chars 2i to 2i+3; for example, index 2
                // fills positions 4 to 7.
                int position = index << 1;
                chars[position] = block[0];
                chars[position + 1] = block[1];
                chars[position + 2] = block[2];
                chars[position + 3] = block[3];
            }
            // Keeps only the first `length` chars. This drops padding in the last block, and
            // length must not exceed twice data.length.
            String str = new String(chars, 0, length);
            int next = flowCounter + 57;
            flowIndex = next % 128;
            int nextParity = next % 2;
            return str;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
