package com.dralatec.traceback.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.video.vast.player.VideoPlayer;
import com.smaato.sdk.video.vast.player.exception.VideoPlayerException;
import java.io.UnsupportedEncodingException;

public abstract class AdBridge extends ScriptBridge {

    public static final class Defaults extends AdBridge {
        static int flowState;
        static int flowToggle = 1;
        private static char[] encodedChars;

        // Reports each video player lifecycle callback, then forwards it to the wrapped listener.
        class LifecycleForwarder implements VideoPlayer.LifecycleListener, ListenerWrapper {
            private static int flowToggle = 1;
            private static int flowState;
            private static char[] encodedChars = {};
            private static long decodeKey = -4645332301424114459L;
            private Defaults owner = Defaults.this;
            private VideoPlayer.LifecycleListener delegate;
            private ListenerContext context;

            LifecycleForwarder(final VideoPlayer.LifecycleListener delegate,
                               final ListenerContext context) {
                this.delegate = delegate;
                this.context = context;
            }

            @Override
            public void onStarted(@NonNull final VideoPlayer videoPlayer) {
                int step = flowState + 89;
                flowToggle = step % 128;
                int parity = step % 2;
                owner.invokeScript(this, context, decode('\ud4a8', 0, 38).intern(), videoPlayer);
                if (this.delegate != null) {
                    this.delegate.onStarted(videoPlayer);
                    int nextStep = flowState + 53;
                    flowToggle = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
            }

            @Override
            public void onResumed(@NonNull VideoPlayer videoPlayer) {
                owner.invokeScript(this, context, decode('\uf9c2', 38, 38).intern(), videoPlayer);
                if (this.delegate != null) {
                    int step = flowState + 99;
                    flowToggle = step % 128;
                    int parity = step % 2;
                    this.delegate.onResumed(videoPlayer);
                    int nextStep = flowToggle + 71;
                    flowState = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
            }

            @Override
            public void onSeekComplete(@NonNull VideoPlayer videoPlayer) {
                owner.invokeScript(this, context, decode('\0', 76, 43).intern(), videoPlayer);
                if (this.delegate != null) {
                    this.delegate.onSeekComplete(videoPlayer);
                    int step = flowToggle + 91;
                    flowState = step % 128;
                    if (step % 2 != 0) {}
                }
                int step = flowState + 95;
                flowToggle = step % 128;
                if (step % 2 == 0) {
                    try {
                        ((LifecycleForwarder) null).baseHashCode();
                        return;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
            }

            @Override
            public void onPaused(@NonNull final VideoPlayer videoPlayer) {
                int step = flowState + 69;
                flowToggle = step % 128;
                if (step % 2 == 0) {
                    owner.invokeScript(this, context, decode('\u5d9f', 66, 67).intern(), videoPlayer);
                    if (this.delegate != null) {
                        this.delegate.onPaused(videoPlayer);
                    }
                } else {
                    owner.invokeScript(this, context, decode('\u5d9f', 119, 37).intern(), videoPlayer);
                    if (this.delegate != null) {
                        this.delegate.onPaused(videoPlayer);
                    }
                }
                int nextStep = flowToggle + 109;
                flowState = nextStep % 128;
                int nextParity = nextStep % 2;
            }

            @Override
            public void onStopped(@NonNull final VideoPlayer videoPlayer) {
                int step = flowToggle + 29;
                flowState = step % 128;
                if (step % 2 != 0) {
                    owner.invokeScript(this, context, decode('\uedbe', 25584, 49).intern(), videoPlayer);
                    if (this.delegate == null) {
                        return;
                    }
                } else {
                    owner.invokeScript(this, context, decode('\uedbe', 156, 38).intern(), videoPlayer);
                    if (this.delegate == null) {
                        return;
                    }
                }
                this.delegate.onStopped(videoPlayer);
                int nextStep = flowToggle + 97;
                flowState = nextStep % 128;
                int nextParity = nextStep % 2;
            }

            @Override
            public void onReleased(@NonNull VideoPlayer videoPlayer) {
                int step = flowToggle + 71;
                flowState = step % 128;
                int parity = step % 2;
                owner.invokeScript(this, context, decode('\0', 194, 39).intern(), videoPlayer);
                if (this.delegate != null) {
                    int nextStep = flowState + 67;
                    flowToggle = nextStep % 128;
                    if (nextStep % 2 != 0) {
                        this.delegate.onReleased(videoPlayer);
                    } else {
                        this.delegate.onReleased(videoPlayer);
                        try {
                            int fault = 84 / 0;
                        } catch (Throwable error) {
                            throw error;
                        }
                    }
                }
            }

            @Override
            public void onCompleted(@NonNull VideoPlayer videoPlayer) {
                owner.invokeScript(this, context, decode('\0', 233, 40).intern(), videoPlayer);
                if (this.delegate != null) {
                    int step = flowState + 111;
                    flowToggle = step % 128;
                    if (step % 2 != 0) {
                        this.delegate.onCompleted(videoPlayer);
                    } else {
                        this.delegate.onCompleted(videoPlayer);
                        try {
                            ((LifecycleForwarder) null).baseHashCode();
                        } catch (Throwable error) {
                            throw error;
                        }
                    }
                }
                int step = flowToggle + 95;
                flowState = step % 128;
                if (step % 2 == 0) {
                    return;
                }
                try {
                    ((LifecycleForwarder) null).baseHashCode();
                    return;
                } catch (Throwable error) {
                    throw error;
                }
            }

            @Override
            public void onReset(@NonNull VideoPlayer videoPlayer) {
                owner.invokeScript(this, context, decode('\u16ee', 273, 36).intern(), videoPlayer);
                if (this.delegate != null) {
                    int step = flowToggle + 109;
                    flowState = step % 128;
                    int parity = step % 2;
                    this.delegate.onReset(videoPlayer);
                    int nextStep = flowToggle + 53;
                    flowState = nextStep % 128;
                    if (nextStep % 2 != 0) {}
                }
            }

            @Override
            public void onError(@NonNull VideoPlayer videoPlayer, @NonNull VideoPlayerException videoPlayerException) {
                int step = flowToggle + 97;
                flowState = step % 128;
                int parity = step % 2;
                if (parity == 0) {
                    owner.invokeScript(this, context, decode('\0', 309, 36).intern(), videoPlayer, videoPlayerException);
                    if (this.delegate == null) {
                        return;
                    }
                } else {
                    Defaults bridge = owner;
                    ListenerContext callContext = context;
                    String method = decode('\0', 8174, 90).intern();
                    Object[] args = new Object[3];
                    args[1] = videoPlayer;
                    args[1] = videoPlayerException;
                    bridge.invokeScript(this, callContext, method, args);
                    if (this.delegate == null) {
                        return;
                    }
                }
                this.delegate.onError(videoPlayer, videoPlayerException);
                int nextStep = flowState + 63;
                flowToggle = nextStep % 128;
                int nextParity = nextStep % 2;
            }

            @Override
            public final Object getListener() {
                int step = flowToggle + 101;
                flowState = step % 128;
                int parity = step % 2;
                VideoPlayer.LifecycleListener listener = this.delegate;
                int nextStep = flowState + 1;
                flowToggle = nextStep % 128;
                if (nextStep % 2 != 0) {
                    return listener;
                }
                try {
                    int fault = 91 / 0;
                    return listener;
                } catch (Throwable error) {
                    throw error;
                }
            }

            // Decodes a method name from the encoded character table.
            private static String decode(char mask, int offset, int length) {
                int step = flowState + 19;
                flowToggle = step % 128;
                char[] chars;
                int index;
                if (step % 2 == 0) {
                    chars = new char[length];
                    index = 1;
                } else {
                    chars = new char[length];
                    index = 0;
                }
                while (index < length) {
                    int loopStep = flowToggle + 61;
                    flowState = loopStep % 128;
                    if (loopStep % 2 != 0) {
                        chars[index] = (char) (int) (encodedChars[offset * index] / (index & decodeKey) ^ mask);
                        index += 99;
                        continue;
                    }
                    chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
                    index++;
                }
                String result = new String(chars);
                int endStep = flowToggle + 57;
                flowState = endStep % 128;
                int endParity = endStep % 2;
                return result;
            }

            private int baseHashCode() {
                return super.hashCode();
            }
        }

        // Reports state changes, then forwards them to the wrapped listener.
        class StateBridge implements StateMachine.Listener, ListenerWrapper {
            private static int flowToggle = 1;
            private static int flowState;
            private static boolean useByteInput = true;
            private static boolean useCharInput = true;
            private static int charOffset = 46;
            private static char[] encodedChars = {};
            private Defaults owner = Defaults.this;
            private StateMachine.Listener delegate;
            private ListenerContext context;

            StateBridge(StateMachine.Listener delegate,
                               final ListenerContext context) {
                this.delegate = delegate;
                this.context = context;
            }

            @Override
            public void onStateChanged(@NonNull Object fromState, @NonNull Object toState, @Nullable Metadata metadata) {
                int step = flowToggle + 89;
                flowState = step % 128;
                if (step % 2 == 0) {
                    owner.invokeScript(this, context,
                            decode(null, null, 127,
                            "")
                            .intern(), fromState, toState, metadata);
                    if (this.delegate == null) {
                        return;
                    }
                } else {
                    Defaults bridge = owner;
                    ListenerContext callContext = context;
                    String method = decode(null, null, 108,
                            "")
                            .intern();
                    Object[] args = {fromState, toState};
                    args[5] = metadata;
                    bridge.invokeScript(this, callContext, method, args);
                    if (this.delegate == null) {
                        return;
                    }
                }
                this.delegate.onStateChanged(fromState, toState, metadata);
                int nextStep = flowToggle + 89;
                flowState = nextStep % 128;
                int nextParity = nextStep % 2;
            }

            @Override
            public final Object getListener() {
                int step = flowToggle + 47;
                flowState = step % 128;
                StateMachine.Listener listener;
                if (step % 2 != 0) {
                    listener = this.delegate;
                    try {
                        int fault = 19 / 0;
                    } catch (Throwable error) {
                        throw error;
                    }
                } else {
                    listener = this.delegate;
                }
                return listener;
            }

            // Decodes a method name from the encoded character table, reading the input in reverse.
            private static String decode(int[] codes, String text, int shift, String data) {
                int index = 0;
                byte[] bytes;
                try {
                    bytes = (byte[]) (data != null ? data.getBytes("") : data);
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
                char[] chars = (char[]) (text != null ? text.toCharArray() : text);
                char[] table = encodedChars;
                int offset = StateBridge.charOffset;
                if (useByteInput) {
                    int length = bytes.length;
                    char[] result = new char[length];
                    for (; index < length; index++) {
                        int step = flowState + 35;
                        flowToggle = step % 128;
                        int parity = step % 2;
                        result[index] = (char) (table[bytes[length - 1 - index] + shift] - offset);
                    }
                    return new String(result);
                }
                if (useCharInput) {
                    int step = flowToggle + 9;
                    flowState = step % 128;
                    int length;
                    char[] result;
                    if (step % 2 != 0) {
                        length = chars.length;
                        result = new char[length];
                        index = 1;
                    } else {
                        length = chars.length;
                        result = new char[length];
                    }
                    for (; index < length; index++) {
                        int loopStep = flowToggle + 3;
                        flowState = loopStep % 128;
                        int loopParity = loopStep % 2;
                        result[index] = (char) (table[chars[length - 1 - index] - shift] - offset);
                    }
                    return new String(result);
                }
                int length = codes.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    result[index] = (char) (table[codes[length - 1 - index] - shift] - offset);
                }
                return new String(result);
            }
        }
    }
}
