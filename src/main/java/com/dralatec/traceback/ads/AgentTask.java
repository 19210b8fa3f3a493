package com.dralatec.traceback.ads;

import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdUnit;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;
import com.dralatec.traceback.IAgent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial.InterstitialAdListener2;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiNative;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;



// Builds the function map that wires InMobi ad listeners to forwarding wrappers,
// maps names to InMobi enum values and decodes the strings used for those lookups.
public class AgentTask extends ScriptBridge {
	static int counter;
	static int seed = 1;
	private static char[] keyChars3;
	private static long cipherKey;

	// The bare InMobi bridge, that the provider hands out when the SDK's newer listeners are absent.
	AgentTask(String name, IAgent agent) {
		super(name, agent);
	}

	@Override
	Map<String, BridgeFunction> createFunctionMap() {
		Map<String, BridgeFunction> fMap = new HashMap<String, BridgeFunction>();

		fMap.put(AgentTask.decodeString('\u701f', 468, 12).intern(), new AgentTaskFunctionTwo());

		AgentTask task = this;
		fMap.put(AgentTask.decodeString('\u56d1', 480, 35).intern(), new BridgeFunction() {
			@Override
			public final Object call(List<Object> params, MessageListener sendMessage) {
				return AgentTask.createInterstitialForwarder(task, (InterstitialAdEventListener) params.get(0), sendMessage);
			}
		});

		fMap.put(AgentTask.decodeString('\0', 515, 29).intern(), new BridgeFunction() {
			@Override
			public final Object call(List<Object> params, MessageListener sendMessage) {
				return AgentTask.createBannerForwarder(task, (BannerAdEventListener) params.get(0), sendMessage);
			}
		});

		fMap.put(AgentTask.decodeString('\0', 544, 29).intern(), new BridgeFunction() {
			@Override
			public final Object call(List<Object> params, MessageListener sendMessage) {
				return AgentTask.createNativeForwarder(task, (NativeAdEventListener) params.get(0), sendMessage);
			}
		});

		fMap.put(AgentTask.decodeString('\0', 573, 26).intern(), new BridgeFunction() {
			@Override
			public final Object call(List<Object> params, MessageListener sendMessage) {
				return AgentTask.createVideoCallback(task, (VideoEventListener) params.get(0), sendMessage);
			}
		});

		fMap.put(AgentTask.decodeString('\uaf43', 599, 20).intern(), new AgentTaskFunctionEight());

		fMap.put(AgentTask.decodeString('\u6c65', 619, 19).intern(), new AgentTaskFunctionSeven());

		fMap.put(AgentTask.decodeString('\u67a5', 638, 12).intern(), new AgentTaskFunctionSix());

		fMap.put(AgentTask.decodeString('\uc4a6', 650, 17).intern(), new AgentTaskFunctionTen());

		AgentTask.seed = (AgentTask.counter + 19) % 128;
		if ((AgentTask.counter + 19) % 2 == 0) {
			try {
				// deliberately throws a NullPointerException
				Object[] t = null;
				int len = t.length;
				return fMap;
			} catch (Throwable tr) {
				throw tr;
			}
		}
		return fMap;
	}

	static String resolveDeviceId() {
		int state = AgentTask.seed + 3;
		AgentTask.counter = state % 128;
		try {
			try {
				String infos = com.inmobi.commons.a.a.d();
				boolean isString = infos instanceof String;
				if (state % 2 != 0) {
					// deliberately throws a NullPointerException, which leads to the last fallback
					Object[] t = null;
					int len = t.length;
				}
				if (isString) {
					return infos.toString();
				}
				AgentTask.counter = (AgentTask.seed + 65) % 128;
			} catch (NoSuchMethodError err) {
			}
			return com.inmobi.commons.a.a.e();
		} catch (Throwable tr) {
			try {
				return com.inmobi.hw.e();
			} catch (Throwable tr2) {
				return com.inmobi.hx.f();
			}
		}
	}

	static ForwardingListener createInterstitialForwarder(AgentTask task, InterstitialAdEventListener listener, MessageListener sendMessage) {
		ForwardingListener forwarder = task.new ForwardingListener(listener, sendMessage);
		AgentTask.counter = (AgentTask.seed + 107) % 128;
		return forwarder;
	}

	static BannerEventForwarder createBannerForwarder(AgentTask task, BannerAdEventListener listener, MessageListener sendMessage) {
		BannerEventForwarder forwarder = task.new BannerEventForwarder(listener, sendMessage);
		AgentTask.counter = (AgentTask.seed + 75) % 128;
		return forwarder;
	}

	static NativeAdEventForwarder createNativeForwarder(AgentTask task, NativeAdEventListener listener, MessageListener sendMessage) {
		NativeAdEventForwarder forwarder = task.new NativeAdEventForwarder(listener, sendMessage);
		AgentTask.seed = (AgentTask.counter + 29) % 128;
		return forwarder;
	}

	static VideoAdCallback createVideoCallback(AgentTask task, VideoEventListener listener, MessageListener sendMessage) {
		VideoAdCallback callback = task.new VideoAdCallback(listener, sendMessage);
		AgentTask.seed = (AgentTask.counter + 17) % 128;
		return callback;
	}

	// The function table: each function hands a script call on to one of the lookups above.
	static final class AgentTaskFunctionTwo implements BridgeFunction {
		@Override
		public final Object call(List<Object> params, MessageListener sendMessage) {
			return AgentTask.resolveDeviceId();
		}
	}

	static final class AgentTaskFunctionEight implements BridgeFunction {
		@Override
		public final Object call(List<Object> params, MessageListener sendMessage) {
			return AgentTask.toPlacementType((String) params.get(0));
		}
	}

	static final class AgentTaskFunctionSeven implements BridgeFunction {
		@Override
		public final Object call(List<Object> params, MessageListener sendMessage) {
			return AgentTask.toMarkupType((String) params.get(0));
		}
	}

	static final class AgentTaskFunctionSix implements BridgeFunction {
		@Override
		public final Object call(List<Object> params, MessageListener sendMessage) {
			return AgentTask.dataModelOf((AdContainer) params.get(0));
		}
	}

	static final class AgentTaskFunctionTen implements BridgeFunction {
		@Override
		public final Object call(List<Object> params, MessageListener sendMessage) {
			return AgentTask.toCreativeType((String) params.get(0));
		}
	}

	static Enum toPlacementType(String name) {
		AgentTask.seed = (AgentTask.counter + 93) % 128;
		int index = -1;
		int hash = name.hashCode();
		if (hash != -1097819034) {
			if (hash == 1554700484 && name.equals(AgentTask.decodeString('\0', 667, 21).intern())) {
				index = 0;
			}
		} else if (name.equals(AgentTask.decodeString('\0', 688, 25).intern())) {
			AgentTask.counter = (AgentTask.seed + 23) % 128;
			index = 1;
		}
		if (index != 0) {
			if (index != 1) {
				return null;
			}
			return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_FULLSCREEN;
		}
		AdContainer.RenderingProperties.PlacementType type = AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_INLINE;
		AgentTask.seed = (AgentTask.counter + 119) % 128;
		return type;
	}

	static Enum toMarkupType(String name) {
		int index = -1;
		int hash = name.hashCode();
		if (hash != 556003820) {
			if (hash != 556062505) {
				if (hash == 1382961856 && name.equals(AgentTask.decodeString('\u263d', 759, 22).intern())) {
					AgentTask.seed = (AgentTask.counter + 59) % 128;
					index = 2;
				}
			} else if (name.equals(AgentTask.decodeString('\uffa3', 736, 23).intern())) {
				AgentTask.counter = (AgentTask.seed + 119) % 128;
				AgentTask.counter = (AgentTask.seed + 47) % 128;
				index = 1;
			}
		} else if (name.equals(AgentTask.decodeString('\0', 713, 23).intern())) {
			index = 0;
		}
		if (index != 0) {
			if (index != 1) {
				if (index != 2) {
					return null;
				}
				return AdUnit.AdMarkupType.AD_MARKUP_TYPE_UNKNOWN;
			}
			return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_JSON;
		}
		return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_HTML;
	}

	static Object dataModelOf(AdContainer container) {
		AgentTask.counter = (AgentTask.seed + 55) % 128;
		Object dataModel = container.getDataModel();
		AgentTask.seed = (AgentTask.counter + 19) % 128;
		return dataModel;
	}

	static Enum toCreativeType(String name) {
		int index = -1;
		int hash = name.hashCode();
		if (hash != -2102692847) {
			if (hash != -1357644918) {
				if (hash == 235669401 && name.equals(AgentTask.decodeString('\u11bd', 781, 24).intern())) {
					AgentTask.seed = (AgentTask.counter + 29) % 128;
					index = 0;
				}
			} else if (name.equals(AgentTask.decodeString('\0', 805, 22).intern())) {
				int state = AgentTask.counter + 121;
				AgentTask.seed = state % 128;
				if (state % 2 != 0) {
					index = 1;
				} else {
					index = 0;
				}
			}
		} else if (name.equals(AgentTask.decodeString('\u6dc3', 827, 24).intern())) {
			int state = AgentTask.seed + 125;
			AgentTask.counter = state % 128;
			if (state % 2 != 0) {
				index = 4;
			} else {
				index = 2;
			}
		}
		if (index != 0) {
			if (index != 1) {
				if (index != 2) {
					return null;
				}
				return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_DISPLAY;
			}
			return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_VIDEO;
		}
		return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN;
	}

	private static String decodeString(char key, int offset, int length) {
		AgentTask.seed = (AgentTask.counter + 25) % 128;
		char[] buffer = new char[length];
		AgentTask.seed = (AgentTask.counter + 39) % 128;
		for (int i = 0; i < length; i++) {
			AgentTask.counter = (AgentTask.seed + 65) % 128;
			buffer[i] = (char) ((keyChars3[offset + i] ^ (i * cipherKey)) ^ key);
		}
		return new String(buffer);
	}

	public static final class Builder extends AgentTask {
		private static char seed2 = 4;
		private static int counter4 = 0;
		private static int stateD = 1;
		private static char[] emptyTable = {  };

		public Builder(String key, IAgent agent) {
			super(key, agent);
		}

		@Override
		final Class lookupClass(String key) {
			int id = -1;
			int hash = key.hashCode();
			switch (hash) {  case 1505622627:
				boolean use = key.equals(Builder.decodeString(16, "", (byte) 26).intern());
				if (!use) {
				} else {
					Builder.counter4 = (Builder.stateD + 67) % 128;
					if ((Builder.stateD + 67) % 2 != 0) {
						// decoy
					}
					id = 1;
				}
				break;
			case 1719861807:
				boolean use2 = key.equals(Builder.decodeString(23, "", (byte) 88).intern());
				if (!use2) {
				} else {
					Builder.counter4 = (Builder.stateD + 79) % 128;
					if ((Builder.stateD + 79) % 2 != 0) {
						// decoy
					}
					id = 0;
				}
				break;
			}
			switch (id) {  case 0:
				return InMobiInterstitial.InterstitialAdListener2.class;
			case 1:
				return InMobiBanner.BannerAdListener.class;
			default:
				return super.lookupClass(key);
			}
		}

		@Override
		final Map<String, BridgeFunction> createFunctionMap() {
			Map<String, BridgeFunction> fMap = super.createFunctionMap();

			Builder builder = this;
			fMap.put(Builder.decodeString(30, "", (byte) 53).intern(), new BridgeFunction() {
				@Override
				public final Object call(List<Object> params, MessageListener sendMessage) {
					return Builder.createInterstitialListener2(builder, (InMobiInterstitial.InterstitialAdListener2) params.get(0), sendMessage);
				}
			});

			fMap.put(Builder.decodeString(24, "", (byte) 79).intern(), new BridgeFunction() {
				@Override
				public final Object call(List<Object> params, MessageListener sendMessage) {
					return Builder.createBannerListenerProxy(builder, (InMobiBanner.BannerAdListener) params.get(0), sendMessage);
				}
			});
			Builder.counter4 = (Builder.stateD + 95) % 128;
			if ((Builder.stateD + 95) % 2 != 0) {
			}
			return fMap;
		}

		static InterstitialListener2 createInterstitialListener2(Builder builder, InMobiInterstitial.InterstitialAdListener2 listener, MessageListener sendMessage) {
			InterstitialListener2 wrapper = builder.new InterstitialListener2(listener, sendMessage);
			Builder.stateD = (Builder.counter4 + 121) % 128;
			return wrapper;
		}

		// Holds the banner listener of the SDK's older API that a script had wrapped; the stand-in interface names no callback.
		final class BannerListenerProxy implements InMobiBanner.BannerAdListener, ListenerWrapper {
			private final InMobiBanner.BannerAdListener listener;
			private final MessageListener sendMessage;

			BannerListenerProxy(InMobiBanner.BannerAdListener listener, MessageListener sendMessage) {
				this.listener = listener;
				this.sendMessage = sendMessage;
			}

			@Override
			public final Object getListener() {
				return this.listener;
			}
		}

		static BannerListenerProxy createBannerListenerProxy(Builder builder, InMobiBanner.BannerAdListener listener, MessageListener sendMessage) {
			BannerListenerProxy proxy = builder.new BannerListenerProxy(listener, sendMessage);
			Builder.counter4 = (Builder.stateD + 111) % 128;
			if ((Builder.stateD + 111) % 2 != 0) {
				try {
					// deliberately throws a NullPointerException
					Object[] t = null;
					int len = t.length;
					return proxy;
				} catch (Throwable tr) {
					throw tr;
				}
			}
			return proxy;
		}

		private static String decodeString(int length, String seed3, byte key) {
			Builder.stateD = (Builder.counter4 + 3) % 128;
			char[] seedChars = (seed3 != null) ? seed3.toCharArray() : null;
			char[] keyChars3 = Builder.emptyTable;
			char keyChar = Builder.seed2;
			char[] buffer = new char[length];
			boolean fin = (length % 2 != 0);
			if (fin) {
				buffer[--length] = (char) (seedChars[length] - key);
			}
			if (length > 1) {
				Builder.stateD = (Builder.counter4 + 121) % 128;
				if ((Builder.counter4 + 121) % 2 != 0) {
				}
				for (int i = 0; i < length; i += 2) {
					Builder.counter4 = (Builder.stateD + 103) % 128;
					if ((Builder.stateD + 103) % 2 != 0) {
					}
					if (seedChars[i] != seedChars[i + 1]) {
						int first = IndexMath.divide(seedChars[i], keyChar);
						int rem1 = IndexMath.remainder(seedChars[i], keyChar);
						int second = IndexMath.divide(seedChars[i + 1], keyChar);
						int rem2 = IndexMath.remainder(seedChars[i + 1], keyChar);
						if (rem1 == rem2) {
							first = IndexMath.previousIndex(first, keyChar);
							second = IndexMath.previousIndex(second, keyChar);
							first = IndexMath.multiplyAdd(first, rem1, keyChar);
							second = IndexMath.multiplyAdd(second, rem2, keyChar);
							buffer[i] = keyChars3[first];
							buffer[i + 1] = keyChars3[second];
							continue;
						}
						if (first == second) {
							int val1 = IndexMath.previousIndex(rem1, keyChar);
							int val2 = IndexMath.previousIndex(rem2, keyChar);
							val1 = IndexMath.multiplyAdd(first, val1, keyChar);
							val2 = IndexMath.multiplyAdd(second, val2, keyChar);
							buffer[i] = keyChars3[val1];
							buffer[i + 1] = keyChars3[val2];
						} else {
							int val1 = IndexMath.multiplyAdd(first, rem2, keyChar);
							int val2 = IndexMath.multiplyAdd(second, rem1, keyChar);
							buffer[i] = keyChars3[val1];
							buffer[i + 1] = keyChars3[val2];
							Builder.stateD = (Builder.counter4 + 67) % 128;
							if ((Builder.counter4 + 67) % 2 != 0) {
							}
						}
					} else {
						Builder.counter4 = (Builder.stateD + 33) % 128;
						if ((Builder.stateD + 33) % 2 != 0) {
							buffer[i] = (char) (seedChars[i] * key);
							buffer[i % 0] = (char) (seedChars[i + 1] >> key);
						} else {
							buffer[i] = (char) (seedChars[i] - key);
							buffer[i + 1] = (char) (seedChars[i + 1] - key);
						}
					}
				}
			}
			return new String(buffer);
		}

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
                    Object[] args = new Object[1];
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

	private static long decodeKey;

    // Wraps a native ad listener, reporting every callback before handing it on to the wrapped listener.
    class NativeAdEventForwarder extends NativeAdEventListener implements ListenerWrapper {

        // branchSeed and branchState only steer the opaque branches below
        private static int branchSeed = 1;
        private static int branchState;
        private static char[] charTable;
        private static long cipherKey;
        private NativeAdEventListener delegate;
        private MessageListener tracker;

        static {
            char[] chars = new char[592];
            try {
                ByteBuffer.wrap(""
                        .getBytes("")).asCharBuffer().get(chars, 0, 592);
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            charTable = chars;
            cipherKey = -4609597356385044764L;
        }

        NativeAdEventForwarder(NativeAdEventListener delegate, MessageListener tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
            this.adState = tracker;
        }

        @Override
        public void onAdReceived(InMobiNative inMobiNative) {
            String name = decodeString('\0', 94, 34).intern();
            int one = 1;
            invokeScript(this, tracker, name, inMobiNative);
            if ((delegate != null ? 0 : 1) != 1) {
                int next = branchSeed + 51;
                branchState = next % 128;
                if ((next % 2 == 0 ? 0 : one) != 0) {
                    delegate.onAdReceived(inMobiNative);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    delegate.onAdReceived(inMobiNative);
                }
                int after = branchState + 65;
                branchSeed = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public void onAdLoadSucceeded(Object o, AdMetaInfo adMetaInfo) {
            int next = branchSeed + 99;
            branchState = next % 128;
            int parity = next % 2;
            InMobiNative inMobiNative = (InMobiNative) o;
            int zero = 0;
            invokeScript(this, tracker, decodeString('\0', 41, 53).intern(), inMobiNative, adMetaInfo);
            if ((delegate != null ? 1 : 0) == 1) {
                delegate.onAdLoadSucceeded(inMobiNative, adMetaInfo);
                int inner = branchSeed + 63;
                branchState = inner % 128;
                int innerParity = inner % 2;
            }
            int after = branchState + 117;
            branchSeed = after % 128;
            if ((after % 2 != 0 ? 1 : zero) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void onAdLoadSucceeded(Object o) {
            int next = branchState + 65;
            branchSeed = next % 128;
            InMobiNative inMobiNative;
            if ((next % 2 == 0 ? 1 : 0) != 0) {
                inMobiNative = (InMobiNative) o;
                String name = decodeString('\u3c7c', 16780, 104).intern();
                Object[] args = new Object[1];
                args[0] = inMobiNative;
                invokeScript(this, tracker, name, args);
                if (delegate != null) {
                    delegate.onAdLoadSucceeded(inMobiNative);
                }
            } else {
                inMobiNative = (InMobiNative) o;
                invokeScript(this, tracker, decodeString('\u3c7c', 128, 39).intern(), inMobiNative);
                if ((delegate != null ? 29 : 95) == 29) {
                    delegate.onAdLoadSucceeded(inMobiNative);
                }
            }
            int after = branchState + 95;
            branchSeed = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onAdLoadFailed(Object o, InMobiAdRequestStatus inMobiAdRequestStatus) {
            int next = branchSeed + 33;
            branchState = next % 128;
            int parity = next % 2;
            InMobiNative inMobiNative = (InMobiNative) o;
            invokeScript(this, tracker, decodeString('\ua8e9', 167, 36).intern(), inMobiNative, inMobiAdRequestStatus);
            if ((delegate != null ? 81 : 93) == 81) {
                int inner = branchState + 19;
                branchSeed = inner % 128;
                int innerParity = inner % 2;
                delegate.onAdLoadFailed(inMobiNative, inMobiAdRequestStatus);
                int after = branchState + 117;
                branchSeed = after % 128;
                if (after % 2 == 0) {}
            }
        }

        @Override
        public void onAdFetchSuccessful(Object o, AdMetaInfo adMetaInfo) {
            int next = branchSeed + 5;
            branchState = next % 128;
            forward: {
                InMobiNative inMobiNative;
                if ((next % 2 != 0 ? 52 : 85) != 85) {
                    inMobiNative = (InMobiNative) o;
                    String name = decodeString('\uc7c4', 1, 43).intern();
                    Object[] args = new Object[2];
                    args[0] = inMobiNative;
                    args[1] = adMetaInfo;
                    invokeScript(this, tracker, name, args);
                    if ((delegate != null ? 1 : 0) != 1) {
                        break forward;
                    }
                } else {
                    inMobiNative = (InMobiNative) o;
                    invokeScript(this, tracker, decodeString('\uc7c4', 0, 41).intern(), inMobiNative, adMetaInfo);
                    if (delegate == null) {
                        break forward;
                    }
                }
                int inner = branchState + 1;
                branchSeed = inner % 128;
                int innerParity = inner % 2;
                delegate.onAdFetchSuccessful(inMobiNative, adMetaInfo);
            }
            int after = branchState + 45;
            branchSeed = after % 128;
            if (after % 2 == 0) {
                try {
                    int junk = 55 / 0;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }
        private static int primaryCounter = 1;
        private static int secondaryCounter;
        private static char[] stringTable;
        private static long stringKey;
        private AgentTask outer = AgentTask.this;
        private MessageListener adState;

        @Override
        public void onAdFullScreenDismissed(InMobiNative imn) {
            int step = primaryCounter + 1;
            secondaryCounter = step % 128;
            if (step % 2 != 0) {
                AgentTask owner = outer;
                MessageListener state = this.adState;
                String eventName = decrypt('\u0561', 32605, 17).intern();
                Object[] args = new Object[1];
                args[0] = imn;
                owner.invokeScript(this, state, eventName, args);
                if ((delegate != null ? 64 : 40) == 64) {
                    delegate.onAdFullScreenDismissed(imn);
                }
            } else {
                outer.invokeScript(this, this.adState, decrypt('\u0561', 203, 45).intern(), imn);
                if ((delegate != null ? 90 : 48) != 48) {
                    delegate.onAdFullScreenDismissed(imn);
                }
            }
            int exitStep = secondaryCounter + 7;
            primaryCounter = exitStep % 128;
            if (exitStep % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void onAdFullScreenWillDisplay(InMobiNative imn) {
            AgentTask owner = outer;
            MessageListener state = this.adState;
            String eventName = decrypt('\u8627', 248, 47).intern();
            int one = 1;
            owner.invokeScript(this, state, eventName, imn);
            if ((delegate != null ? 1 : 0) != 0) {
                int step = primaryCounter + 105;
                secondaryCounter = step % 128;
                int parity = step % 2;
                delegate.onAdFullScreenWillDisplay(imn);
            }
            int exitStep = primaryCounter + 115;
            secondaryCounter = exitStep % 128;
            if ((exitStep % 2 != 0 ? 0 : one) != 0) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }

        @Override
        public void onAdFullScreenDisplayed(InMobiNative imn) {
            int step = primaryCounter + 1;
            secondaryCounter = step % 128;
            if ((step % 2 != 0 ? 16 : 42) != 42) {
                AgentTask owner = outer;
                MessageListener state = this.adState;
                String eventName = decrypt('\u690f', 13679, 21).intern();
                Object[] args = new Object[1];
                args[0] = imn;
                owner.invokeScript(this, state, eventName, args);
                if ((delegate != null ? 50 : 97) != 97) {
                    delegate.onAdFullScreenDisplayed(imn);
                }
            } else {
                outer.invokeScript(this, this.adState, decrypt('\u690f', 295, 45).intern(), imn);
                if ((delegate != null ? 58 : 13) != 13) {
                    delegate.onAdFullScreenDisplayed(imn);
                }
            }
            int exitStep = primaryCounter + 21;
            secondaryCounter = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        @Override
        public void onUserWillLeaveApplication(InMobiNative imn) {
            int step = primaryCounter + 107;
            secondaryCounter = step % 128;
            int parity = step % 2;
            outer.invokeScript(this, adState, decrypt('\0', 340, 48).intern(), imn);
            if ((delegate == null ? 1 : 0) != 1) {
                int forwardStep = secondaryCounter + 71;
                primaryCounter = forwardStep % 128;
                int forwardParity = forwardStep % 2;
                delegate.onUserWillLeaveApplication(imn);
            }
        }

        @Override
        public void onAdImpressed(InMobiNative imn) {
            int step = primaryCounter + 119;
            secondaryCounter = step % 128;
            int parity = step % 2;
            outer.invokeScript(this, adState, decrypt('\0', 388, 35).intern(), imn);
            if ((delegate != null ? 17 : 92) == 17) {
                delegate.onAdImpressed(imn);
            }
            int exitStep = primaryCounter + 43;
            secondaryCounter = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        @Override
        public void onAdClicked(InMobiNative imn) {
            int step = secondaryCounter + 53;
            primaryCounter = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity == 0 ? 1 : 0) != 1) {
                outer.invokeScript(this, adState, decrypt('\ubd55', 423, 33).intern(), imn);
                if ((delegate != null ? 1 : zero) == 0) {
                    return;
                }
            } else {
                outer.invokeScript(this, adState, decrypt('\ubd55', 12319, 116).intern(), imn);
                if ((delegate == null ? 1 : zero) != 0) {
                    return;
                }
            }
            delegate.onAdClicked(imn);
            int exitStep = secondaryCounter + 5;
            primaryCounter = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        @Override
        public void onAdStatusChanged(InMobiNative imn) {
            int step = primaryCounter + 119;
            secondaryCounter = step % 128;
            int parity = step % 2;
            AgentTask owner = outer;
            MessageListener state = this.adState;
            String eventName = decrypt('\uc45d', 456, 39).intern();
            int one = 1;
            owner.invokeScript(this, state, eventName, imn);
            if ((delegate != null ? 43 : 64) == 43) {
                int forwardStep = primaryCounter + 29;
                secondaryCounter = forwardStep % 128;
                if ((forwardStep % 2 != 0 ? 0 : one) != 0) {
                    delegate.onAdStatusChanged(imn);
                } else {
                    delegate.onAdStatusChanged(imn);
                    try {
                        int quotient = 69 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
        }

        @Override
        public void onRequestPayloadCreated(byte[] bytes) {
            int step = secondaryCounter + 87;
            primaryCounter = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity == 0 ? 0 : 1) != 0) {
                outer.invokeScript(this, this.adState, decrypt('\0', 495, 45).intern(), new Object[]{bytes});
                if (delegate == null) {
                    return;
                }
            } else {
                AgentTask owner = outer;
                MessageListener state = this.adState;
                String eventName = decrypt('\0', 1607, 34).intern();
                Object[] args = new Object[1];
                args[0] = bytes;
                owner.invokeScript(this, state, eventName, args);
                if ((delegate != null ? 1 : zero) == 0) {
                    return;
                }
            }
            delegate.onRequestPayloadCreated(bytes);
            int exitStep = secondaryCounter + 39;
            primaryCounter = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        @Override
        public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {
            outer.invokeScript(this, adState, decrypt('\u39d5', 540, 52).intern(), status);
            if ((delegate != null ? 0 : 1) != 1) {
                int step = primaryCounter + 125;
                secondaryCounter = step % 128;
                int parity = step % 2;
                delegate.onRequestPayloadCreationFailed(status);
                int forwardStep = secondaryCounter + 105;
                primaryCounter = forwardStep % 128;
                int forwardParity = forwardStep % 2;
            }
            int exitStep = primaryCounter + 15;
            secondaryCounter = exitStep % 128;
            if ((exitStep % 2 != 0 ? 46 : 64) != 46) {
                return;
            }
            try {
                int quotient = 14 / 0;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }

        @Override
        public final Object getListener() {
            int step = primaryCounter + 19;
            secondaryCounter = step % 128;
            int parity = step % 2;
            NativeAdEventListener listener = delegate;
            int exitStep = primaryCounter + 3;
            secondaryCounter = exitStep % 128;
            if ((exitStep % 2 != 0 ? 50 : 94) != 50) {
                return listener;
            }
            try {
                int length = ((Object[]) null).length;
                return listener;
            } catch (Throwable t) {
                throw t;
            }
        }

        // Decodes an entry of the obfuscated string table.
        private static String decrypt(char seed, int offset, int length) {
            int step = secondaryCounter + 121;
            primaryCounter = step % 128;
            int parity = step % 2;
            char[] chars = new char[length];
            int zero = 0;
            int index = 0;
            while (true) {
                if ((index < length ? 1 : 0) != 1) {
                    String s = new String(chars);
                    int exitStep = primaryCounter + 83;
                    secondaryCounter = exitStep % 128;
                    if ((exitStep % 2 == 0 ? 1 : zero) != 0) {
                        return s;
                    }
                    try {
                        ((NativeAdEventForwarder) null).superHashCode();
                        return s;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                int loopStep = primaryCounter + 55;
                secondaryCounter = loopStep % 128;
                if (loopStep % 2 != 0) {
                    chars[index] = (char) (int) ((stringTable[offset >> index] + index * stringKey) * seed);
                    index += 102;
                    continue;
                }
                chars[index] = (char) (int) (stringTable[offset + index] ^ index * stringKey ^ seed);
                index++;
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Wraps a video listener, reporting every callback before handing it on to the wrapped listener.
    class VideoAdCallback extends VideoEventListener implements ListenerWrapper {

        // branchSeed and branchState only steer the opaque branches below
        private static int branchSeed = 1;
        private static long cipherKey = 1233677012645936487L;
        private static int branchState;
        private VideoEventListener delegate;
        private MessageListener tracker;

        VideoAdCallback(VideoEventListener delegate, MessageListener tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public void onVideoCompleted(InMobiNative inMobiNative) {
            int next = branchSeed + 39;
            branchState = next % 128;
            int branch = next % 2 != 0 ? 40 : 78;
            int zero = 0;
            if (branch != 40) {
                invokeScript(this, tracker, decode("").intern(), inMobiNative);
                if (delegate == null) {
                    return;
                }
            } else {
                String name = decode("").intern();
                Object[] args = new Object[1];
                args[0] = inMobiNative;
                invokeScript(this, tracker, name, args);
                if ((delegate == null ? 1 : zero) == 1) {
                    return;
                }
            }
            delegate.onVideoCompleted(inMobiNative);
            int after = branchSeed + 49;
            branchState = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onVideoSkipped(InMobiNative inMobiNative) {
            int next = branchSeed + 91;
            branchState = next % 128;
            int parity = next % 2;
            int zero = 0;
            if (parity != 0) {
                String name = decode("").intern();
                Object[] args = new Object[1];
                args[0] = inMobiNative;
                invokeScript(this, tracker, name, args);
                if ((delegate == null ? 1 : zero) == 1) {
                    return;
                }
            } else {
                invokeScript(this, tracker, decode("").intern(), inMobiNative);
                if ((delegate == null ? 1 : zero) == 1) {
                    return;
                }
            }
            delegate.onVideoSkipped(inMobiNative);
            int after = branchState + 17;
            branchSeed = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onAudioStateChanged(InMobiNative inMobiNative, boolean b) {
            int next = branchSeed + 109;
            branchState = next % 128;
            int parity = next % 2;
            int one = 1;
            if (parity != 0) {
                String name = decode("").intern();
                Object[] args = new Object[2];
                args[0] = inMobiNative;
                args[1] = b;
                invokeScript(this, tracker, name, args);
                if ((delegate == null ? 0 : one) == 0) {
                    return;
                }
            } else {
                invokeScript(this, tracker, decode("").intern(), inMobiNative, b);
                if ((delegate != null ? 35 : 93) != 35) {
                    return;
                }
            }
            delegate.onAudioStateChanged(inMobiNative, b);
            int after = branchSeed + 17;
            branchState = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public final Object getListener() {
            int next = branchSeed + 21;
            branchState = next % 128;
            int parity = next % 2;
            VideoEventListener listener = this.delegate;
            int after = branchState + 91;
            branchSeed = after % 128;
            int afterParity = after % 2;
            return listener;
        }

        // Decrypts the given text with cipherKey, then unmasks it with its first four chars.
        private static String decode(String s) {
            Object value = s;
            if ((s != null ? 22 : 85) != 85) {
                int next = branchSeed + 119;
                branchState = next % 128;
                int parity = next % 2;
                value = s.toCharArray();
            }
            char[] encoded = (char[]) value;
            char[] chars = CharDecoder.decode(cipherKey, encoded);
            int i = 4;
            while ((i < chars.length ? 5 : 38) != 38) {
                int next = branchState + 69;
                branchSeed = next % 128;
                int parity = next % 2;
                chars[i] = (char) (int) (chars[i] ^ chars[i % 4] ^ (i - 4) * cipherKey);
                i++;
                int after = branchSeed + 15;
                branchState = after % 128;
                int afterParity = after % 2;
            }
            return new String(chars, 4, chars.length - 4);
        }
    }
    static int secondaryCounter;
    static int primaryCounter = 1;
    private static char[] stringTable;
    private static long stringKey;

    // Reports interstitial ad events to the owning bridge, then forwards them to the wrapped listener.
    class ForwardingListener extends InterstitialAdEventListener implements ListenerWrapper {
        private static int primaryCounter = 1;
        private static int secondaryCounter;
        private static char[] stringTable;
        private static long stringKey;
        private AgentTask outer = AgentTask.this;
        private InterstitialAdEventListener delegate;
        private MessageListener adState;

        static {
            char[] chars = new char[743];
            ByteBuffer.wrap(""
                    .getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(chars, 0, 743);
            stringTable = chars;
            stringKey = 8422212499739701636L;
        }

        @Override
        public void onAdClicked(Object o, Map map) {
            InMobiInterstitial interstitial = (InMobiInterstitial) o;
            outer.invokeScript(this, adState, decrypt('\uf19c', 276, 39).intern(), interstitial, map);
            if ((delegate != null ? 71 : 13) != 13) {
                int step = primaryCounter + 55;
                secondaryCounter = step % 128;
                int parity = step % 2;
                delegate.onAdClicked(interstitial, map);
                int exitStep = secondaryCounter + 17;
                primaryCounter = exitStep % 128;
                int exitParity = exitStep % 2;
            }
        }
        /**
         * Both counters start at 1 and 0, and every update is a non-negative sum taken mod 128, so
         * they always stay within 0..127. Several callbacks choose a branch from the parity of
         * that sum.
         */
        private static int flowCounter = 1;
        private static int flowState;
        private static char[] encodedChars;
        private static long xorKey;

        @Override
        public void onAdFetchSuccessful(InMobiInterstitial interstitial, AdMetaInfo info) {
            flowState = (flowCounter + 103) % 128;
            // The script bridge always sees the event before the wrapped listener does. When there
            // is no delegate, the event reaches the bridge only. The decoded name is interned, so
            // equal names share one String instance.
            AgentTask.this.invokeScript(this, adState, decrypt('\0', 0, 47).intern(), interstitial, info);
            if (delegate != null) {
                flowCounter = (flowState + 27) % 128;
                delegate.onAdFetchSuccessful(interstitial, info);
                flowCounter = (flowState + 95) % 128;
            }
        }

        @Override
        public void onAdLoadFailed(InMobiInterstitial interstitial, InMobiAdRequestStatus status) {
            flowState = (flowCounter + 43) % 128;
            Object[] args = new Object[2];
            args[0] = interstitial;
            args[1] = status;
            // Passing a prebuilt array to the varargs call gives invokeScript the same two
            // arguments as listing them inline.
            AgentTask.this.invokeScript(this, adState, decrypt('\u6059', 194, 42).intern(), args);
            if (delegate != null) {
                flowState = (flowCounter + 21) % 128;
                delegate.onAdLoadFailed(interstitial, status);
            }
            int step = flowCounter + 125;
            flowState = step % 128;
            if (step % 2 != 0) {
                ((ForwardingListener) null).superHashCode();
            }
        }

        @Override
        public void onAdLoadSucceeded(InMobiInterstitial interstitial) {
            flowState = (flowCounter + 119) % 128;
            AgentTask.this.invokeScript(this, adState, decrypt('\ud714', 149, 45).intern(), interstitial);
            if (delegate != null) {
                int step = flowState + 9;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    delegate.onAdLoadSucceeded(interstitial);
                } else {
                    delegate.onAdLoadSucceeded(interstitial);
                    int trap = 25 / 0;
                }
            }
        }

        @Override
        public void onAdLoadSucceeded(InMobiInterstitial interstitial, AdMetaInfo info) {
            int step = flowState + 75;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                Object[] args = new Object[2];
                args[0] = interstitial;
                args[1] = info;
                AgentTask.this.invokeScript(this, adState, decrypt('\0', 107, 116).intern(), args);
                if (delegate == null) {
                    return;
                }
            } else {
                AgentTask.this.invokeScript(this, adState, decrypt('\0', 90, 59).intern(), interstitial, info);
                if (delegate == null) {
                    return;
                }
            }
            int next = flowCounter + 87;
            flowState = next % 128;
            if (next % 2 != 0) {
                delegate.onAdLoadSucceeded(interstitial, info);
                int length = ((Object[]) null).length;
            } else {
                delegate.onAdLoadSucceeded(interstitial, info);
            }
        }

        /**
         * The listener may be null. Every callback checks for that before forwarding, so the
         * wrapper can stand alone and just report events.
         */
        ForwardingListener(InterstitialAdEventListener listener, MessageListener session) {
            super();
            delegate = listener;
            adState = session;
        }

        @Override
        public void onAdFetchFailed(InMobiInterstitial interstitial, InMobiAdRequestStatus status) {
            Object[] args = new Object[2];
            args[0] = interstitial;
            args[1] = status;
            AgentTask.this.invokeScript(this, adState, decrypt('\0', 47, 43).intern(), args);
            if (delegate != null) {
                flowCounter = (flowState + 115) % 128;
                delegate.onAdFetchFailed(interstitial, status);
            }
            int step = flowState + 55;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                return;
            }
            int length = ((Object[]) null).length;
        }

        @Override
        public void onAdReceived(InMobiInterstitial interstitial) {
            flowState = (flowCounter + 115) % 128;
            AgentTask.this.invokeScript(this, adState, decrypt('\0', 236, 40).intern(), interstitial);
            if (delegate != null) {
                delegate.onAdReceived(interstitial);
            }
            flowState = (flowCounter + 29) % 128;
        }

        @Override
        public void onAdWillDisplay(InMobiInterstitial interstitial) {
            // The counter parity only picks which encoded name is decoded. The delegate call
            // afterwards is the same on both paths.
            int step = flowCounter + 79;
            flowState = step % 128;
            if (step % 2 != 0) {
                AgentTask.this.invokeScript(this, adState, decrypt('\0', 24153, 47).intern(), interstitial);
                if (delegate == null) {
                    return;
                }
            } else {
                AgentTask.this.invokeScript(this, adState, decrypt('\0', 315, 43).intern(), interstitial);
                if (delegate == null) {
                    return;
                }
            }
            // This is reached only with a non-null delegate, because both branches above return
            // early when there is none.
            delegate.onAdWillDisplay(interstitial);
            flowState = (flowCounter + 89) % 128;
        }

        @Override
        public void onAdDisplayed(InMobiInterstitial interstitial) {
            AgentTask.this.invokeScript(this, adState, decrypt('\0', 358, 41).intern(), interstitial);
            if (delegate != null) {
                flowCounter = (flowState + 59) % 128;
                delegate.onAdDisplayed(interstitial);
            }
            int step = flowCounter + 75;
            flowState = step % 128;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onAdDisplayed(InMobiInterstitial interstitial, AdMetaInfo info) {
            int step = flowState + 109;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                Object[] args = new Object[2];
                args[0] = interstitial;
                args[1] = info;
                AgentTask.this.invokeScript(this, adState, decrypt('\0', 13277, 1).intern(), args);
                if (delegate == null) {
                    return;
                }
            } else {
                AgentTask.this.invokeScript(this, adState, decrypt('\0', 399, 55).intern(), interstitial, info);
                if (delegate == null) {
                    return;
                }
            }
            int next = flowCounter + 115;
            flowState = next % 128;
            if (next % 2 == 0) {
                delegate.onAdDisplayed(interstitial, info);
            } else {
                delegate.onAdDisplayed(interstitial, info);
                ((ForwardingListener) null).superHashCode();
            }
            flowCounter = (flowState + 81) % 128;
        }

        @Override
        public void onAdDisplayFailed(InMobiInterstitial interstitial) {
            int step = flowState + 15;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                AgentTask.this.invokeScript(this, adState, decrypt('\0', 11096, 96).intern(), interstitial);
                if (delegate == null) {
                    return;
                }
            } else {
                AgentTask.this.invokeScript(this, adState, decrypt('\0', 454, 45).intern(), interstitial);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onAdDisplayFailed(interstitial);
            flowState = (flowCounter + 19) % 128;
        }

        @Override
        public void onAdDismissed(InMobiInterstitial interstitial) {
            AgentTask.this.invokeScript(this, adState, decrypt('\0', 499, 41).intern(), interstitial);
            if (delegate != null) {
                int step = flowState + 27;
                flowCounter = step % 128;
                if (step % 2 == 0) {
                    delegate.onAdDismissed(interstitial);
                    ((ForwardingListener) null).superHashCode();
                } else {
                    delegate.onAdDismissed(interstitial);
                }
            }
            flowCounter = (flowState + 41) % 128;
        }

        @Override
        public void onUserLeftApplication(InMobiInterstitial interstitial) {
            int step = flowState + 109;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                Object[] args = new Object[1];
                args[0] = interstitial;
                AgentTask.this.invokeScript(this, adState, decrypt('\0', 24964, 12).intern(), args);
                if (delegate != null) {
                    delegate.onUserLeftApplication(interstitial);
                }
            } else {
                AgentTask.this.invokeScript(this, adState, decrypt('\0', 540, 49).intern(), interstitial);
                if (delegate != null) {
                    delegate.onUserLeftApplication(interstitial);
                }
            }
            flowCounter = (flowState + 85) % 128;
        }

        @Override
        public void onRewardsUnlocked(InMobiInterstitial interstitial, Map<Object, Object> map) {
            int step = flowCounter + 27;
            flowState = step % 128;
            if (step % 2 != 0) {
                Object[] args = new Object[2];
                args[0] = interstitial;
                args[1] = map;
                AgentTask.this.invokeScript(this, adState, decrypt('\0', 30538, 20).intern(), args);
                if (delegate != null) {
                    delegate.onRewardsUnlocked(interstitial, map);
                }
            } else {
                AgentTask.this.invokeScript(this, adState, decrypt('\0', 589, 45).intern(), interstitial, map);
                if (delegate != null) {
                    delegate.onRewardsUnlocked(interstitial, map);
                }
            }
            int next = flowState + 59;
            flowCounter = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onRequestPayloadCreated(byte[] payload) {
            int step = flowCounter + 27;
            flowState = step % 128;
            if (step % 2 == 0) {
                // The byte array is wrapped explicitly so it reaches invokeScript as one argument,
                // not spread out as the argument list.
                AgentTask.this.invokeScript(this, adState, decrypt('\uf3c6', 634, 51).intern(), new Object[]{payload});
                if (delegate != null) {
                    delegate.onRequestPayloadCreated(payload);
                }
            } else {
                AgentTask.this.invokeScript(this, adState, decrypt('\uf3c6', 5368, 23).intern(), new Object[]{payload});
                if (delegate != null) {
                    delegate.onRequestPayloadCreated(payload);
                }
            }
            flowState = (flowCounter + 41) % 128;
        }

        @Override
        public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {
            flowState = (flowCounter + 93) % 128;
            // The failure status is reported to the bridge before the delegate is told, in the
            // same order as the other callbacks.
            AgentTask.this.invokeScript(this, adState, decrypt('\u39a5', 685, 58).intern(), status);
            if (delegate != null) {
                int step = flowCounter + 59;
                flowState = step % 128;
                if (step % 2 != 0) {
                    delegate.onRequestPayloadCreationFailed(status);
                    int trap = 37 / 0;
                } else {
                    delegate.onRequestPayloadCreationFailed(status);
                }
            }
        }

        @Override
        public final Object getDelegate() {
            int step = flowCounter + 41;
            flowState = step % 128;
            InterstitialAdEventListener listener;
            if (step % 2 == 0) {
                listener = delegate;
            } else {
                listener = delegate;
                int length = ((Object[]) null).length;
            }
            flowState = (flowCounter + 93) % 128;
            return listener;
        }

        // Decodes a string stored XOR-encoded in encodedChars.
        private static String decrypt(char key, int offset, int length) {
            flowCounter = (flowState + 31) % 128;
            // A length of 0 gives an empty string without reading encodedChars. Otherwise offset +
            // length must not run past the end of encodedChars, or the loop throws
            // ArrayIndexOutOfBoundsException.
            char[] chars = new char[length];
            int i = 0;
            while (i < length) {
                flowCounter = (flowState + 9) % 128;
                // Multiplication binds tighter than XOR, so each char is encodedChars[offset + i]
                // ^ (i * xorKey) ^ key, cut to its low 16 bits by the char cast. At i = 0 the
                // xorKey term is 0, so the first char is just encodedChars[offset] ^ key. With key
                // '\0', only the position term changes the stored chars.
                chars[i] = (char) (encodedChars[offset + i] ^ i * xorKey ^ key);
                i++;
                flowCounter = (flowState + 21) % 128;
            }
            // The char array is used only here, so the returned String is the sole holder of the
            // decoded text.
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

	private static char[] keyChars;

	class BannerEventForwarder extends BannerAdEventListener
	  implements ListenerWrapper {

		// Flow counters; on some of their values a callback deliberately throws.
		private static int mask = 1;
		private static int callCounter;
		private static char[] encodedChars = {};
		private static long decodeKey = 1142348490364042823L;

		private BannerAdEventListener listener;

		private MessageListener requestContext;

		@Override
		public void onAdClicked(Object ad, Map<Object, Object> map) {
			int step = mask + 3;
			callCounter = step % 128;
			InMobiBanner banner = (InMobiBanner) ad;
			AgentTask.this.invokeScript(this, requestContext, decode('\u66c8', 206, 33).intern(), banner, map);
			if (listener != null) {
				int next = mask + 97;
				callCounter = next % 128;
				listener.onAdClicked(banner, map);
			}
		}

		@Override
		public void onAdFetchSuccessful(Object ad, AdMetaInfo info) {
			int step = mask + 115;
			callCounter = step % 128;
			InMobiBanner banner;
			if (step % 2 != 0) {
				banner = (InMobiBanner) ad;
				Object[] args = new Object[2];
				args[0] = banner;
				args[1] = info;
				AgentTask.this.invokeScript(this, requestContext, decode('\0', 1, 84).intern(), args);
				if (listener == null) {
					return;
				}
			} else {
				banner = (InMobiBanner) ad;
				AgentTask.this.invokeScript(this, requestContext, decode('\0', 0, 41).intern(), banner, info);
				if (listener == null) {
					return;
				}
			}
			int next = mask + 45;
			callCounter = next % 128;
			listener.onAdFetchSuccessful(banner, info);
			if (next % 2 != 0) {
				int result = 99 / 0;
			}
			int last = callCounter + 5;
			mask = last % 128;
		}

		@Override
		public void onAdLoadFailed(Object ad, InMobiAdRequestStatus requestStatus) {
			int step = mask + 97;
			callCounter = step % 128;
			InMobiBanner banner = (InMobiBanner) ad;
			AgentTask.this.invokeScript(this, requestContext, decode('\u2700', 170, 36).intern(), banner, requestStatus);
			if (listener != null) {
				int next = callCounter + 9;
				mask = next % 128;
				listener.onAdLoadFailed(banner, requestStatus);
				if (next % 2 == 0) {
					int length = ((Object[]) null).length;
				}
			}
		}

		@Override
		public void onAdLoadSucceeded(Object ad) {
			InMobiBanner banner = (InMobiBanner) ad;
			AgentTask.this.invokeScript(this, requestContext, decode('\uf6bd', 131, 39).intern(), banner);
			if (listener != null) {
				listener.onAdLoadSucceeded(banner);
				int next = callCounter + 39;
				mask = next % 128;
			}
			int step = callCounter + 61;
			mask = step % 128;
			if (step % 2 != 0) {
				return;
			}
			int length = ((Object[]) null).length;
		}

		@Override
		public void onAdLoadSucceeded(Object ad, AdMetaInfo info) {
			int step = callCounter + 121;
			mask = step % 128;
			InMobiBanner banner = (InMobiBanner) ad;
			AgentTask.this.invokeScript(this, requestContext, decode('\0', 78, 53).intern(), banner, info);
			if (listener != null) {
				listener.onAdLoadSucceeded(banner, info);
				int next = mask + 43;
				callCounter = next % 128;
			}
		}

		BannerEventForwarder(BannerAdEventListener listener,
		    MessageListener context) {
			this.listener = listener;
			requestContext = context;
		}

		@Override
		public void onAdFetchFailed(InMobiBanner banner, InMobiAdRequestStatus status) {
			int step = callCounter + 9;
			mask = step % 128;
			AgentTask.this.invokeScript(this, requestContext, decode('\uaf39', 41, 37).intern(), banner, status);
			if (listener != null) {
				listener.onAdFetchFailed(banner, status);
			}
			int next = mask + 27;
			callCounter = next % 128;
		}

		@Override
		public void onAdDisplayed(InMobiBanner banner) {
			int step = callCounter + 99;
			mask = step % 128;
			AgentTask.this.invokeScript(this, requestContext, decode('\u8434', 239, 35).intern(), banner);
			if (listener != null) {
				listener.onAdDisplayed(banner);
				int next = mask + 37;
				callCounter = next % 128;
			}
		}

		@Override
		public void onAdDismissed(InMobiBanner banner) {
			int step = callCounter + 115;
			mask = step % 128;
			AgentTask.this.invokeScript(this, requestContext, decode('\u4101', 274, 35).intern(), banner);
			if (listener != null) {
				listener.onAdDismissed(banner);
				int next = mask + 103;
				callCounter = next % 128;
			}
		}

		@Override
		public void onUserLeftApplication(InMobiBanner banner) {
			int step = callCounter + 61;
			mask = step % 128;
			AgentTask.this.invokeScript(this, requestContext, decode('\0', 309, 43).intern(), banner);
			if (listener != null) {
				listener.onUserLeftApplication(banner);
				int next = callCounter + 57;
				mask = next % 128;
			}
			int last = mask + 111;
			callCounter = last % 128;
			if (last % 2 != 0) {
				((BannerEventForwarder) null).superHashCode();
			}
		}

		@Override
		public void onRewardsUnlocked(InMobiBanner banner, Map<Object, Object> map) {
			int step = mask + 31;
			callCounter = step % 128;
			AgentTask.this.invokeScript(this, requestContext, decode('\0', 352, 39).intern(), banner, map);
			if (listener != null) {
				listener.onRewardsUnlocked(banner, map);
				int next = callCounter + 43;
				mask = next % 128;
			}
		}

		@Override
		public void onRequestPayloadCreated(byte[] payload) {
			int step = callCounter + 43;
			mask = step % 128;
			if (step % 2 != 0) {
				AgentTask.this.invokeScript(this, requestContext, decode('\ue664', 391, 45).intern(), new Object[]{payload});
			} else {
				AgentTask.this.invokeScript(this, requestContext, decode('\ue664', 17469, 55).intern(), new Object[]{payload});
			}
			if (listener == null) {
				return;
			}
			listener.onRequestPayloadCreated(payload);
			int next = mask + 73;
			callCounter = next % 128;
		}

		@Override
		public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {
			int step = mask + 91;
			callCounter = step % 128;
			AgentTask.this.invokeScript(this, requestContext, decode('\u40dd', 436, 52).intern(), status);
			if (listener != null) {
				int next = mask + 53;
				callCounter = next % 128;
				listener.onRequestPayloadCreationFailed(status);
			}
		}

		@Override
		public final Object getListener() {
			int step = callCounter + 29;
			mask = step % 128;
			BannerAdEventListener wrapped = listener;
			int next = mask + 77;
			callCounter = next % 128;
			if (next % 2 == 0) {
				return wrapped;
			}
			int length = ((Object[]) null).length;
			return wrapped;
		}

		// XORs a slice of the encoded table with the index-scaled key and the given char.
		private static String decode(char key, int offset, int length) {
			char[] chars = new char[length];
			int index = 0;
			while (index < length) {
				int step = callCounter + 87;
				mask = step % 128;
				chars[index] = (char) (encodedChars[offset + index] ^ index * decodeKey ^ key);
				index++;
				int next = callCounter + 57;
				mask = next % 128;
			}
			return new String(chars);
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

	private int superHashCode() {
		return super.hashCode();
	}

}
