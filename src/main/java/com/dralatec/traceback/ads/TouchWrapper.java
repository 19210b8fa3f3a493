package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

/**
 * This is an {@link android.view.View.OnTouchListener} that enables callbacks to the given touch
 * handler whenever user touches a view.
 *
 * Use it when in need to react on user interaction.
 */
public final class TouchWrapper extends ObjectHolder<View.OnTouchListener> implements View.OnTouchListener {

    private TouchHandler handler;

    /**
     * Constructs a {@link android.view.View.OnTouchListener} that enables callbacks to the given
     * touch handler whenever user touches a view.
     * @param target
     *          The original listener that the view had before.
     * @param handler
     *          Callback proxy where event is delivered.
     */
    public TouchWrapper(View.OnTouchListener target, TouchHandler handler) {
        super(target);
        this.handler = handler;
    }

    /**
     * Called when a touch event is dispatched to a view. This allows listeners to
     * get a chance to respond before the target view.
     * Will pass the call to both the handler (if given) and target (if given).
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        try {
            handler.handleTouch(this, view, event);
        } catch (Throwable t) {
            // error in proxy.
            TraceLogger.logPlain(decodeString(null, null, 127, "").intern(), decodeString(null, null, 127, "").intern(), t);
        }
        if (getValue() != null) {
            return (getValue()).onTouch(view, event);
        } else {
            return false;
        }
    }

    private static String decodeString(int[] data, String buffer, int mask, String temp2) {
        try {

            byte[] encoded = null;

            if (temp2 != null) {
                encoded = temp2.getBytes("ISO-8859-1");
            }

            char[] cbuffer = null;

            if (buffer != null) {
                cbuffer = buffer.toCharArray();
            }

            char[] charTable = TouchWrapper.charTable;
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

    public interface TouchHandler {
        /**
         * Call back to be called when a user touches a certain view.
         *
         * @param proxy
         *          The wrapping proxy that wraps up the original listener
         * @param view
         *          The view that was touched
         * @param event
         *          The motion even that occurred.
         */
        boolean handleTouch(TouchWrapper proxy, View view, MotionEvent event);
    }

    private static int charsShift = 197;
    private static char[] charTable = {};
    private static boolean reverseChars=true, reverseBytes=true;
}
