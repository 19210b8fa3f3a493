/*
 * Forwards each overridden handler call (handleShow, handleHide, handleOpen, handleClose,
 * handleRefresh, in Object-typed and WebView/Activity-typed overloads) to the controller. Each
 * handler computes a step from the static counters and picks an offset and length from the step's
 * parity. It decodes an event name with decodeString and passes it to sendToBridge. sendToBridge
 * adds a decoded prefix and calls AdHandlerManager.access$6100 with the name, the flag and the
 * four arguments. Because the counters are static, every instance and every call, including each
 * decode, advances them and changes which branch the next call takes.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

final class WebViewDispatcher extends WebViewHandlerAdapter {
    /**
     * Shared by all instances. Each method stores a sum modulo 128 in either this field or
     * lastCallIndex, so both stay within 0..127 once written, starting from 1 and 0.
     */
    private static int callCounter = 1;
    private static char[] keyChars = {};
    /**
     * decodeString multiplies this by each char's index. The product is a long, and the cast to
     * char keeps only its low 16 bits.
     */
    private static long keySeed = 2665478678598611376L;
    private static int lastCallIndex;

    private AdHandlerManager controller;
    /**
     * Passed to access$6100 with every forward, right after the event name.
     */
    private boolean flag;

    WebViewDispatcher(AdHandlerManager controller,
                      boolean bool) {
        this.controller = controller;
        this.flag = bool;
    }

    @Override
    public final void handleShow(JSONObject options,
                                 Object view, Object activity) {
        // With lastCallIndex at 0, step is 115, so callCounter becomes 115 before the decode runs
        // and changes it again.
        int step = lastCallIndex + 115;
        callCounter = step % 128;
        int parity = step % 2;
        // A view that is not a WebView, or an activity that is not an Activity, throws
        // ClassCastException here before anything is sent.
        sendToBridge(decodeString('\ua1c5', 0, 11).intern(), options,
                (WebView) view, null,
                (Activity) activity);
        int tailStep = callCounter + 3;
        lastCallIndex = tailStep % 128;
        int tailParity = tailStep % 2;
    }

    @Override
    public final void handleShow(JSONObject options,
                                 Object view,
                                 Object extra,
                                 Object activity) {
        int step = lastCallIndex + 47;
        callCounter = step % 128;
        // An even step uses slice (50, 76) and an odd step uses slice (36, 15) of the same key.
        // For example, lastCallIndex 0 gives step 47, which is odd, so the second branch runs.
        if (step % 2 == 0) {
            sendToBridge(decodeString('\u9efe', 50, 76).intern(), options,
                    (WebView) view, extra,
                    (Activity) activity);
        } else {
            sendToBridge(decodeString('\u9efe', 36, 15).intern(), options,
                    (WebView) view, extra,
                    (Activity) activity);
        }
    }

    @Override
    public final void handleHide(JSONObject options,
                                 Object view, Object activity) {
        // This handler reads callCounter and writes lastCallIndex, the reverse of handleShow. For
        // example, callCounter 1 gives step 28, which is even, so slice (11, 16) is used.
        int step = callCounter + 27;
        lastCallIndex = step % 128;
        if (step % 2 != 0) {
            sendToBridge(decodeString('\u5828', 20, 35).intern(), options,
                    (WebView) view, null,
                    (Activity) activity);
        } else {
            sendToBridge(decodeString('\u5828', 11, 16).intern(), options,
                    (WebView) view, null,
                    (Activity) activity);
        }
        int tailStep = callCounter + 59;
        lastCallIndex = tailStep % 128;
        if (tailStep % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void handleOpen(JSONObject options,
                                 Object view, Object activity) {
        // With callCounter at 1, step is 100, which is even, so slice (91, 11) is decoded.
        int step = callCounter + 99;
        lastCallIndex = step % 128;
        if (step % 2 == 0) {
            sendToBridge(decodeString('\u0875', 91, 11).intern(), options,
                    (WebView) view, null,
                    (Activity) activity);
        } else {
            sendToBridge(decodeString('\u0875', 37, 79).intern(), options,
                    (WebView) view, null,
                    (Activity) activity);
        }
        int tailStep = callCounter + 73;
        lastCallIndex = tailStep % 128;
        int tailParity = tailStep % 2;
    }

    @Override
    public final void handleOpen(JSONObject options,
                                 Object view, Object extra,
                                 Object activity) {
        // With callCounter at 1, step is 122, which is even, so slice (27, 9) is used.
        int step = callCounter + 121;
        lastCallIndex = step % 128;
        if (step % 2 == 0) {
            sendToBridge(decodeString('\0', 27, 9).intern(), options,
                    (WebView) view, extra,
                    (Activity) activity);
        } else {
            sendToBridge(decodeString('\0', 64, 52).intern(), options,
                    (WebView) view, extra,
                    (Activity) activity);
        }
        int tailStep = callCounter + 73;
        lastCallIndex = tailStep % 128;
        int tailParity = tailStep % 2;
    }

    @Override
    public final void handleClose(JSONObject options,
                                  Object view, Object activity) {
        // With lastCallIndex at 0, step is 123, which is odd, so slice (59, 12) is chosen.
        int step = lastCallIndex + 123;
        callCounter = step % 128;
        if (step % 2 == 0) {
            sendToBridge(decodeString('\0', 24, 1).intern(), options,
                    (WebView) view, null,
                    (Activity) activity);
        } else {
            sendToBridge(decodeString('\0', 59, 12).intern(), options,
                    (WebView) view, null,
                    (Activity) activity);
        }
        int tailStep = callCounter + 119;
        lastCallIndex = tailStep % 128;
        int tailParity = tailStep % 2;
    }

    @Override
    public final void handleClose(JSONObject options,
                                  Object view, Object extra,
                                  Object activity) {
        int step = callCounter + 79;
        lastCallIndex = step % 128;
        int parity = step % 2;
        // There is a single path here, so this overload always sends the same decoded name
        // whatever the parity.
        sendToBridge(decodeString('\u2a1e', 71, 20).intern(), options,
                (WebView) view, extra,
                (Activity) activity);
        int tailStep = lastCallIndex + 49;
        callCounter = tailStep % 128;
        int tailParity = tailStep % 2;
    }

    @Override
    public final void handleRefresh(JSONObject options,
                                    Object view, Object activity) {
        int step = callCounter + 125;
        lastCallIndex = step % 128;
        int parity = step % 2;
        // This is the same key and slice that the even branch of the WebView-typed handleHide
        // decodes.
        sendToBridge(decodeString('\ue5d9', 51, 8).intern(), options,
                (WebView) view, null,
                (Activity) activity);
        int tailStep = callCounter + 7;
        lastCallIndex = tailStep % 128;
        int tailParity = tailStep % 2;
    }

    @Override
    public final void handleRefresh(JSONObject options,
                                    WebView view, Activity activity) {
        int step = lastCallIndex + 95;
        callCounter = step % 128;
        int parity = step % 2;
        // No casts are needed here. It decodes the same key and slice as the three-argument Object
        // handleShow, so both send the same event name.
        sendToBridge(decodeString('\ua1c5', 0, 11).intern(), options,
                view, null, activity);
        int tailStep = lastCallIndex + 43;
        callCounter = tailStep % 128;
        if (tailStep % 2 == 0) {
            ((WebViewDispatcher) null).hashCodeSuper();
        }
    }

    @Override
    public final void handleOpen(JSONObject options,
                                 WebView view, Activity activity) {
        int step = callCounter + 25;
        lastCallIndex = step % 128;
        int offset;
        int length;
        // The even branch (11, 16) matches the even branch of the Object-typed handleHide.
        if (step % 2 == 0) {
            offset = 11;
            length = 16;
        } else {
            offset = 64;
            length = 107;
        }
        sendToBridge(decodeString('\u5828', offset, length).intern(), options,
                view, null, activity);
    }

    @Override
    public final void handleOpen(JSONObject options,
                                 WebView view, Object extra,
                                 Activity activity) {
        int step = callCounter + 71;
        lastCallIndex = step % 128;
        int parity = step % 2;
        // This uses the same slice as the even branch of the four-argument Object handleOpen.
        sendToBridge(decodeString('\0', 27, 9).intern(), options,
                view, extra, activity);
        int tailStep = callCounter + 13;
        lastCallIndex = tailStep % 128;
        if (tailStep % 2 == 0) {
            return;
        }
        ((WebViewDispatcher) null).hashCodeSuper();
    }

    @Override
    public final void handleHide(JSONObject options,
                                 WebView view, Object extra,
                                 Activity activity) {
        int step = callCounter + 65;
        lastCallIndex = step % 128;
        int offset;
        int length;
        // The even branch (36, 15) matches the odd branch of the four-argument Object handleShow.
        if (step % 2 == 0) {
            offset = 36;
            length = 15;
        } else {
            offset = 37;
            length = 96;
        }
        sendToBridge(decodeString('\u9efe', offset, length).intern(), options,
                view, extra, activity);
        int tailStep = lastCallIndex + 55;
        callCounter = tailStep % 128;
        int tailParity = tailStep % 2;
    }

    @Override
    public final void handleHide(JSONObject options,
                                 WebView view, Activity activity) {
        int step = lastCallIndex + 87;
        callCounter = step % 128;
        int offset;
        int length;
        // The odd branch (51, 8) matches the slice decoded by the three-argument Object
        // handleRefresh.
        if (step % 2 == 0) {
            offset = 13;
            length = 53;
        } else {
            offset = 51;
            length = 8;
        }
        sendToBridge(decodeString('\ue5d9', offset, length).intern(), options,
                view, null, activity);
        int tailStep = lastCallIndex + 121;
        callCounter = tailStep % 128;
        if (tailStep % 2 != 0) {
            return;
        }
        int nullLength = ((Object[]) null).length;
    }

    @Override
    public final void handleShow(JSONObject options,
                                 WebView view, Activity activity) {
        int step = lastCallIndex + 21;
        callCounter = step % 128;
        int offset;
        int length;
        // The odd branch (59, 12) matches the odd branch of the three-argument Object handleClose.
        if (step % 2 != 0) {
            offset = 59;
            length = 12;
        } else {
            offset = 83;
            length = 122;
        }
        sendToBridge(decodeString('\0', offset, length).intern(), options,
                view, null, activity);
        int tailStep = callCounter + 73;
        lastCallIndex = tailStep % 128;
        if (tailStep % 2 == 0) {
            return;
        }
        int quotient = 66 / 0;
    }

    @Override
    public final void handleRefresh(JSONObject options,
                                    WebView view, Object extra,
                                    Activity activity) {
        int step = lastCallIndex + 11;
        callCounter = step % 128;
        int parity = step % 2;
        // This uses the same key and slice as the four-argument Object handleClose, so those two
        // forwards carry one event name.
        sendToBridge(decodeString('\u2a1e', 71, 20).intern(), options,
                view, extra, activity);
        int tailStep = callCounter + 75;
        lastCallIndex = tailStep % 128;
        if (tailStep % 2 != 0) {
            ((WebViewDispatcher) null).hashCodeSuper();
        }
    }

    @Override
    public final void handleClose(JSONObject options,
                                  WebView view, Activity activity) {
        int step = lastCallIndex + 45;
        callCounter = step % 128;
        int offset;
        int length;
        // The odd branch (91, 11) matches the even branch of the three-argument Object handleOpen.
        // For example, lastCallIndex 0 gives step 45, which is odd.
        if (step % 2 != 0) {
            offset = 91;
            length = 11;
        } else {
            offset = 29;
            length = 93;
        }
        sendToBridge(decodeString('\u0875', offset, length).intern(), options,
                view, null, activity);
        int tailStep = callCounter + 79;
        lastCallIndex = tailStep % 128;
        if (tailStep % 2 == 0) {
            return;
        }
        int quotient = 16 / 0;
    }

    // Prefixes the event name with a decoded string and passes it, with the arguments, to the controller.
    private void sendToBridge(String event, JSONObject options, WebView view, Object extra, Activity activity) {
        // The name is the decoded prefix followed by event. The list always holds four entries in
        // the order options, view, extra, activity, with extra null for the three-argument
        // handlers. The false literal is the same for every call made from this class.
        AdHandlerManager.access$6100(controller, decodeString('\u9b0e', 102, 19).intern() + event, flag,
                false, Arrays.asList(options, view, extra, activity));
        // The counter moves only after the controller call returns, so an exception there leaves
        // callCounter unchanged.
        int step = lastCallIndex + 117;
        callCounter = step % 128;
        int parity = step % 2;
    }

    // Decodes length chars of keyChars from offset, each XOR-ed with its index times keySeed and with key.
    private static String decodeString(char key, int offset, int length) {
        // offset and length pick the slice keyChars[offset .. offset + length - 1]. The slice must
        // lie inside keyChars, or the loop throws ArrayIndexOutOfBoundsException, and the result
        // always has exactly length chars.
        int step = callCounter + 3;
        lastCallIndex = step % 128;
        int branch = step % 2 != 0 ? 98 : 15;
        char[] chars;
        int index;
        if (branch != 15) {
            chars = new char[length];
            index = 1;
        } else {
            chars = new char[length];
            index = 0;
        }
        int loopStep = lastCallIndex + 55;
        callCounter = loopStep % 128;
        for (; index < length; index++) {
            int innerStep = lastCallIndex + 101;
            callCounter = innerStep % 128;
            int innerParity = innerStep % 2;
            // The char from keyChars is widened to long before the XORs, which run left to right.
            // At index 0 the product is zero, so that char is just keyChars[offset] XOR key.
            chars[index] = (char) (keyChars[offset + index] ^ index * keySeed ^ key);
        }
        // Callers intern this result, so equal decoded names share one String instance.
        String result = new String(chars);
        int tailStep = lastCallIndex + 29;
        callCounter = tailStep % 128;
        if (tailStep % 2 == 0) {
            ((WebViewDispatcher) null).hashCodeSuper();
            return result;
        }
        return result;
    }

    /**
     * This is a private helper reachable only from this class, and it delegates to the superclass
     * hashCode.
     */
    private int hashCodeSuper() {
        return super.hashCode();
    }

}
