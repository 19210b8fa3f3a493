package com.dralatec.traceback.ads;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.SizableStateManager;
import com.millennialmedia.internal.video.VPAIDWebView;

public final class MillennialLoader extends ScriptBridge {
    static int instanceCount;
    private String adKey;

    class VpaidListener implements VPAIDWebView.VPAIDVideoViewListener, TrackerListener {
        private static int flipCounter;
        private static int flipState = 1;
        private static char[] keyChars = {};
        private static long keySalt = 7404644198993483631L;
        private MillennialLoader owner;
        private VPAIDWebView.VPAIDVideoViewListener listener;
        private MessageListener trackingContext;

        VpaidListener(final VPAIDWebView.VPAIDVideoViewListener listener, final MessageListener context) {
            this.owner = MillennialLoader.this;
            this.listener = listener;
            this.trackingContext = context;
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event) {
            int step = flipCounter + 77;
            flipState = step % 128;
            int parity = step % 2;
            this.owner.invokeScript(this, this.trackingContext, decodeString('\u38b9', 0, 40).intern(), event);
            if ((this.listener != null ? 1 : 0) == 1) {
                int next = flipCounter + 81;
                flipState = next % 128;
                int nextParity = next % 2;
                this.listener.onIncentiveEarned(event);
            }
            int last = flipState + 63;
            flipCounter = last % 128;
            if ((last % 2 != 0 ? 99 : 6) != 99) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable error) {
                throw error;
            }
        }

        @Override
        public void onLoaded() {
            int step = flipState + 93;
            flipCounter = step % 128;
            int parity = step % 2;
            this.owner.invokeScript(this, this.trackingContext, decodeString('\0', 40, 31).intern());
            if ((this.listener != null ? 1 : 0) != 0) {
                this.listener.onLoaded();
            }
            int last = flipState + 5;
            flipCounter = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public void onFailed() {
            this.owner.invokeScript(this, this.trackingContext, decodeString('\0', 71, 31).intern());
            VPAIDWebView.VPAIDVideoViewListener current = this.listener;
            int one = 1;
            if ((current != null ? 1 : 0) != 0) {
                int step = flipState + 5;
                flipCounter = step % 128;
                if ((step % 2 == 0 ? 0 : one) != 0) {
                    this.listener.onFailed();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable error) {
                        throw error;
                    }
                } else {
                    this.listener.onFailed();
                }
            }
            int last = flipCounter + 57;
            flipState = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public void onReady() {
            this.owner.invokeScript(this, this.trackingContext, decodeString('\0', 102, 30).intern());
            if ((this.listener != null ? 92 : 14) != 14) {
                int step = flipCounter + 97;
                flipState = step % 128;
                int parity = step % 2;
                this.listener.onReady();
                int last = flipCounter + 109;
                flipState = last % 128;
                if (last % 2 == 0) {}
            }
        }

        @Override
        public void onClicked() {
            int step = flipCounter + 103;
            flipState = step % 128;
            int parity = step % 2;
            MillennialLoader loader = this.owner;
            MessageListener context = this.trackingContext;
            int zero = 0;
            loader.invokeScript(this, context, decodeString('\0', 132, 32).intern());
            if ((this.listener != null ? 1 : 0) != 0) {
                this.listener.onClicked();
            }
            int last = flipState + 77;
            flipCounter = last % 128;
            if ((last % 2 != 0 ? 1 : zero) != 1) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable error) {
                throw error;
            }
        }

        @Override
        public void onAdLeftApplication() {
            int step = flipState + 105;
            flipCounter = step % 128;
            int parity = step % 2;
            this.owner.invokeScript(this, this.trackingContext, decodeString('\0', 164, 42).intern());
            if ((this.listener != null ? 0 : 1) == 0) {
                int next = flipState + 55;
                flipCounter = next % 128;
                int nextParity = next % 2;
                this.listener.onAdLeftApplication();
                int last = flipCounter + 57;
                flipState = last % 128;
                if (last % 2 == 0) {}
            }
        }

        @Override
        public void onUnload() {
            int step = flipState + 115;
            flipCounter = step % 128;
            if ((step % 2 != 0 ? 10 : 61) != 10) {
                this.owner.invokeScript(this, this.trackingContext, decodeString('\u57c4', 206, 31).intern());
                if (this.listener == null) {
                    return;
                }
            } else {
                this.owner.invokeScript(this, this.trackingContext, decodeString('\u57c4', 28566, 126).intern(), new Object[1]);
                if (this.listener == null) {
                    return;
                }
            }
            this.listener.onUnload();
            int last = flipCounter + 7;
            flipState = last % 128;
            if (last % 2 == 0) {}
        }

        @Override
        public boolean expand(SizableStateManager.ExpandParams params) {
            MillennialLoader loader = this.owner;
            MessageListener context = this.trackingContext;
            String name = decodeString('\0', 237, 29).intern();
            int one = 1;
            loader.invokeScript(this, context, name, params);
            if ((this.listener != null ? 22 : 70) != 70) {
                int step = flipCounter + 13;
                flipState = step % 128;
                int parity = step % 2;
                boolean expand = this.listener.expand(params);
                int last = flipState + 11;
                flipCounter = last % 128;
                if ((last % 2 != 0 ? 69 : 39) != 39) {
                    try {
                        ((VpaidListener) null).superHashCode();
                        return expand;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
                return expand;
            }
            int step = flipCounter + 107;
            flipState = step % 128;
            if ((step % 2 == 0 ? 0 : one) != 0) {
                return false;
            }
            try {
                ((VpaidListener) null).superHashCode();
                return false;
            } catch (Throwable error) {
                throw error;
            }
        }

        @Override
        public boolean resize(SizableStateManager.ResizeParams params) {
            int step = flipState + 39;
            flipCounter = step % 128;
            int parity = step % 2;
            MillennialLoader loader = this.owner;
            MessageListener context = this.trackingContext;
            String name = decodeString('\u1ee2', 266, 29).intern();
            int one = 1;
            loader.invokeScript(this, context, name, params);
            if ((this.listener != null ? 74 : 87) != 87) {
                int next = flipState + 125;
                flipCounter = next % 128;
                int nextParity = next % 2;
                this.listener.resize(params);
            }
            int last = flipCounter + 45;
            flipState = last % 128;
            if ((last % 2 != 0 ? 0 : one) != 0) {
                try {
                    int quotient = 9 / 0;
                    return false;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return false;
        }

        @Override
        public void close() {
            int step = flipState + 119;
            flipCounter = step % 128;
            notify: {
                if (step % 2 != 0) {
                    this.owner.invokeScript(this, this.trackingContext, decodeString('\0', 4240, 102).intern(), new Object[1]);
                    if ((this.listener != null ? 0 : 1) != 0) {
                        break notify;
                    }
                } else {
                    this.owner.invokeScript(this, this.trackingContext, decodeString('\0', 295, 28).intern());
                    if (this.listener == null) {
                        break notify;
                    }
                }
                this.listener.close();
                int next = flipCounter + 71;
                flipState = next % 128;
                if (next % 2 == 0) {}
            }
            int last = flipState + 29;
            flipCounter = last % 128;
            if ((last % 2 != 0 ? 15 : 74) != 74) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable error) {
                    throw error;
                }
            }
        }

        @Override
        public void setOrientation(int orientation) {
            int step = flipState + 27;
            flipCounter = step % 128;
            int parity = step % 2;
            int zero = 0;
            if (parity != 0) {
                this.owner.invokeScript(this, this.trackingContext, decodeString('\uf49f', 910, 38).intern(), Integer.valueOf(orientation));
                if ((this.listener != null ? 85 : 64) != 64) {
                    this.listener.setOrientation(orientation);
                }
            } else {
                this.owner.invokeScript(this, this.trackingContext, decodeString('\uf49f', 323, 37).intern(), Integer.valueOf(orientation));
                if (this.listener != null) {
                    this.listener.setOrientation(orientation);
                }
            }
            int last = flipState + 113;
            flipCounter = last % 128;
            if ((last % 2 == 0 ? 1 : zero) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable error) {
                    throw error;
                }
            }
        }

        @Override
        public final Object getListener() {
            int step = flipCounter + 97;
            flipState = step % 128;
            VPAIDWebView.VPAIDVideoViewListener current;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                current = this.listener;
                try {
                    ((VpaidListener) null).superHashCode();
                } catch (Throwable error) {
                    throw error;
                }
            } else {
                current = this.listener;
            }
            return current;
        }

        // Decodes length chars of the key table starting at offset.
        private static String decodeString(char key, int offset, int length) {
            int step = flipState + 27;
            flipCounter = step % 128;
            if (step % 2 != 0) {}
            char[] chars = new char[length];
            for (int index = 0; (index < length ? 10 : 14) != 14; index++) {
                chars[index] = (char) (int) (keyChars[offset + index] ^ index * keySalt ^ key);
            }
            String decoded = new String(chars);
            int last = flipState + 65;
            flipCounter = last % 128;
            int parity = last % 2;
            return decoded;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
