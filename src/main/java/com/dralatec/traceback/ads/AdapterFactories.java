/*
 * Supplies two AdapterProvider implementations for two Inneractive SDK packages, each reporting an
 * SDK id, the SDK's manager class, a CipherEntry.XorDecoder built from two strings, a reporter
 * bound to an IAgent, and an adapter name. Every string these providers return or hand to an
 * adapter is produced at call time by the provider's own private decode helper. Each provider
 * keeps two static int counters that nearly every method advances mod 128, and the parity of a new
 * value picks between branches. InneractiveSdkProvider chooses its reporter type by probing for
 * SDK classes; LegacyInneractiveProvider always builds one adapter type.
 */
package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import com.dralatec.traceback.IAgent;

public final class AdapterFactories
{

    /**
     * Provider for the com.fyber.inneractive package; createReporter returns a RichMediaAdapter or
     * a FyberAdapter depending on isSdkAvailable.
     */
    public static final class InneractiveSdkProvider implements AdapterProvider {

        /**
         * Static, so shared by all instances; each update adds a constant and takes the remainder
         * mod 128, which keeps both counters in 0..127.
         */
        private static int stateCounter = 1;
        private static int stateIndex = 0;
        /**
         * Character source that decodeString slices by offset and length before transforming the
         * slice.
         */
        private static char keyTable[] = "".toCharArray();

        @Override
        public final String getSdkId()
        {
            // From the initial stateIndex of 0, stateCounter becomes 111; the second step then
            // gives (111 + 123) % 128 = 106 for stateIndex.
            int i = stateIndex + 111;
            stateCounter = i % 128;
            String s = decodeString("", new int[] {}, false).intern();
            int i2 = stateCounter + 123;
            stateIndex = i2 % 128;
            return s;
        }

        @Override
        public final Class getSdkClass()
        {
            int i = stateIndex + 97;
            stateCounter = i % 128;
            int i2 = stateCounter + 63;
            stateIndex = i2 % 128;
            // When i2 is even, the manager class is returned at once.
            if (i2 % 2 == 0)
            {
                return InneractiveAdManager.class;
            }
            try
            {
                ((InneractiveSdkProvider) null).superHashCode();
                return InneractiveAdManager.class;
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
        }

        @Override
        public final CipherEntry.XorDecoder getSdkInfo()
        {
            // The second string is decoded with flag true, so its chars are also reversed.
            CipherEntry.XorDecoder config = new CipherEntry.XorDecoder(decodeString("", new int[] {}, false).intern(),
                    decodeString("", new int[] {}, true).intern());
            int i = stateIndex + 85;
            stateCounter = i % 128;
            return config;
        }

        @Override
        public final ScriptBridge createReporter(IAgent iagent)
        {
            int i = stateIndex + 33;
            stateCounter = i % 128;
            // Both adapter types receive the same IAgent and differ only in class and decoded
            // name.
            if (isSdkAvailable())
            {
                return new InneractiveAdapters.RichMediaAdapter(decodeString(null, new int[] {}, true).intern(), iagent);
            }
            InneractiveAdapters.FyberAdapter adapter = new InneractiveAdapters.FyberAdapter(
                    decodeString("", new int[] {}, true).intern(), iagent);
            int i2 = stateIndex + 83;
            stateCounter = i2 % 128;
            return adapter;
        }

        @Override
        public final String getAdapterName()
        {
            int i = stateCounter + 91;
            stateIndex = i % 128;
            // The parity of i decides whether the decoded chars come out reversed.
            String s = (i % 2 == 0
                    ? decodeString("", new int[] {}, false)
                    : decodeString("", new int[] {}, true)).intern();
            int i1 = stateIndex + 69;
            stateCounter = i1 % 128;
            if (i1 % 2 == 0)
            {
                try
                {
                    int unused = 16 / 0;
                    return s;
                }
                catch (Throwable throwable)
                {
                    throw throwable;
                }
            }
            return s;
        }

        // Decides which reporter to use by checking that the needed SDK classes resolve.
        private static boolean isSdkAvailable()
        {
            boolean linked;
            try
            {
                // The result of Prode.isActive picks the check that follows; when it is false, the
                // decoded class name must load through Class.forName, and any Throwable from
                // either call yields false.
                linked = Prode.isActive();
                if (!linked)
                {
                    Class.forName(decodeString("", new int[] {}, true).intern());
                }
            }
            catch (Throwable throwable)
            {
                return false;
            }
            // Reached only after Class.forName succeeded on the unlinked path.
            if (!linked)
            {
                int i = stateIndex + 105;
                stateCounter = i % 128;
                if (i % 2 == 0)
                {
                    try
                    {
                        int unused = 36 / 0;
                        return true;
                    }
                    catch (Throwable throwable)
                    {
                        throw throwable;
                    }
                }
                return true;
            }
            // Linked path: availability depends only on whether the nested listener type resolves.
            int i = stateCounter + 1;
            stateIndex = i % 128;
            try
            {
                // resolving the class literal fails when the SDK lacks the listener
                Class<?> listenerClass = IArichMediaVideoView.BaseVideoViewListener.class;
                return true;
            }
            catch (Throwable throwable)
            {
                return false;
            }
        }

        /**
         * Builds a string from a slice of keyTable in four steps, each optional: a mask pass
         * driven by the bytes of s, a left rotation, a reversal when flag is true, and a constant
         * subtraction from every char. The int array controls the slice and the rotation and
         * subtraction amounts, and must hold at least four entries.
         */
        private static String decodeString(String s, int ai[], boolean flag)
        {
            try
            {
                byte abyte0[] = null;
                if (s != null)
                {
                    int i5 = stateCounter + 101;
                    stateIndex = i5 % 128;
                    abyte0 = s.getBytes("");
                }
                // i is the start offset in keyTable, j the length, k the amount subtracted from
                // each char, l the rotation count.
                int i = ai[0];
                int j = ai[1];
                int k = ai[2];
                int l = ai[3];
                char ach[];
                char ach2[] = new char[j];
                // Works on a copy, so keyTable itself is never changed.
                System.arraycopy(keyTable, i, ach2, 0, j);
                // Each output char is twice the key char minus the previous output char, plus one
                // where the mask byte is 1; with key chars 50 and 60 and mask bytes 1 and 0, this
                // gives 101 and then 120 - 101 = 19.
                if (abyte0 != null)
                {
                    int i5 = stateCounter + 91;
                    stateIndex = i5 % 128;

                    ach = new char[j];

                    char c1 = '\0';
                    for (int i1 = 0; i1 < j; i1++)
                    {
                        if (abyte0[i1] == 1)
                        {
                            ach[i1] = (char)(1 + (ach2[i1] << 1) - c1);
                        } else
                        {
                            ach[i1] = (char)((ach2[i1] << 1) - c1);
                            int i8 = stateIndex + 95;
                            stateCounter = i8 % 128;
                        }
                        c1 = ach[i1];
                    }
                } else
                {
                    ach = ach2;
                }
                // Rotates left by l: for j = 5 and l = 2, "abcde" becomes "cdeab", with the first
                // l chars moved to the end.
                if (l > 0)
                {
                    char ach1[] = new char[j];
                    System.arraycopy(ach, 0, ach1, 0, j);
                    int j1 = j - l;
                    System.arraycopy(ach1, 0, ach, j1, l);
                    System.arraycopy(ach1, l, ach, 0, j1);
                    int i6 = stateCounter + 63;
                    stateIndex = i6 % 128;
                }
                // Reversal runs after the rotation, so swapping these two steps changes the
                // result.
                if (flag)
                {
                    char ach3[] = new char[j];
                    for (int k1 = 0; k1 < j; k1++)
                    {
                        ach3[k1] = ach[j - k1 - 1];
                    }

                    int i5 = stateIndex + 125;
                    stateCounter = i5 % 128;
                    ach = ach3;
                }
                // The subtraction reads ai[2] directly, which is the same value as k.
                if (k > 0)
                {
                    for (int l1 = 0; l1 < j; l1++)
                    {
                        int i5 = stateIndex + 13;
                        stateCounter = i5 % 128;
                        ach[l1] = (char)(ach[l1] - ai[2]);
                    }
                }
                return new String(ach);
            }
            catch (Throwable throwable)
            {
                // Rethrows the original Throwable unwrapped, including the checked
                // UnsupportedEncodingException that getBytes can raise, without this method
                // declaring it.
                throw sneakyThrow(throwable);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
        {
            throw (T) thrown;
        }

        /**
         * Calls Object.hashCode, skipping any override in the class hierarchy.
         */
        private int superHashCode()
        {
            return super.hashCode();
        }
    }




    /**
     * Provider for the older com.inneractive.api.ads.sdk package; createReporter always builds a
     * LegacyAdapter.
     */
    public static final class LegacyInneractiveProvider implements AdapterProvider
    {

        /**
         * Static counters shared by this provider's methods, each reduced mod 128 after every
         * update.
         */
        private static int counterA = 1;
        private static int counterB = 0;

        /**
         * The four key chars go to XorCipher.decryptBlock in the reverse order keyD, keyC, keyB,
         * keyA.
         */
        private static char keyA = '\uf926';
        private static char keyB = '\u7380';
        private static char keyC = '\ubceb';
        private static char keyD = '\ud7ee';
        public LegacyInneractiveProvider()
        {
        }

        @Override
        public final String getSdkId()
        {
            // From counterA = 1, i is 44, so counterB becomes 44 and the even branch is taken.
            int i = counterA + 43;
            counterB = i % 128;
            String s;
            if (i % 2 == 0)
            {
                s = decodeChars("").intern();
            } else
            {
                s = decodeChars("").intern();
                try
                {
                    int unused = 67 / 0;
                }
                catch (Throwable throwable)
                {
                    throw throwable;
                }
            }
            return s;
        }

        @Override
        public final Class getSdkClass()
        {
            int i = counterB + 89;
            counterA = i % 128;
            Class<com.inneractive.api.ads.sdk.InneractiveAdManager> c;

               // Same simple class name as in the other provider, but resolved from the older
               // package.
               c  = com.inneractive.api.ads.sdk.InneractiveAdManager.class;

            counterA = (49 + counterB) % 128;

            return c;
        }

        @Override
        public final CipherEntry.XorDecoder getSdkInfo()
        {

                                CipherEntry.XorDecoder adconf;
                            // Both strings are decoded before counterB is updated.
                            adconf = new CipherEntry.XorDecoder(decodeChars("").intern(), decodeChars("").intern());

            counterB = (23 + counterA) % 128;
            return adconf;
        }

        @Override
        public final ScriptBridge createReporter(IAgent iagent)
        {
            // The adapter is created before the counter update, so its construction does not
            // depend on parity; an even i returns it at once.
            ScriptBridge adapter = new InneractiveAdapters.LegacyAdapter(decodeChars("").intern(), iagent);
            int i = counterA + 29;
            counterB = i % 128;
            if (i % 2 == 0)
            {
                return adapter;
            }
            try
            {
                ((LegacyInneractiveProvider) null).superHashCode();
                return adapter;
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
        }

        @Override
        public final String getAdapterName()
        {
            int i = counterA + 123;
            counterB = i % 128;
            String s ;
            // The parity of i selects one of the two decode calls.
            if (i % 2 != 0)
            {
                s = decodeChars("").intern();
                try
                {
                    int length = ((Object[]) null).length;
                }
                catch (Throwable throwable)
                {
                    throw throwable;
                }
            }
            else
                s = decodeChars("").intern();
            return s;
        }

        /**
         * Decodes value two chars at a time through XorCipher.decryptBlock, then trims the result
         * to the length stored in its first decoded char.
         */
        private static String decodeChars(String value)
        {
            char [] data = null;
            int i0 = counterB + 15;
            counterA = i0 % 128;
            if (i0 % 2 == 0)
            {
                try
                {
                    ((LegacyInneractiveProvider) null).superHashCode();
                }
                catch (Throwable throwable)
                {
                    throw throwable;
                }
                if (value != null)
                    data = value.toCharArray();
            } else if (value != null)
            {
                data = value.toCharArray();
            }

            char[] dataD = new char[data.length];

            // Reads data[i + 1] on every pass, so the input length must be even.
            for (int i = 0; i < data.length; i += 2)
            {

                                char array[] = new char[2];
                counterA = (19 + counterB) % 128;
                array[0] = data[i];
                array[1] = data[i + 1];


                XorCipher.decryptBlock(array, keyD, keyC, keyB, keyA);

                // Each decrypted pair lands at the same positions it was read from.
                dataD[i] = array[0];
                dataD[i + 1] = array[1];
            }

            // the first decoded char holds the string length
            return new String(dataD, 1, dataD[0]);

        }

        private int superHashCode()
        {
            return super.hashCode();
        }
    }
}
