package com.dralatec.traceback.ads;
import com.millennialmedia.BidRequestErrorStatus;
import com.millennialmedia.BidRequestListener;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.SizableStateManager;

import java.io.UnsupportedEncodingException;

public final class MillennialLoader extends ScriptBridge {
    static int instanceCount;
    private String adKey;

    class BidListenerWrapper implements BidRequestListener, TrackerListener {
        private static char[] table = {};
        private BidRequestListener bidListener;
        private MessageListener bidListenerScript;

        BidListenerWrapper(BidRequestListener bidListener, MessageListener bidListenerScript) {
            this.bidListener = bidListener;
            this.bidListenerScript = bidListenerScript;
        }

        @Override
        public void onRequestSucceeded(String placementId) {
            invokeScript(this, bidListenerScript, decode("", new int[]{}, false).intern(), placementId);
            if (bidListener != null) {
                bidListener.onRequestSucceeded(placementId);
            }
        }

        @Override
        public void onRequestFailed(BidRequestErrorStatus errorStatus) {
            invokeScript(this, bidListenerScript, decode(null, new int[]{}, true).intern(), errorStatus);
            if (bidListener != null) {
                bidListener.onRequestFailed(errorStatus);
            }
        }

        @Override
        public final Object getListener() {
            return bidListener;
        }

        // Rebuilds an obfuscated string from the character table: optional seed mixing,
        // rotation, reversal and a final shift.
        private static String decode(String seed, int[] params, boolean reverse) {
            byte[] seedBytes = null;
            if (seed != null) {
                try {
                    seedBytes = seed.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
            }
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            char[] mixed;
            if (seedBytes != null) {
                mixed = new char[length];
                char previous = '\0';
                for (int index = 0; index < length; index++) {
                    if (seedBytes[index] != 1) {
                        mixed[index] = (char) ((chars[index] << 1) - previous);
                    } else {
                        mixed[index] = (char) ((chars[index] << 1) + 1 - previous);
                    }
                    previous = mixed[index];
                }
            } else {
                mixed = chars;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(mixed, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, mixed, split, rotation);
                System.arraycopy(copy, rotation, mixed, 0, split);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = mixed[length - index - 1];
                }
            } else {
                result = mixed;
            }
            if (shift > 0) {
                for (int index = 0; index < length; index++) {
                    result[index] -= params[2];
                }
            }
            return new String(result);
        }
    }

    class WebViewListenerBridge implements MMWebView.MMWebViewListener, TrackerListener {
        private static char[] table = {};
        private static long mask = -8229847229122614074L;
        private MMWebView.MMWebViewListener webViewListener;
        private MessageListener webViewListenerScript;

        WebViewListenerBridge(MMWebView.MMWebViewListener listener, MessageListener webViewListenerScript) {
            this.webViewListener = listener;
            this.webViewListenerScript = webViewListenerScript;
        }

        @Override
        public void onLoaded() {
            invokeScript(this, webViewListenerScript, decode('\0', 0, 26).intern());
            if (webViewListener != null) {
                webViewListener.onLoaded();
            }
        }

        @Override
        public void onFailed() {
            invokeScript(this, webViewListenerScript, decode('\0', 26, 26).intern());
            if (webViewListener != null) {
                webViewListener.onFailed();
            }
        }

        @Override
        public void onReady() {
            invokeScript(this, webViewListenerScript, decode('\0', 52, 25).intern());
            if (webViewListener != null) {
                webViewListener.onReady();
            }
        }

        @Override
        public void onClicked() {
            invokeScript(this, webViewListenerScript, decode('\ubcb3', 77, 27).intern());
            if (webViewListener != null) {
                webViewListener.onClicked();
            }
        }

        @Override
        public void onAdLeftApplication() {
            invokeScript(this, webViewListenerScript, decode('\ua5e6', 104, 37).intern());
            if (webViewListener != null) {
                webViewListener.onAdLeftApplication();
            }
        }

        @Override
        public void onUnload() {
            invokeScript(this, webViewListenerScript, decode('\0', 141, 26).intern());
            if (webViewListener != null) {
                webViewListener.onUnload();
            }
        }

        @Override
        public boolean expand(SizableStateManager.ExpandParams expandParams) {
            invokeScript(this, webViewListenerScript, decode('\0', 167, 24).intern(), expandParams);
            if (webViewListener != null) {
                return webViewListener.expand(expandParams);
            }
            return false;
        }

        @Override
        public boolean resize(SizableStateManager.ResizeParams resizeParams) {
            invokeScript(this, webViewListenerScript, decode('\0', 191, 24).intern(), resizeParams);
            if (webViewListener != null) {
                return webViewListener.resize(resizeParams);
            }
            return false;
        }

        @Override
        public void close() {
            invokeScript(this, webViewListenerScript, decode('\u3f6c', 215, 23).intern());
            if (webViewListener != null) {
                webViewListener.close();
            }

        }

        @Override
        public void setOrientation(int length) {
            invokeScript(this, webViewListenerScript, decode('\ub656', 238, 32).intern(), Integer.valueOf(length));
            if (webViewListener == null) {
                return;
            }

            webViewListener.setOrientation(length);
        }

        @Override
        public final Object getListener() {
            return this.webViewListener;
        }

        // Decodes an obfuscated string from the character table using the mask and key.
        private static String decode(char key, int offset, int length) {
            char[] chars = new char[length];
            for (int index = 0; index < length; index++) {
                chars[index] = (char) (int) (table[offset + index] ^ index * mask ^ key);
            }

            return new String(chars);
        }
    }

}
