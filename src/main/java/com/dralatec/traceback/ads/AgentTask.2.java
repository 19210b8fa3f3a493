package com.dralatec.traceback.ads;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.InMobiInterstitial.InterstitialAdListener2;
import java.util.Map;

public class AgentTask extends ScriptBridge {

	private static long decodeKey;


	public static final class Builder extends AgentTask {

		private static char charKey = '\u0004';

		private static int counter;

		// Wraps an interstitial listener: each callback is reported through invokeScript and then
		// forwarded to the wrapped listener. The counter updates and trap branches are control-flow
		// obfuscation.
		final class InterstitialListener2 implements InterstitialAdListener2, ListenerWrapper
		{

			private static int flowCounter;

			private static int flowState = 1;

			private InterstitialAdListener2 listener;
			private MessageListener tracker;

			private Builder adapter;

            private static char[] encoded;

			private static long xorKey = -8264925290558794453L;

            static {
                encoded = new char[]{};

            }


            InterstitialListener2(InterstitialAdListener2 listener,
                                             MessageListener tracker) {
                adapter = Builder.this;
				this.listener = listener;
				this.tracker = tracker;
			}

			@Override
			public final void onAdLoadFailed(InMobiInterstitial inMobiInterstitial, InMobiAdRequestStatus inMobiAdRequestStatus) {
                adapter.invokeScript(this, tracker, decode('\ude00', 0, 38).intern(), inMobiInterstitial, inMobiAdRequestStatus);
                if ((listener != null ? 1 : 0) == 1) {
                    int i = flowCounter + 31;
                    flowState = i % 128;
                    int i1 = i % 2;
                    listener.onAdLoadFailed(inMobiInterstitial, inMobiAdRequestStatus);
                    int i2 = flowState + 105;
                    flowCounter = i2 % 128;
                    int i3 = i2 % 2;
                }
                int i = flowCounter + 27;
                flowState = i % 128;
                if ((i % 2 == 0 ? 0 : 1) != 1) {
                    try {
                        int i1 = 44 / 0;
                        return;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
            }

			@Override
			public final void onAdReceived(InMobiInterstitial inMobiInterstitial) {
                int i = flowState + 1;
                flowCounter = i % 128;
                int i1 = i % 2;
                adapter.invokeScript(this, tracker, decode('\0', 38, 36).intern(), inMobiInterstitial);
                if ((listener != null ? 59 : 40) == 59) {
                    listener.onAdReceived(inMobiInterstitial);
                    int i2 = flowState + 107;
                    flowCounter = i2 % 128;
                    if (i2 % 2 != 0) {}
                }
            }

			@Override
			public final void onAdLoadSucceeded(InMobiInterstitial inMobiInterstitial) {
                adapter.invokeScript(this, tracker, decode('\u25a4', 74, 41).intern(), inMobiInterstitial);
                if ((listener == null ? 1 : 0) != 1) {
                    int i = flowCounter + 53;
                    flowState = i % 128;
                    if ((i % 2 == 0 ? 18 : 3) != 18) {
                        listener.onAdLoadSucceeded(inMobiInterstitial);
                    } else {
                        listener.onAdLoadSucceeded(inMobiInterstitial);
                        try {
                            ((InterstitialListener2) null).superHashCode();
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                    }
                    int i1 = flowCounter + 69;
                    flowState = i1 % 128;
                    int i2 = i1 % 2;
                }
                int i = flowState + 59;
                flowCounter = i % 128;
                int i1 = i % 2;
            }

			@Override
			public final void onAdRewardActionCompleted(InMobiInterstitial inMobiInterstitial, Map<Object, Object> rewards) {
                int i = flowState + 81;
                flowCounter = i % 128;
                int i1 = i % 2;
                adapter.invokeScript(this, tracker, decode('\uff99', 115, 49).intern(), inMobiInterstitial, rewards);
                if ((listener != null ? 77 : 91) == 77) {
                    int i2 = flowState + 35;
                    flowCounter = i2 % 128;
                    if ((i2 % 2 != 0 ? 0 : 1) != 1) {
                        listener.onAdRewardActionCompleted(inMobiInterstitial, rewards);
                        try {
                            int i3 = 42 / 0;
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                    } else {
                        listener.onAdRewardActionCompleted(inMobiInterstitial, rewards);
                    }
                }
            }

			@Override
			public final void onAdDisplayFailed(InMobiInterstitial inMobiInterstitial) {
                int i = flowState + 1;
                flowCounter = i % 128;
                if (i % 2 != 0) {
                    Builder builder = adapter;
                    MessageListener messageTracker = tracker;
                    String event = decode('\u3ebd', 12137, 36).intern();
                    Object[] args = new Object[0];
                    args[0] = inMobiInterstitial;
                    builder.invokeScript(this, messageTracker, event, args);
                    if ((listener != null ? 11 : 6) == 6) {
                        return;
                    }
                } else {
                    adapter.invokeScript(this, tracker, decode('\u3ebd', 164, 41).intern(), inMobiInterstitial);
                    if (listener == null) {
                        return;
                    }
                }
                int i1 = flowCounter + 117;
                flowState = i1 % 128;
                int i2 = i1 % 2;
                listener.onAdDisplayFailed(inMobiInterstitial);
                int i3 = flowState + 19;
                flowCounter = i3 % 128;
                if (i3 % 2 != 0) {}
            }

			@Override
			public final void onAdWillDisplay(InMobiInterstitial inMobiInterstitial) {
                int i = flowCounter + 77;
                flowState = i % 128;
                int i1 = i % 2;
                adapter.invokeScript(this, tracker, decode('\ue354', 205, 39).intern(), inMobiInterstitial);
                if ((listener != null ? 86 : 1) != 1) {
                    listener.onAdWillDisplay(inMobiInterstitial);
                }
                int i2 = flowState + 55;
                flowCounter = i2 % 128;
                if ((i2 % 2 != 0 ? 93 : 69) != 93) {
                    return;
                }
                try {
                    int i3 = 91 / 0;
                    return;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }

			@Override
			public final void onAdDisplayed(InMobiInterstitial inMobiInterstitial) {
                int i = flowState + 35;
                flowCounter = i % 128;
                int i1 = i % 2;
                adapter.invokeScript(this, tracker, decode('\u5f7d', 244, 37).intern(), inMobiInterstitial);
                if ((listener != null ? 7 : 6) != 6) {
                    listener.onAdDisplayed(inMobiInterstitial);
                    int i2 = flowState + 43;
                    flowCounter = i2 % 128;
                    if (i2 % 2 != 0) {}
                }
            }

			@Override
			public final void onAdInteraction(InMobiInterstitial inMobiInterstitial, Map<Object, Object> rewards) {
                adapter.invokeScript(this, tracker, decode('\ue995', 281, 39).intern(), inMobiInterstitial, rewards);
                if ((listener != null ? 36 : 81) != 81) {
                    int i = flowState + 97;
                    flowCounter = i % 128;
                    int i1 = i % 2;
                    listener.onAdInteraction(inMobiInterstitial, rewards);
                    int i2 = flowState + 3;
                    flowCounter = i2 % 128;
                    if (i2 % 2 != 0) {}
                }
                int i = flowCounter + 81;
                flowState = i % 128;
                int i1 = i % 2;
            }

			@Override
			public final void onAdDismissed(InMobiInterstitial inMobiInterstitial) {
                int i = flowState + 59;
                flowCounter = i % 128;
                int i1 = i % 2;
                adapter.invokeScript(this, tracker, decode('\0', 320, 37).intern(), inMobiInterstitial);
                if ((listener != null ? 1 : 0) == 1) {
                    int i2 = flowCounter + 1;
                    flowState = i2 % 128;
                    int i3 = i2 % 2;
                    listener.onAdDismissed(inMobiInterstitial);
                    int i4 = flowCounter + 11;
                    flowState = i4 % 128;
                    int i5 = i4 % 2;
                }
            }

			@Override
			public final void onUserLeftApplication(InMobiInterstitial inMobiInterstitial) {
                int i = flowState + 27;
                flowCounter = i % 128;
                int i1 = i % 2;
                int i2 = 0;
                if (i1 != 0) {
                    adapter.invokeScript(this, tracker, decode('\uec41', 22254, 7).intern(), inMobiInterstitial);
                    if ((listener != null ? 0 : 1) == 0) {
                        listener.onUserLeftApplication(inMobiInterstitial);
                    }
                } else {
                    adapter.invokeScript(this, tracker, decode('\uec41', 357, 45).intern(), inMobiInterstitial);
                    if (listener != null) {
                        listener.onUserLeftApplication(inMobiInterstitial);
                    }
                }
                int i3 = flowState + 1;
                flowCounter = i3 % 128;
                if ((i3 % 2 == 0 ? 1 : i2) != 0) {
                    return;
                }
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }

			@Override
			public final Object getListener() {
                int i = flowCounter + 111;
                flowState = i % 128;
                int i1 = i % 2;
                InterstitialAdListener2 interstitialAdListener2 = listener;
                int i2 = flowCounter + 41;
                flowState = i2 % 128;
                if ((i2 % 2 == 0 ? 19 : 41) != 41) {
                    try {
                        int length = ((Object[]) null).length;
                        return interstitialAdListener2;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                return interstitialAdListener2;
            }

			// Decodes a string from the encoded table, starting at offset.
			private static String decode(char mask, int offset, int length) {
                int i = flowCounter + 47;
                flowState = i % 128;
                char[] chars;
                int index;
                if ((i % 2 == 0 ? 72 : 80) != 72) {
                    chars = new char[length];
                    index = 0;
                } else {
                    chars = new char[length];
                    index = 1;
                }
                while (index < length) {
                    int step = flowCounter + 19;
                    flowState = step % 128;
                    if ((step % 2 == 0 ? 74 : 15) != 74) {
                        chars[index] = (char) (int) (encoded[offset + index] ^ index * xorKey ^ mask);
                        index++;
                        continue;
                    }
                    chars[index] = (char) (int) (encoded[offset << index] + (index & xorKey) | mask);
                    index += 5;
                }
                return new String(chars);
            }

			private int superHashCode() {
                return super.hashCode();
            }
		}

	}

}
