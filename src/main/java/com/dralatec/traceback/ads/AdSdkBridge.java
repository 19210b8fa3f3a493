/*
 * Connects an ad SDK's classes and listener callbacks to a script layer run through the agent
 * given to the constructor. Class names and function names are built at run time from packed
 * tables. lookupClass resolves a name to an SDK or proxy class, and createFunctionMap exposes thin
 * SDK accessors and enum converters as named BridgeFunctions that take a list of arguments. Four
 * inner proxy classes wrap SDK listeners. Each proxy callback first passes its event name and
 * arguments to invokeScript, then forwards the call to the wrapped listener when one is present.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.lifestreet.android.lsmsdk.AdType;
import com.lifestreet.android.lsmsdk.BannerAdapter;
import com.lifestreet.android.lsmsdk.IntegrationType;
import com.lifestreet.android.lsmsdk.InterstitialAdapter;
import com.lifestreet.android.lsmsdk.InterstitialAdapterController;
import com.lifestreet.android.lsmsdk.InterstitialAdapterListener;
import com.lifestreet.android.lsmsdk.InterstitialSlot;
import com.lifestreet.android.lsmsdk.SlotContext;
import com.lifestreet.android.lsmsdk.SlotController;
import com.lifestreet.android.lsmsdk.SlotListener;
import com.lifestreet.android.lsmsdk.SlotResponse;
import com.lifestreet.android.lsmsdk.SlotType;
import com.lifestreet.android.lsmsdk.SlotView;
import com.lifestreet.android.lsmsdk.VideoPlayerActivity;
import com.lifestreet.android.lsmsdk.ads.AbstractAdActivity;
import com.lifestreet.android.lsmsdk.ads.AdListener;
import com.lifestreet.android.lsmsdk.ads.AdView;
import com.lifestreet.android.lsmsdk.ads.AdWebView;
import com.lifestreet.android.lsmsdk.ads.InterstitialAdActivity;
import com.lifestreet.android.lsmsdk.commons.StringUtils;
import com.lifestreet.android.lsmsdk.commons.Utils;
import com.lifestreet.android.lsmsdk.exceptions.AdapterException;
import com.lifestreet.android.lsmsdk.mraid.MRAIDController;
import com.lifestreet.android.lsmsdk.mraid.MRAIDInterstitialActivity;
import com.lifestreet.android.lsmsdk.mraid.MRAIDView;
import com.lifestreet.android.lsmsdk.mraid.MRAIDViewListener;
import com.lifestreet.android.lsmsdk.mraid.MRAIDWebView;
import com.lifestreet.android.lsmsdk.vast.VASTVideoViewController;
import com.lifestreet.android.lsmsdk.vast.representation.VASTAdRepresentation;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each name this bridge resolves or registers comes from decode over encodedChars. The segments
 * sit one after another: computeValue uses 0 to 16, lookupClass 16 to 1003, createFunctionMap 1003
 * to 1428 and the enum converters 1428 to 1479, which is the table's full size.
 */
public final class AdSdkBridge extends ScriptBridge {
	/**
	 * Filled once by the static initializer and only read afterwards by decode.
	 */
	private static char[] encodedChars;
	/**
	 * Multiplied by each character's position inside decode, so the same stored character gives
	 * different results at different positions.
	 */
	private static long encodingKey;

	static {
		// ByteBuffer is big-endian by default, so each stored char comes from two bytes, high byte
		// first. If the bytes give fewer than 1479 chars, get throws BufferUnderflowException,
		// which leaves the initializer through sneakyThrow.
		try {
			char[] chars = new char[1479];
			ByteBuffer.wrap(""
					.getBytes("")).asCharBuffer().get(chars, 0, 1479);
			encodedChars = chars;
			encodingKey = 6767554983410067151L;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public AdSdkBridge(String name, IAgent agent) {
		super(name, agent);
	}

	@Override
	public final String computeValue() {
		// Asks the agent for a string tied to SlotController, keyed by the first 16 characters of
		// the table.
		return getAgent().getFirstString(SlotController.class, decode('\u1cac', 0, 16).intern());
	}

	@Override
	final Class lookupClass(String fullName) {
		// A chain of exact, case-sensitive equals checks against decoded names. The first match
		// wins, and a name that matches nothing returns null.
		Class cls = null;

		// Some classes accept two different decoded names, so either spelling resolves to the same
		// Class.
		if (fullName.equals(decode('\0', 16, 18).intern()) ||
			fullName.equals(decode('\u09d0', 34, 52).intern())) {
			cls = AbstractAdActivity.class;
		} else if (fullName.equals(decode('\0', 86, 19).intern()) ||
			fullName.equals(decode('a', 105, 49).intern())) {
			cls = VideoPlayerActivity.class;
		} else if (fullName.equals(decode('\0', 154, 22).intern()) ||
			fullName.equals(decode('\u5037', 176, 56).intern())) {
			cls = InterstitialAdActivity.class;
		} else if (fullName.equals(decode('\u2ea7', 232, 23).intern())) {
			cls = VASTVideoViewController.class;
		} else if (fullName.equals(decode('\0', 255, 20).intern())) {
			cls = VASTAdRepresentation.class;
		} else if (fullName.equals(decode('\0', 275, 31).intern())) {
			cls = VASTVideoViewController.VASTVideoViewControllerListener.class;
		} else if (fullName.equals(decode('\0', 306, 5).intern())) {
			cls = Utils.class;
		} else if (fullName.equals(decode('\u2ab7', 311, 11).intern())) {
			cls = StringUtils.class;
		} else if (fullName.equals(decode('\u9a33', 322, 8).intern()) ||
			fullName.equals(decode('\0', 330, 38).intern())) {
			cls = SlotView.class;
		} else if (fullName.equals(decode('\u1e8b', 368, 8).intern())) {
			cls = SlotType.class;
		} else if (fullName.equals(decode('\0', 376, 13).intern())) {
			cls = BannerAdapter.class;
		} else if (fullName.equals(decode('\u5393', 389, 15).intern())) {
			cls = IntegrationType.class;
		} else if (fullName.equals(decode('\0', 404, 19).intern())) {
			cls = InterstitialAdapter.class;
		} else if (fullName.equals(decode('\0', 423, 16).intern())) {
			cls = InterstitialSlot.class;
		} else if (fullName.equals(decode('\ue147', 439, 12).intern())) {
			cls = SlotListener.class;
		} else if (fullName.equals(decode('\ub130', 451, 12).intern())) {
			cls = SlotResponse.class;
		} else if (fullName.equals(decode('\0', 463, 11).intern())) {
			cls = SlotContext.class;
		} else if (fullName.equals(decode('\u9fd8', 474, 27).intern())) {
			cls = InterstitialAdapterListener.class;
		} else if (fullName.equals(decode('\uea66', 501, 29).intern())) {
			cls = InterstitialAdapterController.class;
		} else if (fullName.equals(decode('\0', 530, 6).intern())) {
			cls = AdType.class;
		} else if (fullName.equals(decode('\0', 536, 17).intern())) {
			cls = MRAIDViewListener.class;
		} else if (fullName.equals(decode('\u4370', 553, 25).intern()) ||
			fullName.equals(decode('\0', 578, 61).intern())) {
			cls = MRAIDInterstitialActivity.class;
		} else if (fullName.equals(decode('\u62a5', 639, 15).intern())) {
			cls = MRAIDController.class;
		} else if (fullName.equals(decode('\0', 654, 9).intern()) ||
			fullName.equals(decode('\u00c9', 663, 45).intern())) {
			cls = MRAIDView.class;
		} else if (fullName.equals(decode('\0', 708, 12).intern()) ||
			fullName.equals(decode('\u163e', 720, 48).intern())) {
			cls = MRAIDWebView.class;
		} else if (fullName.equals(decode('\0', 768, 6).intern()) ||
			fullName.equals(decode('\0', 774, 40).intern())) {
			cls = AdView.class;
		} else if (fullName.equals(decode('\udbac', 814, 9).intern()) ||
			fullName.equals(decode('\0', 823, 43).intern())) {
			cls = AdWebView.class;
		} else if (fullName.equals(decode('\0', 866, 18).intern())) {
			// The segment at 866, length 18, is also decoded by toPlacementType, so one string
			// serves as both a class name here and a constant name there.
			cls = MRAIDController.MRAIDPlacementType.class;
		} else if (fullName.equals(decode('\u3b17', 884, 14).intern())) {
			cls = SlotController.class;
		} else if (fullName.equals(decode('\0', 898, 10).intern())) {
			cls = AdListener.class;
		} else if (fullName.equals(decode('\0', 908, 33).intern())) {
			// The four proxy classes defined below can be resolved like SDK classes, so scripts
			// can refer to them by name.
			cls = VastListenerProxy.class;
		} else if (fullName.equals(decode('\u41b8', 941, 19).intern())) {
			cls = MraidListenerProxy.class;
		} else if (fullName.equals(decode('\0', 960, 29).intern())) {
			cls = InterstitialListenerProxy.class;
		} else if (fullName.equals(decode('\0', 989, 14).intern())) {
			cls = SlotListenerProxy.class;
		}

		return cls;
	}

	@Override
	final Map<String, BridgeFunction> createFunctionMap() {
		// Builds a new HashMap on each call. Every function casts positional entries of args
		// without checking them first, so a short list throws IndexOutOfBoundsException and a
		// wrong type throws ClassCastException.
		Map<String, BridgeFunction> m = new HashMap<>();
		m.put(decode('\u1fab', 1003, 15).intern(), new BridgeFunction() {
			@Override
			public final Object call(final List<Object> args, final MessageListener ml) {
				// Only args.get(0) is read, and any extra entries are ignored.
				return isInterstitialController((MRAIDController) args.get(0));
			}
		});

		m.put(decode('\u0093', 1018, 19).intern(), new BridgeFunction() {
			@Override
			public final Object call(final List<Object> args, final MessageListener ml) {
				return matchesIgnoreCase((String) args.get(0), (String) args.get(1));
			}
		});

		m.put(decode('\0', 1037, 18).intern(), new BridgeFunction() {
			@Override
			public final Object call(final List<Object> args, final MessageListener ml) {
				return getClickThrough((VASTAdRepresentation) args.get(0));
			}
		});

		m.put(decode('\0', 1055, 15).intern(), new BridgeFunction() {
			@Override
			public final Object call(final List<Object> args, final MessageListener ml) {
				return decompress((byte[]) args.get(0));
			}
		});

		m.put(decode('\ufae0', 1070, 22).intern(), new BridgeFunction() {
			@Override
			public final Object call(final List<Object> args, final MessageListener ml) {
				return toSlotType((String) args.get(0));
			}
		});

		m.put(decode('\0', 1092, 22).intern(), new BridgeFunction() {
			@Override
			public final Object call(final List<Object> args, final MessageListener ml) {
				return toIntegrationType((String) args.get(0));
			}
		});

		m.put(decode('\ude7f', 1114, 13).intern(), new BridgeFunction() {
			@Override
			public final Object call(final List<Object> args, final MessageListener ml) {
				return getInterstitialSlotTag((InterstitialSlot) args.get(0));
			}
		});

		m.put(decode('\0', 1127, 19).intern(), new BridgeFunction() {
			@Override
			public final Object call(final List<Object> args, final MessageListener ml) {
				return toAdType((String) args.get(0));
			}
		});

		m.put(decode('\uf86e', 1146, 31).intern(), new BridgeFunction() {
			@Override
			public final Object call(final List<Object> args, final MessageListener ml) {
				return getPlacementType((MRAIDController) args.get(0));
			}
		});

		m.put(decode('\u7a92', 1177, 21).intern(), new BridgeFunction() {
			@Override
			public final Object call(final List<Object> args, final MessageListener ml) {
				return toPlacementType((String) args.get(0));
			}
		});

		m.put(decode('\ud141', 1198, 17).intern(), new BridgeFunction() {
			@Override
			public final Object call(final List<Object> args, final MessageListener ml) {
				return getAdListener((AdView) args.get(0));
			}
		});

		m.put(decode('\0', 1215, 17).intern(), new BridgeFunction() {
			@Override
			public final Object call(final List<Object> args, final MessageListener ml) {
				// setAdListener returns nothing, so this function gives null back to the caller.
				setAdListener((AdView) args.get(0), (AdListener) args.get(1));
				return null;
			}
		});

		m.put(decode('\0', 1232, 18).intern(), new BridgeFunction() {
			@Override
			public final Object call(final List<Object> args, final MessageListener ml) {
				return getSlotType((SlotContext) args.get(0));
			}
		});

		m.put(decode('\0', 1250, 17).intern(), new BridgeFunction() {
			@Override
			public final Object call(final List<Object> args, final MessageListener ml) {
				return getSlotUrl((SlotContext) args.get(0));
			}
		});

		m.put(decode('\uf576', 1267, 17).intern(), new BridgeFunction() {
			@Override
			public final Object call(final List<Object> args, final MessageListener ml) {
				return getSlotTag((SlotContext) args.get(0));
			}
		});

		m.put(decode('\0', 1284, 25).intern(), new BridgeFunction() {
			@Override
			public final Object call(final List<Object> args, final MessageListener ml) {
				return getSlotQueryParams((SlotContext) args.get(0));
			}
		});

		m.put(decode('\udea9', 1309, 39).intern(), new BridgeFunction() {
			@Override
			public final Object call(final List<Object> args, final MessageListener ml) {
				// Unlike the accessor entries, the four factory entries use ml. They hand it to
				// the new proxy, which then reports every event it sees to that MessageListener.
				// args.get(0) may be null, and the proxy then only reports.
				return new VastListenerProxy(
						(VASTVideoViewController.VASTVideoViewControllerListener) args.get(0),
						ml);
			}
		});

		m.put(decode('\0', 1348, 25).intern(), new BridgeFunction() {
			@Override
			public final Object call(final List<Object> args, final MessageListener ml) {
				return new MraidListenerProxy((MRAIDViewListener) args.get(0), ml);
			}
		});

		m.put(decode('\0', 1373, 35).intern(), new BridgeFunction() {
			@Override
			public final Object call(final List<Object> args, final MessageListener ml) {
				return new InterstitialListenerProxy((InterstitialAdapterListener) args.get(0), ml);
			}
		});

		m.put(decode('\0', 1408, 20).intern(), new BridgeFunction() {
			@Override
			public final Object call(final List<Object> args, final MessageListener ml) {
				return new SlotListenerProxy((SlotListener) args.get(0), ml);
			}
		});

		return m;
	}

	private static boolean matchesIgnoreCase(String str1, String str2) {
		// Delegates to the SDK's StringUtils. The function name suggests equality, but the call
		// made is containsIgnoreCase.
		return StringUtils.containsIgnoreCase(str1, str2);
	}

	private static boolean isInterstitialController(MRAIDController ctl) {
		return ctl.isInterstitial();
	}

	static String getClickThrough(VASTAdRepresentation representation) {
		return representation.getClickThrough();
	}

	static String decompress(byte[] data) {
		return Utils.decompress(data);
	}

	/**
	 * Maps one of two decoded names to a SlotType constant. Any other name, in any other case,
	 * gives null. A null name throws NullPointerException, because equals is called on it.
	 */
	static Enum toSlotType(String name) {
		if (name.equals(decode('\0', 1428, 6).intern())) {
			return SlotType.NORMAL;
		}
		if (name.equals(decode('\u4ad3', 1434, 12).intern())) {
			return SlotType.INTERSTITIAL;
		}
		return null;
	}

	static Enum toIntegrationType(String name) {
		if (name.equals(decode('\0', 1446, 5).intern())) {
			return IntegrationType.ADMOB;
		}
		if (name.equals(decode('\0', 1451, 6).intern())) {
			return IntegrationType.DIRECT;
		}
		return null;
	}

	static String getInterstitialSlotTag(InterstitialSlot slot) {
		return slot.getSlotTag();
	}

	static Enum toAdType(String name) {
		if (name.equals(decode('\ucf98', 1457, 6).intern())) {
			return AdType.BANNER;
		}
		// The same segment at 1434, length 12, is compared in toSlotType, toAdType and
		// toPlacementType, so one string selects the INTERSTITIAL constant of all three enums.
		if (name.equals(decode('\u4ad3', 1434, 12).intern())) {
			return AdType.INTERSTITIAL;
		}
		if (name.equals(decode('\uf097', 1463, 5).intern())) {
			return AdType.VIDEO;
		}
		if (name.equals(decode('\ucce0', 1468, 5).intern())) {
			return AdType.AUDIO;
		}
		return null;
	}

	static MRAIDController.MRAIDPlacementType getPlacementType(MRAIDController controller) {
		return controller.getPlacementType();
	}

	/**
	 * Returns one of three MRAIDPlacementType constants, or null for an unknown name.
	 */
	static Enum toPlacementType(String name) {
		if (name.equals(decode('\0', 1473, 6).intern())) {
			return MRAIDController.MRAIDPlacementType.INLINE;
		}
		// Reuses the name decoded at offset 866, which lookupClass also matches for the enum class
		// itself.
		if (name.equals(decode('\0', 866, 18).intern())) {
			return MRAIDController.MRAIDPlacementType.MRAIDPlacementType;
		}
		if (name.equals(decode('\u4ad3', 1434, 12).intern())) {
			return MRAIDController.MRAIDPlacementType.INTERSTITIAL;
		}
		return null;
	}

	static AdListener getAdListener(AdView view) {
		return view.getListener();
	}

	static void setAdListener(AdView view, AdListener listener) {
		view.setListener(listener);
	}

	static SlotType getSlotType(SlotContext context) {
		return context.getSlotType();
	}

	static String getSlotUrl(SlotContext context) {
		return context.getSlotUrl();
	}

	static String getSlotTag(SlotContext context) {
		return context.getSlotTag();
	}

	static Map getSlotQueryParams(SlotContext context) {
		return context.getSlotQueryParams();
	}

	// Decodes a string from the packed character table.
	static String decode(char mask, int offset, int length) {
		// Reads length characters starting at offset. For example, offset 16 with length 18 reads
		// entries 16 through 33. An offset plus length past 1479 throws
		// ArrayIndexOutOfBoundsException.
		char[] result = new char[length];
		for (int i = 0; i < length; i++) {
			// i * encodingKey is a long, and the chars are widened to long before the XOR. Casting
			// to int and then to char keeps only the low 16 bits. A mask of '\0' leaves just the
			// position-dependent key term.
			result[i] = (char) (int) (encodedChars[offset + i] ^ i * encodingKey ^ mask);
		}
		return new String(result);
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Wraps a SlotListener, which covers both banner and interstitial adapter callbacks, and
	 * reports each one to the script before forwarding it.
	 */
	class SlotListenerProxy implements SlotListener, ListenerWrapper {
		private static char[] slotChars;
		private static long slotKey;
		/**
		 * Holds the enclosing bridge so that every callback can reach its invokeScript.
		 */
		private AdSdkBridge outer = AdSdkBridge.this;
		private SlotListener delegate;
		private MessageListener context;

		static {
			try {
				char[] chars = new char[553];
				ByteBuffer.wrap(""
						.getBytes("")).asCharBuffer().get(chars, 0, 553);
				slotChars = chars;
				slotKey = 2723143576155015509L;
			} catch (Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}

		SlotListenerProxy(SlotListener delegate, MessageListener context) {
			this.delegate = delegate;
			this.context = context;
		}

		@Override
		public void onFailedToLoadSlotView(SlotView slotView) {
			// Reports to the script before forwarding, so the script sees each event before the
			// wrapped listener does. If invokeScript throws, the delegate is not called.
			outer.invokeScript(this, context, slotEventName('\0', 0, 35).intern(), slotView);
			if (delegate != null) {
				delegate.onFailedToLoadSlotView(slotView);
			}
		}

		@Override
		public void onReceiveAd(BannerAdapter<?> adapter, View ad) {
			outer.invokeScript(this, context, slotEventName('\u08c4', 35, 24).intern(), adapter, ad);
			if (delegate != null) {
				delegate.onReceiveAd(adapter, ad);
			}
		}

		@Override
		public void onFailedToReceiveAd(BannerAdapter<?> adapter, View ad) {
			outer.invokeScript(this, context, slotEventName('\0', 59, 32).intern(), adapter, ad);
			if (delegate != null) {
				delegate.onFailedToReceiveAd(adapter, ad);
			}
		}

		@Override
		public void onPresentScreen(BannerAdapter<?> adapter, View ad) {
			outer.invokeScript(this, context, slotEventName('\0', 91, 28).intern(), adapter, ad);
			if (delegate != null) {
				delegate.onPresentScreen(adapter, ad);
			}
		}

		@Override
		public void onDismissScreen(BannerAdapter<?> adapter, View ad) {
			outer.invokeScript(this, context, slotEventName('\u9aba', 119, 28).intern(), adapter, ad);
			if (delegate != null) {
				delegate.onDismissScreen(adapter, ad);
			}
		}

		@Override
		public void onLeaveApplication(BannerAdapter<?> adapter, View ad) {
			outer.invokeScript(this, context, slotEventName('\u990c', 147, 31).intern(), adapter, ad);
			if (delegate != null) {
				delegate.onLeaveApplication(adapter, ad);
			}
		}

		@Override
		public void onClick(BannerAdapter<?> adapter, View ad) {
			outer.invokeScript(this, context, slotEventName('\0', 178, 20).intern(), adapter, ad);
			if (delegate != null) {
				delegate.onClick(adapter, ad);
			}
		}

		@Override
		public void onClose(BannerAdapter<?> adapter, View ad) {
			outer.invokeScript(this, context, slotEventName('\0', 198, 20).intern(), adapter, ad);
			if (delegate != null) {
				delegate.onClose(adapter, ad);
			}
		}

		@Override
		public void onDestroyCustomEventBannerAdapter(BannerAdapter<?> adapter, String className) {
			outer.invokeScript(this, context, slotEventName('\u0e41', 218, 46).intern(), adapter, className);
			if (delegate != null) {
				delegate.onDestroyCustomEventBannerAdapter(adapter, className);
			}
		}

		@Override
		public void onReceiveInterstitialAd(InterstitialAdapter<?> adapter, Object ad) {
			outer.invokeScript(this, context, slotEventName('\0', 264, 36).intern(), adapter, ad);
			if (delegate != null) {
				delegate.onReceiveInterstitialAd(adapter, ad);
			}
		}

		@Override
		public void onFailedToReceiveInterstitialAd(InterstitialAdapter<?> adapter, Object ad) {
			outer.invokeScript(this, context, slotEventName('\0', 300, 44).intern(), adapter, ad);
			// The early return behaves the same as the null checks in the other callbacks: with no
			// delegate, only the script is notified.
			if (delegate == null) {
				return;
			}
			delegate.onFailedToReceiveInterstitialAd(adapter, ad);
		}

		@Override
		public void onPresentInterstitialScreen(InterstitialAdapter<?> adapter, Object ad) {
			outer.invokeScript(this, context, slotEventName('\0', 344, 40).intern(), adapter, ad);
			if (delegate != null) {
				delegate.onPresentInterstitialScreen(adapter, ad);
			}
		}

		@Override
		public void onDismissInterstitialScreen(InterstitialAdapter<?> adapter, Object ad) {
			outer.invokeScript(this, context, slotEventName('\uae6c', 384, 40).intern(), adapter, ad);
			if (delegate != null) {
				delegate.onDismissInterstitialScreen(adapter, ad);
			}
		}

		@Override
		public void onLeaveApplicationInterstitial(InterstitialAdapter<?> adapter, Object ad) {
			outer.invokeScript(this, context, slotEventName('\0', 424, 43).intern(), adapter, ad);
			if (delegate == null) {
				return;
			}
			delegate.onLeaveApplicationInterstitial(adapter, ad);
		}

		@Override
		public void onClickInterstitialAd(InterstitialAdapter<?> adapter, Object ad) {
			outer.invokeScript(this, context, slotEventName('\0', 467, 34).intern(), adapter, ad);
			if (delegate == null) {
				return;
			}
			delegate.onClickInterstitialAd(adapter, ad);
		}

		@Override
		public void onDestroyCustomEventInterstitialAdapter(InterstitialAdapter<?> adapter, String className) {
			outer.invokeScript(this, context, slotEventName('\ud28c', 501, 52).intern(), adapter, className);
			if (delegate != null) {
				delegate.onDestroyCustomEventInterstitialAdapter(adapter, className);
			}
		}

		@Override
		public final Object getDelegate() {
			return delegate;
		}

		// Decodes a string from this proxy's packed character table.
		private static String slotEventName(char mask, int offset, int length) {
			// Uses the same XOR scheme as the outer decode, but with this class's own table and
			// key.
			char[] result = new char[length];
			for (int i = 0; i < length; i++) {
				result[i] = (char) (int) (slotChars[offset + i] ^ i * slotKey ^ mask);
			}
			return new String(result);
		}
	}

	// InterstitialAdapterListener
	class InterstitialListenerProxy implements InterstitialAdapterListener, ListenerWrapper {
		private static short[] eventShorts;
		/**
		 * Added to lengthSeed. Every call here passes -23, so length comes out as -1, which tells
		 * the decoder to read the length from the table.
		 */
		private static int lengthBias = 22;
		private static byte[] eventBytes = {};
		/**
		 * Cancels the negative offsets passed by the callbacks. For example, -684016638 gives
		 * table index 0 and -684016587 gives index 51, where each name's entry starts.
		 */
		private static int indexBias = 684016638;
		/**
		 * Added to base to give the first character of the decoded string.
		 */
		private static int charBias = -1303891964;
		private AdSdkBridge outer = AdSdkBridge.this;
		private InterstitialAdapterListener delegate;
		private MessageListener context;

		InterstitialListenerProxy(InterstitialAdapterListener delegate,
								  MessageListener context) {
			this.delegate = delegate;
			this.context = context;
		}

		@Override
		public void onReceiveInterstitialAd(Object ad) {
			// Every callback passes the same base, mask 0 and lengthSeed -23. Only the offset,
			// which picks the entry, and shift differ between them.
			outer.invokeScript(this, context, interstitialEventName(1303892037, (byte) 0, -684016638, (short) 120, -23).intern(), ad);
			if (delegate != null) {
				delegate.onReceiveInterstitialAd(ad);
			}
		}

		@Override
		public void onFailedToReceiveInterstitialAd(Object ad) {
			outer.invokeScript(this, context, interstitialEventName(1303892037, (byte) 0, -684016587, (short) 63, -23).intern(), ad);
			if (delegate != null) {
				delegate.onFailedToReceiveInterstitialAd(ad);
			}
		}

		@Override
		public void onPresentInterstitialScreen(Object ad) {
			outer.invokeScript(this, context, interstitialEventName(1303892037, (byte) 0, -684016528, (short) -47, -23).intern(), ad);
			if (delegate != null) {
				delegate.onPresentInterstitialScreen(ad);
			}
		}

		@Override
		public void onDismissInterstitialScreen(Object ad) {
			outer.invokeScript(this, context, interstitialEventName(1303892037, (byte) 0, -684016473, (short) -96, -23).intern(), ad);
			if (delegate != null) {
				delegate.onDismissInterstitialScreen(ad);
			}
		}

		@Override
		public void onLeaveApplicationInterstitial(Object ad) {
			outer.invokeScript(this, context, interstitialEventName(1303892037, (byte) 0, -684016418, (short) -64, -23).intern(), ad);
			if (delegate == null) {
				return;
			}
			delegate.onLeaveApplicationInterstitial(ad);
		}

		@Override
		public void onClickInterstitialAd(Object ad) {
			outer.invokeScript(this, context, interstitialEventName(1303892037, (byte) 0, -684016360, (short) -87, -23).intern(), ad);
			if (delegate == null) {
				return;
			}
			delegate.onClickInterstitialAd(ad);
		}

		@Override
		public void onReceiveCustomMethod(String methodName, String methodParams) throws AdapterException {
			// Any AdapterException thrown by the delegate passes through unchanged, after the
			// script has already been told about the call.
			outer.invokeScript(this, context, interstitialEventName(1303892037, (byte) 0, -684016311, (short) 54, -23).intern(), methodName, methodParams);
			if (delegate == null) {
				return;
			}
			delegate.onReceiveCustomMethod(methodName, methodParams);
		}

		@Override
		public void onDestroyCustomEventAdapter(String className) {
			outer.invokeScript(this, context, interstitialEventName(1303892037, (byte) 0, -684016262, (short) 103, -23).intern(), className);
			if (delegate != null) {
				delegate.onDestroyCustomEventAdapter(className);
			}
		}

		@Override
		public final Object getDelegate() {
			return delegate;
		}

		// Decodes a string as running character deltas read backwards from the byte or short table.
		private static String interstitialEventName(int base, byte mask, int offset, short shift, int lengthSeed) {
			StringBuilder builder = new StringBuilder();
			// A result of -1 means the length is stored in the table entry itself. Any other value
			// is used as the length directly.
			int length = lengthSeed + lengthBias;
			boolean lengthFromTable = length == -1;
			if (lengthFromTable) {
				// A non-null eventBytes always takes priority, so eventShorts is read only when
				// eventBytes is null.
				if (eventBytes == null) {
					length = (short) (eventShorts[indexBias + offset] + lengthBias);
				} else {
					length = (byte) (eventBytes[indexBias + offset] + lengthBias);
				}
			}
			// A length of zero or less gives an empty string without reading any characters.
			if (length > 0) {
				// When the length comes from the table, the entry's first slot holds the length
				// and the deltas follow it. For start s and length n, index begins at s + n - 1
				// and counts down to s + 1, so the length - 1 deltas are read last to first.
				int index = offset + length - 2 + indexBias + (lengthFromTable ? 1 : 0);
				char current = (char) (base + charBias);
				builder.append(current);
				for (int i = 1; i < length; i++) {
					if (eventBytes != null) {
						// Each character is the previous one plus a table delta shifted by shift.
						// With mask 0 the XOR leaves the delta unchanged, and char arithmetic
						// wraps modulo 65536.
						current += (byte) (eventBytes[index] + shift) ^ mask;
					} else {
						current += (short) (eventShorts[index] + shift) ^ mask;
					}
					index--;
					builder.append(current);
				}
			}
			return builder.toString();
		}
	}

	// MRAIDViewListener
	class MraidListenerProxy implements MRAIDViewListener, ListenerWrapper {
		/**
		 * Subtracted after shift is added, so the net change per character is shift - 199. For
		 * example, 293 adds 94, 294 adds 95 and 296 adds 97.
		 */
		private static int charShift = 199;
		private AdSdkBridge outer = AdSdkBridge.this;
		private MRAIDViewListener delegate;
		private MessageListener context;

		MraidListenerProxy(MRAIDViewListener delegate,
						  MessageListener context) {
			this.delegate = delegate;
			this.context = context;
		}

		@Override
		public void onReceiveAd(MRAIDView mraidView) {
			// Arguments are the reverse flag, rotation, encoded literal, output length and shift.
			// Length must not exceed the literal's size, because source is indexed up to length -
			// 1.
			outer.invokeScript(this, context,
					mraidEventName(false, 7,
					"",
					29, 293).intern(), mraidView);
			if (delegate == null) {
				return;
			}
			delegate.onReceiveAd(mraidView);
		}

		@Override
		public void onFailedToReceiveAd(MRAIDView mraidView) {
			outer.invokeScript(this, context,
					mraidEventName(true, 14,
					"",
					37, 294).intern(), mraidView);
			if (delegate != null) {
				delegate.onFailedToReceiveAd(mraidView);
			}
		}

		@Override
		public void onLeaveApplication(MRAIDView mraidView) {
			outer.invokeScript(this, context,
					mraidEventName(true, 12,
					"",
					36, 296).intern(), mraidView);
			if (delegate != null) {
				delegate.onLeaveApplication(mraidView);
			}
		}

		@Override
		public void onClick(MRAIDView mraidView) {
			outer.invokeScript(this, context,
					mraidEventName(true, 18,
					"",
					25, 293).intern(), mraidView);
			if (delegate == null) {
				return;
			}
			delegate.onClick(mraidView);
		}

		@Override
		public void onExpand(MRAIDView mraidView) {
			outer.invokeScript(this, context,
					mraidEventName(true, 7,
					"",
					26, 294).intern(), mraidView);
			if (delegate != null) {
				delegate.onExpand(mraidView);
			}
		}

		@Override
		public void onClose(MRAIDView mraidView) {
			outer.invokeScript(this, context,
					mraidEventName(true, 23,
					"",
					25, 294).intern(), mraidView);
			if (delegate != null) {
				delegate.onClose(mraidView);
			}
		}

		@Override
		public final Object getDelegate() {
			return delegate;
		}

		// Decodes a string by shifting, rotating and optionally reversing its characters.
		private static String mraidEventName(boolean reverse, int rotation, String encoded, int length, int shift) {
			// A null literal leaves source null, and the loop below then throws
			// NullPointerException unless length is 0.
			char[] source = encoded != null ? encoded.toCharArray() : null;
			char[] shifted = new char[length];
			for (int i = 0; i < length; i++) {
				shifted[i] = (char) (source[i] + shift);
				shifted[i] -= charShift;
			}
			// A rotation of 0 or less skips the copy. A rotation greater than length makes split
			// negative, and arraycopy then throws.
			if (rotation > 0) {
				char[] copy = new char[length];
				System.arraycopy(shifted, 0, copy, 0, length);
				// Rotates left by rotation. For length 29 and rotation 7, split is 22, so
				// characters 7 to 28 move to positions 0 to 21 and characters 0 to 6 move to 22 to
				// 28.
				int split = length - rotation;
				System.arraycopy(copy, 0, shifted, split, rotation);
				System.arraycopy(copy, rotation, shifted, 0, split);
			}
			char[] result;
			// Reversing happens after the rotation, so the last rotated character becomes the
			// first character of the output.
			if (reverse) {
				result = new char[length];
				for (int i = 0; i < length; i++) {
					result[i] = shifted[length - i - 1];
				}
			} else {
				result = shifted;
			}
			return new String(result);
		}
	}

	/**
	 * Wraps a VAST video controller listener and reports content view, activity start, click,
	 * finish, failure and orientation events to the script.
	 */
	class VastListenerProxy implements VASTVideoViewController.VASTVideoViewControllerListener, ListenerWrapper {
		/**
		 * Neither flag is changed by the shown code. With useBytes true the byte branch always
		 * returns first, so the chars and codes branches are not reached.
		 */
		private static boolean useBytes = true;
		private static boolean useChars = true;
		/**
		 * Subtracted from each table entry to give the output character.
		 */
		private static int charBias = 125;
		private static char[] charTable = {};
		private AdSdkBridge outer = AdSdkBridge.this;
		private VASTVideoViewController.VASTVideoViewControllerListener delegate;
		private MessageListener context;

		VastListenerProxy(VASTVideoViewController.VASTVideoViewControllerListener delegate,
						  MessageListener context) {
			this.delegate = delegate;
			this.context = context;
		}

		@Override
		public void onSetContentView(View contentView) {
			// Every call passes null codes and null chars with offset 127, so only the byte branch
			// can produce a result.
			outer.invokeScript(this, context, vastEventName(null, null, 127,
					"")
					.intern(), contentView);
			if (delegate != null) {
				delegate.onSetContentView(contentView);
			}
		}

		@Override
		public void onStartActivity() {
			outer.invokeScript(this, context,
					vastEventName(null, null, 127,
					"")
					.intern());
			if (delegate != null) {
				delegate.onStartActivity();
			}
		}

		@Override
		public void onClick() {
			outer.invokeScript(this, context,
					vastEventName(null, null, 127,
					"")
					.intern());
			if (delegate != null) {
				delegate.onClick();
			}
		}

		@Override
		public void onFinish() {
			outer.invokeScript(this, context,
					vastEventName(null, null, 127,
					"")
					.intern());
			if (delegate != null) {
				delegate.onFinish();
			}
		}

		@Override
		public void onFail() {
			outer.invokeScript(this, context, vastEventName(null, null, 127,
					"")
					.intern());
			if (delegate != null) {
				delegate.onFail();
			}
		}

		@Override
		public void onSetRequestedOrientation(int orientation) {
			outer.invokeScript(this, context, vastEventName(null, null, 127,
					"")
					.intern(), Integer.valueOf(orientation));
			if (delegate != null) {
				delegate.onSetRequestedOrientation(orientation);
			}
		}

		@Override
		public final Object getDelegate() {
			return delegate;
		}

		// Decodes a string by looking up its reversed codes in the character table.
		private static String vastEventName(int[] codes, String chars, int offset, String bytes) {
			byte[] encodedBytes = null;
			if (bytes != null) {
				try {
					// Converts the literal to bytes using the named charset. Any failure, such as
					// an unsupported charset name, is rethrown unchecked through sneakyThrow.
					encodedBytes = bytes.getBytes("");
				} catch (Throwable thrown) {
					throw sneakyThrow(thrown);
				}
			}
			char[] charCodes = chars != null ? chars.toCharArray() : null;
			char[] table = charTable;
			int bias = charBias;
			if (useBytes) {
				// A null bytes argument leaves encodedBytes null, so this branch then throws
				// NullPointerException.
				int length = encodedBytes.length;
				char[] result = new char[length];
				for (int i = 0; i < length; i++) {
					// Java bytes are signed. For example, a byte of 3 reads charTable[130] and
					// gives that entry minus 125.
					result[i] = (char) (table[encodedBytes[length - 1 - i] + offset] - bias);
				}
				return new String(result);
			}
			if (useChars) {
				int length = charCodes.length;
				char[] result = new char[length];
				for (int i = 0; i < length; i++) {
					// In this branch offset is subtracted, not added, so the same offset maps char
					// codes and byte codes to different table positions.
					result[i] = (char) (table[charCodes[length - 1 - i] - offset] - bias);
				}
				return new String(result);
			}
			int length = codes.length;
			char[] result = new char[length];
			for (int i = 0; i < length; i++) {
				result[i] = (char) (table[codes[length - 1 - i] - offset] - bias);
			}
			return new String(result);
		}
	}

}
