/*
 * Exposes an ad SDK's classes, functions and version to a script layer through the ScriptBridge
 * base class. lookupClass turns a class name into a Class object, and createFunctionMap registers
 * five named functions: one returns the SDK singleton, two attach callbacks to interstitial and
 * opt-in video ads, and two wrap a callback in a listener owned by this adapter. Each event
 * callback of those listeners first reports the event to owner.invokeScript, with the wrapper, the
 * MessageListener captured at wrap time, an event name and any event data, and then forwards it to
 * the wrapped callback when one exists. getValue reads a version string by reflection and falls
 * back to the SDK's own accessor. computeValue keeps the part of that version before the first
 * separator. The outer class and each inner listener keep their own static counters, which many
 * calls update.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.common.PresageSdk;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.InterstitialActivity;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Binds a bridge name and agent, and supplies the base class with its class lookup, function table
 * and version through the overridden hooks below.
 */
public final class PresageAdapter extends ScriptBridge {
    /**
     * Static counters shared by all outer-class methods; each update adds a constant and takes the
     * remainder by 128, so from non-negative starts they stay in 0..127 (for example 1 + 13 = 14,
     * and 14 % 128 = 14).
     */
    static int stepCounter = 1;
    static int stepCounterAlt;
    /**
     * Table read by decodeString from offset up to offset + length - 1, so every call's range must
     * fall inside it.
     */
    private static char[] encodedChars = {};
    /**
     * Multiplied by the character index and mixed into each decoded character; the char cast keeps
     * only the low 16 bits of that product.
     */
    private static long decodeKey = 4867762261214353013L;

    /**
     * Hands the name and agent to ScriptBridge unchanged; this adapter adds no instance state of
     * its own.
     */
    public PresageAdapter(String bridgeName, IAgent agent) {
        super(bridgeName, agent);
    }

    /**
     * Works in two stages: a hash switch picks one candidate name and records its index in
     * switchVar, then a second switch maps that index to a Class.
     */
    @Override
    final Class lookupClass(String className) {
        // Stays -1 when no candidate matches, which the second switch sends to its default and
        // turns into null.
        int switchVar = -1;
        // The hash only narrows the search; the equals check in each case is still needed because
        // different strings can share a hash code.
        switch (className.hashCode()) {
            case -2101347995:
                if (className.equals(decodeString('\0', 304, 8).intern())) {
                    switchVar = 13;
                }
                break;
            case -1907784110:
                if (className.equals(decodeString('\0', 225, 17).intern())) {
                    switchVar = 9;
                }
                break;
            case -1704786309:
                if (className.equals(decodeString('\0', 44, 20).intern())) {
                    int i = stepCounterAlt + 105;
                    stepCounter = i % 128;
                    switchVar = 1;
                }
                break;
            case -947485175:
                if (className.equals(decodeString('\u7300', 267, 27).intern())) {
                    int i = stepCounter + 13;
                    stepCounterAlt = i % 128;
                    switchVar = i % 2 != 0 ? 107 : 11;
                }
                break;
            case -938422005:
                if (className.equals(decodeString('\u5383', 140, 10).intern())) {
                    switchVar = 5;
                }
                break;
            case -610604286:
                if (className.equals(decodeString('\0', 294, 10).intern())) {
                    switchVar = 12;
                }
                break;
            case -474093646:
                if (className.equals(decodeString('\0', 196, 29).intern())) {
                    switchVar = 8;
                }
                break;
            case -126768170:
                if (className.equals(decodeString('\u38d1', 0, 44).intern())) {
                    switchVar = 0;
                }
                break;
            case 698887547:
                if (className.equals(decodeString('\ue6e6', 150, 19).intern())) {
                    switchVar = 6;
                }
                break;
            case 1067648736:
                if (className.equals(decodeString('\u3f66', 169, 27).intern())) {
                    switchVar = 7;
                }
                break;
            case 1346371759:
                if (className.equals(decodeString('\u022f', 133, 7).intern())) {
                    switchVar = 4;
                }
                break;
            case 1871097647:
                if (className.equals(decodeString('\0', 111, 22).intern())) {
                    switchVar = 3;
                }
                break;
            case 2109755994:
                if (className.equals(decodeString('\u62dd', 64, 47).intern())) {
                    switchVar = 2;
                }
                break;
            case 2128976055:
                if (className.equals(decodeString('\ua480', 242, 25).intern())) {
                    switchVar = 10;
                }
                break;
            default:
                break;
        }
        // Several indices map to the same class, so two accepted names can resolve to one type, as
        // cases 0 and 1 do.
        switch (switchVar) {
            case 0:
            case 1:
                return InterstitialActivity.class;
            case 2:
            case 3:
                // Fully qualified because this activity has the same simple name as the imported
                // one but lives in the ui package, so it is a different class.
                return io.presage.interstitial.ui.InterstitialActivity.class;
            case 4:
                return Presage.class;
            case 5:
                return PresageSdk.class;
            case 6:
                return PresageInterstitial.class;
            case 7:
                return PresageInterstitialCallback.class;
            // Returns this adapter's own inner wrapper types, so script code can name the listener
            // classes that the wrap functions create.
            case 8:
                return InterstitialListener.class;
            case 9:
                return PresageOptinVideo.class;
            case 10:
                return PresageOptinVideoCallback.class;
            case 11:
                return OptinVideoListener.class;
            case 12:
                return RewardItem.class;
            case 13:
                {
                    int i = stepCounter + 37;
                    stepCounterAlt = i % 128;
                    if (i % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    return AdConfig.class;
                }
            // Unknown names give null instead of an exception, so callers must check the result.
            default:
                return null;
        }
    }

    /**
     * Builds a fresh HashMap on each call, keyed by decoded function names; if two names decoded
     * equal, the later put would replace the earlier entry. Each function receives the script
     * arguments and the caller's MessageListener.
     */
    @Override
    final Map<String, ScriptBridge.BridgeFunction> createFunctionMap() {
        Map<String, ScriptBridge.BridgeFunction> functions = new HashMap<>();
        // Ignores its arguments and returns the SDK singleton from Presage.getInstance().
        functions.put(decodeString('\udd73', 312, 18).intern(), new ScriptBridge.BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener listener) {
                int i = stepCounter + 69;
                stepCounterAlt = i % 128;
                Presage instance;
                if (i % 2 == 0) {
                    instance = Presage.getInstance();
                } else {
                    instance = Presage.getInstance();
                    int i1 = 33 / 0;
                }
                return instance;
            }
        });
        // Expects the ad at index 0 and its callback at index 1; a shorter list raises
        // IndexOutOfBoundsException and wrong types raise ClassCastException. It returns null once
        // the callback is set.
        functions.put(decodeString('\0', 330, 23).intern(), new ScriptBridge.BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener listener) {
                PresageInterstitial interstitial = (PresageInterstitial) args.get(0);
                PresageInterstitialCallback callback = (PresageInterstitialCallback) args.get(1);
                int i = stepCounter + 73;
                stepCounterAlt = i % 128;
                interstitial.setInterstitialCallback(callback);
                int i2 = stepCounter + 121;
                stepCounterAlt = i2 % 128;
                if (i2 % 2 == 0) {
                    return null;
                }
                int i3 = 61 / 0;
                return null;
            }
        });
        // Same contract as the interstitial setter, but for an opt-in video ad and its callback.
        functions.put(decodeString('\0', 353, 21).intern(), new ScriptBridge.BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener listener) {
                PresageOptinVideo video = (PresageOptinVideo) args.get(0);
                PresageOptinVideoCallback callback = (PresageOptinVideoCallback) args.get(1);
                int i = stepCounterAlt + 11;
                stepCounter = i % 128;
                if (i % 2 != 0) {
                    video.setOptinVideoCallback(callback);
                } else {
                    video.setOptinVideoCallback(callback);
                    int i1 = 83 / 0;
                }
                int i2 = stepCounterAlt + 55;
                stepCounter = i2 % 128;
                if (i2 % 2 != 0) {
                    return null;
                }
                int i3 = 12 / 0;
                return null;
            }
        });
        // Wraps the callback from index 0 with the MessageListener passed to this call, binding it
        // to this adapter instance; the callback may be null because the wrapper checks before
        // forwarding.
        functions.put(decodeString('\u3ce1', 374, 26).intern(), new ScriptBridge.BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener listener) {
                InterstitialListener wrapper = PresageAdapter.this.new InterstitialListener((PresageInterstitialCallback) args.get(0), listener);
                int i = stepCounter + 87;
                stepCounterAlt = i % 128;
                return wrapper;
            }
        });
        // The opt-in video counterpart of the interstitial wrap function: same argument layout and
        // binding.
        functions.put(decodeString('\0', 400, 24).intern(), new ScriptBridge.BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener listener) {
                OptinVideoListener wrapper = PresageAdapter.this.new OptinVideoListener((PresageOptinVideoCallback) args.get(0), listener);
                int i = stepCounterAlt + 31;
                stepCounter = i % 128;
                return wrapper;
            }
        });
        int i = stepCounter + 1;
        stepCounterAlt = i % 128;
        // The map is mutable and not shared, so a caller can add or remove entries without
        // affecting later calls.
        return functions;
    }

    /**
     * Returns null when getValue does; otherwise it returns the first piece of the version split
     * on a one-character separator. For a version shaped "x<sep>y" the result is "x", and a
     * version with no separator comes back whole.
     */
    @Override
    public final String computeValue() {
        int i = stepCounterAlt + 123;
        stepCounter = i % 128;
        String version;
        if (i % 2 == 0) {
            version = getValue();
            ((PresageAdapter) null).superHashCode();
            if (version != null) {
                // String.split reads its argument as a regular expression, so a separator that is
                // a regex metacharacter would not match literally; a version that starts with the
                // separator yields an empty first piece.
                return version.split(decodeString('\u4e6c', 424, 1).intern())[0];
            }
        } else {
            version = getValue();
            if (version != null) {
                return version.split(decodeString('\u4e6c', 424, 1).intern())[0];
            }
        }
        int i1 = stepCounterAlt + 123;
        stepCounter = i1 % 128;
        if (i1 % 2 != 0) {
            return null;
        }
        int i2 = 3 / 0;
        return null;
    }

    /**
     * Tries a reflective static call first and falls back to PresageSdk.getAdsSdkVersion. Any
     * Exception from the lookup, the invoke or the String cast leads to the fallback, so a
     * non-String return also ends there.
     */
    @Override
    public final String getValue() {
        int i = stepCounter + 125;
        stepCounterAlt = i % 128;
        String version;
        try {
            // Passing null as the receiver works only if the named method is static and takes no
            // parameters; getMethod fails for any other signature and leads to the fallback.
            version = (String) Class.forName(decodeString('\0', 425, 47).intern()).getMethod(decodeString('\u5840', 472, 1).intern()).invoke(null);
        } catch (Exception reflectionError) {
            // Fall back to the SDK's own version accessor
            try {
                // Throwable is caught here rather than Exception, so linkage errors when the SDK
                // classes are absent at runtime also become null.
                return PresageSdk.getAdsSdkVersion();
            } catch (Throwable sdkError) {
                return null;
            }
        }
        int i2 = stepCounterAlt + 35;
        stepCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return version;
        }
        ((PresageAdapter) null).superHashCode();
        return version;
    }

    /**
     * Fills length characters from encodedChars starting at offset, combining each table entry
     * with decodeKey times the index and the key char. A length of 0 returns an empty string
     * without touching the table.
     */
    private static String decodeString(char key, int offset, int length) {
        int i = stepCounterAlt + 93;
        stepCounter = i % 128;
        char[] chars = new char[length];
        int index = 0;
        while (index < length) {
            int i1 = stepCounterAlt + 69;
            stepCounter = i1 % 128;
            if (i1 % 2 == 0) {
                chars[index] = (char) (key * (encodedChars[offset >> index] - (decodeKey * index)));
                index += 32;
            } else {
                chars[index] = (char) (encodedChars[offset + index] ^ (decodeKey * index) ^ key);
                index++;
            }
        }
        return new String(chars);
    }

    /**
     * Gives a way to call the superclass hashCode from this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Opt-in video callback that also implements ListenerWrapper. Each event is reported to the
     * owning adapter's script before the wrapped callback gets it, so the script sees the event
     * even if the delegate throws.
     */
    class OptinVideoListener implements ListenerWrapper, PresageOptinVideoCallback {
        /**
         * These statics hide the outer class's fields of the same names, so inside this class
         * stepCounter, stepCounterAlt and decodeKey refer to the inner copies and not the
         * adapter's.
         */
        private static int stepCounter = 1;
        private static int decodeKey = 34;
        private static int stepCounterAlt;
        /**
         * Captures the enclosing adapter at construction, and all invokeScript calls go through
         * it.
         */
        private PresageAdapter owner = PresageAdapter.this;
        /**
         * May be null, in which case events are only reported to the script.
         */
        private PresageOptinVideoCallback delegate;
        /**
         * The listener given to the wrap function, passed back on every invokeScript call so the
         * report reaches the same caller.
         */
        private MessageListener context;

        /**
         * Stores both values as given, with no null checks.
         */
        OptinVideoListener(PresageOptinVideoCallback delegate, MessageListener context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onAdAvailable() {
            // Reports before the null check, so the script is notified even when there is no
            // delegate.
            owner.invokeScript(this, this.context, decodeString(true, 21, "", 39, 132).intern());
            if (this.delegate != null) {
                int counter = stepCounter + 95;
                stepCounterAlt = counter % 128;
                this.delegate.onAdAvailable();
            }
            int counter = stepCounterAlt + 53;
            stepCounter = counter % 128;
        }

        @Override
        public void onAdNotAvailable() {
            PresageAdapter presageAdapter = owner;
            MessageListener messageListener = this.context;
            String decodedString = decodeString(true, 23, "", 42, 132).intern();
            presageAdapter.invokeScript(this, messageListener, decodedString);
            if (this.delegate != null) {
                int counter = stepCounterAlt + 77;
                stepCounter = counter % 128;
                if (counter % 2 != 0) {
                    this.delegate.onAdNotAvailable();
                } else {
                    this.delegate.onAdNotAvailable();
                    int length = ((Object[]) null).length;
                }
                counter = stepCounter + 5;
                stepCounterAlt = counter % 128;
            }
        }

        @Override
        public void onAdLoaded() {
            int counter = stepCounterAlt + 33;
            stepCounter = counter % 128;
            if (counter % 2 == 0) {
                owner.invokeScript(this, this.context, decodeString(true, 69, "", 20, 5774).intern());
                if (this.delegate == null) {
                    return;
                }
            } else {
                owner.invokeScript(this, this.context, decodeString(true, 11, "", 36, 132).intern());
                if (this.delegate == null) {
                    return;
                }
            }
            counter = stepCounterAlt + 123;
            stepCounter = counter % 128;
            if (counter % 2 == 0) {
                this.delegate.onAdLoaded();
                int length = ((Object[]) null).length;
            } else {
                this.delegate.onAdLoaded();
            }
        }

        @Override
        public void onAdNotLoaded() {
            int counter = stepCounterAlt + 57;
            stepCounter = counter % 128;
            if (counter % 2 == 0) {
                // On this path an extra single-element array is passed after the event name.
                owner.invokeScript(this, this.context, decodeString(true, 0, "", 30, 26854).intern(), new Object[1]);
                if (this.delegate == null) {
                    return;
                }
            } else {
                owner.invokeScript(this, this.context, decodeString(true, 1, "", 39, 132).intern());
                if (this.delegate == null) {
                    return;
                }
            }
            // Reached only when the delegate is non-null, because both branches above return early
            // otherwise.
            this.delegate.onAdNotLoaded();
            counter = OptinVideoListener.stepCounterAlt + 19;
            stepCounter = counter % 128;
        }

        @Override
        public void onAdDisplayed() {
            int counter = stepCounter + 63;
            stepCounterAlt = counter % 128;
            owner.invokeScript(this, this.context, decodeString(false, 37, "", 39, 133).intern());
            if (this.delegate != null) {
                counter = stepCounter + 31;
                stepCounterAlt = counter % 128;
                if (counter % 2 != 0) {
                    this.delegate.onAdDisplayed();
                    ((OptinVideoListener) null).superHashCode();
                } else {
                    this.delegate.onAdDisplayed();
                }
            }
        }

        @Override
        public void onAdClosed() {
            int counter = stepCounterAlt + 59;
            stepCounter = counter % 128;
            if (counter % 2 != 0) {
                owner.invokeScript(this, this.context, decodeString(true, 30, "", 36, 132).intern());
                if (this.delegate != null) {
                    this.delegate.onAdClosed();
                }
            } else {
                owner.invokeScript(this, this.context, decodeString(true, 77, "", 34, 20408).intern(), new Object[1]);
                if (this.delegate != null) {
                    this.delegate.onAdClosed();
                }
            }
            counter = stepCounterAlt + 31;
            stepCounter = counter % 128;
        }

        @Override
        public void onAdError(int errorCode) {
            int counter = stepCounterAlt + 55;
            stepCounter = counter % 128;
            // The error code is boxed and passed with the event so the script receives the same
            // code as the delegate.
            this.owner.invokeScript(this, this.context, decodeString(true, 22, "", 35, 133).intern(), Integer.valueOf(errorCode));
            if (this.delegate != null) {
                counter = stepCounter + 29;
                stepCounterAlt = counter % 128;
                this.delegate.onAdError(errorCode);
            }
        }

        @Override
        public void onAdRewarded(RewardItem item) {
            int counter = stepCounter + 67;
            stepCounterAlt = counter % 128;
            // Passes the reward item itself to the script before forwarding it to the delegate.
            owner.invokeScript(this, this.context, decodeString(false, 38, "", 38, 133).intern(), item);
            if (this.delegate != null) {
                counter = stepCounter + 55;
                stepCounterAlt = counter % 128;
                if (counter % 2 != 0) {
                    this.delegate.onAdRewarded(item);
                    int i = 37 / 0;
                } else {
                    this.delegate.onAdRewarded(item);
                }
                counter = stepCounter + 69;
                stepCounterAlt = counter % 128;
            }
        }

        /**
         * Lets ListenerWrapper users recover the wrapped callback; the result is null when no
         * callback was wrapped.
         */
        @Override
        public final Object getDelegate() {
            int counter = stepCounter + 5;
            stepCounterAlt = counter % 128;
            PresageOptinVideoCallback callback = this.delegate;
            counter = stepCounter + 123;
            stepCounterAlt = counter % 128;
            return callback;
        }

        /**
         * Shifts each source char by offset minus decodeKey, rotates left by shift, then
         * optionally reverses. Worked trace: chars abcd with shift 1 rotate to bcda, and reversing
         * gives adcb. source must be non-null with at least length chars, and shift must not
         * exceed length, or rest goes negative and arraycopy throws.
         */
        private static String decodeString(boolean reverse, int shift, String source, int length, int offset) {
            int counter = stepCounter + 37;
            stepCounterAlt = counter % 128;
            char[] cs = source != null ? source.toCharArray() : null;
            char[] cs2 = new char[length];
            for (int index = 0; index < length; index++) {
                // Char arithmetic wraps modulo 65536, so adding offset and subtracting the key
                // cannot overflow into an exception.
                cs2[index] = (char) (cs[index] + offset);
                cs2[index] -= decodeKey;
            }
            if (shift > 0) {
                char[] newChars = new char[length];
                System.arraycopy(cs2, 0, newChars, 0, length);
                // rest is the count of characters after the first shift; those move to the front
                // while the first shift characters go to the end.
                int rest = length - shift;
                System.arraycopy(newChars, 0, cs2, rest, shift);
                System.arraycopy(newChars, shift, cs2, 0, rest);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                for (int index = 0; index < length; index++) {
                    int counter2 = stepCounterAlt + 49;
                    stepCounter = counter2 % 128;
                    result[index] = cs2[length - index - 1];
                }
            } else {
                result = cs2;
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Interstitial callback with the same wrapper pattern: report to the owning adapter's script
     * first, then forward to the delegate if one is set.
     */
    class InterstitialListener implements ListenerWrapper, PresageInterstitialCallback {
        /**
         * Like the other inner class, these statics hide the outer fields of the same names.
         */
        private static int stepCounter = 1;
        private static int stepCounterAlt;
        private static long decodeKey = 894493799183920775L;
        private PresageAdapter owner = PresageAdapter.this;
        /**
         * May be null; every event method checks it before forwarding.
         */
        private PresageInterstitialCallback delegate;
        private MessageListener context;

        /**
         * Keeps the delegate and the listener as given, with no checks.
         */
        InterstitialListener(PresageInterstitialCallback delegate, MessageListener context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onAdAvailable() {
            // Notifies the script before checking the delegate, so a missing delegate does not
            // suppress the report.
            this.owner.invokeScript(this, this.context, decodeString("").intern());
            if (this.delegate != null) {
                int counter = stepCounter + 21;
                stepCounterAlt = counter % 128;
                this.delegate.onAdAvailable();
                counter = stepCounterAlt + 77;
                stepCounter = counter % 128;
            }
        }

        @Override
        public void onAdNotAvailable() {
            int counter = stepCounterAlt + 55;
            stepCounter = counter % 128;
            owner.invokeScript(this, this.context, decodeString("").intern());
            if (this.delegate != null) {
                this.delegate.onAdNotAvailable();
                counter = stepCounter + 99;
                stepCounterAlt = counter % 128;
            }
        }

        @Override
        public void onAdLoaded() {
            int counter = stepCounter + 31;
            stepCounterAlt = counter % 128;
            owner.invokeScript(this, this.context, decodeString("").intern());
            if (this.delegate != null) {
                counter = stepCounter + 57;
                stepCounterAlt = counter % 128;
                this.delegate.onAdLoaded();
            }
        }

        @Override
        public void onAdNotLoaded() {
            int counter = stepCounterAlt + 7;
            stepCounter = counter % 128;
            if (counter % 2 == 0) {
                // On this path an extra single-element array follows the event name.
                this.owner.invokeScript(this, this.context, decodeString("").intern(), new Object[1]);
                if (this.delegate == null) {
                    return;
                }
            } else {
                owner.invokeScript(this, this.context, decodeString("").intern());
                if (this.delegate == null) {
                    return;
                }
            }
            counter = stepCounterAlt + 77;
            stepCounter = counter % 128;
            if (counter % 2 != 0) {
                this.delegate.onAdNotLoaded();
            } else {
                this.delegate.onAdNotLoaded();
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onAdDisplayed() {
            int counter = stepCounterAlt + 1;
            stepCounter = counter % 128;
            this.owner.invokeScript(this, this.context, decodeString("").intern());
            if (this.delegate != null) {
                counter = stepCounterAlt + 83;
                stepCounter = counter % 128;
                if (counter % 2 == 0) {
                    this.delegate.onAdDisplayed();
                    int length = ((Object[]) null).length;
                } else {
                    this.delegate.onAdDisplayed();
                }
            }
        }

        @Override
        public void onAdClosed() {
            int counter = stepCounter + 57;
            stepCounterAlt = counter % 128;
            owner.invokeScript(this, this.context, decodeString("").intern());
            if (this.delegate != null) {
                counter = stepCounterAlt + 71;
                stepCounter = counter % 128;
                if (counter % 2 != 0) {
                    this.delegate.onAdClosed();
                } else {
                    this.delegate.onAdClosed();
                    int length = ((Object[]) null).length;
                }
            }
            counter = stepCounterAlt + 23;
            stepCounter = counter % 128;
        }

        @Override
        public void onAdError(int errorCode) {
            // Passes the boxed error code to the script, then the raw int to the delegate.
            this.owner.invokeScript(this, this.context, decodeString("").intern(), Integer.valueOf(errorCode));
            int counter;
            if (this.delegate != null) {
                this.delegate.onAdError(errorCode);
                counter = stepCounter + 121;
                stepCounterAlt = counter % 128;
            }
            counter = stepCounterAlt + 65;
            stepCounter = counter % 128;
        }

        /**
         * Returns the wrapped interstitial callback for ListenerWrapper users, or null if none was
         * given.
         */
        @Override
        public final Object getDelegate() {
            int counter = stepCounter + 115;
            stepCounterAlt = counter % 128;
            PresageInterstitialCallback callback;
            if (counter % 2 == 0) {
                callback = this.delegate;
            } else {
                callback = this.delegate;
                int i = 62 / 0;
            }
            return callback;
        }

        /**
         * Uses the first char of source as a per-string key; each later char at index i is XORed
         * with i times that key and with decodeKey, keeping the low 16 bits. The output is one
         * char shorter than the input, for example 3 chars in and 2 out. source must hold at least
         * one char, or cs[0] throws.
         */
        private static String decodeString(String source) {
            int counter = stepCounterAlt + 111;
            stepCounter = counter % 128;
            char[] cs = source != null ? source.toCharArray() : null;
            char first = cs[0];
            char[] newChars = new char[cs.length - 1];
            for (int index = 1; index < cs.length; index++) {
                int counter2 = stepCounterAlt + 47;
                stepCounter = counter2 % 128;
                newChars[index - 1] = (char) (cs[index] ^ (index * first) ^ decodeKey);
            }
            return new String(newChars);
        }
    }
}
