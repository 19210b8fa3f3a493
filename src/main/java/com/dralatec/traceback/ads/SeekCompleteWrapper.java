package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

/**
 * This is an {@link MediaPlayer.OnSeekCompleteListener} that enables callbacks to the given seek handler
 * whenever someone seeks.
 */
public final class SeekCompleteWrapper extends ObjectHolder<MediaPlayer.OnSeekCompleteListener> implements MediaPlayer.OnSeekCompleteListener {
private SeekHandler handler;

    /**
     * Constructs a {@link MediaPlayer.OnSeekCompleteListener} that enables callbacks to the given seek handler
     * whenever a someone seeks.
     * @param target
     *          The original seek complete listener that the media player had before
     * @param handler
     *          Callback proxy where event is delivered.
     */

    public SeekCompleteWrapper(MediaPlayer.OnSeekCompleteListener target, SeekHandler handler) {
        super(target);
        this.handler = handler;
    }

    /**
     * Called when someone seeks.
     * Will pass the call to both the handler (if given) and target (if given).
     */
    @Override
    public final void onSeekComplete(MediaPlayer player) {
        try {
            handler.handleSeekComplete(this, player);
        } catch (Throwable t) {
            // error in proxy.
            TraceLogger.logPlain(decodeString(null, null, 127, "").intern(), decodeString(null, null, 127, "").intern(), t);
        }
        if (getValue() != null) {
            (getValue()).onSeekComplete(player);
        }

    }

     private static String decodeString(int[] data, String buffer, int mask, String temp2) {
        try {

            byte[] encoded = null;

            if (temp2 != null) {
                encoded = temp2.getBytes("");
            }

            char[] cbuffer = null;

            if (buffer != null) {
                cbuffer = buffer.toCharArray();
            }

            char[] charTable = SeekCompleteWrapper.charTable;
            int key = charsShift;

            if (reverseBytes) {
                char[] result = new char[encoded.length];
                for (int i=0; i<result.length; i++) {

                    result[i] = (char)(charTable[encoded[result.length-1-i] + mask] - key);

                }
                return new String(result);

            } else if (reverseChars) {
                char[] result = new char[cbuffer.length];
                for (int i=0; i<result.length; i++) {

                    result[i] = (char)(charTable[cbuffer[result.length-1-i] - mask] - key);

                }
                return new String(result);

            } else {
                char[] result = new char[data.length];
                for (int i=0; i<result.length; i++) {

                    result[i] = (char)(charTable[data[result.length-1-i] - mask] - key);

                }
                return new String(result);

            }
        } catch (Throwable t) {
            throw rethrow(t);
        }

    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface SeekHandler {
        /**
         * Listener for handling events of seek complete.
         *
         * @param proxy
         *          The wrapping proxy that wraps up the original media player
         * @param player
         *          The event's media player
         */
        void handleSeekComplete(SeekCompleteWrapper proxy, MediaPlayer player);
    }

    private static int charsShift = 157;
    private static char[] charTable = {};
    private static boolean reverseChars=true, reverseBytes=true;
}
