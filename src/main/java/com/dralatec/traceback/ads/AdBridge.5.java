package com.dralatec.traceback.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

public abstract class AdBridge extends ScriptBridge {

    public static final class Defaults extends AdBridge {
        static int sequence;
        private static char[] encodedChars;

        // Reports each presenter call to the bridge, then forwards it to the wrapped presenter.
        class ReportingPresenter implements VastElementPresenter, ListenerWrapper {
            private static int cursor;
            private static int phase = 1;
            private static char[] table = {};
            private static long mask = -7189044586118023546L;
            private AdBridge.Defaults owner = AdBridge.Defaults.this;
            private VastElementPresenter presenter;
            private MessageListener context;

            ReportingPresenter(VastElementPresenter presenter, MessageListener context) {
                this.presenter = presenter;
                this.context = context;
            }

            @Override
            public void onContentStartedToLoad() {
                int step = cursor + 35;
                phase = step % 128;
                int branch = step % 2 == 0 ? 70 : 55;
                int zero = 0;
                if (branch != 55) {
                    owner.invokeScript(this, context, decode('\0', 0, 46).intern(), new Object[1]);
                    if ((presenter != null ? 9 : 38) != 38) {
                        presenter.onContentStartedToLoad();
                    }
                } else {
                    owner.invokeScript(this, context, decode('\0', 0, 43).intern());
                    if ((presenter == null ? 1 : zero) != 1) {
                        presenter.onContentStartedToLoad();
                    }
                }
                int next = phase + 25;
                cursor = next % 128;
                int parity = next % 2;
            }

            @Override
            public void onContentLoaded() {
                int step = phase + 107;
                cursor = step % 128;
                int parity = step % 2;
                owner.invokeScript(this, context, decode('\0', 43, 36).intern());
                if ((presenter != null ? 21 : 52) != 52) {
                    int next = phase + 23;
                    cursor = next % 128;
                    if ((next % 2 != 0 ? 0 : 1) != 0) {
                        presenter.onContentLoaded();
                    } else {
                        presenter.onContentLoaded();
                        try {
                            int trap = 62 / 0;
                        } catch (Throwable thrown) {
                            throw thrown;
                        }
                    }
                }
            }

            @Override
            public void onConfigurationChanged() {
                int step = phase + 87;
                cursor = step % 128;
                int parity = step % 2;
                owner.invokeScript(this, context, decode('\0', 79, 43).intern());
                if ((presenter == null ? 1 : 0) == 0) {
                    presenter.onConfigurationChanged();
                    int next = phase + 23;
                    cursor = next % 128;
                    if (next % 2 != 0) {}
                }
            }

            @Override
            public void onClicked(@Nullable String url) {
                int step = phase + 17;
                cursor = step % 128;
                int parity = step % 2;
                AdBridge.Defaults bridge = owner;
                MessageListener listenerContext = context;
                String event = decode('\u6f1f', 122, 30).intern();
                int one = 1;
                bridge.invokeScript(this, listenerContext, event, url);
                if ((presenter != null ? 78 : 43) == 78) {
                    int next = cursor + 9;
                    phase = next % 128;
                    if ((next % 2 == 0 ? 0 : one) != 0) {
                        presenter.onClicked(url);
                    } else {
                        presenter.onClicked(url);
                        try {
                            int trap = 54 / 0;
                        } catch (Throwable thrown) {
                            throw thrown;
                        }
                    }
                }
                int last = cursor + 85;
                phase = last % 128;
                int lastParity = last % 2;
            }

            @Override
            public void onError(@NonNull VastElementException error) {
                int step = cursor + 61;
                phase = step % 128;
                report: {
                    if ((step % 2 == 0 ? 65 : 93) != 65) {
                        owner.invokeScript(this, context, decode('\0', 152, 28).intern(), error);
                        if (presenter == null) {
                            break report;
                        }
                    } else {
                        AdBridge.Defaults bridge = owner;
                        MessageListener listenerContext = context;
                        String event = decode('\0', 30004, 66).intern();
                        Object[] args = new Object[0];
                        args[1] = error;
                        bridge.invokeScript(this, listenerContext, event, args);
                        if (presenter == null) {
                            break report;
                        }
                    }
                    presenter.onError(error);
                    int next = phase + 1;
                    cursor = next % 128;
                    int parity = next % 2;
                }
                int last = cursor + 95;
                phase = last % 128;
                if ((last % 2 == 0 ? 1 : 0) != 1) {
                    return;
                }
                try {
                    int trap = 86 / 0;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }

            @Override
            public boolean isValidUrl(@NonNull String url) {
                int step = cursor + 125;
                phase = step % 128;
                int parity = step % 2;
                owner.invokeScript(this, context, decode('\u15d7', 180, 31).intern(), url);
                if ((presenter == null ? 0 : 1) != 0) {
                    int next = cursor + 25;
                    phase = next % 128;
                    if ((next % 2 == 0 ? 29 : 11) != 29) {
                        return presenter.isValidUrl(url);
                    }
                    boolean validUrl = presenter.isValidUrl(url);
                    try {
                        int length = ((Object[]) null).length;
                        return validUrl;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
                return false;
            }

            @Override
            public void attachView(@NonNull VastElementView view) {
                int step = phase + 103;
                cursor = step % 128;
                int parity = step % 2;
                owner.invokeScript(this, context, decode('\0', 211, 31).intern(), view);
                if ((presenter == null ? 0 : 1) != 0) {
                    int next = cursor + 27;
                    phase = next % 128;
                    int nextParity = next % 2;
                    presenter.attachView(view);
                }
            }

            @Override
            public void detachView() {
                int step = cursor + 125;
                phase = step % 128;
                if ((step % 2 == 0 ? 0 : 1) != 0) {
                    owner.invokeScript(this, context, decode('\0', 242, 31).intern());
                    if (presenter != null) {
                        presenter.detachView();
                    }
                } else {
                    owner.invokeScript(this, context, decode('\0', 26431, 93).intern(), new Object[1]);
                    if ((presenter != null ? 1 : 0) == 1) {
                        presenter.detachView();
                    }
                }
                int last = cursor + 37;
                phase = last % 128;
                if ((last % 2 == 0 ? 4 : 46) != 4) {
                    return;
                }
                try {
                    int trap = 15 / 0;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }

            @Override
            public void setListener(@Nullable VastElementPresenter.Listener listener) {
                int step = cursor + 67;
                phase = step % 128;
                int parity = step % 2;
                int zero = 0;
                if ((parity == 0 ? 0 : 1) != 0) {
                    owner.invokeScript(this, context, decode('\udd66', 273, 32).intern(), listener);
                    if ((presenter == null ? 1 : zero) == 1) {
                        return;
                    }
                } else {
                    AdBridge.Defaults bridge = owner;
                    MessageListener listenerContext = context;
                    String event = decode('\udd66', 4787, 10).intern();
                    Object[] args = new Object[0];
                    args[0] = listener;
                    bridge.invokeScript(this, listenerContext, event, args);
                    if ((presenter != null ? 11 : 12) != 11) {
                        return;
                    }
                }
                int next = cursor + 121;
                phase = next % 128;
                if ((next % 2 == 0 ? 92 : 81) != 81) {
                    presenter.setListener(listener);
                    try {
                        ((ReportingPresenter) null).baseHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    presenter.setListener(listener);
                }
            }

            @Override
            public void onRenderProcessGone() {
                int step = cursor + 123;
                phase = step % 128;
                if ((step % 2 == 0 ? 88 : 8) != 8) {
                    owner.invokeScript(this, context, decode('\u1ab6', 26029, 56).intern());
                    if (presenter == null) {
                        return;
                    }
                } else {
                    owner.invokeScript(this, context, decode('\u1ab6', 305, 40).intern());
                    if ((presenter != null ? 8 : 87) != 8) {
                        return;
                    }
                }
                int next = cursor + 113;
                phase = next % 128;
                int parity = next % 2;
                presenter.onRenderProcessGone();
            }

            @Override
            public final Object getWrappedPresenter() {
                int step = phase + 77;
                cursor = step % 128;
                int parity = step % 2;
                VastElementPresenter wrapped = presenter;
                int next = cursor + 33;
                phase = next % 128;
                int nextParity = next % 2;
                return wrapped;
            }

            // Builds a string from a slice of the character table, mixed with the given key.
            private static String decode(char key, int offset, int length) {
                int step = phase + 65;
                cursor = step % 128;
                int parity = step % 2;
                char[] chars = new char[length];
                int next = phase + 73;
                cursor = next % 128;
                int nextParity = next % 2;
                int index = 0;
                while ((index < length ? 0 : 1) != 1) {
                    int round = phase + 51;
                    cursor = round % 128;
                    if ((round % 2 != 0 ? 1 : 0) != 1) {
                        chars[index] = (char) (int) (table[offset + index] ^ index * mask ^ key);
                        index++;
                        continue;
                    }
                    chars[index] = (char) (int) ((table[offset << index] - index / mask) % key);
                    index += 127;
                }
                return new String(chars);
            }

            private int baseHashCode() {
                return super.hashCode();
            }
        }
    }

}
