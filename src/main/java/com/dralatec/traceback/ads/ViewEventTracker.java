/*
 * Forwards view interaction events to an AdHandlerManager under decoded action names. Each
 * override casts or receives a view and activity, builds an action string with decodeString, and
 * passes it to dispatchEvent. dispatchEvent prefixes a second decoded string and hands the tag,
 * view, data and activity to the manager's loadAdHandler as one list. Almost every method reads
 * and advances the two static counters, so the branch a call takes depends on the order of earlier
 * calls from any instance.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import java.util.Arrays;

import org.json.JSONObject;

final class ViewEventTracker extends ViewEventAdapter {

    // Fallback table for decodeString; never filled, so only read when encodedData is null.
    private static short[] shortData;

    // Counters that pick between the branches below.
    private static int switchState;
    /**
     * Both counters start at 0 and 1, grow only by positive constants and are reduced modulo 128,
     * so they stay in 0..127; their parity chooses the branch.
     */
    private static int switchCounter = 1;

    /**
     * Added to lengthSeed in decodeString; a seed of -27 gives -1, which means the length is read
     * from the table, while a seed of 1 gives a 27-character result.
     */
    private static int lengthOffset = 26;

    /**
     * Read backwards by decodeString; each byte, after the addend and XOR key, is a difference
     * from the previous character, not a character itself.
     */
    private static byte[] encodedData = {(byte)-15,(byte)-1,(byte)-20,(byte)24,(byte)-11,(byte)-4,(byte)-3,(byte)10,(byte)37,(byte)-32,(byte)3,(byte)-10,(byte)-17,(byte)-2,(byte)-4,(byte)51,(byte)-31,(byte)-1,(byte)-20,(byte)24,(byte)-11,(byte)-4,(byte)-3,(byte)10,(byte)37,(byte)-32,(byte)3,(byte)-17,(byte)-1,(byte)-6,(byte)8,(byte)-6,(byte)-3,(byte)41,(byte)-33,(byte)3,(byte)-11,(byte)41,(byte)-35,(byte)-2,(byte)-3,(byte)44,(byte)-30,(byte)-1,(byte)-6,(byte)8,(byte)-6,(byte)-3,(byte)41,(byte)-33,(byte)3,(byte)-18,(byte)-1,(byte)-14,(byte)4,(byte)3,(byte)41,(byte)-33,(byte)3,(byte)-14,(byte)-1,(byte)-3,(byte)5,(byte)2,(byte)-19,(byte)0,(byte)51,(byte)-54,(byte)18,(byte)-4,(byte)-13,(byte)-6,(byte)6,(byte)9,(byte)-17,(byte)49,(byte)-47,(byte)6,(byte)9,(byte)-4,(byte)-3,(byte)41,(byte)-34,(byte)-8,(byte)-2,(byte)-3,(byte)10,(byte)37,(byte)-31,(byte)-3,(byte)-18,(byte)-15,(byte)6,(byte)9,(byte)-17,(byte)49,(byte)-40,(byte)-2,(byte)-5,(byte)1,(byte)-2,(byte)18,(byte)-11,(byte)-68,(byte)13,(byte)-9,(byte)9,(byte)-15,(byte)1,(byte)10,(byte)29,(byte)-24,(byte)35,(byte)-54,(byte)18,(byte)-4,(byte)19};

    /**
     * Added to every dataIndex passed to decodeString, so callers' large indexes become small
     * offsets into encodedData.
     */
    private static int indexBase = -1883987720;

    /**
     * Added to firstChar to form the first character, which then seeds the running sum in
     * decodeString.
     */
    private static int charBase = -508593363;

    /**
     * Passed unchanged as the second argument of every loadAdHandler call made by this instance.
     */
    private boolean sendFlag;

    /**
     * The manager that receives every event; set once here and never checked for null, so a null
     * makes dispatchEvent throw.
     */
    private AdHandlerManager outer;

    /**
     * The flag is fixed for this tracker's lifetime; a different value needs a separate instance.
     */
    ViewEventTracker(AdHandlerManager outer, boolean flag) {
        this.outer = outer;
        this.sendFlag = flag;
    }

    /**
     * The view and activity arrive as Object and are cast before use: a wrong type throws
     * ClassCastException, while null passes the cast and reaches the manager as null.
     */
    @Override
    public final void dispatchClickWithData(JSONObject tag, Object view, Object data, Object activity) {
        int step = switchCounter + 37;
        switchState = step % 128;
        View view_ = (View) view;
        Activity activity_ = (Activity) activity;

        // An even step uses a seed of -27, so the length comes from the table; an odd step uses
        // seed 1 and addend 1, so the two branches can decode different text from the same index.
        if (step % 2 == 0) {
            dispatchEvent(decodeString(508593460, (byte)0, 1883987756, (short)0, -27).intern(),
                    tag, view_, data, activity_);
        } else {
            dispatchEvent(decodeString(508593460, (byte)0, 1883987756, (short)1, 1).intern(),
                    tag, view_, data, activity_);
        }
    }

    @Override
    public final void dispatchTouchWithData(JSONObject tag, Object view, Object data, Object activity) {
        int step = switchState + 15;
        switchCounter = step % 128;
        View view_ = (View) view;
        Activity activity_ = (Activity) activity;

        if (step % 2 == 0) {
            dispatchEvent(decodeString(508593460, (byte)1, 1883987747, (short)1, 63).intern(),
                    tag, view_, data, activity_);
        } else {
            dispatchEvent(decodeString(508593460, (byte)0, 1883987747, (short)0, -27).intern(),
                    tag, view_, data, activity_);
        }
    }

    @Override
    public final void dispatchLongClickWithData(JSONObject tag, Object view, Object data,
                                          Object activity) {
        // This variant has no branch: it always decodes with seed -27 and then advances
        // switchState again after dispatching.
        int step = switchCounter + 25;
        switchState = step % 128;
        View view_ = (View) view;
        Activity activity_ = (Activity) activity;

        dispatchEvent(decodeString(508593482, (byte)0, 1883987791, (short)0, -27).intern(),
                tag, view_, data, activity_);
        int next = switchCounter + 123;
        switchState = next % 128;
    }

    @Override
    public final void dispatchClick(JSONObject tag, Object view, Object activity) {
        int step = switchState + 113;
        switchCounter = step % 128;
        View view_ = (View) view;
        Activity activity_ = (Activity) activity;

        // Unlike the data variants, the non-data methods pass null as the data element, so the
        // list handed to the manager still has four entries.
        if (step % 2 == 0) {
            dispatchEvent(decodeString(508593460, (byte)1, 1883987720, (short)1, 48).intern(),
                    tag, view_, null, activity_);
        } else {
            dispatchEvent(decodeString(508593460, (byte)0, 1883987720, (short)0, -27).intern(),
                    tag, view_, null, activity_);
        }
        int next = switchCounter + 15;
        switchState = next % 128;
    }

    @Override
    public final void dispatchLongClick(JSONObject tag, Object view, Object activity) {
        int step = switchState + 79;
        switchCounter = step % 128;
        View view_ = (View) view;
        Activity activity_ = (Activity) activity;

        dispatchEvent(decodeString(508593460, (byte)0, 1883987731, (short)0, -27).intern(),
                tag, view_, null, activity_);
        int next = switchCounter + 109;
        switchState = next % 128;
    }

    @Override
    public final void dispatchTouch(JSONObject tag, Object view, Object activity) {
        int step = switchCounter + 51;
        switchState = step % 128;
        View view_ = (View) view;
        Activity activity_ = (Activity) activity;

        // With firstChar 508593462 and charBase -508593363, the first character code is 99 before
        // the table deltas are added.
        dispatchEvent(decodeString(508593462, (byte)0, 1883987811, (short)0, -27).intern(),
                tag, view_, null, activity_);
        int next = switchCounter + 121;
        switchState = next % 128;
        if (next % 2 != 0) {
            // deliberately throws NullPointerException
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void dispatchFocus(JSONObject tag, Object view, Object activity) {
        int step = switchCounter + 125;
        switchState = step % 128;
        View view_ = (View) view;
        Activity activity_ = (Activity) activity;

        if (step % 2 != 0) {
            dispatchEvent(decodeString(508593481, (byte)1, 1883987779, (short)0, 94).intern(),
                    tag, view_, null, activity_);
        } else {
            dispatchEvent(decodeString(508593481, (byte)0, 1883987779, (short)0, -27).intern(),
                    tag, view_, null, activity_);
        }
    }

    @Override
    public final void dispatchChange(JSONObject tag, Object view, Object activity) {
        int step = switchCounter + 27;
        switchState = step % 128;
        View view_ = (View) view;
        Activity activity_ = (Activity) activity;

        if (step % 2 != 0) {
            dispatchEvent(decodeString(508593460, (byte)0, 1883987771, (short)1, 67).intern(),
                    tag, view_, null, activity_);
        } else {
            dispatchEvent(decodeString(508593460, (byte)0, 1883987771, (short)0, -27).intern(),
                    tag, view_, null, activity_);
        }
        int next = switchCounter + 3;
        switchState = next % 128;
    }

    /**
     * Mirrors dispatchClickWithData but takes typed View and Activity, so no casts are needed; the
     * parity test here is reversed, odd taking the seed -27 branch.
     */
    @Override
    public final void onClickWithData(JSONObject tag, View view, Object data, Activity activity) {
        int step = switchState + 57;
        switchCounter = step % 128;
        if (step % 2 != 0) {
            dispatchEvent(decodeString(508593460, (byte)0, 1883987756, (short)0, -27).intern(),
                    tag, view, data, activity);
        } else {
            dispatchEvent(decodeString(508593460, (byte)0, 1883987756, (short)1, 82).intern(),
                    tag, view, data, activity);
        }
    }

    @Override
    public final void onTouchWithData(JSONObject tag, View view, Object data, Activity activity) {
        // Always dispatches before touching switchState, so the decoded action does not depend on
        // that later update.
        int step = switchState + 113;
        switchCounter = step % 128;
        dispatchEvent(decodeString(508593460, (byte)0, 1883987747, (short)0, -27).intern(),
                tag, view, data, activity);
        int next = switchCounter + 89;
        switchState = next % 128;
        if (next % 2 != 0) {
            // deliberately throws ArithmeticException
            int trap = 42 / 0;
        }
    }

    @Override
    public final void onLongClickWithData(JSONObject tag, View view, Object data, Activity activity) {
        int step = switchCounter + 51;
        switchState = step % 128;
        if (step % 2 == 0) {
            dispatchEvent(decodeString(508593482, (byte)0, 1883987791, (short)0, -27).intern(),
                    tag, view, data, activity);
        } else {
            dispatchEvent(decodeString(508593482, (byte)0, 1883987791, (short)0, 2).intern(),
                    tag, view, data, activity);
        }
        int next = switchCounter + 33;
        switchState = next % 128;
        if (next % 2 != 0) {
            // deliberately throws NullPointerException
            ((ViewEventTracker) null).superHashCode();
        }
    }

    @Override
    public final void onClick(JSONObject tag, View view, Activity activity) {
        int step = switchCounter + 31;
        switchState = step % 128;
        dispatchEvent(decodeString(508593460, (byte)0, 1883987720, (short)0, -27).intern(),
                tag, view, null, activity);
        int next = switchState + 103;
        switchCounter = next % 128;
        if (next % 2 == 0) {
            // deliberately throws ArithmeticException
            int trap = 95 / 0;
        }
    }

    @Override
    public final void onTouch(JSONObject tag, View view, Activity activity) {
        int step = switchState + 31;
        switchCounter = step % 128;
        if (step % 2 == 0) {
            dispatchEvent(decodeString(508593462, (byte)1, 1883987811, (short)0, 123).intern(),
                    tag, view, null, activity);
        } else {
            dispatchEvent(decodeString(508593462, (byte)0, 1883987811, (short)0, -27).intern(),
                    tag, view, null, activity);
        }
        int next = switchState + 85;
        switchCounter = next % 128;
        if (next % 2 == 0) {
            // deliberately throws NullPointerException
            ((ViewEventTracker) null).superHashCode();
        }
    }

    @Override
    public final void onLongClick(JSONObject tag, View view, Activity activity) {
        int step = switchCounter + 69;
        switchState = step % 128;
        if (step % 2 != 0) {
            dispatchEvent(decodeString(508593460, (byte)1, 1883987731, (short)0, 61).intern(),
                    tag, view, null, activity);
        } else {
            dispatchEvent(decodeString(508593460, (byte)0, 1883987731, (short)0, -27).intern(),
                    tag, view, null, activity);
        }
        int next = switchState + 63;
        switchCounter = next % 128;
        if (next % 2 == 0) {
            // deliberately throws ArithmeticException
            int trap = 64 / 0;
        }
    }

    /**
     * Uses the same decode arguments as the else branch of dispatchFocus, so both paths can yield
     * the same action name.
     */
    @Override
    public final void onFocus(JSONObject tag, View view, Activity activity) {
        int step = switchState + 95;
        switchCounter = step % 128;
        dispatchEvent(decodeString(508593481, (byte)0, 1883987779, (short)0, -27).intern(),
                tag, view, null, activity);
        int next = switchCounter + 119;
        switchState = next % 128;
    }

    /**
     * The even branch passes xorKey 1 and addend 1 with seed 105 (length 131), reading a longer
     * run backwards from the same start index.
     */
    @Override
    public final void onChange(JSONObject tag, View view, Activity activity) {
        int step = switchState + 63;
        switchCounter = step % 128;
        if (step % 2 == 0) {
            dispatchEvent(decodeString(508593460, (byte)1, 1883987771, (short)1, 105).intern(),
                    tag, view, null, activity);
        } else {
            dispatchEvent(decodeString(508593460, (byte)0, 1883987771, (short)0, -27).intern(),
                    tag, view, null, activity);
        }
        int next = switchState + 9;
        switchCounter = next % 128;
        if (next % 2 == 0) {
            // deliberately throws NullPointerException
            ((ViewEventTracker) null).superHashCode();
        }
    }

    private void dispatchEvent(String action, JSONObject tag, View view, Object data,
                               Activity activity) {
        // The prefix is decoded on every call and concatenated before the action; Arrays.asList
        // gives a fixed-size list in the order tag, view, data, activity, and it may hold nulls.
        // The third argument is always false.
        this.outer.loadAdHandler(decodeString(508593449, (byte)0, 1883987822, (short)0, -27).intern() + action, this
				.sendFlag, false, Arrays.asList(tag, view, data, activity));
        // Runs only after loadAdHandler returns, so an exception from the manager leaves
        // switchCounter unchanged.
        int step = switchState + 71;
        switchCounter = step % 128;
    }

    // Decodes a string from the encoded table, reading it backwards from dataIndex.
    private static String decodeString(int firstChar, byte xorKey, int dataIndex, short addend, int lengthSeed) {
        // Returns an empty string whenever the resulting length is zero or negative, for example a
        // seed of -30 giving -4.
        StringBuilder sb = new StringBuilder();
        int length = lengthSeed + lengthOffset;
        boolean lengthInData;
        // Only an exact -1 switches to reading the length from the table; any other sum is used
        // directly as the length.
        if (length != -1) {
            lengthInData = false;
        } else {
            int step = switchState + 69;
            switchCounter = step % 128;
            lengthInData = true;
        }
        if (lengthInData) {
            byte[] buf = encodedData;
            if (buf != null) {
                // The length byte sits at indexBase plus dataIndex and is offset by lengthOffset
                // too, so a stored -20 gives a length of 6.
                length = (byte) (buf[indexBase + dataIndex] + lengthOffset);
            } else {
                length = (short) (shortData[indexBase + dataIndex] + lengthOffset);
            }
        }
        if (length > 0) {
            // Reading starts at the far end of the run and moves toward lower indexes; for a
            // length of 6 the first byte read is four places past dataIndex plus indexBase.
            int start = dataIndex + length - 2 + indexBase;
            int shift;
            if (lengthInData) {
                int step = switchCounter + 85;
                switchState = step % 128;
                // When the length comes from the table, an even counter step moves the start one
                // byte further, and that decides which bytes are read.
                shift = step % 2 == 0 ? 1 : 0;
            } else {
                shift = 0;
            }
            int pos = start + shift;
            // Only the first character is built from firstChar; every later one is derived from
            // it, so a wrong firstChar shifts the whole string.
            char c = (char) (firstChar + charBase);
            sb.append(c);
            for (int i = 1; i < length; i++) {
                int step = switchState + 41;
                switchCounter = step % 128;
                if (step % 2 == 0) {
                    // deliberately throws NullPointerException
                    ((ViewEventTracker) null).superHashCode();
                }
                if (encodedData != null) {
                    // The cast binds to the sum of byte and addend before the XOR, and the
                    // compound assignment narrows the result to char, so the value wraps modulo
                    // 65536 instead of failing.
                    c += (byte) (encodedData[pos] + addend) ^ xorKey;
                } else {
                    c += (short) (shortData[pos] + addend) ^ xorKey;
                    int next = switchState + 89;
                    switchCounter = next % 128;
                }
                // pos must never drop below zero; a length longer than the run before it makes the
                // next read throw ArrayIndexOutOfBoundsException.
                pos--;
                sb.append(c);
            }
        }
        // Callers intern the result, so equal decoded strings share one instance from the string
        // pool.
        return sb.toString();
    }

    /**
     * Returns Object's identity hash code through the superclass, since this class does not
     * override hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
