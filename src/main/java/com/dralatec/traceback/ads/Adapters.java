/*
 * Adapters groups two AdapterProvider implementations and two ScriptBridge subclasses. Each
 * provider reports an SDK id, an SDK class (Offer or PlacementType), a CipherEntry.XorDecoder
 * built from two strings, a reporter bridge that wraps the caller's agent, and an adapter name.
 * Every string is produced by the provider's own private unscramble routine and then interned, so
 * equal results share one instance. Each provider keeps static counter and flip fields that its
 * methods rewrite on every call, so they are shared by all instances of that class.
 */
package com.dralatec.traceback.ads;

import com.draratix.android.sdk.api.data.Offer;
import com.draratix.android.sdk.placement.PlacementType;
import com.dralatec.traceback.IAgent;

/**
 * An {@link AdapterProvider} aggregator for DraraTix.
 */
public final class Adapters {

    public static final class OfferAdapter implements AdapterProvider {

        // counter and flip drive the parity checks spread over the methods
        private static int counter;
        private static int flip = 1;
        private static char[] scrambled = {};
        private static long multiplier = -6175434125092149303L;

        // Decodes count chars of the scrambled table starting at offset.
        private static String unscramble(char seed, int offset, int count) {
            // Each output char is the table char at offset+i XORed with the low 16 bits of
            // multiplier*i and with seed; offset+count must not exceed the table length or the
            // array read throws.
            flip = (counter + 113) % 128;
            char[] out = new char[count];
            for (int i = 0; i < count; i++) {
                // For i = 0 the product is zero, so the first char is just scrambled[offset] ^
                // seed.
                out[i] = (char) (scrambled[offset + i] ^ (multiplier * i) ^ seed);
            }
            String result = new String(out);
            counter = (flip + 33) % 128;
            if (counter % 2 != 0) {
                ((OfferAdapter) null).superHashCode();
            }
            return result;
        }

        @Override
        public final String getSdkId() {
            flip = (counter + 15) % 128;
            // Reads from offset 0, taking 0x6A (106) chars when flip is even and 0x25 (37) when it
            // is odd.
            return unscramble('\0', 0x00000000, (flip % 2 == 0) ? 0x0000006A : 0x00000025).intern();
        }

        @Override
        public final Class getSdkClass() {
            flip = (counter + 15) % 128;
            Class<Offer> sdkClass = Offer.class;
            counter = (flip + 17) % 128;
            if (counter % 2 != 0) {
                int unused = 53 / 0;
            }
            return sdkClass;
        }

        @Override
        public final CipherEntry.XorDecoder getSdkInfo() {
            // The two arguments are adjacent table slices: 20 chars from 0x25 (37 to 56), then 3
            // chars from 0x39 (57 to 59).
            CipherEntry.XorDecoder decoder = new CipherEntry.XorDecoder(unscramble('\uB8F0', 0x00000025, 0x00000014).intern(), unscramble('\u1855', 0x00000039, 0x00000003).intern());
            counter = (flip + 47) % 128;
            if ((counter % 2) != 0) {
                int length = ((Object[]) null).length;
            }
            return decoder;
        }

        @Override
        public final ScriptBridge createReporter(IAgent agent) {
            // The bridge name is the 8 chars from 0x3C (60 to 67), right after the decoder slices.
            DraraTixBridge.OfferBridge bridge = new DraraTixBridge.OfferBridge(unscramble('\uD1A6', 0x0000003C, 0x00000008).intern(), agent);
            counter = (flip + 125) % 128;
            if ((counter % 2) != 0) {
                int unused = 18 / 0;
            }
            return bridge;
        }

        @Override
        public final String getAdapterName() {
            flip = (counter + 39) % 128;
            // Takes the 6 chars from 0x44 (68 to 73), the slice after the reporter name.
            String name = unscramble('\u0FBF', 0x00000044, 0x00000006).intern();
            flip = (counter + 49) % 128;
            if ((flip % 2) == 0) {
                int unused = 38 / 0;
            }
            return name;
        }

        /**
         * Calls Object.hashCode, the identity-based hash, because the class extends nothing else.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    public static final class PlacementAdapter implements AdapterProvider {

        /**
         * The three mask fields are XORed into every output char; longMask and charMask are never
         * assigned here, so they stay zero.
         */
        private static int intMask = -699293412;
        // flip and counter drive the parity checks spread over the methods
        private static int flip = 1;
        private static int counter;
        private static long longMask;
        private static char charMask;

        // Decodes pack with a keystream derived from table and key.
        private static String unscramble(String key, int seed, String pack, char offset, String table) {
            // Copies table and key into state and round, mixes offset into state[0] and seed into
            // round[2], then advances the state once per input char. A null table or key reaches
            // clone as null and throws NullPointerException. The key needs at least 3 chars for
            // round[2].
            flip = (counter + 9) % 128;
            char[] tableArr = null;
            if (table != null) {
                flip = (counter + 97) % 128;
                tableArr = table.toCharArray();
                counter = (flip + 125) % 128;
            }
            char[] dataArr = (pack != null) ? pack.toCharArray() : null;
            char[] keyArr = (key != null) ? key.toCharArray() : null;
            char[] state = tableArr.clone();
            char[] round = keyArr.clone();
            state[0] = (char) (offset ^ state[0]);
            round[2] += (char) seed;
            char[] out = new char[dataArr.length];
            for (int i = 0; i < dataArr.length; i++) {
                CipherRound.advance(state, round, i);
                // The keystream index rotates through the first four state slots: i = 0 reads
                // state[3], i = 1 reads state[0], i = 4 reads state[3] again. The mixed value is
                // wider than char, so the cast keeps its low 16 bits.
                out[i] = (char) (dataArr[i] ^ state[(i + 3) % 4] ^ longMask ^ intMask ^ charMask);
            }
            return new String(out);
        }

        @Override
        public final String getSdkId() {
            counter = (flip + 79) % 128;
            // The seed passed in is 1 when counter is odd and 0 when it is even.
            return unscramble("\0\0\0\0", (counter % 2 != 0) ? 1 : 0, "", '\0', "").intern();
        }

        @Override
        public final Class getSdkClass() {
            counter = (flip + 7) % 128;
            Class<PlacementType> sdkClass = PlacementType.class;
            flip = (counter + 99) % 128;
            if ((flip % 2) == 0) {
                ((PlacementAdapter) null).superHashCode();
            }
            return sdkClass;
        }

        @Override
        public final CipherEntry.XorDecoder getSdkInfo() {
            // The two calls differ only in seed and offset char, so the decoder gets two strings
            // from the same key, table and pack.
            CipherEntry.XorDecoder decoder = new CipherEntry.XorDecoder(unscramble("\0\0\0\0", 0, "", '\0', "").intern(), unscramble("\0\0\0\0", -1618935987, "", '\u3DC9', "").intern());
            flip = (counter + 1) % 128;
            if ((flip % 2) == 0) {
                ((PlacementAdapter) null).superHashCode();
            }
            return decoder;
        }

        @Override
        public final ScriptBridge createReporter(IAgent agent) {
            // Unlike OfferAdapter, this provider wraps the agent in an AdBridge.
            DraraTixBridge.AdBridge bridge = new DraraTixBridge.AdBridge(unscramble("\0\0\0\0", 0, "", '\0', "").intern(), agent);
            counter = (flip + 33) % 128;
            if ((counter % 2) == 0) {
                ((PlacementAdapter) null).superHashCode();
            }
            return bridge;
        }

        @Override
        public final String getAdapterName() {
            flip = (counter + 77) % 128;
            String name = unscramble("\0\0\0\0", 0, "", '\u6374', "").intern();
            counter = (flip + 115) % 128;
            if ((counter % 2) != 0) {
                int unused = 25 / 0;
            }
            return name;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // The Unity services bridge that AdNetworks hands out: it names its network and exports no function.
    public static final class UnityServicesAdapter extends ScriptBridge {
        /**
         * Package-private, so only code in this package can construct it; it passes name and agent
         * to ScriptBridge unchanged.
         */
        UnityServicesAdapter(String name, IAgent agent) {
            super(name, agent);
        }
    }

    // The Unity ad unit bridge that AdNetworks hands out: it names its network and exports no function.
    public static final class AdUnitAdapter extends ScriptBridge {
        /**
         * Same constructor shape as UnityServicesAdapter, also limited to this package.
         */
        AdUnitAdapter(String name, IAgent agent) {
            super(name, agent);
        }
    }
}
