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

// Builds the function map that wires InMobi ad listeners to forwarding wrappers,
// maps names to InMobi enum values and decodes the strings used for those lookups.
public class AgentTask extends ScriptBridge {
	static int counter;
	static int seed = 1;
	private static char[] keyChars3;
	private static long cipherKey;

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
	}

}
