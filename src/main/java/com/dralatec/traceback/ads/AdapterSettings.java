/*
 * Holds HeyzapProvider, an AdapterProvider for the Heyzap SDK whose strings come from decodeName,
 * which shuffles its input with a fixed long key and XORs all but the first four chars. Its two
 * static counters advance mod 128 on each call, and their parity chooses between branches. The
 * enclosing class itself is a plain value holder: two version ints and two long timestamps, set
 * only by the four-argument constructor and read through getters, with the no-arg constructor
 * leaving all four at zero.
 */
package com.dralatec.traceback.ads;

import com.heyzap.sdk.ads.HeyzapAds;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.ads.HeyzapAdapter.InneractiveAdapter;

public final class AdapterSettings {

    public static final class HeyzapProvider implements AdapterProvider {

        @Override
        public final String getSdkId()
        {
            // From counterB = 0, i is 75, so counterA becomes 75 and the odd branch is taken.
            int i = counterB + 75;
            counterA = i % 128;
            String s;
            if (i % 2 != 0)
            {
                s = decodeName("").intern();
            } else
            {
                s = decodeName("").intern();
                try
                {
                    int length = ((Object[]) null).length;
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
            // From counterA = 1, counterB becomes 104; then i = 203 gives counterA = 75, which is
            // odd, so the class is returned directly.
            counterB = (103 + counterA) % 128;
            Class<HeyzapAds> c = HeyzapAds.class;
            int i = counterB + 99;
            counterA = i % 128;
            if (i % 2 != 0)
            {
                return c;
            }
            try
            {
                int unused = 92 / 0;
                return c;
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
        }

        @Override
        public final CipherEntry.XorDecoder getSdkInfo()
        {
            // An even counterB after the update returns the config at once.
            CipherEntry.XorDecoder config = new CipherEntry.XorDecoder(decodeName("").intern(), decodeName("").intern());
            counterB = (27 + counterA) % 128;
            if (counterB % 2 == 0)
            {
                return config;
            }
            try
            {
                int unused = 7 / 0;
                return config;
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
        }

        @Override
        public final ScriptBridge createReporter(IAgent agent)
        {
            // The reporter type is HeyzapAdapter.InneractiveAdapter, built with the decoded name
            // and the given agent.
            InneractiveAdapter adapter = new InneractiveAdapter(decodeName("").intern(), agent);
            counterB = (41 + counterA) % 128;
            if (counterB % 2 == 0)
            {
                return adapter;
            }
            try
            {
                int unused = 11 / 0;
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
            // The parity of the updated counterB picks the decode call.
            counterB = (125 + counterA) % 128;
            String s;
            if (counterB % 2 != 0)
            {
                s = decodeName("").intern();
                try
                {
                    ((HeyzapProvider) null).superHashCode();
                }
                catch (Throwable throwable)
                {
                    throw throwable;
                }
            } else
            {
                s = decodeName("").intern();
            }
            return s;
        } 
    

        /**
         * Static and shared by every method of HeyzapProvider, including decodeName.
         */
        private static int counterA = 1;
        private static int counterB = 0;
        /**
         * Used twice in decodeName: as the CharPermuter.shuffle argument and as the per-index
         * multiplier in the XOR loop.
         */
        private static long key = -3965687955498858957L;


        private static String decodeName(String s)
        {
            counterB = (91 + counterA) % 128;
            char[] data = null;
            if (counterB % 2 != 0)
            {
                try
                {
                    ((HeyzapProvider) null).superHashCode();
                }
                catch (Throwable throwable)
                {
                    throw throwable;
                }
                if (s != null)
                    data = s.toCharArray();
            } else if (s != null)
            {
                data = s.toCharArray();
            }

            // Shuffling happens before the XOR pass, so the XOR reads chars in their shuffled
            // positions.
            char[] chars = CharPermuter.shuffle(key, data);
            // the first four chars seed the XOR of the rest
            for (int i = 4; i < chars.length; i++)
            {
                // The loop never writes indices 0 to 3, so each step reads unchanged seeds; the
                // long product is truncated to its low 16 bits by the char cast, and at i = 4 it
                // is zero, so char 4 is XORed with chars[0] alone.
                chars[i] = (char) (chars[i] ^ chars[i % 4] ^ (i - 4) * key);
            }
            // The four seed chars are dropped, so the input must hold at least four chars.
            String result = new String(chars, 4, chars.length - 4);
            int i2 = counterB + 23;
            counterA = i2 % 128;
            if (i2 % 2 == 0)
            {
                try
                {
                    int length = ((Object[]) null).length;
                    return result;
                }
                catch (Throwable throwable)
                {
                    throw throwable;
                }
            }
            return result;
        }

        private int superHashCode()
        {
            return super.hashCode();
        }


    }

    /**
     * Set only by the four-argument constructor; no setters exist, so values are fixed after
     * construction.
     */
    private int versionMajor;
    private int versionMinor;

    private long timestampStart;
    private long timestampEnd;

   

    /**
     * Leaves both versions and both timestamps at zero.
     */
    public AdapterSettings()
    {
    }

    /**
     * Stores the arguments unchanged, with no range or ordering check between the two timestamps.
     */
    public AdapterSettings(int versionMajor, int versionMinor, long timestampStart, long timestampEnd)
    {
        this.versionMajor = versionMajor;
        this.versionMinor = versionMinor;
        this.timestampStart = timestampStart;
        this.timestampEnd = timestampEnd;
    }



    public final int getVersionMajor()
    {
        return versionMajor;
    }

    public final int getVersionMinor()
    {
        return versionMinor;
    }

    public final long getTimestampStart()
    {
        return timestampStart;
    }

    public final long getTimestampEnd()
    {
        return timestampEnd;
    }



}
