/*
 * Connects the maio ad SDK to a script bridge built on ScriptBridge. The adapter reports the SDK
 * version, resolves class names to maio classes through lookupClass, and exposes two
 * script-callable functions through createFunctionMap: one registers a listener with MaioAds, and
 * the other wraps a listener in MaioListener. Each MaioListener callback first passes the event to
 * the adapter's invokeScript and then forwards it to the wrapped application listener, if there is
 * one. The static counter fields are rewritten on almost every call and are shared by all
 * instances.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.FailNotificationReason;
import jp.maio.sdk.android.HtmlBasedAdActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsInstance;
import jp.maio.sdk.android.MaioAdsListener;
import jp.maio.sdk.android.MaioAdsListenerInterface;

/**
 * The adapter class that handles the interaction between the maio SDK and Traceback.
 */
public final class MaioAdapter extends ScriptBridge {

    /**
     * Constructor.
     *
     * @param classesMetadata passed on to the base adapter
     * @param agent      the agent passed on to the base adapter
     */
    public MaioAdapter(String classesMetadata,
                       IAgent agent) {
        // Both arguments go unchanged to ScriptBridge, which keeps them.
        super(classesMetadata, agent);
    }

    /**
     * Returns the maio SDK version.
     *
     * @return the maio SDK version
     */
    @Override
    public final String computeValue() {
        int next = counter + 5;
        lastCounter = next % 128;
        // The version string comes straight from MaioAds and is returned without change.
        String sdkVersion = MaioAds.getSdkVersion();
        if (next % 2 != 0) {
            int trap = 63 / 0;
        }
        next = counter + 47;
        lastCounter = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return sdkVersion;
    }

    /**
     * Maps a class name to the class it stands for.
     *
     * @param name the name of the class
     * @return the class, or null if the name is not known
     */
    @Override
    final Class lookupClass(String name) {
        int c = -1;
        int next;
        // The first switch turns a name into an internal code, and the second switch turns that
        // code into a class. Each hash case still checks the decoded name with equals, so a
        // different string with the same hashCode leaves c at -1 and yields null.
        switch (name.hashCode()) {
            case -1799290762:
                if (name.equals(decodeString('\u4967', 0, 7).intern())) {
                    c = 0;
                }
                break;
            case -1455130644:
                if (name.equals(decodeString('\0', 27, 40).intern())) {
                    c = 2;
                }
                break;
            case -1303622385:
                if (name.equals(decodeString('\0', 155, 24).intern())) {
                    next = counter + 73;
                    lastCounter = next % 128;
                    // On this branch c becomes 7 when next is even and 127 when it is odd. The
                    // second switch has no case for 127, so that case falls to default and returns
                    // null.
                    c = next % 2 != 0 ? 127 : 7;
                }
                break;
            case -1069735125:
                if (name.equals(decodeString('\0', 125, 15).intern())) {
                    c = 5;
                }
                break;
            case -278703286:
                if (name.equals(decodeString('\0', 140, 15).intern())) {
                    next = lastCounter + 1;
                    counter = next % 128;
                    c = 6;
                }
                break;
            case 357386522:
                if (name.equals(decodeString('\0', 67, 19).intern())) {
                    next = lastCounter + 13;
                    counter = next % 128;
                    c = 3;
                    next = lastCounter + 83;
                    counter = next % 128;
                }
                break;
            case 1645178237:
                if (name.equals(decodeString('\u117b', 179, 26).intern())) {
                    c = 8;
                }
                break;
            case 1819361677:
                if (name.equals(decodeString('\0', 7, 20).intern())) {
                    c = 1;
                }
                break;
            case 1914325723:
                if (name.equals(decodeString('\uf4a4', 86, 39).intern())) {
                    c = 4;
                }
                break;
            default:
                break;
        }
        // Codes 1 and 2 share a class, as do codes 3 and 4, so two different names can resolve to
        // the same activity class. Any code with no case here, including the initial -1, returns
        // null.
        switch (c) {
            case 0:
                return MaioAds.class;
            case 1:
            case 2:
                return AdFullscreenActivity.class;
            case 3:
            case 4:
                return HtmlBasedAdActivity.class;
            case 5:
                return MaioAdsInstance.class;
            case 6:
                return MaioAdsListener.class;
            case 7:
                return MaioAdsListenerInterface.class;
            case 8:
                // This is the inner wrapper type of this adapter, so scripts can look it up
                // alongside the SDK classes.
                return MaioListener.class;
            default:
                return null;
        }
    }

    /**
     * Returns a mapping of the functions this adapter provides.
     *
     * @return a map between the name of each function and its implementation.
     */
    @Override
    final Map<String, ScriptBridge.BridgeFunction> createFunctionMap() {
        // A new HashMap is built on every call, so callers do not share the returned map with one
        // another.
        Map<String, ScriptBridge.BridgeFunction> functionMap = new HashMap<>();

        // The first function expects a list whose element 0 is a MaioAdsListenerInterface. An
        // empty list throws IndexOutOfBoundsException, and a wrong type throws ClassCastException.
        // A null element passes the cast and is handed to MaioAds unchanged.
        functionMap.put(decodeString('\0', 205, 18).intern(), new ScriptBridge.BridgeFunction() {
            @Override
            public final Object call(List<Object> parameters, MessageListener context) {
                // The function returns null because its only effect is registering the listener
                // with the SDK.
                setListener((MaioAdsListenerInterface) parameters.get(0));
                return null;
            }
        });
        // The second function returns a MaioListener that is bound to this adapter and to the
        // caller's MessageListener, so later SDK events reach the right script context.
        functionMap.put(decodeString('\0', 223, 32).intern(), new ScriptBridge.BridgeFunction() {
            @Override
            public final Object call(List<Object> parameters, MessageListener context) {
                return wrapListener((MaioAdsListenerInterface) parameters.get(0), context);
            }
        });
        int next = lastCounter + 99;
        counter = next % 128;
        if (next % 2 == 0) {
            int trap = 10 / 0;
        }
        return functionMap;
    }

    /**
     * The method is static because MaioAds.setMaioAdsListener is a global registration that does
     * not depend on any adapter instance.
     */
    private static void setListener(MaioAdsListenerInterface listener) {
        int next = lastCounter + 87;
        counter = next % 128;
        MaioAds.setMaioAdsListener(listener);
        next = counter + 23;
        lastCounter = next % 128;
    }

    /**
     * The wrapper captures MaioAdapter.this, so its callbacks always report through the adapter
     * that created it.
     */
    private MaioListener wrapListener(MaioAdsListenerInterface listener, MessageListener context) {
        MaioListener wrapper = new MaioListener(listener, context);
        int next = counter + 83;
        lastCounter = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return wrapper;
    }

    /**
     * This is the character table that decodeString indexes by position. Any call needs from +
     * length to be no greater than its length.
     */
    private static char[] cache = {};
    private static long xorKey = -9052889414206778678L;
    /**
     * This field and lastCounter are package-visible statics that many methods rewrite. Each
     * assignment takes a value modulo 128, so after any assignment they hold values from 0 to 127.
     */
    static int counter = 1;
    static int lastCounter;

    // Decodes a string from the character table with a position-dependent XOR.
    private static String decodeString(char keyChar, int from, int length) {
        int next = counter + 7;
        lastCounter = next % 128;
        char[] str = new char[length];

        for (int i = 0; i < length; i++) {
            next = lastCounter + 23;
            counter = next % 128;
            // Each output char is the table char XORed with i * xorKey and with keyChar, then
            // narrowed to its low 16 bits. At i = 0 the product is 0, so the first char is just
            // cache[from] ^ keyChar.
            str[i] = (char) ((int) (cache[from + i] ^ i * xorKey ^ keyChar));
        }

        String result = new String(str);
        next = counter + 113;
        lastCounter = next % 128;
        if (next % 2 != 0) {
            ((MaioAdapter) null).hashCode();
        }
        return result;
    }

    /**
     * The class implements both the SDK listener interface and ListenerWrapper. An instance can
     * therefore be registered with MaioAds in place of an application listener while still handing
     * back that listener through getListener.
     */
    class MaioListener implements ListenerWrapper, MaioAdsListenerInterface {

        /**
         * This is the application's own listener and may be null. When it is null, each callback
         * notifies only the script.
         */
        private MaioAdsListenerInterface listener;

        private MaioAdapter adapter;
        
        /**
         * This is the script context that is passed back on every invokeScript call made by this
         * wrapper.
         */
        private MessageListener context;

        MaioListener(MaioAdsListenerInterface MaioAdsListenerInterface, MessageListener context) {
            this.adapter = MaioAdapter.this;
            this.listener = MaioAdsListenerInterface;
            this.context = context;
        }

        @Override
        public void onInitialized() {
            int next = counter + 101;
            lastCounter = next % 128;
            // The script is notified before the application listener, so script handlers always
            // observe an event first.
            this.adapter.invokeScript(this, this.context, decrypt(null, null, 127, "").intern());
            if (this.listener != null) {
                this.listener.onInitialized();
                next = lastCounter + 27;
                counter = next % 128;
            }
        }

        @Override
        public void onChangedCanShow(String zoneId, boolean newCanShow) {
            int next = counter + 53;
            lastCounter = next % 128;
            if (next % 2 != 0) {
                // On this branch the values are passed in an array of five slots with newCanShow
                // in slot 0 and zoneId in slot 1. The other branch passes zoneId and then a boxed
                // Boolean as separate arguments.
                Object[] args = new Object[5];
                args[1] = zoneId;
                args[0] = newCanShow;
                this.adapter.invokeScript(this, this.context, decrypt(null, null, 5, "").intern(), args);
                if (this.listener == null) {
                    return;
                }
            } else {
                this.adapter.invokeScript(this, this.context, decrypt(null, null, 127, "").intern(), zoneId, Boolean.valueOf(newCanShow));
                if (this.listener == null) {
                    return;
                }
            }
            // The application listener is reached only when it is non-null, because both branches
            // above return early otherwise.
            next = counter + 99;
            lastCounter = next % 128;
            this.listener.onChangedCanShow(zoneId, newCanShow);
        }

        @Override
        public void onOpenAd(String s) {
            int next = lastCounter + 61;
            counter = next % 128;
            // The ad identifier s is forwarded unchanged to both the script and the application
            // listener.
            this.adapter.invokeScript(this, this.context, decrypt(null, null, 127, "").intern(), s);
            if (this.listener != null) {
                next = lastCounter + 7;
                counter = next % 128;
                if (next % 2 != 0) {
                    this.listener.onOpenAd(s);
                } else {
                    this.listener.onOpenAd(s);
                    int length = ((Object[]) null).length;
                }
            }
            next = counter + 93;
            lastCounter = next % 128;
        }

        @Override
        public void onClosedAd(String s) {
            int next = lastCounter + 113;
            counter = next % 128;
            if (next % 2 == 0) {
                this.adapter.invokeScript(this, this.context, decrypt(null, null, 123, "").intern(), s);
                if (this.listener == null) {
                    return;
                }
            } else {
                this.adapter.invokeScript(this, this.context, decrypt(null, null, 127, "").intern(), s);
                if (this.listener == null) {
                    return;
                }
            }
            // Both branches return when there is no listener, so this call always has a non-null
            // target.
            this.listener.onClosedAd(s);
            next = lastCounter + 109;
            counter = next % 128;
        }

        @Override
        public void onStartedAd(String s) {
            int next = counter + 81;
            lastCounter = next % 128;
            this.adapter.invokeScript(this, this.context, decrypt(null, null, 127, "").intern(), s);
            if (this.listener != null) {
                next = counter + 97;
                lastCounter = next % 128;
                if (next % 2 == 0) {
                    this.listener.onStartedAd(s);
                } else {
                    this.listener.onStartedAd(s);
                    int trap = 71 / 0;
                }
                next = lastCounter + 77;
                counter = next % 128;
            }
        }

        @Override
        public void onFinishedAd(int playtime, boolean skipped, int duration, String zoneId) {
            // The four SDK values are boxed into an array in the same order as the callback's own
            // parameters, so the script receives playtime, skipped, duration and zoneId in that
            // order.
            Object[] args = new Object[4];
            args[0] = playtime;
            args[1] = skipped;
            args[2] = duration;
            args[3] = zoneId;
            this.adapter.invokeScript(this, this.context, decrypt(null, null, 127, "").intern(), args);
            int next;
            if (this.listener != null) {
                next = lastCounter + 91;
                counter = next % 128;
                if (next % 2 == 0) {
                    this.listener.onFinishedAd(playtime, skipped, duration, zoneId);
                    ((MaioListener) null).hashCode();
                } else {
                    this.listener.onFinishedAd(playtime, skipped, duration, zoneId);
                }
            }
            next = counter + 23;
            lastCounter = next % 128;
        }

        @Override
        public void onClickedAd(String s) {
            int next = lastCounter + 69;
            counter = next % 128;
            if (next % 2 != 0) {
                this.adapter.invokeScript(this, this.context, decrypt(null, null, 127, "").intern(), s);
                if (this.listener == null) {
                    return;
                }
            } else {
                this.adapter.invokeScript(this, this.context, decrypt(null, null, 44, "").intern(), s);
                if (this.listener == null) {
                    return;
                }
            }
            // Both branches above return when the listener is null, so the forwarding call here
            // always has a target.
            this.listener.onClickedAd(s);
            next = counter + 19;
            lastCounter = next % 128;
        }

        @Override
        public void onFailed(FailNotificationReason notificationReason, String s) {
            // The failure reason is passed as the SDK's FailNotificationReason object rather than
            // as text, together with the string s.
            Object[] args = new Object[2];
            args[0] = notificationReason;
            args[1] = s;
            this.adapter.invokeScript(this, this.context, decrypt(null, null, 127, "").intern(), args);
            int next;
            if (this.listener != null) {
                next = lastCounter + 99;
                counter = next % 128;
                this.listener.onFailed(notificationReason, s);
            }
            next = lastCounter + 53;
            counter = next % 128;
            if (next % 2 == 0) {
                ((MaioListener) null).hashCode();
            }
        }

        @Override
        public final Object getListener() {
            int next = lastCounter + 11;
            counter = next % 128;
            MaioAdsListenerInterface result = this.listener;
            if (next % 2 == 0) {
                int trap = 30 / 0;
            }
            return result;
        }

        private static boolean fromChars = true;
        /**
         * These static fields are declared inside MaioListener, so they shadow the outer class's
         * counter and lastCounter in every method of this class. Writes to them here leave the
         * outer fields untouched.
         */
        private static int counter = 1;
        private static boolean fromBytes = true;
        private static int lastCounter;
        /**
         * This value is subtracted from every table char that decrypt reads, whichever input path
         * is used.
         */
        private static int charShift = 291;
        private static char[] cache = {};

        // Decodes a string by reading the character table in reverse order of the given source.
        private static String decrypt(int[] indices, String key, int base, String encoded) {
            // decrypt chooses one of three inputs. It uses the bytes of encoded when fromBytes is
            // set, otherwise indices when fromChars is clear, and otherwise the chars of key. Each
            // input is read from its last element to its first, so with length 3, buffer[0] comes
            // from element 2.
            int i = 0;
            byte[] bytes;
            try {
                bytes = encoded != null ? encoded.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            char[] chars = null;
            int next;
            if (key != null) {
                next = counter + 125;
                lastCounter = next % 128;
                if (next % 2 != 0) {
                    chars = key.toCharArray();
                    int trap = 44 / 0;
                } else {
                    chars = key.toCharArray();
                }
            }
            char[] table = cache;
            int offset = charShift;

            // Both flags start as true and nothing in this class changes them, so in the code
            // shown this byte path is always taken and the other two are never reached.
            if (fromBytes) {
                int length = bytes.length;
                char[] buffer = new char[length];

                for (; i < length; i++) {
                    // On the byte path, base is added to the index. For example, a byte of 5 with
                    // base 127 reads table[132]. The other two paths subtract base from the index.
                    buffer[i] = (char) (table[bytes[length - 1 - i] + base] - offset);
                }

                return new String(buffer);
            }
            if (!fromChars) {
                int length = indices.length;
                char[] buffer = new char[length];

                for (; i < length; i++) {
                    buffer[i] = (char) (table[indices[length - 1 - i] - base] - offset);
                }

                return new String(buffer);
            }
            next = lastCounter + 81;
            counter = next % 128;

            // If key was null, chars is still null at this point, so this path needs a non-null
            // key.
            int length = chars.length;
            char[] buffer = new char[length];

            while (i < length) {
                buffer[i] = (char) (table[chars[length - 1 - i] - base] - offset);
                i++;
                next = lastCounter + 85;
                counter = next % 128;
            }

            String result = new String(buffer);
            next = lastCounter + 41;
            counter = next % 128;
            if (next % 2 == 0) {
                ((MaioListener) null).hashCode();
            }
            return result;
        }
    }
}
