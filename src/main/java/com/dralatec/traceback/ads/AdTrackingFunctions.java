/*
 * Connects a script-driven agent to Vungle ad SDK internals. Each concrete mapper resolves SDK
 * classes from name strings in lookupClass and exposes named BridgeFunction entries the script can
 * call. Some entries build proxies around SDK listener, presenter and callback interfaces; each
 * proxy first reports the call to the script through invokeScript with the script's
 * MessageListener, then forwards it to the wrapped object when that object is non-null. getValue
 * finds a String once through the subclass's findKeyField, caches it and passes it to setValue,
 * and computeValue splits it. AdTypeMapper builds its function map in two steps: the subclass's
 * buildCallbackMap first, then shared entries added on top.
 */
package com.dralatec.traceback.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.dralatec.traceback.IAgent;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.FlexViewAdActivity;
import com.vungle.publisher.MraidFullScreenAdActivity;
import com.vungle.publisher.VideoFullScreenAdActivity;
import com.vungle.publisher.VunglePub;
import com.vungle.warren.AdActivity;
import com.vungle.warren.AdvertisementPresentationFactory;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleApiClient;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.model.Advertisement;
import com.vungle.warren.model.Placement;
import com.vungle.warren.model.Report;
import com.vungle.warren.persistence.Repository;
import com.vungle.warren.presenter.AdvertisementPresenter;
import com.vungle.warren.presenter.WebAdPresenter;
import com.vungle.warren.ui.VungleActivity;
import com.vungle.warren.ui.VungleWebViewActivity;
import com.vungle.warren.ui.contract.AdContract;
import com.vungle.warren.ui.contract.LocalAdContract;
import com.vungle.warren.ui.contract.WebAdContract;
import com.vungle.warren.ui.presenter.LocalAdPresenter;
import com.vungle.warren.ui.presenter.MRAIDAdPresenter;
import com.vungle.warren.ui.state.OptionsState;
import com.vungle.warren.ui.view.LocalAdView;
import com.vungle.warren.ui.view.MRAIDAdView;
import com.vungle.warren.ui.view.VungleWebClient;
import com.vungle.warren.ui.view.WebViewAPI;

import dagger.internal.Factory;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Maps Vungle SDK classes and bridged functions for its internal interfaces.
 */
public abstract class AdTrackingFunctions extends ScriptBridge {

	/**
	 * Static long mixed into every output char by decode; after the final cast to char only its
	 * low 16 bits affect the result.
	 */
	private static long cipherKey = -2338018926791716349L;

	/**
	 * Set by the first getValue call; if findKeyField returned null it stays null, so the
	 * reflective lookup runs again on the next call.
	 */
	private String cachedKey;

	AdTrackingFunctions(String agentUrl, IAgent agent) {
		super(agentUrl, agent);
	}

	@Override
	public final String computeValue() {
		// Goes through getValue so the lazy lookup and the setValue call happen before the split.
		String fullValue = getValue();
		// String.split treats the decoded separator as a regular expression. The value must
		// contain it at least once, because a value with no match yields a one-element array and
		// index 1 is out of range. A null value returns null without splitting.
		return fullValue != null ? fullValue.split(decode("").intern())[1] : null;
	}

	@Override
	public final String getValue() {
		// Lazy initialisation with no locking; concurrent first calls may each run findKeyField
		// and setValue.
		if (cachedKey == null) {
			// The field is assigned before setValue runs, so setValue receives the same string
			// that later getValue calls return.
			cachedKey = findKeyField();
			setValue(cachedKey);
		}

		return cachedKey;
	}

	/**
	 * Creates the function map.
	 */
	@Override
	final Map<String, BridgeFunction> createFunctionMap() {
		// createFunctionMap is final, so subclasses supply entries only through createCallbackMap.
		return createCallbackMap();
	}

	// first char is the seed, the rest is xored with it and the key
	private static String decode(String encoded) {
		// A null argument passes through the cast as a null array, so chars[0] throws
		// NullPointerException; callers must pass a non-empty string.
		Object source = encoded;
		if (encoded != null) {
			source = encoded.toCharArray();
		}
		char[] chars = (char[]) source;
		char seed = chars[0];
		char[] result = new char[chars.length - 1];
		for (int i = 1; i < chars.length; i++) {
			// Because * binds tighter than ^, i * seed is computed as an int first, then XORed
			// with the input char and the long. The cast keeps the low 16 bits. For example, i = 2
			// and seed 0x10 give a term of 0x20. Output index i - 1 is used because position 0
			// holds the seed and produces no char.
			result[i - 1] = (char) (chars[i] ^ i * seed ^ cipherKey);
		}
		return new String(result);
	}

	/**
	 * Creates the bridged function map.
	 * Implemented by subclasses.
	 *
	 * @return the map of bridged functions
	 */
	abstract Map<String, BridgeFunction> createCallbackMap();

	/**
	 * Finds the key string in the SDK's static fields.
	 */
	abstract String findKeyField();

    /**
     * Maps {@link VungleApiClient} class mapping.
     *
     */
    public static final class PresenterEventBridge extends AdTypeMapper {

        /**
         * Source chars for decodeString. Class names use offsets 0 through 314 in contiguous runs,
         * and function names continue from 315 up to 413.
         */
        private static char[] cipherTable = {};
        /**
         * Long used only by this class's decodeString; it hides the outer class's cipherKey inside
         * PresenterEventBridge.
         */
        private static long cipherKey = -842469123026817571L;

        public PresenterEventBridge(String agentUrl, IAgent agent) {
            super(agentUrl, agent);
        }

        /**
         * Resolution runs in two stages. The hashCode switch picks one candidate and equals
         * against the decoded name rules out hash collisions, giving an index from 0 to 19 or -1.
         * The second switch turns that index into a Class. For example, a name with hash
         * -350701718 whose text matches gets index 0 and yields Repository.class. The same hash
         * with different text gets -1 and falls through to AdTypeMapper.lookupClass.
         */
        @Override
        final Class lookupClass(String className) {
            int index;
            // Hashes 1208038126 and 1230133745 also appear in AdTypeMapper.lookupClass; a name
            // matched here returns from this switch and never reaches the superclass.
            switch (className.hashCode()) {
                case -2075872274:
                    index = className.equals(decodeString('\u4f68', 85, 16).intern()) ? 7 : -1;
                    break;
                case -1836618638:
                    index = className.equals(decodeString('\0', 305, 10).intern()) ? 19 : -1;
                    break;
                case -1740904301:
                    index = className.equals(decodeString('\0', 35, 11).intern()) ? 3 : -1;
                    break;
                case -1645989810:
                    index = className.equals(decodeString('\0', 254, 15).intern()) ? 17 : -1;
                    break;
                case -1057659822:
                    index = className.equals(decodeString('\0', 269, 36).intern()) ? 18 : -1;
                    break;
                case -965507231:
                    index = className.equals(decodeString('\uac70', 205, 10).intern()) ? 13 : -1;
                    break;
                case -828205665:
                    index = className.equals(decodeString('\0', 230, 11).intern()) ? 15 : -1;
                    break;
                case -747599243:
                    index = className.equals(decodeString('\u249f', 10, 10).intern()) ? 1 : -1;
                    break;
                case -350701718:
                    index = className.equals(decodeString('\0', 0, 10).intern()) ? 0 : -1;
                    break;
                case 332396988:
                    index = className.equals(decodeString('\uc242', 182, 9).intern()) ? 11 : -1;
                    break;
                case 746354589:
                    index = className.equals(decodeString('\0', 55, 14).intern()) ? 5 : -1;
                    break;
                case 798818448:
                    index = className.equals(decodeString('\u8e02', 46, 9).intern()) ? 4 : -1;
                    break;
                case 1110462460:
                    index = className.equals(decodeString('\0', 241, 13).intern()) ? 16 : -1;
                    break;
                case 1208038126:
                    index = className.equals(decodeString('\0', 215, 15).intern()) ? 14 : -1;
                    break;
                case 1230133745:
                    index = className.equals(decodeString('\0', 191, 14).intern()) ? 12 : -1;
                    break;
                case 1461477995:
                    index = className.equals(decodeString('\u4f28', 134, 32).intern()) ? 9 : -1;
                    break;
                case 1525328267:
                    index = className.equals(decodeString('\u9519', 166, 16).intern()) ? 10 : -1;
                    break;
                case 1611471226:
                    index = className.equals(decodeString('\u8c77', 69, 16).intern()) ? 6 : -1;
                    break;
                case 1731532800:
                    index = className.equals(decodeString('\0', 20, 15).intern()) ? 2 : -1;
                    break;
                case 1861686093:
                    index = className.equals(decodeString('\u1a0c', 101, 33).intern()) ? 8 : -1;
                    break;
                default:
                    index = -1;
                    break;
            }
            switch (index) {
                case 0:
                    return Repository.class;
                case 1:
                    return AdContract.class;
                case 2:
                    return LocalAdContract.class;
                case 3:
                    return LocalAdView.class;
                case 4:
                    return LocalAdContract.LocalView.class;
                case 5:
                    return LocalAdContract.LocalPresenter.class;
                case 6:
                    return LocalAdPresenter.class;
                case 7:
                    return MRAIDAdPresenter.class;
                case 8:
                    return AdContract.AdvertisementPresenter.class;
                case 9:
                    return AdvertisementPresentationFactory.class;
                case 10:
                    return LocalPresenterProxy.class;
                case 11:
                    return WebAdContract.WebAdView.class;
                case 12:
                    return WebAdContract.WebAdPresenter.class;
                case 13:
                    return WebViewAPI.class;
                case 14:
                    return VungleWebClient.class;
                case 15:
                    return MRAIDAdView.class;
                case 16:
                    return WebViewAPI.MRAIDDelegate.class;
                case 17:
                    return MraidDelegateProxy.class;
                case 18:
                    return AdContract.AdvertisementPresenter.EventListener.class;
                case 19:
                    return AdActivity.class;
                default:
                    // Unmatched names go to AdTypeMapper.lookupClass, which returns null if it
                    // also finds no match.
                    return super.lookupClass(className);
            }
        }

        @Override
        final Map<String, BridgeFunction> buildCallbackMap() {
            // A new mutable HashMap is built on each call because AdTypeMapper.createCallbackMap
            // adds its shared entries to this same map afterwards. A later put with an equal key
            // replaces an entry made here.
            Map<String, BridgeFunction> map = new HashMap<>();

            map.put(decodeString('\u0296', 315, 12).intern(), new BridgeFunction() {
                @Override
                public final Object call(List<Object> parameters, MessageListener listener) {
                    // Expects the script to pass a Repository and then a placement id String;
                    // other types fail with ClassCastException before loadPlacement runs.
                    return loadPlacement((Repository) parameters.get(0), (String) parameters.get(1));
                }
            });

            // Captured so the anonymous functions can use bridge.new, since the proxy inner
            // classes need an enclosing PresenterEventBridge instance.
            final PresenterEventBridge bridge = this;
            map.put(decodeString('\u231c', 327, 22).intern(), new BridgeFunction() {
        		@Override
        		public final Object call(List<Object> parameters, MessageListener listener) {
        			// The MessageListener handed to call is stored in the proxy and reused for
        			// every later callback report, so each proxy reports to the listener of the
        			// script call that created it.
        			return bridge.new LocalPresenterProxy(
        					(LocalAdContract.LocalPresenter)parameters.get(0), 
        					listener);
        		}
            });
            
    		map.put(decodeString('\0', 349, 43).intern(), new BridgeFunction() {
        		@Override
        		public final Object call(List<Object> parameters, MessageListener listener) {
        			// Wraps an SDK event listener so its onNext and onError calls are reported to
        			// the script before being forwarded.
        			return bridge.new EventListenerProxy(
        					(AdContract.AdvertisementPresenter.EventListener)parameters.get(0), 
        					listener);
        		}
            });
            
    		map.put(decodeString('\0', 392, 21).intern(), new BridgeFunction() {
        		@Override 
        		public final Object call(List<Object> parameters, MessageListener listener) {
        			// Wraps an MRAID delegate so each processCommand call is reported with the URL
        			// and the JSON text before being forwarded.
        			return bridge.new MraidDelegateProxy(
        					(WebViewAPI.MRAIDDelegate)parameters.get(0), 
        					listener);
        		}
            });    		

            return map;
        }

        @Override
        final Class getTargetClass() {
            // AdTypeMapper.findKeyField scans this class's static final String fields.
            return VungleApiClient.class;
        }

        static Placement loadPlacement(Repository repository, String placementId) {
            // A null repository returns null without touching the SDK.
            if (repository == null) {
                return null;
            }
            // Loads the Placement by id through the repository, takes the result with get and
            // casts it; the cast fails if the stored object is of another type.
            return (Placement) repository.load(placementId, Placement.class).get();
        }

        private static String decodeString(char mask, int start, int length) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                // Reads table slots start through start + length - 1, XORing each with i times the
                // key and the mask. For example, start 315 and length 12 read slots 315 to 326,
                // and the next call starts at 327. The table must hold at least start + length
                // chars.
                chars[i] = (char) (cipherTable[start + i] ^ i * cipherKey ^ mask);
            }
            return new String(chars);
        }
        
        /**
         * Each callback reports to the script first, so the script still sees the event if the
         * wrapped listener throws. A null wrapped listener only skips the forwarding.
         */
        final class EventListenerProxy implements ListenerWrapper, AdContract.AdvertisementPresenter.EventListener {
        	/**
        	 * The flags choose among the three decoder branches; as initialised, useBytes is true,
        	 * so the byte branch runs.
        	 */
        	private static boolean useBytes = true;
        	private static boolean useChars = true;
        	/**
        	 * Subtracted from each table char by decodeString.
        	 */
        	private static int cipherShift = 128;
        	private static char[] cipherTable = {};
        	/**
        	 * Holds the enclosing bridge explicitly for the invokeScript calls.
        	 */
        	private PresenterEventBridge bridge = PresenterEventBridge.this;
        	private AdContract.AdvertisementPresenter.EventListener listener;
        	private MessageListener messageListener;
        	
        	EventListenerProxy(AdContract.AdvertisementPresenter.EventListener listener, MessageListener messageListener) {
        		this.listener = listener;
        		this.messageListener = messageListener;
        	}
        	
			@Override
			public final Object getListener() {
				// Returns the wrapped listener, not this proxy, so the caller can reach the
				// original object.
				return listener;
			}
			
			@Override
			public final void onNext(String tag, String s1, String placementId) {
				// The script receives the tag, s1 and placementId strings in the same order the
				// SDK passed them.
				bridge.invokeScript(this, messageListener, 
						decodeString(null, null, 127, "").intern(), 
						tag, s1, placementId);
				if (listener != null) {
					listener.onNext(tag, s1, placementId);
				}
			}

			@Override
			public final void onError(Throwable error, String placementId) {
				// error.getMessage() is read before forwarding, so a null error throws
				// NullPointerException and the wrapped listener never receives the call.
				bridge.invokeScript(this, messageListener, 
						decodeString(null, null, 127, "").intern(), 
						error.getMessage(), placementId);
				if (listener != null) {
					listener.onError(error, placementId);
				}				
			}

			/**
			 * The first branch converts the byte string with the named charset, the second uses
			 * the chars, and the last uses the int array. Each branch emits its input in reverse:
			 * output i comes from input length - 1 - i. For three bytes b0 b1 b2 the result is
			 * table[b2+offset]-shift, table[b1+offset]-shift, table[b0+offset]-shift. The byte
			 * branch adds the offset, while the other two subtract it.
			 */
			private static String decodeString(int[] codes, String chars, int offset, String bytes) {
				byte[] byteCodes = null;
				if (bytes != null) {
					try {
						byteCodes = bytes.getBytes("");
					} catch (UnsupportedEncodingException e) {
						// getBytes throws the checked UnsupportedEncodingException for an unknown
						// charset name; it is rethrown unchecked so the method needs no throws
						// clause.
						throw new IllegalStateException(e);
					}
				}
				char[] charCodes = chars != null ? chars.toCharArray() : null;
				char[] table = cipherTable;
				int shift = cipherShift;
				if (useBytes) {
					int length = byteCodes.length;
					char[] result = new char[length];
					for (int i = 0; i < length; i++) {
						result[i] = (char) (table[byteCodes[length - 1 - i] + offset] - shift);
					}
					return new String(result);
				}
				if (useChars) {
					int length = charCodes.length;
					char[] result = new char[length];
					for (int i = 0; i < length; i++) {
						result[i] = (char) (table[charCodes[length - 1 - i] - offset] - shift);
					}
					return new String(result);
				}
				int length = codes.length;
				char[] result = new char[length];
				for (int i = 0; i < length; i++) {
					result[i] = (char) (table[codes[length - 1 - i] - offset] - shift);
				}
				return new String(result);
			}
        }
        
        /**
         * Each processCommand call is reported to the script and then forwarded. If no delegate is
         * wrapped, the proxy answers false.
         */
        class MraidDelegateProxy implements ListenerWrapper, WebViewAPI.MRAIDDelegate { 
        	private static boolean useBytes = true;
        	private static boolean useChars = true;
        	/**
        	 * Its decoder has the same form as EventListenerProxy's but subtracts 138 instead of
        	 * 128.
        	 */
        	private static int cipherShift = 138;
        	private static char[] cipherTable = {};
        	private PresenterEventBridge bridge = PresenterEventBridge.this;
        	private WebViewAPI.MRAIDDelegate delegate;
        	private MessageListener messageListener;
        	
        	MraidDelegateProxy(WebViewAPI.MRAIDDelegate delegate, MessageListener messageListener) {
        		this.delegate = delegate;
        		this.messageListener = messageListener;
        	}
        	
			@Override
			public final Object getListener() {
				return delegate;
			}

			@Override
			public boolean processCommand(String url, JsonObject object) {
				// object.toString() turns the Gson JsonObject into JSON text for the script; a
				// null object throws NullPointerException before the delegate is called.
				bridge.invokeScript(this, messageListener, 
						decodeString(null, null, 127, "").intern(), 
						url, object.toString());
				return (delegate != null) ? delegate.processCommand(url, object) : false;
			}

			/**
			 * The branch order is inverted relative to EventListenerProxy, but the selection is
			 * the same: bytes when useBytes holds, else chars when useChars holds, else the int
			 * codes. Each branch still emits its input in reverse.
			 */
			private static String decodeString(int[] codes, String chars, int offset, String bytes) {
				byte[] byteCodes = null;
				if (bytes != null) {
					try {
						byteCodes = bytes.getBytes("");
					} catch (UnsupportedEncodingException e) {
						throw new IllegalStateException(e);
					}
				}
				char[] charCodes = chars != null ? chars.toCharArray() : null;
				char[] table = cipherTable;
				int shift = cipherShift;
				if (!useBytes) {
					if (useChars) {
						int length = charCodes.length;
						char[] result = new char[length];
						for (int i = 0; i < length; i++) {
							result[i] = (char) (table[charCodes[length - 1 - i] - offset] - shift);
						}
						return new String(result);
					}
					int length = codes.length;
					char[] result = new char[length];
					for (int i = 0; i < length; i++) {
						result[i] = (char) (table[codes[length - 1 - i] - offset] - shift);
					}
					return new String(result);
				}
				int length = byteCodes.length;
				char[] result = new char[length];
				for (int i = 0; i < length; i++) {
					result[i] = (char) (table[byteCodes[length - 1 - i] + offset] - shift);
				}
				return new String(result);
			}
        }
        
        /**
         * Wraps a local ad presenter. Each interface method besides getListener reports its name
         * and arguments to the script and then forwards to the presenter when one is present.
         * Boolean methods return false without a presenter.
         */
        class LocalPresenterProxy implements ListenerWrapper, LocalAdContract.LocalPresenter {
        	/**
        	 * Method names use table offsets 0 through 422 as 16 contiguous runs, though not in
        	 * method order.
        	 */
        	private static char[] cipherTable = {};
        	/**
        	 * Long used only by this proxy's decodeString.
        	 */
        	private static long cipherKey = 4222118779362649537L;
        	private PresenterEventBridge bridge = PresenterEventBridge.this;
        	private LocalAdContract.LocalPresenter presenter;
        	private MessageListener messageListener;

        	LocalPresenterProxy(LocalAdContract.LocalPresenter presenter, MessageListener messageListener) {
        		this.presenter = presenter;
        		this.messageListener = messageListener;
        	}

			@Override
			public final Object getListener() {
				return presenter;
			}

			@Override 
			public void onProgressUpdate(int position, float progressPercentage) {
				// Passing the float to Double.valueOf widens it, so the script sees the exact
				// binary value. For example, 0.1f arrives as 0.10000000149011612.
				bridge.invokeScript(this, messageListener, 
						decodeString('\u8764', 0, 31).intern(), 
						Integer.valueOf(position), Double.valueOf(progressPercentage));
				if (presenter != null) {
					presenter.onProgressUpdate(position, progressPercentage);
				}				
			}

			@Override
			public void attach(@NonNull AdContract.AdView view, @Nullable OptionsState state) {
				// The interface accepts any AdView, but this cast requires a LocalView. Another
				// view type throws ClassCastException before the script is told or the presenter
				// is attached.
				LocalAdContract.LocalView localView = (LocalAdContract.LocalView) view;
				bridge.invokeScript(this, messageListener, 
						decodeString('\u3d31', 155, 21).intern(),
						localView, state);
				// The presenter receives the cast view; the state may be null, as the interface
				// allows.
				if (presenter != null) {
					presenter.attach(localView, state);
				}				
			}

			@Override
			public void onViewConfigurationChanged() {
				bridge.invokeScript(this, messageListener, 
						decodeString('\0', 354, 41).intern());
				if (presenter != null) {
					presenter.onViewConfigurationChanged();
				}				
				
			}

			@Override
			public void start() {
				bridge.invokeScript(this, messageListener, 
						decodeString('\0', 222, 20).intern());
				if (presenter != null) {
					presenter.start();
				}				
			}

			@Override
			public void stop(boolean closingAd, boolean activityFinished) {
				// Primitive flags are boxed because invokeScript takes objects.
				bridge.invokeScript(this, messageListener, 
						decodeString('\0', 242, 19).intern(),
						Boolean.valueOf(closingAd), Boolean.valueOf(activityFinished));
				if (presenter != null) {
					presenter.stop(closingAd, activityFinished);
				}				
			}

			@Override 
			public void detach(boolean activityFinished) {
				bridge.invokeScript(this, messageListener, 
						decodeString('\u61a2', 176, 21).intern(),
						Boolean.valueOf(activityFinished));
				if (presenter != null) {
					presenter.detach(activityFinished);
				}				
			}

			@Override
			public boolean handleExit(@Nullable String postBundleUrl) {
				bridge.invokeScript(this, messageListener, 
						decodeString('\u0f8f', 197, 25).intern(),
						postBundleUrl);
				// The script is told even when no presenter exists; in that case the exit is
				// reported as not handled.
				return (presenter != null) ? presenter.handleExit(postBundleUrl) : false;
			}

			@Override
			public void restoreFromSave(@Nullable OptionsState restoreState) {
				bridge.invokeScript(this, messageListener, 
						decodeString('\0', 293, 30).intern(),
						restoreState);
				if (presenter != null) {
					presenter.restoreFromSave(restoreState);
				}				
			}

			@Override
			public void generateSaveState(@Nullable OptionsState saveState) {
				bridge.invokeScript(this, messageListener, 
						decodeString('\u3a64', 261, 32).intern(),
						saveState);
				if (presenter != null) {
					presenter.generateSaveState(saveState);
				}				
			}

			@Override
			public void setEventListener(@Nullable AdContract.AdvertisementPresenter.EventListener eventListener) {
				// The listener is reported and forwarded unchanged. To observe its events, the
				// script can wrap it first through the EventListenerProxy function registered in
				// buildCallbackMap.
				bridge.invokeScript(this, messageListener, 
						decodeString('\ue683', 323, 31).intern(), 
						eventListener);
				if (presenter != null) {
					presenter.setEventListener(eventListener);
				}				
			}

			@Override
			public void onDownload() {
				bridge.invokeScript(this, messageListener, 
						decodeString('\ua9e2', 79, 25).intern());
				if (presenter != null) {
					presenter.onDownload();
				}				
			}

			@Override
			public void onVideoStart(int position, float progressPercentage) {
				// The float widens to Double here too, as in onProgressUpdate.
				bridge.invokeScript(this, messageListener, 
						decodeString('\0', 31, 27).intern(), 
                        Integer.valueOf(position), Double.valueOf(progressPercentage));
				if (presenter != null) {
					presenter.onVideoStart(position, progressPercentage);
				}				
			}

			@Override
			public void onMute(boolean showMute) {
				bridge.invokeScript(this, messageListener, 
						decodeString('\u58b8', 58, 21).intern(), 
						Boolean.valueOf(showMute));
				if (presenter != null) {
					presenter.onMute(showMute);
				}				
			}

			@Override
			public void onPrivacy() {
				bridge.invokeScript(this, messageListener, 
						decodeString('\0', 131, 24).intern());
				if (presenter != null) {
					presenter.onPrivacy();
				}				
			}

			@Override
			public boolean onMediaError(String errorMsg) {
				bridge.invokeScript(this, messageListener, 
						decodeString('\u0624', 104, 27).intern(), 
						errorMsg);
				// Returns the presenter's answer; without a presenter the error is reported as not
				// handled.
				return (presenter != null) ? presenter.onMediaError(errorMsg) : false;
			}

			@Override
			public void onMraidAction(String action) {
				bridge.invokeScript(this, messageListener, 
						decodeString('\u4493', 395, 28).intern(), 
						action);
				if (presenter != null) {
					presenter.onMraidAction(action);
				}				
			}

			/**
			 * Same scheme as the outer decodeString, but with this proxy's table and cipherKey.
			 * For example, mask 0, start 222 and length 20 read slots 222 to 241.
			 */
			private static String decodeString(char mask, int start, int length) {
				char[] chars = new char[length];
				for (int i = 0; i < length; i++) {
					chars[i] = (char) (cipherTable[start + i] ^ i * cipherKey ^ mask);
				}
				return new String(chars);
			}
        }
    }

    /**
     * Maps {@link AdvertisementPresenter} class mapping.
     *
     */
    public static final class AdvertisementPresenterMapper extends AdTypeMapper {

        /**
         * This key, charKey and longKey are all XORed into every output char of decodeString.
         */
        private static int intKey = -241456539;
        private static char charKey;
        private static long longKey;

        public AdvertisementPresenterMapper(String agentUrl, IAgent agent) {
            super(agentUrl, agent);
        }

        @Override
        final Class lookupClass(String className) {
            // A single candidate: the hash check comes first so that equals and the decoding run
            // only for names with that hash.
            if (className.hashCode() == -1807437245
                    && className.equals(decodeString("", 0, "", '\0', "").intern())) {
                return AdvertisementPresenter.class;
            }
            return super.lookupClass(className);
        }

        @Override
        final Class getTargetClass() {
            // Fully qualified because it names a class in a different package from the imported
            // VungleApiClient; findKeyField scans this class.
            return com.vungle.warren.network.VungleApiClient.class;
        }

        @Override
        final Map<String, BridgeFunction> buildCallbackMap() {
            // Adds no functions of its own; the shared entries come from
            // AdTypeMapper.createCallbackMap, which puts into this mutable map.
            return new HashMap<>();
        }

        /**
         * The key and state arrays are cloned so the caller's arrays are not changed. The mask
         * alters only the first key char, and counterDelta is added to counter slot 2. Before each
         * output char, KeyStream.advance receives the key stream, the counter and the index. The
         * key must have at least four chars and the state at least three; a null key or state
         * throws NullPointerException at clone.
         */
        private static String decodeString(String state, int counterDelta, String data, char keyMask, String key) {
            char[] keyChars = key != null ? key.toCharArray() : null;
            char[] dataChars = data != null ? data.toCharArray() : null;
            char[] stateChars = state != null ? state.toCharArray() : null;
            char[] keyStream = keyChars.clone();
            char[] counter = stateChars.clone();
            keyStream[0] = (char) (keyMask ^ keyStream[0]);
            counter[2] += (char) counterDelta;
            int length = dataChars.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                KeyStream.advance(keyStream, counter, i);
                // Uses key stream slot (i + 3) % 4, so indices 0, 1, 2, 3 and 4 take slots 3, 0,
                // 1, 2 and 3.
                result[i] = (char) (dataChars[i] ^ keyStream[(i + 3) % 4] ^ longKey ^ intKey ^ charKey);
            }
            return new String(result);
        }
    }

    /**
     * Maps Vungle classes shared by the {@link VungleApiClient} based mappers.
     */
    abstract static class AdTypeMapper extends AdTrackingFunctions {

        /**
         * Slots 0 through 22 hold the two prefixes findKeyField tests, slots 23 to 227 the class
         * names and 228 to 306 the shared function names, all as contiguous runs.
         */
        private static char[] cipherTable = {};
        private static long cipherKey = 3298401229418473060L;

        static Map getDownloadableUrls(Advertisement advertisement) {
            // Null-safe so the script can pass a missing advertisement and get null back.
            if (advertisement == null) {
                return null;
            }
            return advertisement.getDownloadableUrls();
        }

        static boolean checkIncentivized(Placement placement) {
            // Delegates to isIncentivized, so a null placement counts as not incentivized.
            return isIncentivized(placement);
        }

        AdTypeMapper(String agentUrl, IAgent agent) {
            super(agentUrl, agent);
        }

        @Override
        final String findKeyField() {
            Class targetClass = getTargetClass();
            // Matches only fields that are static, final and of type String. Only static fields
            // can be read with a null receiver below.
            ClassMatcher fieldDef = getAgent().createFieldDefBuilder().setType(String.class).setStatic().setFinal().build();
            List<Field> fields = getAgent().getFields(targetClass, fieldDef);
            try {
                Iterator iterator = fields.iterator();
                while (iterator.hasNext()) {
                    // get(null) works because only static fields were selected. A null field value
                    // makes startsWith throw, which the catch below turns into a null result.
                    String value = (String) ((Field) iterator.next()).get(null);
                    // The first field, in the order getFields returns them, whose value starts
                    // with either prefix wins; later matches are ignored.
                    if (value.startsWith(decodeString('\0', 0, 12).intern())) {
                        return value;
                    }
                    if (value.startsWith(decodeString('\udee2', 12, 11).intern())) {
                        return value;
                    }
                }
            } catch (Exception e) {
                // Any reflection or cast failure ends the search with null, so getValue retries
                // the search on its next call.
                return null;
            }
            return null;
        }

        @Override
        Class lookupClass(String className) {
            int index;
            switch (className.hashCode()) {
                case -1850654380:
                    index = className.equals(decodeString('\0', 192, 6).intern()) ? 9 : -1;
                    break;
                case -1738296854:
                    index = className.equals(decodeString('\u5857', 212, 16).intern()) ? 11 : -1;
                    break;
                case -1721428911:
                    index = className.equals(decodeString('\0', 23, 6).intern()) ? 0 : -1;
                    break;
                case -899612152:
                    index = className.equals(decodeString('\0', 99, 42).intern()) ? 4 : -1;
                    break;
                case -498060603:
                    index = className.equals(decodeString('\0', 154, 9).intern()) ? 6 : -1;
                    break;
                case 505165239:
                    index = className.equals(decodeString('\u4a05', 78, 21).intern()) ? 3 : -1;
                    break;
                case 670892517:
                    index = className.equals(decodeString('\u8b3c', 141, 13).intern()) ? 5 : -1;
                    break;
                case 1033471823:
                    index = className.equals(decodeString('\0', 43, 35).intern()) ? 2 : -1;
                    break;
                case 1205766784:
                    index = className.equals(decodeString('\0', 29, 14).intern()) ? 1 : -1;
                    break;
                case 1208038126:
                    index = className.equals(decodeString('\uf176', 163, 15).intern()) ? 7 : -1;
                    break;
                case 1230133745:
                    index = className.equals(decodeString('\0', 178, 14).intern()) ? 8 : -1;
                    break;
                case 1777696764:
                    index = className.equals(decodeString('\uac5b', 198, 14).intern()) ? 10 : -1;
                    break;
                default:
                    index = -1;
                    break;
            }
            // Indices 1 and 2 both resolve to VungleActivity, and 3 and 4 to
            // VungleWebViewActivity, so two different names can yield one class. Unknown names
            // return null.
            switch (index) {
                case 0:
                    return Vungle.class;
                case 1:
                case 2:
                    return VungleActivity.class;
                case 3:
                case 4:
                    return VungleWebViewActivity.class;
                case 5:
                    return Advertisement.class;
                case 6:
                    return Placement.class;
                case 7:
                    return VungleWebClient.class;
                case 8:
                    return WebAdPresenter.class;
                case 9:
                    return Report.class;
                case 10:
                    return PlayAdCallback.class;
                case 11:
                    return PlayAdCallbackProxy.class;
                default:
                    return null;
            }
        }

        @Override
        final Map<String, BridgeFunction> createCallbackMap() {
            // The subclass map comes first and the shared entries are then put into it, so the map
            // must be mutable. A shared key equal to a subclass key replaces the subclass entry.
            Map<String, BridgeFunction> map = buildCallbackMap();

            // Adds five shared functions: downloadable URLs, the incentivized flag, the market id,
            // the campaign, and a factory for PlayAdCallbackProxy.
            map.put(decodeString('\0', 228, 14).intern(), new BridgeFunction() {
                @Override
                public final Object call(List<Object> parameters, MessageListener listener) {
                    return getDownloadableUrls((Advertisement) parameters.get(0));
                }
            });
            map.put(decodeString('\u125b', 242, 13).intern(), new BridgeFunction() {
                @Override
                public final Object call(List<Object> parameters, MessageListener listener) {
                    return checkIncentivized((Placement) parameters.get(0));
                }
            });
            map.put(decodeString('\0', 255, 11).intern(), new BridgeFunction() {
                @Override
                public final Object call(List<Object> parameters, MessageListener listener) {
                    return getAdMarketId((Advertisement) parameters.get(0));
                }
            });
            map.put(decodeString('\uf4d7', 266, 19).intern(), new BridgeFunction() {
                @Override
                public final Object call(List<Object> parameters, MessageListener listener) {
                    return getCampaign((Advertisement) parameters.get(0));
                }
            });

            // Needed for mapper.new; PlayAdCallbackProxy is an inner class and needs an enclosing
            // AdTypeMapper.
            final AdTypeMapper mapper = this;
            map.put(decodeString('\u0e36', 285, 22).intern(), new BridgeFunction() {
                @Override
                public final Object call(List<Object> parameters, MessageListener listener) {
                    // The script's MessageListener is stored in the proxy and receives its later
                    // callback reports.
                    return mapper.new PlayAdCallbackProxy(
                    		(PlayAdCallback)parameters.get(0), listener);
                }
            });

            return map;
        }

        static boolean isIncentivized(Placement placement) {
            // A null placement yields false rather than throwing.
            return placement != null && placement.isIncentivized();
        }

        /**
         * Returns null for a null advertisement instead of throwing.
         */
        static String getAdMarketId(Advertisement advertisement) {
            if (advertisement != null) {
                return advertisement.getAdMarketId();
            }
            return null;
        }

        static String getCampaign(Advertisement advertisement) {
            if (advertisement != null) {
                return advertisement.getCampaign();
            }
            return null;
        }

        private static String decodeString(char mask, int start, int length) {
            // Same scheme as the other indexed decoders. For example, start 0 and length 12 read
            // slots 0 to 11, and start 12 and length 11 read slots 12 to 22.
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (cipherTable[start + i] ^ i * cipherKey ^ mask);
            }
            return new String(chars);
        }

        /**
         * Must return a mutable map, because createCallbackMap puts the shared entries into it.
         */
        abstract Map<String, BridgeFunction> buildCallbackMap();

        /**
         * Selects the class whose static final String fields findKeyField scans.
         */
        abstract Class getTargetClass();

        /**
         * Wraps a PlayAdCallback. Each interface method besides getListener reports its arguments
         * to the script and then forwards them to the callback when one is present.
         */
        class PlayAdCallbackProxy implements ListenerWrapper, PlayAdCallback {
            private static short[] shortTable;
            /**
             * Added to lengthSeed. Every call here passes -98, giving -1, which selects the length
             * stored in the table.
             */
            private static int lengthBase = 97;
            private static byte[] byteTable = {};
            /**
             * Added to the index argument to get the table slot. For example, 41169830 maps to
             * slot 0 and 41169854 to slot 24.
             */
            private static int indexOffset = -41169830;
            /**
             * Added to the first argument to produce the first output char.
             */
            private static int firstCharOffset = -1826418833;
            private AdTypeMapper mapper = AdTypeMapper.this;
            private PlayAdCallback callback;
            private MessageListener messageListener;

            PlayAdCallbackProxy(PlayAdCallback callback, MessageListener messageListener) {
                this.callback = callback;
                this.messageListener = messageListener;
            }

			@Override
			public void onAdStart(String id) {
                mapper.invokeScript(this, messageListener, 
                		decodeString(1826418913, (byte) 0, 41169830, (short) 0, -98).intern(),
                        id);
                if (callback != null) {
                    callback.onAdStart(id);
                }				
			}
			
			@Override
			public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
                mapper.invokeScript(this, messageListener, 
                		decodeString(1826418913, (byte) 0, 41169854, (short) 0, -98).intern(),
                        id, Boolean.valueOf(completed), Boolean.valueOf(isCTAClicked));
                if (callback != null) {
                    callback.onAdEnd(id, completed, isCTAClicked);
                }				
			}
			
			@Override
			public void onAdEnd(String id) {
                mapper.invokeScript(this, messageListener, 
                		decodeString(1826418913, (byte) 0, 41169876, (short) 0, -98).intern(),
                        id);
                if (callback != null) {
                    callback.onAdEnd(id);
                }				
			}
			
			@Override
			public void onAdClick(String id) {
                mapper.invokeScript(this, messageListener, 
                		decodeString(1826418913, (byte) 0, 41169913, (short) 0, -98).intern(),
                        id);
                if (callback != null) {
                    callback.onAdClick(id);
                }				
			}
			
			@Override
			public void onAdRewarded(String id) {
                mapper.invokeScript(this, messageListener, 
                		decodeString(1826418913, (byte) 0, 41169937, (short) 0, -98).intern(),
                        id);
                if (callback != null) {
                    callback.onAdRewarded(id);
                }				
			}
			
			@Override
			public void onAdLeftApplication(String id) {
                mapper.invokeScript(this, messageListener, 
                		decodeString(1826418913, (byte) 0, 41169964, (short) 0, -98).intern(),
                        id);
                if (callback != null) {
                    callback.onAdLeftApplication(id);
                }				
			}
			
			@Override
			public void onError(String id, Throwable cause) {
                mapper.invokeScript(this, messageListener, 
                		decodeString(1826418913, (byte) 0, 41169998, (short) 0, -98).intern(),
                        id, cause);
                if (callback != null) {
                    callback.onError(id, cause);
                }				
			}
			
			@Override
			public void onError(String id, VungleException cause) {
                mapper.invokeScript(this, messageListener, 
                		decodeString(1826418913, (byte) 0, 41169998, (short) 0, -98).intern(),
                        id, cause);
                if (callback != null) {
                    callback.onError(id, cause);
                }				
			}

			@Override
			public final Object getListener() {
				return callback;
			}

            /**
             * When lengthSeed + lengthBase is -1, the length is read from the table at slot s =
             * index + indexOffset. The byte table is used if present, else the short table, and
             * the value is wrapped to byte or short after lengthBase is added. The first char is
             * first + firstCharOffset. Each later char adds (table[position] + delta) ^ mask to
             * the previous char. A length of zero or below yields an empty string.
             */
            private static String decodeString(int first, byte mask, int index, short delta, int lengthSeed) {
                StringBuilder builder = new StringBuilder();
                int length = lengthSeed + lengthBase;
                boolean fromTable = length == -1;
                if (fromTable) {
                    if (byteTable != null) {
                        length = (byte) (byteTable[indexOffset + index] + lengthBase);
                    } else {
                        length = (short) (shortTable[indexOffset + index] + lengthBase);
                    }
                }
                if (length > 0) {
                    // For a table-read length L at slot s, position starts at s + L - 1 and walks
                    // down to s + 1 over L - 1 steps, so the slot holding the length is never used
                    // as a step.
                    int position = index + length - 2 + indexOffset + (fromTable ? 1 : 0);
                    char current = (char) (first + firstCharOffset);
                    builder.append(current);
                    for (int i = 1; i < length; i++) {
                        short step;
                        if (byteTable == null) {
                            step = (short) (shortTable[position] + delta);
                        } else {
                            step = (byte) (byteTable[position] + delta);
                        }
                        position--;
                        // Each step is added to the previous char, so an error in one step shifts
                        // every later char.
                        current += step ^ mask;
                        builder.append(current);
                    }
                }
                return builder.toString();
            }
        }
    }

	/**
	 * Maps {@link VunglePub} class mapping.
	 */
	public static final class VungleSdkBridge extends AdTrackingFunctions {

        /**
         * Slots 0 through 56 hold the three function names and slots 57 through 284 the class
         * names, in contiguous runs.
         */
        private static char[] cipherTable = {};
        private static long cipherKey = 5055829642345444887L;

        public VungleSdkBridge(String agentUrl, IAgent agent) {
            super(agentUrl, agent);
        }

        @Override
		final String findKeyField() {
			// Starts as null so a failed read returns null and getValue retries on its next call.
			String fullTag = null;
			try {
				// the first String field of VunglePub, read statically
				fullTag = (String) getAgent().getFirstFieldOfType(VunglePub.class, String.class).get();
			} catch (Throwable ignored) {
			}

			return fullTag;
		}

		@Override
		final Map<String, BridgeFunction> createCallbackMap() {
			// Overrides createCallbackMap directly, since this class extends AdTrackingFunctions
			// and not AdTypeMapper; its map holds only these three functions.
			Map<String, BridgeFunction> functions = new HashMap<>();
			functions.put(decodeString('\u40c0', 0, 20).intern(), new BridgeFunction() {
				@Override
				public final Object call(List<Object> parameters, MessageListener listener) {
					return getVunglePub();
				}
			});
			functions.put(decodeString('\0', 20, 16).intern(), new BridgeFunction() {
				@Override
				public final Object call(List<Object> parameters, MessageListener listener) {
					// The second argument must be a proxy made by the third function below, or the
					// cast fails. The script therefore creates the proxy first and registers it
					// second.
					addEventListener((VunglePub) parameters.get(0), (SdkEventListenerProxy) parameters.get(1));
					return null;
				}
			});

			final VungleSdkBridge mapper = this;
			functions.put(decodeString('\0', 36, 21).intern(), new BridgeFunction() {
				@Override
				public final Object call(List<Object> parameters, MessageListener listener) {
					// Wraps the script-supplied EventListener, which may be null; the proxy then
					// only reports events.
					return mapper.new SdkEventListenerProxy(
                            (EventListener) parameters.get(0),
							listener);
				}
			});
            return functions;
		}

		@Override
		final Class lookupClass(String className) {
			// Hash first, then equals against the decoded name, as in the other mappers. Pairs
			// 2/3, 4/5 and 6/7 each send two names to one activity class.
			int index;
			switch (className.hashCode()) {
				case -1586594172:
					index = className.equals(decodeString('\u1f2d', 73, 25).intern()) ? 2 : -1;
					break;
				case -1179092756:
					index = className.equals(decodeString('\u0cbd', 64, 9).intern()) ? 1 : -1;
					break;
				case -1172071544:
					index = className.equals(decodeString('\0', 144, 25).intern()) ? 4 : -1;
					break;
				case -994784974:
					index = className.equals(decodeString('\u353d', 233, 39).intern()) ? 7 : -1;
					break;
				case 236294478:
					index = className.equals(decodeString('\0', 272, 13).intern()) ? 8 : -1;
					break;
				case 572770538:
					index = className.equals(decodeString('\0', 57, 7).intern()) ? 0 : -1;
					break;
				case 1555624034:
					index = className.equals(decodeString('\0', 98, 46).intern()) ? 3 : -1;
					break;
				case 1797258576:
					index = className.equals(decodeString('\uf1f6', 215, 18).intern()) ? 6 : -1;
					break;
				case 1970146662:
					index = className.equals(decodeString('\0', 169, 46).intern()) ? 5 : -1;
					break;
				default:
					index = -1;
					break;
			}

			Class clazz;
			switch (index) {
                case 0:
                    clazz = Factory.class;
                    break;
                case 1:
					clazz = VunglePub.class;
					break;
				case 2:
				case 3:
					clazz = MraidFullScreenAdActivity.class;
                    break;
				case 4:
				case 5:
					clazz = VideoFullScreenAdActivity.class;
                    break;
				case 6:
				case 7:
					clazz = FlexViewAdActivity.class;
                    break;
				case 8:
					clazz = EventListener.class;
					break;
				default:
					// This class extends AdTrackingFunctions directly and has no superclass lookup
					// to fall back to, so unknown names give null.
					clazz = null;
					break;
			}

			return clazz;
		}

        static VunglePub getVunglePub() {
            return VunglePub.getInstance();
        }

        static void addEventListener(VunglePub pub, SdkEventListenerProxy listener) {
            // Registers the proxy as the only element of a new array; a null pub throws
            // NullPointerException.
            pub.addEventListeners(new EventListener[]{listener});
        }

        private static String decodeString(char seedHex, int start, int length) {
            char[] chars = new char[length];

            for (int i = 0; i < length; ++i) {
                // Same scheme as the other indexed decoders. For example, mask 0, start 20 and
                // length 16 read slots 20 to 35.
                chars[i] = (char) (cipherTable[start + i] ^ i * cipherKey ^ seedHex);
            }

            return new String(chars);
        }

        final class SdkEventListenerProxy implements ListenerWrapper, EventListener {
            /**
             * Used both by StringCodec.unpack and in the per-char XOR of decodeString.
             */
            private static long cipherKey = 4345876315588489709L;
            private VungleSdkBridge mapper = VungleSdkBridge.this;
            private EventListener listener;
            private MessageListener messageListener;

            SdkEventListenerProxy(EventListener listener, MessageListener messageListener) {
                this.listener = listener;
                this.messageListener = messageListener;
            }

            @Override
            public final void onAdEnd(boolean completed, boolean clicked) {
                // Each event is reported before forwarding, so the script sees it even when no
                // listener is wrapped.
                mapper.invokeScript(this, messageListener,
                        decodeString("").intern(),
                        Boolean.valueOf(completed), Boolean.valueOf(clicked));
                // The early return has the same effect as the guarded forwarding in the other
                // methods.
                if (listener == null) {
                    return;
                }
                listener.onAdEnd(completed, clicked);
            }

            @Override
            public final void onAdStart() {
                mapper.invokeScript(this, messageListener,
                        decodeString("").intern());
                if (listener != null) {
                    listener.onAdStart();
                }
            }

            @Override
            public final void onAdUnavailable(String reason) {
                mapper.invokeScript(this, messageListener,
                        decodeString("").intern(),
                        reason);
                if (listener != null) {
                    listener.onAdUnavailable(reason);
                }
            }

            @Override
            public final void onAdPlayableChanged(boolean playable) {
                mapper.invokeScript(this, messageListener,
                        decodeString("").intern(),
                        Boolean.valueOf(playable));
                if (listener == null) {
                    return;
                }
                listener.onAdPlayableChanged(playable);
            }

            @Override
            public final void onVideoView(boolean completed, int watched, int duration) {
                // The flag and both ints are boxed for invokeScript in the order the SDK passed
                // them.
                mapper.invokeScript(this, messageListener,
                        decodeString("").intern(),
                        Boolean.valueOf(completed), Integer.valueOf(watched), Integer.valueOf(duration));
                if (listener != null) {
                    listener.onVideoView(completed, watched, duration);
                }
            }

            @Override
            public final Object getListener() {
                // Returns the wrapped listener, not this proxy, so the caller can reach the
                // original object.
                return listener;
            }

            // the first four decoded chars are the key block, the text follows them
            private static String decodeString(String encoded) {
                char[] chars = encoded != null ? encoded.toCharArray() : null;
                // StringCodec.unpack takes the key and the char array; its result is changed in
                // place by the loop below.
                char[] decoded = StringCodec.unpack(cipherKey, chars);
                for (int i = 4; i < decoded.length; i++) {
                    // Chars from index 4 on are XORed with one of the first four chars, chosen by
                    // i % 4, and with (i - 4) times the key, keeping the low 16 bits. For example,
                    // index 5 uses decoded[1] and 1 × key, and index 8 uses decoded[0] and 4 ×
                    // key.
                    decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * cipherKey);
                }
                // Drops the first four chars from the result. The unpacked array must hold at
                // least four chars, or the negative count makes the String constructor throw.
                return new String(decoded, 4, decoded.length - 4);
            }
        }
    }
}
