/*
 * Exposes a set of mobile-ads SDK types and operations to a script layer by name. lookupClass
 * resolves a name to a class, and createFunctionMap builds a fresh map from names to
 * BridgeFunction handlers. Both get their names by decoding runs of the shared static char table,
 * so the static initializer must fill table and seed before either is used. Two handlers wrap a
 * script-side MessageListener in AdListenerForwarder or RewardedVideoForwarder. These inner
 * classes report every SDK callback through invokeScript first and then pass it on to any wrapped
 * SDK listener.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.Correlator;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.SoomlaBridge;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.doubleclick.AppEventListener;
import com.google.android.gms.ads.doubleclick.CustomRenderedAd;
import com.google.android.gms.ads.doubleclick.OnCustomRenderedAdLoadedListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.ads.formats.AdChoicesView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.ads.formats.NativeAdViewHolder;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.google.android.gms.ads.formats.OnPublisherAdViewLoadedListener;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdAssetNames;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdsBridge extends ScriptBridge {
	
	
	// reports each AdListener callback to the script, then passes it on to the wrapped listener
    class AdListenerForwarder extends AdListener implements ListenerWrapper
    {
    	/**
    	 * Source characters for this class's decode; each call copies one slice of it, chosen by
    	 * the offset and length entries of its int array.
    	 */
    	private static char[] charTable = {};
    	
    	/**
    	 * Passed as the listener argument of every invokeScript call, so script events go back to
    	 * the side that created this forwarder.
    	 */
    	private MessageListener context;
    	/**
    	 * May be null; each callback checks it before forwarding, and getDelegate returns it
    	 * unchanged.
    	 */
    	private AdListener delegate;
    	
    	/**
    	 * The first argument is the SDK listener to wrap and the second is the script-side
    	 * listener.
    	 */
    	public AdListenerForwarder( AdListener listener, MessageListener listener2 )
    	{
    		delegate = listener;
    		context = listener2;
    	}
    	
    	@Override
		public void onAdClosed() {
    		// The script is told first, so it sees the event even when there is no delegate or
    		// when the delegate throws.
    		invokeScript( this, context, decode( "", new int[]{}, false ).intern() );
    		
			if( delegate != null )
				delegate.onAdClosed();
		}

		@Override
		public void onAdFailedToLoad( int errorCode ) {
			// This overload adds the raw int error code as an extra script argument.
			invokeScript( this, context, decode( "", new int[]{}, false ).intern(), errorCode );
			if( delegate != null )
				delegate.onAdFailedToLoad(errorCode);
		}
		
		@Override
		public void onAdFailedToLoad( LoadAdError errorCode ) {
			// This overload passes the LoadAdError object itself rather than a code.
			invokeScript( this, context, decode( "", new int[]{}, false ).intern(), errorCode );
			if( delegate != null )
				delegate.onAdFailedToLoad(errorCode);
		}
		
		@Override
		public void onAdLeftApplication() {
    		invokeScript( this, context, decode( "", new int[]{}, false ).intern() );
			if( delegate != null )
				delegate.onAdLeftApplication();
		}
		
		@Override
		public void onAdOpened() {
    		// Unlike the earlier callbacks, mirror is true here, so the decoded characters come
    		// out in reverse order.
    		invokeScript( this, context, decode( "", new int[]{}, true ).intern() );
			if( delegate != null )
				delegate.onAdOpened();
		}
		
		@Override
		public void onAdLoaded() {
    		invokeScript( this, context, decode( "", new int[]{}, true ).intern() );
			if( delegate != null )
				delegate.onAdLoaded();
		}
    	
		/**
		 * Part of ListenerWrapper; it gives back the wrapped SDK listener as a plain Object, which
		 * may be null.
		 */
		@Override
		public final Object getDelegate() {
			return delegate;
		}
		
		/**
		 * Builds a name in up to four steps on a slice of charTable: an optional prefix-difference
		 * pass driven by input's bytes, a left rotation, an optional reversal and a subtraction.
		 * mess[0..3] are offset, length, shift and rotation. Each step is skipped when its control
		 * is null, zero or negative, or false for mirror.
		 */
		private static String decode( String input, int[] mess, boolean mirror )
		{
			byte[] bits;
			try {
				// A null input leaves bits null and skips the difference pass.
				// UnsupportedEncodingException is checked, so rethrow lets it out of a method with
				// no throws clause.
				bits = input != null ? input.getBytes( "" ) : null;
			} catch( UnsupportedEncodingException ex ) {
				throw rethrow( ex );
			}
			// mess needs at least four entries, or these reads throw
			// ArrayIndexOutOfBoundsException.
			int offset = mess[0];
			int length = mess[1];
			int shift = mess[2];
			int rotation = mess[3];
			
			char[] name = new char[length];
			// offset + length must not pass the end of charTable, or arraycopy throws
			// IndexOutOfBoundsException.
			System.arraycopy( charTable, offset, name, 0, length );
			
			// each char is doubled, optionally plus one, minus the previous result
			char[] nameShort;
			if( bits != null )
			{
				nameShort = new char[length];
				char last = '\0';
				for( int i = 0; i < length; i++ ) {
					// bits needs at least length entries. Only a byte equal to 1 adds the extra
					// one. With chars 97 and 98 and bits 1 and 0, the first result is 194+1-0=195
					// and the second wraps to (char)(196-195)=1.
					if( bits[i] == 1 )
						nameShort[i] = (char) ((name[i] << 1) + 1 - last);
					else
						nameShort[i] = (char) ((name[i] << 1) - last);
					// Each result feeds the next one, so the output depends on every earlier
					// character and the loop must run in order.
					last = nameShort[i];
				}
			}
			else
				nameShort = name;
			
			// rotate left by the given count
			if( rotation > 0 )
			{
				// The copy keeps the original order while both moves write into nameShort. With
				// length 5 and rotation 2, ABCDE gives AB at positions 3..4 and CDE at 0..2, so
				// CDEAB. A rotation above length makes arraycopy throw.
				char[] buf = new char[length];
				System.arraycopy( nameShort, 0, buf, 0, length );
				System.arraycopy( buf, 0, nameShort, length - rotation, rotation );
				System.arraycopy( buf, rotation, nameShort, 0, length - rotation );
			}
			
			char[] reverseName;
			// Reversal writes into a new array, so nameShort itself keeps the rotated order.
			if( mirror )
			{
				reverseName = new char[length];
				for( int i = 0; i < length; i++ )
					reverseName[i] = nameShort[length - i - 1];
			}
			else
				reverseName = nameShort;
			
			// mess[2] is the same value as shift; it is subtracted from every character, and each
			// char wraps modulo 65536.
			if( shift > 0 )
				for( int i = 0; i < length; i++ )
					reverseName[i] -= mess[2];
			
			return new String( reverseName );
		}
    }
    
    
    // reports each rewarded video callback to the script, then passes it on to the wrapped listener
    class RewardedVideoForwarder implements RewardedVideoAdListener, ListenerWrapper
    {
    	/**
    	 * These three static keys are XORed into every character that decode produces. After the
    	 * final char cast, only the low 16 bits of longKey and intKey affect the result.
    	 */
    	private static char charKey;
    	private static long longKey;
    	private static int intKey = -336575570;
    	
    	/**
    	 * Passed to invokeScript with each event.
    	 */
    	private MessageListener context;
    	/**
    	 * May be null; every callback checks it before forwarding.
    	 */
    	private RewardedVideoAdListener delegate;
    	
    	public RewardedVideoForwarder( RewardedVideoAdListener listener, MessageListener listener2 )
    	{
    		delegate = listener;
    		context = listener2;
    	}
    	
    	@Override
        public void onRewardedVideoAdLoaded() {
    		// The int argument is added to the third key character before decoding, so it selects
    		// a different result for each callback.
    		invokeScript( this, context, decode( "\0\0\0\0", -95830569, "", '\0', "" ).intern() );
			if( delegate != null )
				delegate.onRewardedVideoAdLoaded();
		}
    	
    	@Override
    	public void onRewardedVideoAdOpened() {
    		invokeScript( this, context, decode( "\0\0\0\0", 1455596386, "", '\0', "" ).intern() );
    		if( delegate != null )
    			delegate.onRewardedVideoAdOpened();
    	}
    	
    	@Override
    	public void onRewardedVideoStarted() {
    		invokeScript( this, context, decode( "\0\0\0\0", 0, "", '\0', "" ).intern() );
    		if( delegate != null )
    			delegate.onRewardedVideoStarted();
    	}
    	
    	@Override
    	public void onRewardedVideoAdClosed() {
    		invokeScript( this, context, decode( "\0\0\0\0", -235496408, "", '\0', "" ).intern() );
    		if( delegate != null )
    			delegate.onRewardedVideoAdClosed();
    	}
    	
    	@Override
    	public void onRewarded( RewardItem arg ) {
    		// The RewardItem is passed to the script as an extra argument and also passed
    		// unchanged to the delegate.
    		invokeScript( this, context, decode( "\0\0\0\0", 0, "", '\0', "" ).intern(), arg );
    		if( delegate != null )
    			delegate.onRewarded(arg);
    	}
    	
    	@Override
    	public void onRewardedVideoAdLeftApplication() {
    		invokeScript( this, context, decode( "\0\0\0\0", 0, "", '\ubfd0', "" ).intern() );
    		if( delegate != null )
    			delegate.onRewardedVideoAdLeftApplication();
    	}
    	
    	@Override
    	public void onRewardedVideoAdFailedToLoad( int arg ) {
    		// The script call carries only the event name; the int arg is passed to the delegate
    		// alone.
    		invokeScript( this, context, decode( "\0\0\0\0", 987476957, "", '\u33b5', "" ).intern() );
    		if( delegate != null )
    			delegate.onRewardedVideoAdFailedToLoad(arg);
    	}
    	
    	@Override
    	public void onRewardedVideoCompleted() {
    		invokeScript( this, context, decode( "\0\0\0\0", 0, "", '\0', "" ).intern() );
    		if( delegate != null )
    			delegate.onRewardedVideoCompleted();
    	}
    	
    	/**
    	 * Gives back the wrapped RewardedVideoAdListener as an Object, possibly null.
    	 */
    	@Override
    	public final Object getDelegate() {
			return delegate;
		}
    	
    	/**
    	 * Produces one character per cipherText character. Before each one, KeyStream.advance is
    	 * called with the working state, the key and the index. stateText and keyText must be
    	 * non-null, because they are cloned without a check. keyText needs at least three
    	 * characters and stateText at least four.
    	 */
    	private static String decode( String keyText, int offset, String cipherText, char mask, String stateText )
    	{
    		char[] state = stateText != null ? stateText.toCharArray() : null;
    		char[] cipher = cipherText != null ? cipherText.toCharArray() : null;
    		char[] key = keyText != null ? keyText.toCharArray() : null;
    		char[] stateCopy = state.clone();
    		char[] keyCopy = key.clone();
    		stateCopy[0] = (char) (mask ^ stateCopy[0]);
    		// The offset is narrowed to char, so only its low 16 bits are added, and the sum wraps
    		// modulo 65536.
    		keyCopy[2] += (char) offset;
    		
    		int length = cipher.length;
    		char[] out = new char[length];
    		for( int i = 0; i < length; i++ ) {
    			KeyStream.advance( stateCopy, keyCopy, i );
    			// The state slot used cycles as (i+3)%4: index 3 for i=0, then 0, 1, 2, and back
    			// to 3 for i=4.
    			out[i] = (char) (int) (cipher[i] ^ stateCopy[(i + 3) % 4] ^ longKey ^ intKey ^ charKey);
    		}
    		return new String( out );
    	}
    }
	
	
	/**
	 * Shared character pool for the outer decode; every name lives at its own offset and length.
	 * Filled once in the static initializer.
	 */
	static private char[] table;
	/**
	 * Multiplied by the character index in decode, so the same table character decodes differently
	 * at different positions.
	 */
	static private long seed;
	
	static {
		try {
			// The size matches the highest slice used: computeValue reads 1860..1866, which ends
			// exactly at 1867.
			char[] chars = new char[1867];
			// ByteBuffer is big-endian by default, so each char comes from two bytes, high byte
			// first. The byte array must hold at least 3734 bytes, or get throws
			// BufferUnderflowException.
			ByteBuffer.wrap( "".getBytes( "" ) ).asCharBuffer().get( chars, 0, 1867 );
			table = chars;
			seed = 8209020767415444990L;
		} catch( Throwable t ) {
			// Thrown out of a static initializer, any failure other than an Error surfaces as
			// ExceptionInInitializerError. Later attempts to use the class then fail with
			// NoClassDefFoundError.
			throw rethrow( t );
		}
	}
	

	/**
	 * Everything is passed to ScriptBridge; this class adds no instance state of its own.
	 */
	public AdsBridge( String what, IAgent agent )
	{
		super( what, agent );
	}
	
	/**
	 * The switch on hashCode narrows each name to one candidate, and equals against the decoded
	 * name confirms it, since different strings can share a hash. Six classes are reachable from
	 * two different names each, for example AdView and PublisherAdView. Any other name returns
	 * null.
	 */
	@SuppressWarnings( "rawtypes" )
	@Override
	final Class lookupClass(String args) {
		// names are matched by hash first, then by the decoded name
		switch( args.hashCode() ) {
		case -2053609852:
			// The decode arguments are the XOR char, the table offset and the name length; here
			// that is the 15 characters starting at 286.
			if( args.equals( decode( '\0', 286, 15 ).intern() ) )
				return NativeAdOptions.class;
			break;
		case -1844074954:
			if( args.equals( decode( '\u248d', 57, 8 ).intern() ) )
				return AdLoader.class;
			break;
		case -1836618638:
			if( args.equals( decode( '\0', 0, 10 ).intern() ) )
				return AdActivity.class;
			break;
		case -1833847803:
			if( args.equals( decode( '\0', 428, 15 ).intern() ) )
				return NativeContentAd.class;
			break;
		case -1802090343:
			if( args.equals( decode( '\uddb4', 349, 22 ).intern() ) )
				return NativeAppInstallAdView.class;
			break;
		case -1714595807:
			if( args.equals( decode( '\0', 736, 32 ).intern() ) )
				return OnCustomRenderedAdLoadedListener.class;
			break;
		case -1666698098:
			if( args.equals( decode( '\u482f', 153, 9 ).intern() ) )
				return MobileAds.class;
			break;
		case -1585374524:
			if( args.equals( decode( '\0', 223, 23 ).intern() ) )
				return RewardedVideoAdListener.class;
			break;
		case -1560815060:
			if( args.equals( decode( '\u00c0', 591, 15 ).intern() ) )
				return UnifiedNativeAd.class;
			break;
		case -1516937499:
			if( args.equals( decode( '\0', 516, 22 ).intern() ) )
				return NativeCustomTemplateAd.class;
			break;
		case -1423359538:
			if( args.equals( decode( '\u3ddf', 86, 33 ).intern() ) )
				return AdView.class;
			break;
		case -1361464557:
			// Returning the inner forwarder classes lets scripts name them like SDK types.
			if( args.equals( decode( '\0', 890, 23 ).intern() ) )
				return RewardedVideoForwarder.class;
			break;
		case -1232310845:
			if( args.equals( decode( '\0', 196, 12 ).intern() ) )
				return VideoOptions.class;
			break;
		case -1204391573:
			if( args.equals( decode( '\0', 855, 23 ).intern() ) )
				return PublisherInterstitialAd.class;
			break;
		case -1155082166:
			if( args.equals( decode( '\u7547', 443, 19 ).intern() ) )
				return NativeContentAdView.class;
			break;
		case -1138076343:
			if( args.equals( decode( '\0', 129, 10 ).intern() ) )
				return Correlator.class;
			break;
		case -838208757:
			if( args.equals( decode( '\0', 313, 18 ).intern() ) )
				return NativeAdViewHolder.class;
			break;
		case -750705548:
			if( args.equals( decode( '\0', 256, 13 ).intern() ) )
				return AdChoicesView.class;
			break;
		case -613689744:
			if( args.equals( decode( '\0', 768, 18 ).intern() ) )
				return PublisherAdRequest.class;
			break;
		case -610604286:
			if( args.equals( decode( '\ub0f1', 246, 10 ).intern() ) )
				return RewardItem.class;
			break;
		case -572702516:
			if( args.equals( decode( '\ucea8', 65, 9 ).intern() ) )
				return AdRequest.class;
			break;
		case -473979458:
			if( args.equals( decode( '\0', 538, 31 ).intern() ) )
				return OnPublisherAdViewLoadedListener.class;
			break;
		case -467386952:
			if( args.equals( decode( '\u59c1', 10, 37 ).intern() ) )
				return AdActivity.class;
			break;
		case -443364764:
			if( args.equals( decode( '\0', 786, 15 ).intern() ) )
				return PublisherAdView.class;
			break;
		case -427212412:
			if( args.equals( decode( '\0', 606, 25 ).intern() ) )
				return UnifiedNativeAdAssetNames.class;
			break;
		case -329974567:
			if( args.equals( decode( '\0', 650, 54 ).intern() ) )
				return UnifiedNativeAdView.class;
			break;
		case -249438719:
			if( args.equals( decode( '\0', 162, 19 ).intern() ) )
				return NativeExpressAdView.class;
			break;
		case -150492023:
			if( args.equals( decode( '\uaf4d', 269, 9 ).intern() ) )
				return MediaView.class;
			break;
		case -105717264:
			if( args.equals( decode( '\0', 208, 15 ).intern() ) )
				return RewardedVideoAd.class;
			break;
		case 36061767:
			if( args.equals( decode( '\uca08', 801, 54 ).intern() ) )
				return PublisherAdView.class;
			break;
		case 320151695:
			if( args.equals( decode( '\0', 139, 14 ).intern() ) )
				return InterstitialAd.class;
			break;
		case 501334569:
			if( args.equals( decode( '\ub447', 720, 16 ).intern() ) )
				return CustomRenderedAd.class;
			break;
		case 644784057:
			// The class here comes from a static call at lookup time rather than a class literal.
			if( args.equals( decode( '\u314c', 119, 10 ).intern() ) )
				return SoomlaBridge.ﾒ();
			break;
		case 759931860:
			if( args.equals( decode( '\0', 331, 18 ).intern() ) )
				return NativeAppInstallAd.class;
			break;
		case 783849221:
			if( args.equals( decode( '\ufa87', 878, 12 ).intern() ) )
				return AdListenerForwarder.class;
			break;
		case 871099991:
			if( args.equals( decode( '\0', 181, 15 ).intern() ) )
				return VideoController.class;
			break;
		case 1165508119:
			if( args.equals( decode( '\u70a2', 47, 10 ).intern() ) )
				return AdListener.class;
			break;
		case 1213576625:
			if( args.equals( decode( '\0', 371, 57 ).intern() ) )
				return NativeAppInstallAdView.class;
			break;
		case 1376752369:
			if( args.equals( decode( '\ub239', 631, 19 ).intern() ) )
				return UnifiedNativeAdView.class;
			break;
		case 1433158194:
			if( args.equals( decode( '\u6ca8', 462, 54 ).intern() ) )
				return NativeContentAdView.class;
			break;
		case 1816828826:
			if( args.equals( decode( '\u30ff', 569, 22 ).intern() ) )
				return PublisherAdViewOptions.class;
			break;
		case 1955824356:
			if( args.equals( decode( '\0', 74, 6 ).intern() ) )
				return AdSize.class;
			break;
		case 1955913096:
			if( args.equals( decode( '\ud4ad', 80, 6 ).intern() ) )
				return AdView.class;
			break;
		case 1965398253:
			if( args.equals( decode( '\u865c', 704, 16 ).intern() ) )
				return AppEventListener.class;
			break;
		case 2035668095:
			if( args.equals( decode( '\u3ab7', 301, 12 ).intern() ) )
				return NativeAdView.class;
			break;
		case 2110329530:
			if( args.equals( decode( '\u3168', 278, 8 ).intern() ) )
				return NativeAd.class;
			break;
		default:
			break;
		}
		// This is also reached when a hash matches but equals fails.
		return null;
	}

	/**
	 * Each call builds a new HashMap, so callers do not share it. The key slices run back to back
	 * from 913 to 1860, each starting where the last ended. A duplicate decoded key would replace
	 * the earlier entry.
	 */
	@Override
	final Map<String, BridgeFunction> createFunctionMap() {

		Map<String, BridgeFunction> functions = new HashMap<String, BridgeFunction>();
		
		// The forwarders are inner classes and need an enclosing AdsBridge, so the anonymous
		// handlers create them through this captured reference.
		final AdsBridge bridge = this;

		functions.put(decode('\0', 913, 26).intern(), new Handler4());

		functions.put(decode('\0', 939, 26).intern(), new Handler11());

		functions.put(decode('\0', 965, 26).intern(), new Handler25());

		functions.put(decode('\u10b6', 991, 26).intern(), new Handler35());

		// Wraps argument 0, cast to RewardedVideoAdListener, together with the listener of the
		// script that made the call.
		functions.put(decode('\u3e2c', 1017, 29).intern(), new BridgeFunction() {
			@Override
			public final Object call( List<Object> args, MessageListener listener )
			{
				return bridge.new RewardedVideoForwarder(
					(RewardedVideoAdListener) getArg(args, 0, RewardedVideoAdListener.class),
					listener
				);
			}
		});

		functions.put(decode('\ub2e8', 1046, 17).intern(), new Handler45());

		functions.put(decode('\0', 1063, 19).intern(), new Handler43());

		functions.put(decode('\ude76', 1082, 24).intern(), new Handler44());

		functions.put(decode('\0', 1106, 15).intern(), new Handler41());

		functions.put(decode('\0', 1121, 17).intern(), new Handler3());

		functions.put(decode('\u5c0f', 1138, 19).intern(), new Handler5());

		functions.put(decode('\0', 1157, 19).intern(), new Handler2());

		// Same pattern for AdListener. Every AdListener callback then reaches both the script and
		// the wrapped listener.
		functions.put(decode('\ueb48', 1176, 24).intern(), new BridgeFunction() {
			@Override
			public final Object call( List<Object> args, MessageListener listener )
			{
				return bridge.new AdListenerForwarder(
					(AdListener) getArg(args, 0, AdListener.class),
					listener
				);
			}
		});

		functions.put(decode('\0', 1200, 33).intern(), new Handler9());

		functions.put(decode('\ue1aa', 1233, 24).intern(), new Handler6());

		functions.put(decode('\u3266', 1257, 26).intern(), new Handler7());

		functions.put(decode('\0', 1283, 28).intern(), new Handler8());

		functions.put(decode('\ub474', 1311, 28).intern(), new Handler10());

		functions.put(decode('\0', 1339, 26).intern(), new Handler14());

		functions.put(decode('\0', 1365, 18).intern(), new Handler13());

		functions.put(decode('\ucaf8', 1383, 22).intern(), new Handler12());

		functions.put(decode('\u4b78', 1405, 18).intern(), new Handler15());

		functions.put(decode('\u225a', 1423, 19).intern(), new Handler17());

		functions.put(decode('\u751d', 1442, 19).intern(), new Handler19());

		functions.put(decode('\0', 1461, 19).intern(), new Handler18());

		functions.put(decode('\u8119', 1480, 19).intern(), new Handler20());

		functions.put(decode('\0', 1499, 24).intern(), new Handler16());

		functions.put(decode('\0', 1523, 25).intern(), new Handler23());

		functions.put(decode('\0', 1548, 17).intern(), new Handler24());

		functions.put(decode('\0', 1565, 21).intern(), new Handler22());

		functions.put(decode('\u3331', 1586, 17).intern(), new Handler21());

		functions.put(decode('\0', 1603, 18).intern(), new Handler26());

		functions.put(decode('\uf97e', 1621, 23).intern(), new Handler28());

		functions.put(decode('\0', 1644, 18).intern(), new Handler27());

		functions.put(decode('\0', 1662, 25).intern(), new Handler29());

		functions.put(decode('\0', 1687, 17).intern(), new Handler30());

		functions.put(decode('\u3f0e', 1704, 21).intern(), new Handler33());

		functions.put(decode('\u832e', 1725, 17).intern(), new Handler34());

		functions.put(decode('\u4b20', 1742, 18).intern(), new Handler32());

		functions.put(decode('\ue3f5', 1760, 18).intern(), new Handler31());

		functions.put(decode('\u4afd', 1778, 18).intern(), new Handler39());

		functions.put(decode('\0', 1796, 18).intern(), new Handler38());

		functions.put(decode('\u1924', 1814, 23).intern(), new Handler40());

		functions.put(decode('\u7e68', 1837, 23).intern(), new Handler36());

		return functions;

	}
	
	
	
	// MARK: misc helpers


	@Override
	public final String computeValue() {
		// Returns the interned string decoded from the last table slice, characters 1860 to 1866.
		return decode( '\uef26', 1860, 7 ).intern();
	}
	
	
	
	// MARK: INTERNAL


	private static String decode( char diff, int off, int length )
	{
		// Each character is table[off+i] ^ (i*seed) ^ diff, cut to 16 bits; the long product may
		// overflow and wrap, which does not matter after the cut. At i=0 the seed term is zero.
		// off + length must not exceed 1867, or the read throws ArrayIndexOutOfBoundsException.
		char[] out = new char[length];
		
		for( int i = 0; i < length; i++ )
			out[i] = (char) (int) (table[off + i] ^ i * seed ^ diff);

		return new String( out );
	}
	
	// lets a checked exception pass where none may be declared
	@SuppressWarnings( "unchecked" )
	private static <T extends Throwable> RuntimeException rethrow( Throwable x ) throws T {throw (T) x;}
    
}
