/*
 * Supplies the InMobi ad SDK's identity to the wider program: an id, the SDK class, a pair of
 * strings for a CipherEntry.XorDecoder, an adapter name and a reporter object. Every string comes
 * from decode, which builds characters from the static encodedChars table, xorKey and a per-call
 * mask, then interns the result. Almost every method first advances the two shared static counters
 * modulo 128, and their parity picks branches here and inside decode, so results can depend on the
 * order of earlier calls. createReporter uses isSdkPresent to choose between AgentTask.Builder and
 * a plain AgentTask. The nested Bridge maps names to InMobi and AgentTask classes and reports the
 * SDK version.
 */
package com.dralatec.traceback.ads;

import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.sdk.InMobiSdk;
import com.dralatec.traceback.IAgent;
import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdUnit;
import com.inmobi.ads.InMobiAdRequest;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.NativeRecyclerViewAdapter;
import com.inmobi.ads.NativeVideoView;
import com.inmobi.ads.ViewableAd;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;
import com.inmobi.rendering.InMobiAdActivity;
import java.nio.ByteBuffer;

public final class InMobiAdapter implements AdapterProvider {

    // Call counters that pick the branches taken below.
    private static int primaryCounter;
    /**
     * Starts at 1 while primaryCounter starts at 0, so the first call of a method sees the two
     * counters with opposite parity.
     */
    private static int secondaryCounter = 1;
    /**
     * Character table that decode reads at offset plus index; every string this class hands out is
     * cut from it.
     */
    private static char[] encodedChars = {};
    /**
     * Mixed into each decoded character in decode, either multiplied by or XORed with the
     * character's index.
     */
    private static long xorKey = 3868333825783615034L;

    @Override
    public final String getSdkId() {
        // With primaryCounter at 0, i is 27 and odd, so the 24 characters from offset 0 are
        // decoded; an even i takes 91 characters from offset 1.
        int i = primaryCounter + 27;
        secondaryCounter = i % 128;
        int offset;
        int length;
        if (i % 2 != 0) {
            offset = 0;
            length = 24;
        } else {
            offset = 1;
            length = 91;
        }
        return decode('\u3332', offset, length).intern();
    }

    @Override
    public final Class getSdkClass() {
        // The two chained updates leave both counters moved before InMobiSdk.class is returned;
        // the class itself never depends on them.
        int i = secondaryCounter + 55;
        primaryCounter = i % 128;
        int j = primaryCounter + 33;
        secondaryCounter = j % 128;
        if (j % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return InMobiSdk.class;
    }

    @Override
    public final CipherEntry.XorDecoder getSdkInfo() {
        // Both strings are decoded before the counter update, so they are read with the counter
        // state left by the previous call.
        CipherEntry.XorDecoder info = new CipherEntry.XorDecoder(decode('\0', 24, 17).intern(), decode('\0', 41, 3).intern());
        int i = primaryCounter + 23;
        secondaryCounter = i % 128;
        return info;
    }

    @Override
    public final ScriptBridge createReporter(IAgent agent) {
        int i = primaryCounter + 7;
        secondaryCounter = i % 128;
        // Both parity branches call isSdkPresent, so the SDK check runs on every call.
        boolean present;
        if (i % 2 == 0) {
            present = isSdkPresent();
            ((InMobiAdapter) null).superHashCode();
        } else {
            present = isSdkPresent();
        }
        if (present) {
            // The Builder and the plain AgentTask get the same decoded name (offset 44, length 6)
            // and the same agent; only the type differs with SDK presence.
            ScriptBridge reporter = new AgentTask.Builder(decode('\0', 44, 6).intern(), agent);
            int j = primaryCounter + 65;
            secondaryCounter = j % 128;
            return reporter;
        } else {
            return new AgentTask(decode('\0', 44, 6).intern(), agent);
        }
    }

    @Override
    public final String getAdapterName() {
        int i = secondaryCounter + 115;
        primaryCounter = i % 128;
        int offset;
        int length;
        // An even i yields the same 6-character string from offset 44 that createReporter passes
        // as its reporter name; an odd i yields 54 characters from offset 11.
        if (i % 2 == 0) {
            offset = 44;
            length = 6;
        } else {
            offset = 11;
            length = 54;
        }
        return decode('\0', offset, length).intern();
    }

    private static boolean isSdkPresent() {
        int i = secondaryCounter + 91;
        primaryCounter = i % 128;
        try {
            // While Prode.isActive() is false the answer rests only on Class.forName of a decoded
            // name: true if it loads, false on any Throwable, without trying the listener check
            // below. A Throwable from isActive itself also yields false.
            if (!Prode.isActive()) {
                Class.forName(decode('\uc23a', 50, 57).intern());
                return true;
            }
        } catch (Throwable e) {
            return false;
        }
        // Reached only when Prode.isActive() is true; the counters move again before the
        // class-reference check.
        int j = secondaryCounter + 45;
        primaryCounter = j % 128;
        try {
            // Referencing the listener class fails when it is missing at runtime.
            Class listenerClass = InMobiInterstitial.InterstitialAdListener2.class;
            return true;
        } catch (Throwable e) {
        }
        return false;
    }

    /**
     * The result has exactly length characters; a length of 0 skips the loop and returns an empty
     * string.
     */
    private static String decode(char mask, int offset, int length) {
        int i = primaryCounter + 31;
        secondaryCounter = i % 128;
        int index = 0;
        char[] chars = new char[length];
        while (index < length) {
            // primaryCounter does not change inside the loop, so j and its parity are the same on
            // every pass and one formula decodes the whole string. With primaryCounter at 0, j is
            // 125 and odd, so each character is built from encodedChars[offset + index].
            int j = primaryCounter + 125;
            secondaryCounter = j % 128;
            if (j % 2 == 0) {
                chars[index] = (char) (int) (encodedChars[offset >> index] ^ (index ^ xorKey) | mask);
                index += 22;
                continue;
            }
            // Character index of the result comes from the table entry at offset + index, XORed
            // with index times xorKey and with mask; the cast to char keeps only the low 16 bits.
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * xorKey ^ mask);
            index++;
        }
        // Callers intern the returned string, so equal decoded values share one instance.
        String result = new String(chars);
        int k = primaryCounter + 7;
        secondaryCounter = k % 128;
        if (k % 2 == 0) {
            int nullLength = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * Calls Object.hashCode directly; the class is final and does not override hashCode, so this
     * equals hashCode().
     */
    private int superHashCode() {
        return super.hashCode();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    // A second InMobi bridge, that no provider creates (the provider hands out AgentTask).
    public static class Bridge extends ScriptBridge {
        static int counter;
        static int seed = 1;
        private static char[] encodedChars;
        private static long decodeKey;

        // Loads the character table and key used by decodeString.
        static {
            try {
                // The ByteBuffer reads its bytes as big-endian UTF-16, two bytes per char, and
                // exactly 851 chars are copied into the new table.
                char[] cs = new char[851];
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 851);
                encodedChars = cs;
                decodeKey = 297410083927280850L;
            } catch (Throwable undeclared$) {
                // Any failure while loading the table is rethrown unchecked through rethrow$, so
                // the class fails to initialize.
                throw rethrow$(undeclared$);
            }
        }

        // Called under this form, but the bridge has no decoder left: the string stays hidden.
        private static String decodeString(char key, int offset, int length) {
            throw new UnsupportedOperationException("hidden string");
        }

        /**
         * T is erased, so the cast is not checked and the original Throwable, checked or not,
         * leaves unchanged without being declared; the RuntimeException return type only lets
         * callers write throw rethrow$(...).
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Passes the class name and agent on to ScriptBridge unchanged.
         */
        public Bridge(String className, IAgent agent) {
            super(className, agent);
        }

        @Override
        Class lookupClass(String className) {
            // First stage turns the name into an index i3 by switching on its hash and then
            // confirming with equals; the second switch maps the index to a class. A name whose
            // hash matches but whose text differs gets -1 and so null.
            int hashCode = className.hashCode();
            // i, i1 and i2 are only constants used inside some comparisons; each of those
            // ternaries reduces to a plain equals test.
            int i = 17;
            int i1 = 1;
            int i2 = 2;
            int i3 = 0;
            switch (hashCode) {
                case -2044438337:
                    if (className.equals(decodeString('\0', 150, 19).intern())) {
                        i3 = 7;
                        break;
                    }
                    i3 = -1;
                    break;
                case -1769689844:
                    // A matching name gives 2, which is not 16, so i3 becomes 12 and the lookup
                    // returns InMobiSdk.class.
                    if ((!className.equals(decodeString('\0', 221, 9).intern()) ? 16 : i2) != 16) {
                        i3 = 12;
                        break;
                    }
                    i3 = -1;
                    break;
                case -1716191362:
                    if (!className.equals(decodeString('\0', 139, 11).intern())) {
                        i3 = 1;
                    }
                    // On a match i3 is still 0, and the parity of seed + 109 picks the index: 6
                    // returns AdContainer.class, while 76 matches no case below and returns null.
                    if (i3 != 1) {
                        int i4 = seed + 109;
                        counter = i4 % 128;
                        if (i4 % 2 != 0) {
                            i3 = 76;
                        } else {
                            i3 = 6;
                        }
                        int i5 = counter + 17;
                        seed = i5 % 128;
                        int i6 = i5 % 2;
                        break;
                    }
                    i3 = -1;
                    break;
                case -1405271692:
                    if (className.equals(decodeString('\0', 261, 25).intern())) {
                        i3 = 16;
                        break;
                    }
                    i3 = -1;
                    break;
                case -1401317165:
                    if (className.equals(decodeString('\0', 430, 18).intern())) {
                        int i4 = seed + 69;
                        counter = i4 % 128;
                        // After a match the parity of seed + 69 picks the listener type: odd gives
                        // 21 and NativeAdEventListener, even gives 23 and VideoEventListener.
                        if ((i4 % 2 != 0 ? 0 : i1) != 0) {
                            i3 = 23;
                            break;
                        }
                        i3 = 21;
                        break;
                    }
                    i3 = -1;
                    break;
                case -1304544044:
                    if (className.equals(decodeString('\uf2e8', 386, 21).intern())) {
                        i3 = 21;
                        break;
                    }
                    i3 = -1;
                    break;
                case -1283382335:
                    if (className.equals(decodeString('\0', 448, 20).intern())) {
                        i3 = 24;
                        break;
                    }
                    i3 = -1;
                    break;
                case -1191271642:
                    if ((className.equals(decodeString('\uf38c', 407, 23).intern()) ? 89 : 15) != 15) {
                        int i4 = seed + 3;
                        counter = i4 % 128;
                        int i5 = i4 % 2;
                        i3 = 22;
                        break;
                    }
                    i3 = -1;
                    break;
                case -1062227179:
                    if ((className.equals(decodeString('\0', 16, 37).intern()) ? 84 : 83) != 83) {
                        i3 = 1;
                        break;
                    }
                    i3 = -1;
                    break;
                case -808014786:
                    if (className.equals(decodeString('\u8cef', 230, 15).intern())) {
                        int i4 = seed + 73;
                        counter = i4 % 128;
                        int i5 = i4 % 2;
                        i3 = 13;
                        break;
                    }
                    i3 = -1;
                    break;
                case -595852006:
                    if (className.equals(decodeString('\u3929', 191, 12).intern())) {
                        i3 = 10;
                        break;
                    }
                    i3 = -1;
                    break;
                case -560158238:
                    if ((className.equals(decodeString('\uf42b', 53, 18).intern()) ? 92 : 95) != 95) {
                        int i4 = seed + 45;
                        counter = i4 % 128;
                        int i5 = i4 % 2;
                        int i6 = counter + 83;
                        seed = i6 % 128;
                        int i7 = i6 % 2;
                        i3 = 2;
                        break;
                    }
                    i3 = -1;
                    break;
                case -541364416:
                    if (className.equals(decodeString('\u7d70', 0, 16).intern())) {
                        // A match leaves i3 at its starting 0, which the second switch treats like
                        // 1 and returns InMobiAdActivity.class.
                        break;
                    }
                    i3 = -1;
                    break;
                case -313331215:
                    if ((className.equals(decodeString('\ua4b8', 313, 29).intern()) ? 26 : 57) != 57) {
                        i3 = 18;
                        break;
                    }
                    i3 = -1;
                    break;
                case -235933147:
                    if (className.equals(decodeString('\ud506', 127, 12).intern())) {
                        i3 = 5;
                        break;
                    }
                    i3 = -1;
                    break;
                case -204096109:
                    if (className.equals(decodeString('\uabe9', 71, 41).intern())) {
                        int i4 = counter + 117;
                        seed = i4 % 128;
                        // After a match, an odd counter + 117 gives 3 and the rendering
                        // InMobiAdActivity; an even one gives 5 and AdUnit.AdMarkupType.
                        if (i4 % 2 != 0) {
                            i3 = 1;
                        }
                        if (i3 != 1) {
                            i3 = 5;
                            break;
                        }
                        i3 = 3;
                        break;
                    }
                    i3 = -1;
                    break;
                case -93733047:
                    if (className.equals(decodeString('\u8f83', 112, 15).intern())) {
                        i3 = 4;
                        break;
                    }
                    i3 = -1;
                    break;
                case -32161126:
                    if (className.equals(decodeString('\0', 203, 18).intern())) {
                        int i4 = counter + 3;
                        seed = i4 % 128;
                        int i5 = i4 % 2;
                        i3 = 11;
                        break;
                    }
                    i3 = -1;
                    break;
                case 99044255:
                    if (className.equals(decodeString('\u0bce', 169, 13).intern())) {
                        i3 = 8;
                        break;
                    }
                    i3 = -1;
                    break;
                case 515339810:
                    if ((!className.equals(decodeString('\u1cc1', 245, 10).intern()) ? 99 : i) != 99) {
                        i3 = 14;
                        break;
                    }
                    i3 = -1;
                    break;
                case 957243679:
                    if (className.equals(decodeString('\uae2a', 342, 21).intern())) {
                        i3 = 19;
                        break;
                    }
                    i3 = -1;
                    break;
                case 1070516081:
                    if (className.equals(decodeString('\u4674', 363, 23).intern())) {
                        i3 = 20;
                        break;
                    }
                    i3 = -1;
                    break;
                case 1228411167:
                    if (className.equals(decodeString('\0', 286, 27).intern())) {
                        int i4 = seed + 111;
                        counter = i4 % 128;
                        // After a match an odd seed + 111 gives 100, which matches no case and
                        // returns null; an even one gives 17 and InterstitialAdEventListener.
                        if ((i4 % 2 != 0 ? 8 : 87) != 8) {
                            i3 = 17;
                            break;
                        }
                        i3 = 100;
                        break;
                    }
                    i3 = -1;
                    break;
                case 1955888231:
                    if (className.equals(decodeString('\0', 255, 6).intern())) {
                        i3 = 15;
                        break;
                    }
                    i3 = -1;
                    break;
                case 2035398868:
                    // Worked case: a name with hash 2035398868 that equals the decoded 9-character
                    // string sets i3 to 9, and the second switch returns
                    // AdContainer.EventType.class.
                    if (className.equals(decodeString('\0', 182, 9).intern())) {
                        i3 = 9;
                        break;
                    }
                    i3 = -1;
                    break;
                default:
                    // Any hash not listed above gives -1, so unknown names return null rather than
                    // throwing.
                    i3 = -1;
                    break;
            }
            // Several indexes share a result: 0 and 1 both give InMobiAdActivity, 2 and 3 both
            // give the rendering InMobiAdActivity. Odd indexes from 17 to 23 are InMobi listener
            // interfaces and the even ones after them are the AgentTask types paired with them.
            switch (i3) {
                case 0:
                case 1:
                    return InMobiAdActivity.class;
                case 2:
                case 3:
                    return com.inmobi.ads.rendering.InMobiAdActivity.class;
                case 4:
                    return NativeVideoView.class;
                case 5:
                    return AdUnit.AdMarkupType.class;
                case 6:
                    return AdContainer.class;
                case 7:
                    return AdContainer.RenderingProperties.class;
                case 8:
                    return AdContainer.RenderingProperties.PlacementType.class;
                case 9:
                    return AdContainer.EventType.class;
                case 10:
                    return InMobiBanner.class;
                case 11:
                    return InMobiInterstitial.class;
                case 12:
                    return InMobiSdk.class;
                case 13:
                    return InMobiAdRequest.class;
                case 14:
                    return ViewableAd.class;
                case 15:
                    return AdUnit.class;
                case 16:
                    return NativeRecyclerViewAdapter.class;
                case 17:
                    return InterstitialAdEventListener.class;
                case 18:
                    return AgentTask.ForwardingListener.class;
                case 19:
                    return BannerAdEventListener.class;
                case 20:
                    return AgentTask.BannerEventForwarder.class;
                case 21:
                    return NativeAdEventListener.class;
                case 22:
                    return AgentTask.NativeAdEventForwarder.class;
                case 23:
                    return VideoEventListener.class;
                case 24:
                    return AgentTask.VideoAdCallback.class;
                default:
                    return null;
            }
        }

        @Override
        public final String computeValue() {
            // The counter updates around the call change no result; whichever branch runs, the
            // value is the string InMobiSdk.getVersion() returned.
            int i = seed + 47;
            counter = i % 128;
            int i1 = i % 2;
            String version = InMobiSdk.getVersion();
            int i2 = seed + 101;
            counter = i2 % 128;
            if ((i2 % 2 != 0 ? 1 : 0) != 0) {
                try {
                    ((InMobiAdapter) null).super$hashCode();
                    return version;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return version;
        }
    }
}
