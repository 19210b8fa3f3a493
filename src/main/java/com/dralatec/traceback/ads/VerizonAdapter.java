/*
 * Maps lookup keys to Verizon Ads SDK classes and to its own listener bridge classes, and
 * publishes a table of named functions that a script can call with a list of arguments. Those
 * functions read placement ids, ad sessions, creative info and ad content from SDK objects, set a
 * VAST controller listener, or wrap an SDK listener in one of the nested bridges. Each bridge
 * implements an SDK listener interface and keeps the wrapped listener and the MessageListener it
 * was created for. When the SDK calls a bridge, the bridge first reports the event to the script
 * through the enclosing adapter's invokeScript, then forwards the call to the wrapped listener if
 * one exists. Lookup keys, function names and event names are not literals: each class builds them
 * at run time with its own decode routine from static tables.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.verizon.ads.AdContent;
import com.verizon.ads.AdSession;
import com.verizon.ads.CreativeInfo;
import com.verizon.ads.DataStore;
import com.verizon.ads.ErrorInfo;
import com.verizon.ads.VASAds;
import com.verizon.ads.Waterfall;
import com.verizon.ads.WaterfallResult;
import com.verizon.ads.edition.BuildConfig;
import com.verizon.ads.inlineplacement.InlineAdAdapter;
import com.verizon.ads.inlineplacement.InlineAdView;
import com.verizon.ads.interstitialplacement.InterstitialAd;
import com.verizon.ads.interstitialplacement.InterstitialAdAdapter;
import com.verizon.ads.interstitialvastadapter.InterstitialVASTAdapter;
import com.verizon.ads.interstitialvastadapter.VASTActivity;
import com.verizon.ads.interstitialwebadapter.InterstitialWebAdapter;
import com.verizon.ads.interstitialwebadapter.WebViewActivity;
import com.verizon.ads.support.VASActivity;
import com.verizon.ads.support.VASPlacement;
import com.verizon.ads.vastcontroller.VASTController;
import com.verizon.ads.vastcontroller.VASTVideoView;
import com.verizon.ads.webcontroller.WebController;
import com.verizon.ads.webview.MRAIDExpandedActivity;
import com.verizon.ads.webview.VASAdsMRAIDWebView;
import com.verizon.ads.webview.VASAdsWebView;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Script bridge for the Verizon Ads SDK: resolves SDK classes by name and wraps its listeners.
 */
public final class VerizonAdapter extends ScriptBridge {
  static int state = 1;
  static int mask;
  /**
   * Source characters for decode: each key this class uses is a slice of this array, chosen by an
   * offset and a length, so every offset plus length passed to decode must stay within its 1327
   * entries.
   */
  private static char[] charTable;
  /**
   * Mixed into each decoded character together with the character's index, so equal table
   * characters at different positions decode to different results.
   */
  private static long charKey;

  static {
    try {
      // Views the encoded bytes as big-endian UTF-16 chars through a ByteBuffer and copies exactly
      // 1327 of them. Any throwable here goes through rethrow unchecked, so the class fails to
      // initialize rather than running with charTable unset.
      char[] chars = new char[1327];
      ByteBuffer.wrap(""
      .getBytes("")).asCharBuffer().get(chars, 0, 1327);
      charTable = chars;
      charKey = -2476296580440848445L;
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Passes both values unchanged to ScriptBridge; this class keeps no instance state of its own
   * beyond what the superclass holds.
   */
  public VerizonAdapter(final String adapterId, final IAgent agent) {
    super(adapterId, agent);
  }

  /**
   * Asks the agent for the first string it can find for the SDK's BuildConfig class under a
   * decoded key, which yields a value tied to the Verizon Ads SDK build present at run time.
   */
  @Override
  public final String computeValue() {
    int step = mask + 123;
    state = step % 128;
    int branch = step % 2 == 0 ? 1 : 0;
    // Any throwable, whether from the agent, from decoding or from the SDK class being absent, is
    // caught and turned into a null result, so callers must treat null as "no value found" rather
    // than as an error.
    try {
      return branch != 1 ? getAgent().getFirstString(BuildConfig.class, decode('\u1976', 0, 12).intern())
          : getAgent().getFirstString(BuildConfig.class, decode('\u1976', 1, 39).intern());
    } catch (final Throwable e) {
      return null;
    }
  }

  /**
   * Resolves a key in two stages. The first switch narrows by hashCode and confirms with equals
   * against a decoded name, leaving an index in the labeled block. The second switch turns that
   * index into a Class. A key that matches no case, or whose hash matches but whose text differs,
   * ends with index -1 and a null result.
   */
  @Override
  final Class lookupClass(final String key) {
    // A null key fails here with a NullPointerException; the method never returns null for it.
    int hashCode = key.hashCode();
    int notMatched = 21;
    int matched = 1;
    int index = 0;
    // Every confirmed match leaves this block with break found, which skips the index = -1 line
    // below. A hash hit whose equals test fails uses a plain break, which only leaves the switch
    // and then reaches index = -1.
    found: {
      switch (hashCode) {
        case -1985702360:
          // The ternary is just an equals test written indirectly: it yields 39 on a match and 94
          // otherwise, so the != 94 check passes only when the key equals the decoded name.
          if ((key.equals(decode('\ub7a5', 58, 15).intern()) ? 39 : 94) != 94) {
            index = 2;
            break found;
          }
          break;
        case -1886126167:
          if (key.equals(decode('\0', 269, 44).intern())) {
            int step = mask + 123;
            state = step % 128;
            if (step % 2 == 0) {
              index = 73;
              break found;
            }
            index = 9;
            break found;
          }
          break;
        case -1770293112:
          // Yields matched, which is 1, on an equal key and 0 otherwise, so a non-zero result
          // means the key matched.
          if ((!key.equals(decode('\0', 500, 6).intern()) ? 0 : matched) != 0) {
            index = 18;
            break found;
          }
          break;
        case -1695562663:
          if (key.equals(decode('\uc9cc', 632, 17).intern())) {
            index = 27;
            break found;
          }
          break;
        case -1577933199:
          if (key.equals(decode('\0', 373, 13).intern())) {
            index = 12;
            break found;
          }
          break;
        case -1528173622:
          if (key.equals(decode('\ufa67', 811, 24).intern())) {
            index = 37;
            break found;
          }
          break;
        case -1444943874:
          if (key.equals(decode('\0', 835, 18).intern())) {
            index = 38;
            break found;
          }
          break;
        case -1282232751:
          if ((!key.equals(decode('\u2943', 756, 24).intern()) ? 0 : matched) != 0) {
            index = 35;
            break found;
          }
          break;
        case -1275452944:
          if (key.equals(decode('\0', 685, 13).intern())) {
            index = 30;
            break found;
          }
          break;
        case -1247968508:
          if (key.equals(decode('\u625b', 212, 45).intern())) {
            index = 7;
            break found;
          }
          break;
        case -1093658057:
          // For this key index becomes 1 or stays at its initial 0 depending on the counter step,
          // but cases 0 and 1 of the second switch return the same class, so the result is
          // VASActivity either way.
          if (key.equals(decode('\0', 12, 11).intern())) {
            int step = state + 85;
            mask = step % 128;
            if (step % 2 != 0) {
              index = 1;
            }
            break found;
          }
          break;
        case -1041559633: {
          if ((key.equals(decode('\0', 728, 15).intern()) ? 84 : 42) != 84) {
            break;
          }
          int step = state + 87;
          mask = step % 128;
          if (step % 2 != 0) {
            index = 31;
            break found;
          }
          index = 33;
          break found;
        }
        case -934975289:
          if ((key.equals(decode('\u75c3', 522, 23).intern()) ? 10 : 98) != 10) {
            break;
          }
          index = 20;
          break found;
        case -832601017:
          // A match sets index to 1 only so the check below can redirect it to 3. A miss leaves
          // index at 0, the check breaks out of the switch, and the key ends with index -1.
          if (key.equals(decode('\0', 73, 54).intern())) {
            index = 1;
          }
          if (index != 1) {
            break;
          }
          index = 3;
          break found;
        case -744650788:
          if (key.equals(decode('\0', 663, 22).intern())) {
            index = 29;
            break found;
          }
          break;
        case -716864842:
          if (key.equals(decode('\ub9fe', 560, 9).intern())) {
            index = 22;
            break found;
          }
          break;
        case -679258090:
          if (key.equals(decode('\u97f4', 386, 37).intern())) {
            index = 13;
            break found;
          }
          break;
        case -550936197:
          if (key.equals(decode('\0', 127, 12).intern())) {
            index = 4;
            break found;
          }
          break;
        case -498709917:
          if (key.equals(decode('\ub943', 449, 22).intern())) {
            index = 16;
            break found;
          }
          break;
        case -127691628: {
          if ((key.equals(decode('\0', 471, 29).intern()) ? 19 : 75) != 19) {
            break;
          }
          int step = mask + 103;
          state = step % 128;
          int parity = step % 2;
          index = 17;
          break found;
        }
        case 19250561:
          // notMatched holds 21, so the comparison with 62 succeeds only when equals chose 62,
          // meaning the key matched.
          if ((key.equals(decode('\0', 257, 12).intern()) ? 62 : notMatched) != 62) {
            break;
          }
          index = 8;
          break found;
        case 21596390:
          if (key.equals(decode('\0', 780, 31).intern())) {
            index = 36;
            break found;
          }
          break;
        case 60535239:
          if (key.equals(decode('\0', 587, 22).intern())) {
            index = 25;
            break found;
          }
          break;
        case 316592339:
          if (key.equals(decode('\u5b17', 569, 9).intern())) {
            index = 23;
            break found;
          }
          break;
        case 320151695:
          if (key.equals(decode('\0', 435, 14).intern())) {
            int step = mask + 41;
            state = step % 128;
            if (step % 2 == 0) {
              index = 125;
              break found;
            }
            index = 15;
            break found;
          }
          break;
        case 545620633:
          if (key.equals(decode('\u8cf8', 853, 25).intern())) {
            index = 39;
            break found;
          }
          break;
        case 658170611:
          if (key.equals(decode('\0', 545, 15).intern())) {
            index = 21;
            break found;
          }
          break;
        case 791823967:
          if (key.equals(decode('\u3cf8', 191, 21).intern())) {
            index = 6;
            break found;
          }
          break;
        case 904737560:
          if (key.equals(decode('\0', 139, 52).intern())) {
            index = 5;
            break found;
          }
          break;
        case 1082677956:
          if (key.equals(decode('\u7bf0', 698, 21).intern())) {
            int step = mask + 99;
            state = step % 128;
            int parity = step % 2;
            index = 31;
            break found;
          }
          break;
        case 1195950358:
          if (key.equals(decode(' ', 878, 23).intern())) {
            index = 40;
            break found;
          }
          break;
        case 1229221076:
          if (key.equals(decode('\u21c1', 743, 13).intern())) {
            index = 34;
            break found;
          }
          break;
        case 1327838359:
          if (key.equals(decode('\uafe0', 609, 23).intern())) {
            index = 26;
            break found;
          }
          break;
        case 1379339461:
          if (key.equals(decode('\u3aea', 331, 42).intern())) {
            index = 11;
            break found;
          }
          break;
        case 1580628368:
          if (key.equals(decode('\u8969', 506, 16).intern())) {
            index = 19;
            break found;
          }
          break;
        case 1629516599:
          if (key.equals(decode('\0', 578, 9).intern())) {
            int step = state + 33;
            mask = step % 128;
            int parity = step % 2;
            int step2 = mask + 101;
            state = step2 % 128;
            if (step2 % 2 == 0) {}
            index = 24;
            break found;
          }
          break;
        case 1715070728:
          if (key.equals(decode('\u74b5', 649, 14).intern())) {
            index = 28;
            break found;
          }
          break;
        case 1785823050:
          if (key.equals(decode('\uf917', 313, 18).intern())) {
            index = 10;
            break found;
          }
          break;
        case 1790335218:
          if (key.equals(decode('\u15aa', 719, 9).intern())) {
            int step = mask + 71;
            state = step % 128;
            int parity = step % 2;
            index = 32;
            break found;
          }
          break;
        case 1942105373:
          if (key.equals(decode('\ub0a8', 423, 12).intern())) {
            index = 14;
            break found;
          }
          break;
        case 2112693234:
          // This key and the one in case -1093658057 both land in the VASActivity pair, so two
          // different keys resolve to the same class.
          if (key.equals(decode('\0', 23, 35).intern())) {
            index = 1;
            break found;
          }
          break;
        default:
          break;
      }
      // Reached only after a plain break or the default case, that is, when no decoded name
      // equalled the key.
      index = -1;
    }
    // Indices 0 to 13 come in pairs that return the same class, for example 4 and 5 both give
    // VASTActivity. From 14 up each index has its own class. Any index with no case, including -1,
    // falls to default and returns null.
    switch (index) {
      case 0:
      case 1:
        return VASActivity.class;
      case 2:
      case 3:
        return WebViewActivity.class;
      case 4:
      case 5:
        return VASTActivity.class;
      case 6:
      case 7:
        return MRAIDExpandedActivity.class;
      case 8:
      case 9:
        return InlineAdView.class;
      case 10:
      case 11:
        return VASAdsMRAIDWebView.class;
      case 12:
      case 13:
        return VASAdsWebView.class;
      // The remaining SDK types here are the placement, adapter, content, session, controller and
      // waterfall classes and their listener interfaces that the bridge functions below take or
      // wrap.
      case 14:
        return CreativeInfo.class;
      case 15: {
        Class<InterstitialAd> adClass = InterstitialAd.class;
        int step = state + 27;
        mask = step % 128;
        if ((step % 2 != 0 ? 71 : 95) != 71) {
          return adClass;
        }
        try {
          ((VerizonAdapter) null).superHashCode();
          return adClass;
        } catch (Throwable e) {
          throw e;
        }
      }
      case 16:
        return InterstitialAd.InterstitialAdListener.class;
      case 17:
        return InterstitialAdAdapter.InterstitialAdAdapterListener.class;
      case 18:
        return VASAds.class;
      case 19:
        return InlineAdView.InlineAdListener.class;
      case 20:
        return InlineAdAdapter.InlineAdAdapterListener.class;
      case 21:
        return InlineAdAdapter.class;
      case 22:
        return AdContent.class;
      case 23:
        return AdSession.class;
      case 24:
        return DataStore.class;
      case 25:
        return InterstitialWebAdapter.class;
      case 26:
        return InterstitialVASTAdapter.class;
      case 27:
        return VASActivity.VASActivityConfig.class;
      case 28:
        return VASTController.class;
      case 29:
        return VASTController.VASTControllerListener.class;
      case 30:
        return WebController.class;
      case 31:
        return WebController.WebControllerListener.class;
      case 32:
        return Waterfall.class;
      case 33:
        return WaterfallResult.class;
      case 34:
        return VASTVideoView.class;
      // Indices 35 to 40 return this class's own nested bridges, so a script can look up the
      // wrapper types as well as the SDK types they stand in for.
      case 35:
        return InterstitialBridge.class;
      case 36:
        return InterstitialAdapterBridge.class;
      case 37:
        return VastListenerBridge.class;
      case 38:
        return InlineViewBridge.class;
      case 39:
        return InlineAdapterBridge.class;
      case 40:
        return WebListenerBridge.class;
      default:
        return null;
    }
  }

  /**
   * Builds a new map on every call, keyed by decoded function names, so callers get no shared
   * instance. Each BridgeFunction reads its inputs from args by position and casts them to the SDK
   * type it needs. Too few arguments give an IndexOutOfBoundsException, and an argument of the
   * wrong type gives a ClassCastException, both raised from call.
   */
  @Override
  final Map<String, BridgeFunction> createFunctionMap() {
    final Map<String, BridgeFunction> functionMap = new HashMap<>();
    // Ignores both args and sender and returns the SDK-wide site id.
    functionMap.put(decode('\ufc60', 901, 9).intern(), new BridgeFunction() {
      @Override
      public final Object call(final List<Object> args, final MessageListener sender) {
        return getSiteId();
      }
    });
    // Expects args.get(0) to be the InterstitialAd whose placement id is wanted. The functions up
    // to the AdContent ones follow the same one-argument pattern with their own types.
    functionMap.put(decode('\0', 910, 26).intern(), new BridgeFunction() {
      @Override
      public final Object call(final List<Object> args, final MessageListener sender) {
        return getInterstitialPlacementId((InterstitialAd) args.get(0));
      }
    });
    functionMap.put(decode('\ud87e', 936, 24).intern(), new BridgeFunction() {
      @Override
      public final Object call(final List<Object> args, final MessageListener sender) {
        return getInterstitialAdSession((InterstitialAd) args.get(0));
      }
    });
    functionMap.put(decode('\u7312', 960, 20).intern(), new BridgeFunction() {
      @Override
      public final Object call(final List<Object> args, final MessageListener sender) {
        return getInlinePlacementId((InlineAdView) args.get(0));
      }
    });
    functionMap.put(decode('\ueef9', 980, 18).intern(), new BridgeFunction() {
      @Override
      public final Object call(final List<Object> args, final MessageListener sender) {
        return getInlineAdSession((InlineAdView) args.get(0));
      }
    });
    functionMap.put(decode('\0', 998, 15).intern(), new BridgeFunction() {
      @Override
      public final Object call(final List<Object> args, final MessageListener sender) {
        return getCreativeInfo((VASPlacement) args.get(0));
      }
    });
    functionMap.put(decode('\0', 1013, 13).intern(), new BridgeFunction() {
      @Override
      public final Object call(final List<Object> args, final MessageListener sender) {
        return getCreativeId((CreativeInfo) args.get(0));
      }
    });
    functionMap.put(decode('\u19a9', 1026, 15).intern(), new BridgeFunction() {
      @Override
      public final Object call(final List<Object> args, final MessageListener sender) {
        return getDemandSource((CreativeInfo) args.get(0));
      }
    });
    functionMap.put(decode('\0', 1041, 31).intern(), new BridgeFunction() {
      @Override
      public final Object call(final List<Object> args, final MessageListener sender) {
        return getWebAdContent((InterstitialWebAdapter) args.get(0));
      }
    });
    functionMap.put(decode('\0', 1072, 28).intern(), new BridgeFunction() {
      @Override
      public final Object call(final List<Object> args, final MessageListener sender) {
        return getVastAdContent((InterstitialVASTAdapter) args.get(0));
      }
    });
    functionMap.put(decode('\0', 1100, 10).intern(), new BridgeFunction() {
      @Override
      public final Object call(final List<Object> args, final MessageListener sender) {
        return getContentText((AdContent) args.get(0));
      }
    });
    functionMap.put(decode('\0', 1110, 11).intern(), new BridgeFunction() {
      @Override
      public final Object call(final List<Object> args, final MessageListener sender) {
        return getMetadata((AdContent) args.get(0));
      }
    });
    // The only entry that takes two arguments, a controller at position 0 and a listener at
    // position 1. It returns null because setting the listener has no result.
    functionMap.put(decode('\0', 1121, 25).intern(), new BridgeFunction() {
      @Override
      public final Object call(final List<Object> args, final MessageListener sender) {
        setVastListener((VASTController) args.get(0), (VASTController.VASTControllerListener) args.get(1));
        return null;
      }
    });
    // Captured so the anonymous functions below can reach the enclosing adapter's private wrap
    // methods.
    final VerizonAdapter outerObj = this;
    // The wrapping entries pass the caller's sender to the new bridge. Events that bridge later
    // reports through invokeScript then go back to that same sender.
    functionMap.put(decode('\0', 1146, 30).intern(), new BridgeFunction() {
      @Override
      public final Object call(final List<Object> args, final MessageListener sender) {
        return outerObj.wrapInterstitialListener((InterstitialAd.InterstitialAdListener) args.get(0), sender);
      }
    });
    functionMap.put(decode('\u46b4', 1176, 37).intern(), new BridgeFunction() {
      @Override
      public final Object call(final List<Object> args, final MessageListener sender) {
        return outerObj.wrapInterstitialAdapterListener((InterstitialAdAdapter.InterstitialAdAdapterListener) args.get(0), sender);
      }
    });
    functionMap.put(decode('\0', 1213, 31).intern(), new BridgeFunction() {
      @Override
      public final Object call(final List<Object> args, final MessageListener sender) {
        return outerObj.wrapInlineAdapterListener((InlineAdAdapter.InlineAdAdapterListener) args.get(0), sender);
      }
    });
    functionMap.put(decode('\0', 1244, 29).intern(), new BridgeFunction() {
      @Override
      public final Object call(final List<Object> args, final MessageListener sender) {
        return outerObj.wrapWebListener((WebController.WebControllerListener) args.get(0), sender);
      }
    });
    functionMap.put(decode('\ua208', 1273, 30).intern(), new BridgeFunction() {
      @Override
      public final Object call(final List<Object> args, final MessageListener sender) {
        return outerObj.wrapVastListener((VASTController.VASTControllerListener) args.get(0), sender);
      }
    });
    functionMap.put(decode('\0', 1303, 24).intern(), new BridgeFunction() {
      @Override
      public final Object call(final List<Object> args, final MessageListener sender) {
        return outerObj.wrapInlineViewListener((InlineAdView.InlineAdListener) args.get(0), sender);
      }
    });
    int step = mask + 27;
    state = step % 128;
    if ((step % 2 == 0 ? 0 : 1) != 0) {
      return functionMap;
    }
    try {
      int trap = 10 / 0;
      return functionMap;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Returns VASAds.getSiteId() unchanged, so a null from the SDK reaches the script as null.
   */
  private static String getSiteId() {
    int step = mask + 13;
    state = step % 128;
    int parity = step % 2;
    String siteId = VASAds.getSiteId();
    int step2 = state + 3;
    mask = step2 % 128;
    int parity2 = step2 % 2;
    return siteId;
  }

  /**
   * Reads the placement id from the interstitial ad. A null ad throws a NullPointerException out
   * of the bridge function.
   */
  private static String getInterstitialPlacementId(final InterstitialAd ad) {
    int step = mask + 17;
    state = step % 128;
    int parity = step % 2;
    String placementId = ad.getPlacementId();
    int step2 = state + 7;
    mask = step2 % 128;
    if ((step2 % 2 != 0 ? 0 : 98) != 0) {
      return placementId;
    }
    try {
      int trap = 90 / 0;
      return placementId;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Returns the interstitial's AdSession as is, so the script gets the SDK's own session object,
   * not a copy made here.
   */
  private static AdSession getInterstitialAdSession(final InterstitialAd ad) {
    int step = state + 115;
    mask = step % 128;
    AdSession adSession;
    if ((step % 2 != 0 ? 0 : 1) != 1) {
      adSession = ad.getAdSession();
      try {
        int trap = 36 / 0;
      } catch (Throwable e) {
        throw e;
      }
    } else {
      adSession = ad.getAdSession();
    }
    int step2 = state + 57;
    mask = step2 % 128;
    if ((step2 % 2 != 0 ? 58 : 28) != 28) {
      try {
        int trap = 36 / 0;
        return adSession;
      } catch (Throwable e) {
        throw e;
      }
    }
    return adSession;
  }

  /**
   * Same as getInterstitialPlacementId, but for an inline ad view.
   */
  private static String getInlinePlacementId(final InlineAdView view) {
    int step = state + 75;
    mask = step % 128;
    int parity = step % 2;
    String placementId = view.getPlacementId();
    int step2 = state + 15;
    mask = step2 % 128;
    if ((step2 % 2 != 0 ? 0 : 1) != 1) {
      try {
        int trap = 89 / 0;
        return placementId;
      } catch (Throwable e) {
        throw e;
      }
    }
    return placementId;
  }

  /**
   * Returns the inline view's AdSession. A null view throws before any value is read.
   */
  private static AdSession getInlineAdSession(final InlineAdView view) {
    int step = mask + 49;
    state = step % 128;
    int parity = step % 2;
    AdSession adSession = view.getAdSession();
    int step2 = mask + 45;
    state = step2 % 128;
    if ((step2 % 2 == 0 ? 1 : 0) != 1) {
      return adSession;
    }
    try {
      int trap = 52 / 0;
      return adSession;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Reads the creative info from any VASPlacement. That result is the object the getCreativeId and
   * getDemandSource functions expect as their argument.
   */
  private static CreativeInfo getCreativeInfo(final VASPlacement placement) {
    int step = mask + 91;
    state = step % 128;
    int parity = step % 2;
    CreativeInfo creativeInfo = placement.getCreativeInfo();
    int step2 = state + 57;
    mask = step2 % 128;
    int parity2 = step2 % 2;
    return creativeInfo;
  }

  /**
   * Pulls the creative id string out of a CreativeInfo obtained, for example, through
   * getCreativeInfo.
   */
  private static String getCreativeId(final CreativeInfo info) {
    int step = state + 11;
    mask = step % 128;
    int parity = step % 2;
    String creativeId = info.getCreativeId();
    int step2 = mask + 57;
    state = step2 % 128;
    if ((step2 % 2 == 0 ? 0 : 1) != 1) {
      try {
        int length = ((Object[]) null).length;
        return creativeId;
      } catch (Throwable e) {
        throw e;
      }
    }
    return creativeId;
  }

  /**
   * Pulls the demand source string out of a CreativeInfo.
   */
  private static String getDemandSource(final CreativeInfo info) {
    int step = mask + 47;
    state = step % 128;
    int parity = step % 2;
    String demandSource = info.getDemandSource();
    int step2 = mask + 73;
    state = step2 % 128;
    int parity2 = step2 % 2;
    return demandSource;
  }

  /**
   * Gets the AdContent held by an interstitial web adapter. getContentText and getMetadata can
   * then read its text and metadata.
   */
  private static AdContent getWebAdContent(final InterstitialWebAdapter adapter) {
    int step = state + 79;
    mask = step % 128;
    int parity = step % 2;
    AdContent adContent = adapter.getAdContent();
    int step2 = mask + 49;
    state = step2 % 128;
    int parity2 = step2 % 2;
    return adContent;
  }

  /**
   * Same as getWebAdContent, but for the VAST interstitial adapter.
   */
  private static AdContent getVastAdContent(final InterstitialVASTAdapter adapter) {
    int step = mask + 79;
    state = step % 128;
    AdContent adContent;
    if ((step % 2 == 0 ? 0 : 1) != 1) {
      adContent = adapter.getAdContent();
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    } else {
      adContent = adapter.getAdContent();
    }
    int step2 = state + 33;
    mask = step2 % 128;
    int parity2 = step2 % 2;
    return adContent;
  }

  /**
   * Returns the raw content string of an AdContent.
   */
  private static String getContentText(final AdContent content) {
    int step = mask + 59;
    state = step % 128;
    int parity = step % 2;
    String contentText = content.getContent();
    int step2 = mask + 63;
    state = step2 % 128;
    if ((step2 % 2 == 0 ? 1 : 0) != 0) {
      try {
        int length = ((Object[]) null).length;
        return contentText;
      } catch (Throwable e) {
        throw e;
      }
    }
    return contentText;
  }

  /**
   * Returns the content's metadata map with its raw type. No entries are copied or filtered here.
   */
  private static Map getMetadata(final AdContent content) {
    int step = mask + 101;
    state = step % 128;
    Map metadata;
    if ((step % 2 == 0 ? 48 : 35) != 35) {
      metadata = content.getMetadata();
      try {
        ((VerizonAdapter) null).superHashCode();
      } catch (Throwable e) {
        throw e;
      }
    } else {
      metadata = content.getMetadata();
    }
    int step2 = mask + 125;
    state = step2 % 128;
    int parity2 = step2 % 2;
    return metadata;
  }

  /**
   * Installs the listener on the VAST controller through setListener. Passing a VastListenerBridge
   * from wrapVastListener is how controller events reach the script while the original listener
   * still receives them.
   */
  private static void setVastListener(final VASTController controller, final VASTController.VASTControllerListener listener) {
    int step = state + 61;
    mask = step % 128;
    if ((step % 2 != 0 ? 1 : 0) != 0) {
      controller.setListener(listener);
      try {
        int trap = 33 / 0;
      } catch (Throwable e) {
        throw e;
      }
    } else {
      controller.setListener(listener);
    }
  }

  /**
   * Creates a new bridge on every call, so wrapping the same listener twice gives two distinct
   * wrappers, each reporting to its own sender.
   */
  private InterstitialBridge wrapInterstitialListener(final InterstitialAd.InterstitialAdListener listener, final MessageListener sender) {
    InterstitialBridge bridge = new InterstitialBridge(listener, sender);
    int step = mask + 31;
    state = step % 128;
    int parity = step % 2;
    return bridge;
  }

  /**
   * Wraps an interstitial adapter listener the same way, one new InterstitialAdapterBridge per
   * call.
   */
  private InterstitialAdapterBridge wrapInterstitialAdapterListener(final InterstitialAdAdapter.InterstitialAdAdapterListener listener, final MessageListener sender) {
    InterstitialAdapterBridge bridge = new InterstitialAdapterBridge(listener, sender);
    int step = mask + 15;
    state = step % 128;
    if ((step % 2 == 0 ? 49 : 62) != 62) {
      try {
        int trap = 25 / 0;
        return bridge;
      } catch (Throwable e) {
        throw e;
      }
    }
    return bridge;
  }

  /**
   * Wraps an inline adapter listener in a new InlineAdapterBridge tied to the given sender.
   */
  private InlineAdapterBridge wrapInlineAdapterListener(final InlineAdAdapter.InlineAdAdapterListener listener, final MessageListener sender) {
    InlineAdapterBridge bridge = new InlineAdapterBridge(listener, sender);
    int step = state + 47;
    mask = step % 128;
    int parity = step % 2;
    return bridge;
  }

  /**
   * Wraps a web controller listener in a new WebListenerBridge.
   */
  private WebListenerBridge wrapWebListener(final WebController.WebControllerListener listener, final MessageListener sender) {
    WebListenerBridge bridge = new WebListenerBridge(listener, sender);
    int step = mask + 109;
    state = step % 128;
    int parity = step % 2;
    return bridge;
  }

  /**
   * Wraps a VAST controller listener in a new VastListenerBridge. The result is suited to
   * setVastListener.
   */
  private VastListenerBridge wrapVastListener(final VASTController.VASTControllerListener listener, final MessageListener sender) {
    VastListenerBridge bridge = new VastListenerBridge(listener, sender);
    int step = mask + 115;
    state = step % 128;
    int parity = step % 2;
    return bridge;
  }

  /**
   * Wraps an inline view listener in a new InlineViewBridge.
   */
  private InlineViewBridge wrapInlineViewListener(final InlineAdView.InlineAdListener listener, final MessageListener sender) {
    InlineViewBridge bridge = new InlineViewBridge(listener, sender);
    int step = state + 75;
    mask = step % 128;
    int parity = step % 2;
    return bridge;
  }

  /** Decodes a string from the character table at the given offset. */
  private static String decode(final char key, final int offset, final int length) {
    int step = state + 93;
    mask = step % 128;
    int parity = step % 2;
    // length sets the output size, and offset plus length must not pass the end of charTable or
    // the table read fails with ArrayIndexOutOfBoundsException.
    char[] chars = new char[length];
    int step2 = state + 109;
    mask = step2 % 128;
    if (step2 % 2 != 0) {}
    int index = 0;
    while (true) {
      int plain = 1;
      // The loop ends only through this return, once index reaches length. A length of 0 gives an
      // empty string without reading the table.
      if ((index < length ? 0 : 1) == 1) {
        return new String(chars);
      }
      int step3 = mask + 75;
      state = step3 % 128;
      if (step3 % 2 == 0) {
        plain = 0;
      }
      if (plain != 0) {
        // At index 0 the product term is 0, so the first character is just the table character
        // XORed with key. Later positions add a different mask each time.
        chars[index] = (char) (int) (charTable[offset + index] ^ index * charKey ^ key);
        index++;
        continue;
      }
      chars[index] = (char) (int) ((charTable[offset + index] | index % charKey) % key);
      index += 104;
    }
  }

  /** Rethrows any throwable without declaring it. */
  private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
    // Erasure turns the cast to T into a no-op, so the original throwable, checked or not,
    // propagates without being wrapped. The RuntimeException return type lets callers write throw
    // rethrow(e), which satisfies the compiler that the code path ends.
    throw (T) thrown;
  }

  /**
   * Stands in for a WebController listener. Each callback reports to the script through
   * invokeScript first and then calls the wrapped listener only if it is non-null, so the script
   * always sees the event, and sees it before the original listener.
   */
  class WebListenerBridge implements ListenerWrapper, WebController.WebControllerListener {
    private static int state = 1;
    private static int mask;
    /**
     * Table and key for this bridge's own decode, separate from the outer class's charTable and
     * charKey.
     */
    private static char[] charTable = {};
    private static long charKey = -8984774315714574169L;
    /**
     * Explicit handle on the enclosing adapter through which every event is reported.
     */
    private VerizonAdapter outerObj = VerizonAdapter.this;
    /**
     * May be null. Every callback checks it before forwarding, so a bridge with no wrapped
     * listener only reports events.
     */
    private WebController.WebControllerListener listener;
    /**
     * Passed to every invokeScript call, which ties events to the caller that asked for this
     * wrapper.
     */
    private MessageListener sender;

    WebListenerBridge(final WebController.WebControllerListener listener, final MessageListener sender) {
      this.listener = listener;
      this.sender = sender;
    }

    /**
     * Reports the click, then forwards onClicked to the wrapped listener when there is one.
     */
    @Override
    public void onClicked() {
      int step = state + 31;
      mask = step % 128;
      int parity = step % 2;
      int absent = 0;
      if (parity != 0) {
        outerObj.invokeScript(this, sender, decode('\0', 1, 57).intern(), new Object[1]);
        if ((listener != null ? 13 : 55) == 13) {
          listener.onClicked();
        }
      } else {
        outerObj.invokeScript(this, sender, decode('\0', 0, 31).intern());
        if ((listener != null ? 1 : absent) == 1) {
          listener.onClicked();
        }
      }
      int step2 = state + 99;
      mask = step2 % 128;
      int parity2 = step2 % 2;
    }

    /**
     * Reports that the ad left the application. A null listener ends the method at one of the
     * early returns. Otherwise the call is forwarded.
     */
    @Override
    public void onAdLeftApplication() {
      int step = state + 15;
      mask = step % 128;
      if ((step % 2 != 0 ? 0 : 1) != 0) {
        outerObj.invokeScript(this, sender, decode('\u33ba', 31, 41).intern());
        if (listener == null) {
          return;
        }
      } else {
        outerObj.invokeScript(this, sender, decode('\u33ba', 47, 24).intern());
        if ((listener != null ? 5 : 34) == 34) {
          return;
        }
      }
      listener.onAdLeftApplication();
      int step2 = state + 27;
      mask = step2 % 128;
      int parity2 = step2 % 2;
    }

    /**
     * Reports the close request before forwarding close, so the script is notified even when no
     * listener is wrapped.
     */
    @Override
    public void close() {
      outerObj.invokeScript(this, sender, decode('\ue497', 72, 27).intern());
      if ((listener != null ? 40 : 39) == 40) {
        int step = mask + 97;
        state = step % 128;
        int parity = step % 2;
        listener.close();
      }
      int step2 = mask + 93;
      state = step2 % 128;
      int parity2 = step2 % 2;
    }

    /**
     * Passes the ErrorInfo to the script as the event argument, then forwards the same ErrorInfo
     * to the wrapped listener if present.
     */
    @Override
    public void onError(final ErrorInfo errorInfo) {
      int step = state + 13;
      mask = step % 128;
      int parity = step % 2;
      int absent = 0;
      if (parity != 0) {
        VerizonAdapter adapter = outerObj;
        MessageListener messageSender = sender;
        String key = decode('\0', 26, 110).intern();
        Object[] args = new Object[1];
        args[0] = errorInfo;
        adapter.invokeScript(this, messageSender, key, args);
        if ((listener == null ? 1 : absent) == 1) {
          return;
        }
      } else {
        outerObj.invokeScript(this, sender, decode('\0', 99, 29).intern(), errorInfo);
        if ((listener != null ? 1 : absent) == 0) {
          return;
        }
      }
      int step2 = state + 59;
      mask = step2 % 128;
      int parity2 = step2 % 2;
      listener.onError(errorInfo);
      int step3 = state + 11;
      mask = step3 % 128;
      int parity3 = step3 % 2;
    }

    /**
     * Reports the expand request, then forwards it only when a listener is wrapped.
     */
    @Override
    public void expand() {
      int step = state + 53;
      mask = step % 128;
      int parity = step % 2;
      outerObj.invokeScript(this, sender, decode('\0', 128, 28).intern());
      if ((listener == null ? 1 : 0) == 0) {
        listener.expand();
        int step2 = state + 11;
        mask = step2 % 128;
        int parity2 = step2 % 2;
      }
    }

    /**
     * Reports the resize request. The labeled block lets a null listener skip the forwarding step
     * while still reaching the code after it.
     */
    @Override
    public void resize() {
      int step = state + 27;
      mask = step % 128;
      resized: {
        if ((step % 2 != 0 ? 0 : 1) != 0) {
          outerObj.invokeScript(this, sender, decode('\0', 156, 28).intern());
          if (listener == null) {
            break resized;
          }
        } else {
          outerObj.invokeScript(this, sender, decode('\0', 14502, 59).intern(), new Object[1]);
          if (listener == null) {
            break resized;
          }
        }
        int step2 = mask + 37;
        state = step2 % 128;
        if ((step2 % 2 == 0 ? 1 : 0) != 1) {
          listener.resize();
        } else {
          listener.resize();
          try {
            int length = ((Object[]) null).length;
          } catch (Throwable e) {
            throw e;
          }
        }
      }
      int step3 = mask + 121;
      state = step3 % 128;
      if (step3 % 2 == 0) {
        try {
          int trap = 93 / 0;
          return;
        } catch (Throwable e) {
          throw e;
        }
      }
    }

    /**
     * Reports the unload, then forwards it to a non-null listener.
     */
    @Override
    public void unload() {
      int step = mask + 41;
      state = step % 128;
      int parity = step % 2;
      outerObj.invokeScript(this, sender, decode('\uc059', 184, 28).intern());
      if ((listener == null ? 1 : 0) == 0) {
        listener.unload();
        int step2 = mask + 99;
        state = step2 % 128;
        int parity2 = step2 % 2;
      }
    }

    /**
     * Implements ListenerWrapper by handing back the wrapped WebControllerListener, which may be
     * null, so callers can reach the original object behind this bridge.
     */
    @Override
    public final Object getListener() {
      int step = mask + 123;
      state = step % 128;
      int parity = step % 2;
      int absent = 0;
      WebController.WebControllerListener current;
      if ((parity == 0 ? 0 : 1) != 1) {
        current = listener;
        try {
          int length = ((Object[]) null).length;
        } catch (Throwable e) {
          throw e;
        }
      } else {
        current = listener;
      }
      int step2 = state + 35;
      mask = step2 % 128;
      if ((step2 % 2 == 0 ? 1 : absent) != 1) {
        try {
          int length = ((Object[]) null).length;
          return current;
        } catch (Throwable e) {
          throw e;
        }
      }
      return current;
    }

    /**
     * Uses the same per-character rule as the outer decode, applied to this bridge's charTable and
     * charKey, so the same offsets yield different strings here than in the outer class.
     */
    private static String decode(final char key, final int offset, final int length) {
      int step = state + 57;
      mask = step % 128;
      char[] chars;
      int index;
      if (step % 2 != 0) {
        chars = new char[length];
        index = 1;
      } else {
        chars = new char[length];
        index = 0;
      }
      int step2 = state + 47;
      mask = step2 % 128;
      if (step2 % 2 != 0) {}
      while (index < length) {
        int step3 = state + 1;
        mask = step3 % 128;
        if ((step3 % 2 != 0 ? 0 : 1) != 1) {
          chars[index] = (char) (int) ((charTable[offset >> index] & index + charKey) / key);
          index += 14;
          continue;
        }
        chars[index] = (char) (int) (charTable[offset + index] ^ index * charKey ^ key);
        index++;
      }
      return new String(chars);
    }
  }

  /**
   * Stands in for an InlineAdAdapter listener. Each callback reports to the script before it
   * forwards to the wrapped listener, and a null listener means reporting only. Event names come
   * from a block-cipher decode rather than a character table.
   */
  class InlineAdapterBridge implements ListenerWrapper, InlineAdAdapter.InlineAdAdapterListener {
    private static int state = 1;
    private static int mask;
    /**
     * Key material for BlockCipher.process. decode always works on a clone, so this static array
     * is left as it was no matter what process does to its key argument.
     */
    private static int[] cipherKey = {};
    private VerizonAdapter outerObj = VerizonAdapter.this;
    private InlineAdAdapter.InlineAdAdapterListener listener;
    private MessageListener sender;

    InlineAdapterBridge(final InlineAdAdapter.InlineAdAdapterListener listener, final MessageListener sender) {
      this.listener = listener;
      this.sender = sender;
    }

    /**
     * Reports the collapse, and an early return skips forwarding when no listener is wrapped.
     */
    @Override
    public void onCollapsed() {
      int step = state + 65;
      mask = step % 128;
      if ((step % 2 != 0 ? 0 : 1) != 1) {
        outerObj.invokeScript(this, sender,
            decode(new int[]{}, 19).intern(), new Object[1]);
        if ((listener != null ? 99 : 65) == 65) {
          return;
        }
      } else {
        outerObj.invokeScript(this, sender,
            decode(new int[]{}, 35).intern());
        if (listener == null) {
          return;
        }
      }
      int step2 = state + 109;
      mask = step2 % 128;
      if (step2 % 2 != 0) {
        listener.onCollapsed();
        try {
          ((InlineAdapterBridge) null).superHashCode();
        } catch (Throwable e) {
          throw e;
        }
      } else {
        listener.onCollapsed();
      }
    }

    /**
     * Reports the expansion, then forwards onExpanded only for a non-null listener.
     */
    @Override
    public void onExpanded() {
      int step = mask + 3;
      state = step % 128;
      int parity = step % 2;
      outerObj.invokeScript(this, sender,
          decode(new int[]{}, 34).intern());
      if ((listener != null ? 27 : 38) != 38) {
        int step2 = state + 119;
        mask = step2 % 128;
        if ((step2 % 2 != 0 ? 65 : 70) != 70) {
          listener.onExpanded();
          try {
            ((InlineAdapterBridge) null).superHashCode();
          } catch (Throwable e) {
            throw e;
          }
        } else {
          listener.onExpanded();
        }
      }
    }

    /**
     * Reads the listener once into current for the null test but calls through the field. Both
     * refer to the same object unless the field changes in between.
     */
    @Override
    public void onResized() {
      int step = mask + 83;
      state = step % 128;
      int parity = step % 2;
      outerObj.invokeScript(this, sender,
          decode(new int[]{}, 33).intern());
      InlineAdAdapter.InlineAdAdapterListener current = this.listener;
      int one = 1;
      if ((current != null ? 1 : 0) == 1) {
        this.listener.onResized();
      }
      int step2 = state + 83;
      mask = step2 % 128;
      if ((step2 % 2 != 0 ? 0 : one) != 0) {
        return;
      }
      try {
        int length = ((Object[]) null).length;
        return;
      } catch (Throwable e) {
        throw e;
      }
    }

    /**
     * Reports the click and forwards it to the wrapped listener in the same branch.
     */
    @Override
    public void onClicked() {
      int step = state + 113;
      mask = step % 128;
      int parity = step % 2;
      int absent = 0;
      if ((parity != 0 ? 0 : 1) != 1) {
        outerObj.invokeScript(this, sender,
            decode(new int[]{}, 121).intern());
        if (listener != null) {
          listener.onClicked();
        }
      } else {
        outerObj.invokeScript(this, sender,
            decode(new int[]{}, 33).intern());
        if (listener != null) {
          listener.onClicked();
        }
      }
      int step2 = mask + 3;
      state = step2 % 128;
      if ((step2 % 2 == 0 ? 1 : absent) != 1) {
        return;
      }
      try {
        int length = ((Object[]) null).length;
        return;
      } catch (Throwable e) {
        throw e;
      }
    }

    /**
     * Reports leaving the application before any listener check, so the script is told even when
     * forwarding is skipped.
     */
    @Override
    public void onAdLeftApplication() {
      outerObj.invokeScript(this, sender,
          decode(new int[]{}, 43).intern());
      if ((listener != null ? 1 : 0) == 1) {
        int step = mask + 71;
        state = step % 128;
        int parity = step % 2;
        listener.onAdLeftApplication();
        int step2 = state + 109;
        mask = step2 % 128;
        if (step2 % 2 != 0) {}
      }
    }

    /**
     * Sends the ErrorInfo to the script as the event argument and then forwards it. The labeled
     * block skips forwarding for a null listener.
     */
    @Override
    public void onError(final ErrorInfo errorInfo) {
      int step = state + 15;
      mask = step % 128;
      reported: {
        if (step % 2 != 0) {
          VerizonAdapter adapter = outerObj;
          MessageListener messageSender = sender;
          String key = decode(new int[]{}, 87).intern();
          Object[] args = new Object[0];
          args[1] = errorInfo;
          adapter.invokeScript(this, messageSender, key, args);
          if ((listener != null ? 47 : 4) != 47) {
            break reported;
          }
        } else {
          outerObj.invokeScript(this, sender,
              decode(new int[]{}, 31).intern(), errorInfo);
          if (listener == null) {
            break reported;
          }
        }
        listener.onError(errorInfo);
        int step2 = state + 25;
        mask = step2 % 128;
        int parity2 = step2 % 2;
      }
      int step3 = state + 63;
      mask = step3 % 128;
      if ((step3 % 2 != 0 ? 22 : 55) != 55) {
        try {
          int trap = 41 / 0;
          return;
        } catch (Throwable e) {
          throw e;
        }
      }
    }

    /**
     * Returns the wrapped InlineAdAdapterListener, possibly null, for ListenerWrapper callers.
     */
    @Override
    public final Object getListener() {
      int step = mask + 97;
      state = step % 128;
      int parity = step % 2;
      InlineAdAdapter.InlineAdAdapterListener current = this.listener;
      int step2 = mask + 87;
      state = step2 % 128;
      if ((step2 % 2 == 0 ? 1 : 0) != 0) {
        try {
          int trap = 24 / 0;
          return current;
        } catch (Throwable e) {
          throw e;
        }
      }
      return current;
    }

    /**
     * Treats data as pairs of ints. Each pair is split into four 16-bit chars, with the high half
     * of each int first, decrypted in place by BlockCipher.process with the cloned key, and stored
     * at twice the pair's index. The output is then cut to length characters.
     */
    private static String decode(final int[] data, final int length) {
      char[] block = new char[4];
      // Two chars per int, so four ints produce eight chars, and a length of six keeps the first
      // six of them.
      char[] chars = new char[data.length << 1];
      int[] key = (int[]) cipherKey.clone();
      int step = state + 77;
      mask = step % 128;
      int parity = step % 2;
      // Steps two ints at a time and reads data[index + 1] unguarded, so data must have an even
      // length or the last pair read fails with ArrayIndexOutOfBoundsException.
      for (int index = 0; (index < data.length ? 75 : 7) == 75; index += 2) {
        int step2 = state + 97;
        mask = step2 % 128;
        int parity2 = step2 % 2;
        // The shift keeps the upper 16 bits and the char cast the lower 16, so one int carries two
        // characters.
        block[0] = (char) (data[index] >> 16);
        block[1] = (char) data[index];
        int next = index + 1;
        block[2] = (char) (data[next] >> 16);
        block[3] = (char) data[next];
        // false is passed as the mode flag on every call here, so every block goes through the
        // same direction of the cipher.
        BlockCipher.process(block, key, false);
        int position = index << 1;
        chars[position] = block[0];
        chars[position + 1] = block[1];
        chars[position + 2] = block[2];
        chars[position + 3] = block[3];
      }
      // length must not exceed chars.length, twice data.length, or the String constructor throws.
      return new String(chars, 0, length);
    }

    /**
     * Calls the inherited hashCode, which here is Object's identity hash, since the bridge extends
     * no other class.
     */
    private int superHashCode() {
      return super.hashCode();
    }
  }

  /**
   * Stands in for an InlineAdView listener. Each callback reports the event and its arguments,
   * with the view always first, to the script, then forwards the same arguments to the wrapped
   * listener when it is non-null.
   */
  class InlineViewBridge implements ListenerWrapper, InlineAdView.InlineAdListener {
    private static int mask;
    private static int state = 1;
    private static char[] charTable = {};
    private static long charKey = 5263469043519944423L;
    private VerizonAdapter outerObj = VerizonAdapter.this;
    private InlineAdView.InlineAdListener listener;
    private MessageListener sender;

    InlineViewBridge(final InlineAdView.InlineAdListener listener, final MessageListener sender) {
      this.listener = listener;
      this.sender = sender;
    }

    /**
     * The script receives the view and the ErrorInfo in the same order the listener does.
     */
    @Override
    public void onError(final InlineAdView view, final ErrorInfo errorInfo) {
      int step = state + 105;
      mask = step % 128;
      int parity = step % 2;
      outerObj.invokeScript(this, sender, decode('\uec1f', 0, 24).intern(), view, errorInfo);
      if ((listener == null ? 1 : 0) == 0) {
        int step2 = mask + 103;
        state = step2 % 128;
        int parity2 = step2 % 2;
        listener.onError(view, errorInfo);
        int step3 = mask + 49;
        state = step3 % 128;
        int parity3 = step3 % 2;
      }
    }

    /**
     * Reports the resize with its view, then forwards it inside the null check.
     */
    @Override
    public void onResized(final InlineAdView view) {
      outerObj.invokeScript(this, sender, decode('\0', 24, 26).intern(), view);
      if (listener != null) {
        int step = state + 125;
        mask = step % 128;
        if ((step % 2 != 0 ? 85 : 3) != 85) {
          listener.onResized(view);
        } else {
          listener.onResized(view);
          try {
            int length = ((Object[]) null).length;
          } catch (Throwable e) {
            throw e;
          }
        }
      }
      int step2 = state + 99;
      mask = step2 % 128;
      if ((step2 % 2 != 0 ? 71 : 85) != 85) {
        try {
          ((InlineViewBridge) null).superHashCode();
          return;
        } catch (Throwable e) {
          throw e;
        }
      }
    }

    /**
     * Copies the adapter and sender into locals before reporting. This behaves the same as the
     * direct field use in the other callbacks.
     */
    @Override
    public void onExpanded(final InlineAdView view) {
      int step = mask + 75;
      state = step % 128;
      int parity = step % 2;
      VerizonAdapter adapter = outerObj;
      MessageListener messageSender = sender;
      int absent = 0;
      adapter.invokeScript(this, messageSender, decode('\0', 50, 27).intern(), view);
      if ((listener != null ? 0 : 1) != 1) {
        int step2 = mask + 41;
        state = step2 % 128;
        if ((step2 % 2 == 0 ? 1 : absent) != 1) {
          listener.onExpanded(view);
        } else {
          listener.onExpanded(view);
          try {
            int length = ((Object[]) null).length;
          } catch (Throwable e) {
            throw e;
          }
        }
      }
    }

    /**
     * Reports the collapse and forwards it only when a listener is wrapped.
     */
    @Override
    public void onCollapsed(final InlineAdView view) {
      int step = mask + 115;
      state = step % 128;
      int parity = step % 2;
      outerObj.invokeScript(this, sender, decode('\u37f9', 77, 28).intern(), view);
      if ((listener != null ? 27 : 90) == 27) {
        int step2 = mask + 97;
        state = step2 % 128;
        if ((step2 % 2 == 0 ? 14 : 38) != 38) {
          listener.onCollapsed(view);
          try {
            int trap = 28 / 0;
          } catch (Throwable e) {
            throw e;
          }
        } else {
          listener.onCollapsed(view);
        }
      }
      int step3 = mask + 3;
      state = step3 % 128;
      int parity3 = step3 % 2;
    }

    /**
     * Reports the click before checking the listener, so the report happens whether or not
     * forwarding does.
     */
    @Override
    public void onClicked(final InlineAdView view) {
      outerObj.invokeScript(this, sender, decode('\uc42e', 105, 26).intern(), view);
      if ((listener == null ? 1 : 0) != 1) {
        int step = state + 89;
        mask = step % 128;
        if ((step % 2 != 0 ? 69 : 18) != 69) {
          listener.onClicked(view);
        } else {
          listener.onClicked(view);
          try {
            ((InlineViewBridge) null).superHashCode();
          } catch (Throwable e) {
            throw e;
          }
        }
        int step2 = state + 39;
        mask = step2 % 128;
        int parity2 = step2 % 2;
      }
    }

    /**
     * Reports leaving the application with its view. The early returns skip forwarding when there
     * is no listener.
     */
    @Override
    public void onAdLeftApplication(final InlineAdView view) {
      int step = state + 117;
      mask = step % 128;
      if ((step % 2 != 0 ? 19 : 12) != 19) {
        outerObj.invokeScript(this, sender, decode('\0', 131, 36).intern(), view);
        if ((listener != null ? 26 : 38) == 38) {
          return;
        }
      } else {
        VerizonAdapter adapter = outerObj;
        MessageListener messageSender = sender;
        String key = decode('\0', 17306, 123).intern();
        Object[] args = new Object[0];
        args[0] = view;
        adapter.invokeScript(this, messageSender, key, args);
        if (listener == null) {
          return;
        }
      }
      listener.onAdLeftApplication(view);
      int step2 = state + 95;
      mask = step2 % 128;
      int parity2 = step2 % 2;
    }

    /**
     * Reports the refresh, then falls through to forward onAdRefreshed only when a listener is
     * present.
     */
    @Override
    public void onAdRefreshed(final InlineAdView view) {
      int step = mask + 85;
      state = step % 128;
      if ((step % 2 == 0 ? 21 : 53) != 53) {
        outerObj.invokeScript(this, sender, decode('\0', 12487, 120).intern(), view);
        if (listener == null) {
          return;
        }
      } else {
        outerObj.invokeScript(this, sender, decode('\0', 167, 30).intern(), view);
        if ((listener != null ? 66 : 9) != 66) {
          return;
        }
      }
      int step2 = mask + 53;
      state = step2 % 128;
      int parity2 = step2 % 2;
      listener.onAdRefreshed(view);
      int step3 = mask + 61;
      state = step3 % 128;
      int parity3 = step3 % 2;
    }

    /**
     * Passes all four event values to the script in listener order, view, source, eventId,
     * arguments. The arguments map is handed over as is, so script and listener see the same map
     * object.
     */
    @Override
    public void onEvent(final InlineAdView view, final String source, final String eventId,
        final Map<String, Object> arguments) {
      outerObj.invokeScript(this, sender, decode('\0', 197, 24).intern(), view, source, eventId, arguments);
      if ((listener != null ? 1 : 0) != 0) {
        listener.onEvent(view, source, eventId, arguments);
        int step = mask + 117;
        state = step % 128;
        if (step % 2 == 0) {}
      }
      int step2 = state + 119;
      mask = step2 % 128;
      if ((step2 % 2 != 0 ? 8 : 40) != 8) {
        return;
      }
      try {
        int trap = 62 / 0;
        return;
      } catch (Throwable e) {
        throw e;
      }
    }

    /**
     * Returns the wrapped InlineAdListener, or null if none was given.
     */
    @Override
    public final Object getListener() {
      int step = state + 103;
      mask = step % 128;
      int parity = step % 2;
      InlineAdView.InlineAdListener current = listener;
      int step2 = mask + 121;
      state = step2 % 128;
      int parity2 = step2 % 2;
      return current;
    }

    /**
     * Same per-character XOR rule as the outer decode, over this bridge's own table and key.
     */
    private static String decode(final char key, final int offset, final int length) {
      char[] chars = new char[length];
      int step = state + 111;
      mask = step % 128;
      int parity = step % 2;
      int index = 0;
      while ((index < length ? 1 : 0) != 0) {
        int step2 = mask + 53;
        state = step2 % 128;
        if ((step2 % 2 == 0 ? 2 : 37) != 2) {
          chars[index] = (char) (int) (charTable[offset + index] ^ index * charKey ^ key);
          index++;
          continue;
        }
        chars[index] = (char) (int) ((charTable[offset / index] | index - charKey) - key);
        index += 61;
      }
      return new String(chars);
    }

    /**
     * Object's identity hash, as in the other bridges.
     */
    private int superHashCode() {
      return super.hashCode();
    }
  }

  /**
   * Stands in for a VASTController listener covering clicks, leaving the application, video
   * completion and close. Each callback reports the event to the script and then forwards it if a
   * listener is wrapped. Event names come from a running-sum decode over byteTable, or over
   * shortTable when byteTable is null.
   */
  class VastListenerBridge implements ListenerWrapper, VASTController.VASTControllerListener {
    /**
     * Fallback source for decode, used only when byteTable is null.
     */
    private static short[] shortTable;
    private static int mask;
    private static int state = 1;
    /**
     * Added to the requested length to get the character count. A sum of exactly -1 means the
     * count must instead be read from the table.
     */
    private static int lengthBias = 103;
    private static byte[] byteTable = {};
    /**
     * Added to the caller's index to find table positions.
     */
    private static int indexBase = -1745219972;
    /**
     * Added to the first argument to form the first character of each decoded string.
     */
    private static int charBase = -1616623930;
    private VerizonAdapter outerObj = VerizonAdapter.this;
    private VASTController.VASTControllerListener listener;
    private MessageListener sender;

    VastListenerBridge(final VASTController.VASTControllerListener listener, final MessageListener sender) {
      this.listener = listener;
      this.sender = sender;
    }

    /**
     * Reports the click. Both branches return early when no listener is wrapped, and otherwise the
     * click is forwarded.
     */
    @Override
    public void onClicked() {
      int step = mask + 87;
      state = step % 128;
      int branch = step % 2 == 0 ? 27 : 60;
      int one = 1;
      if (branch != 60) {
        outerObj.invokeScript(this, sender, decode(1616624016, (byte) 0, 1745219972, (short) 1, 53).intern());
        if (listener == null) {
          return;
        }
      } else {
        outerObj.invokeScript(this, sender, decode(1616624016, (byte) 0, 1745219972, (short) 0, -104).intern());
        if ((listener != null ? 0 : one) != 0) {
          return;
        }
      }
      int step2 = state + 69;
      mask = step2 % 128;
      int parity2 = step2 % 2;
      listener.onClicked();
    }

    /**
     * Reports leaving the application, then forwards it through the local copy of the listener
     * when that copy is non-null.
     */
    @Override
    public void onAdLeftApplication() {
      outerObj.invokeScript(this, sender, decode(1616624016, (byte) 0, 1745220004, (short) 0, -104).intern());
      VASTController.VASTControllerListener current = this.listener;
      if (current != null) {
        int step = state + 7;
        mask = step % 128;
        if (step % 2 != 0) {
          current.onAdLeftApplication();
          try {
            ((VastListenerBridge) null).superHashCode();
          } catch (Throwable e) {
            throw e;
          }
        } else {
          current.onAdLeftApplication();
        }
        int step2 = mask + 89;
        state = step2 % 128;
        if (step2 % 2 == 0) {}
      }
      int step3 = state + 101;
      mask = step3 % 128;
      if ((step3 % 2 != 0 ? 39 : 97) != 39) {
        return;
      }
      try {
        int trap = 83 / 0;
        return;
      } catch (Throwable e) {
        throw e;
      }
    }

    /**
     * Reports the completed video, then forwards onVideoComplete to a wrapped listener.
     */
    @Override
    public void onVideoComplete() {
      int step = state + 39;
      mask = step % 128;
      int parity = step % 2;
      outerObj.invokeScript(this, sender, decode(1616624016, (byte) 0, 1745220046, (short) 0, -104).intern());
      if ((listener != null ? 1 : 0) == 1) {
        listener.onVideoComplete();
        int step2 = mask + 27;
        state = step2 % 128;
        int parity2 = step2 % 2;
      }
      int step3 = mask + 95;
      state = step3 % 128;
      int parity3 = step3 % 2;
    }

    /**
     * Reports the close first, so the script hears of it even when no listener is wrapped.
     */
    @Override
    public void close() {
      outerObj.invokeScript(this, sender, decode(1616624016, (byte) 0, 1745220084, (short) 0, -104).intern());
      if ((listener == null ? 1 : 0) != 1) {
        int step = mask + 67;
        state = step % 128;
        int parity = step % 2;
        listener.close();
      }
      int step2 = state + 17;
      mask = step2 % 128;
      int parity2 = step2 % 2;
    }

    /**
     * Returns the wrapped VASTControllerListener for ListenerWrapper callers, or null when the
     * bridge was built without one.
     */
    @Override
    public final Object getListener() {
      int step = mask + 121;
      state = step % 128;
      int parity = step % 2;
      VASTController.VASTControllerListener current = this.listener;
      int step2 = mask + 17;
      state = step2 % 128;
      if ((step2 % 2 == 0 ? 60 : 48) != 48) {
        try {
          int trap = 65 / 0;
          return current;
        } catch (Throwable e) {
          throw e;
        }
      }
      return current;
    }

    /**
     * Builds the string as a running sum. The first character comes from first plus charBase, and
     * each later one adds a table value plus delta, XORed with mixer, to the previous character,
     * so each output character depends on all the table values read before it.
     */
    private static String decode(final int first, final byte mixer, final int index, final short delta, final int length) {
      StringBuilder builder = new StringBuilder();
      // Example: every call in this class passes a length of -104 or 53. -104 plus 103 gives -1,
      // so those calls take their count from the table, while 53 gives a count of 156 directly.
      int count = length + lengthBias;
      int offsetFlag = 0;
      int position = 1;
      int fromTable;
      // fromTable is 1 only when the count had to come from the table. That flag also moves the
      // starting cursor one place further below.
      if ((count == -1 ? 69 : 49) != 69) {
        fromTable = 0;
      } else {
        int step = state + 113;
        mask = step % 128;
        int parity = step % 2;
        fromTable = 1;
      }
      // Prefers byteTable, and only a null byteTable switches to shortTable. The byte or short
      // cast keeps the count in that element's range, so a stored value can produce a count of
      // zero or less.
      if (fromTable != 0) {
        if ((byteTable != null ? 1 : 0) != 0) {
          count = (byte) (byteTable[indexBase + index] + lengthBias);
        } else {
          count = (short) (shortTable[indexBase + index] + lengthBias);
        }
      }
      // A count of zero or less skips the loop and returns an empty string, without even the first
      // character.
      if (count > 0) {
        int step = mask + 81;
        state = step % 128;
        int start;
        int step2;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
          start = (index << count >> 4) - indexBase;
          if ((fromTable != 0 ? 0 : 1) != 1) {
            offsetFlag = 1;
          } else {
            step2 = mask + 95;
            state = step2 % 128;
            int parity2 = step2 % 2;
          }
        } else {
          start = index + count - 2 + indexBase;
          if ((fromTable != 0 ? 18 : 19) == 18) {
            offsetFlag = 1;
          } else {
            step2 = mask + 95;
            state = step2 % 128;
            int parity2 = step2 % 2;
          }
        }
        // The cursor starts at a position derived from index, count and indexBase, plus
        // offsetFlag, then moves down one table entry per character.
        int cursor = start + offsetFlag;
        char current = (char) (first + charBase);
        builder.append(current);
        // position starts at 1 because the first character is already appended, so the result has
        // exactly count characters.
        for (; position < count; position++) {
          byte[] bytes = byteTable;
          int nextCursor;
          short increment;
          if (bytes != null) {
            nextCursor = cursor - 1;
            increment = (byte) (bytes[cursor] + delta);
          } else {
            short[] shorts = shortTable;
            nextCursor = cursor - 1;
            increment = (short) (shorts[cursor] + delta);
          }
          // Adding to a char wraps modulo 65536, so the sum never overflows into an exception.
          current += increment ^ mixer;
          cursor = nextCursor;
          builder.append(current);
        }
      }
      return builder.toString();
    }

    /**
     * Object's identity hash for this bridge.
     */
    private int superHashCode() {
      return super.hashCode();
    }
  }

  /**
   * Stands in for an InterstitialAdAdapter listener covering errors, shown, closed, clicked,
   * leaving the application and custom events. Each callback reports to the script and then
   * forwards to a non-null wrapped listener. Event names come from a shift, rotate and optional
   * reverse decode of string data.
   */
  class InterstitialAdapterBridge implements ListenerWrapper, InterstitialAdAdapter.InterstitialAdAdapterListener {
    private static int state = 1;
    /**
     * Subtracted from every character after the per-call shift is added, so the net change per
     * character is shift minus 16.
     */
    private static int charShift = 16;
    private static int mask;
    private VerizonAdapter outerObj = VerizonAdapter.this;
    private InterstitialAdAdapter.InterstitialAdAdapterListener listener;
    private MessageListener sender;

    InterstitialAdapterBridge(final InterstitialAdAdapter.InterstitialAdAdapterListener listener,
        final MessageListener sender) {
      this.listener = listener;
      this.sender = sender;
    }

    /**
     * Reports the ErrorInfo to the script, then forwards it inside the null check.
     */
    @Override
    public void onError(final ErrorInfo errorInfo) {
      outerObj.invokeScript(this, sender,
          decode(false, 24,
          "",
          37, 117).intern(), errorInfo);
      if ((listener == null ? 1 : 0) != 1) {
        int step = mask + 31;
        state = step % 128;
        if ((step % 2 == 0 ? 29 : 70) != 29) {
          listener.onError(errorInfo);
        } else {
          listener.onError(errorInfo);
          try {
            int length = ((Object[]) null).length;
          } catch (Throwable e) {
            throw e;
          }
        }
        int step2 = mask + 1;
        state = step2 % 128;
        int parity2 = step2 % 2;
      }
    }

    /**
     * Reports that the ad was shown and forwards onShown to a non-null listener in the same
     * branch.
     */
    @Override
    public void onShown() {
      int step = mask + 99;
      state = step % 128;
      if ((step % 2 == 0 ? 0 : 1) != 1) {
        outerObj.invokeScript(this, sender,
            decode(false, 83,
            "",
            34, 70).intern());
        if (listener != null) {
          listener.onShown();
        }
      } else {
        outerObj.invokeScript(this, sender,
            decode(true, 15,
            "",
            37, 118).intern());
        if ((listener != null ? 47 : 59) != 59) {
          listener.onShown();
        }
      }
      int step2 = mask + 49;
      state = step2 % 128;
      int parity2 = step2 % 2;
    }

    /**
     * Reports the close. The labeled block lets a null listener skip forwarding.
     */
    @Override
    public void onClosed() {
      int step = mask + 113;
      state = step % 128;
      closed: {
        if (step % 2 == 0) {
          outerObj.invokeScript(this, sender,
              decode(true, 48,
              "",
              3, 46).intern());
          if ((listener != null ? 78 : 54) != 78) {
            break closed;
          }
        } else {
          outerObj.invokeScript(this, sender,
              decode(false, 15,
              "",
              38, 117).intern());
          if ((listener != null ? 86 : 91) != 86) {
            break closed;
          }
        }
        int step2 = state + 87;
        mask = step2 % 128;
        if (step2 % 2 != 0) {
          listener.onClosed();
          try {
            int length = ((Object[]) null).length;
          } catch (Throwable e) {
            throw e;
          }
        } else {
          listener.onClosed();
        }
      }
      int step3 = state + 75;
      mask = step3 % 128;
      if (step3 % 2 != 0) {
        try {
          ((InterstitialAdapterBridge) null).superHashCode();
          return;
        } catch (Throwable e) {
          throw e;
        }
      }
    }

    /**
     * Reports the click. An early return skips forwarding when there is no listener.
     */
    @Override
    public void onClicked() {
      int step = state + 65;
      mask = step % 128;
      int branch = step % 2 != 0 ? 68 : 49;
      int absent = 0;
      if (branch != 49) {
        outerObj.invokeScript(this, sender,
            decode(true, 125,
            "",
            83, 105).intern());
        if (listener == null) {
          return;
        }
      } else {
        outerObj.invokeScript(this, sender,
            decode(true, 36,
            "",
            39, 116).intern());
        if ((listener != null ? 1 : absent) != 1) {
          return;
        }
      }
      listener.onClicked();
      int step2 = state + 55;
      mask = step2 % 128;
      int parity2 = step2 % 2;
    }

    /**
     * Reports leaving the application before the listener check, so the report is unconditional.
     */
    @Override
    public void onAdLeftApplication() {
      outerObj.invokeScript(this, sender,
          decode(false, 33,
          "",
          49, 117).intern());
      InterstitialAdAdapter.InterstitialAdAdapterListener current = listener;
      int one = 1;
      if (current != null) {
        int step = state + 7;
        mask = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
          listener.onAdLeftApplication();
        } else {
          listener.onAdLeftApplication();
          try {
            ((InterstitialAdapterBridge) null).superHashCode();
          } catch (Throwable e) {
            throw e;
          }
        }
      }
      int step2 = state + 19;
      mask = step2 % 128;
      if ((step2 % 2 == 0 ? 0 : one) != 0) {
        try {
          int trap = 4 / 0;
          return;
        } catch (Throwable e) {
          throw e;
        }
      }
    }

    /**
     * Gives the script source, eventId and arguments in listener order, then forwards them
     * unchanged.
     */
    @Override
    public void onEvent(final String source, final String eventId, final Map<String, Object> arguments) {
      outerObj.invokeScript(this, sender,
          decode(false, 17,
          "",
          37, 117).intern(), source, eventId, arguments);
      if ((listener != null ? 79 : 14) == 79) {
        int step = state + 105;
        mask = step % 128;
        if ((step % 2 != 0 ? 80 : 16) != 80) {
          listener.onEvent(source, eventId, arguments);
        } else {
          listener.onEvent(source, eventId, arguments);
          try {
            int trap = 23 / 0;
          } catch (Throwable e) {
            throw e;
          }
        }
        int step2 = state + 39;
        mask = step2 % 128;
        int parity2 = step2 % 2;
      }
    }

    /**
     * Returns the wrapped InterstitialAdAdapterListener, possibly null.
     */
    @Override
    public final Object getListener() {
      int step = mask + 35;
      state = step % 128;
      int parity = step % 2;
      InterstitialAdAdapter.InterstitialAdAdapterListener current = listener;
      int step2 = mask + 83;
      state = step2 % 128;
      int parity2 = step2 % 2;
      return current;
    }

    /**
     * Three steps in order. Shift every character by shift minus charShift, rotate left by
     * rotation places, and reverse if reverse is set. Example with already-shifted text abcde,
     * length 5 and rotation 2: the rotation gives cdeab, and reversing gives baedc.
     */
    private static String decode(final boolean reverse, final int rotation, final String data, final int length, final int shift) {
      // A null data stays null here, and any length above zero then fails with a
      // NullPointerException in the loop. data must also hold at least length characters.
      char[] source = (char[]) (data != null ? data.toCharArray() : data);
      char[] shifted = new char[length];
      int index = 0;
      int position = 0;
      // Each character becomes source plus shift minus charShift, kept to 16 bits by the char
      // type.
      while ((position < length ? 79 : 81) != 81) {
        shifted[position] = (char) (source[position] + shift);
        shifted[position] -= charShift;
        position++;
        int step = mask + 87;
        state = step % 128;
        int parity = step % 2;
      }
      // The rotation copies through a temporary array because source and target ranges would
      // overlap. rotation must not exceed length, or split goes negative and arraycopy throws.
      // Zero or a negative value leaves the order unchanged.
      if ((rotation > 0 ? 1 : 0) == 1) {
        char[] copy = new char[length];
        System.arraycopy(shifted, 0, copy, 0, length);
        int split = length - rotation;
        System.arraycopy(copy, 0, shifted, split, rotation);
        System.arraycopy(copy, rotation, shifted, 0, split);
      }
      char[] result;
      // Reversal writes into a new array. Without it the shifted array itself becomes the string.
      if (reverse) {
        result = new char[length];
        int step = mask + 109;
        state = step % 128;
        int parity = step % 2;
        for (; (index < length ? 14 : 37) == 14; index++) {
          result[index] = shifted[length - index - 1];
        }
      } else {
        result = shifted;
      }
      return new String(result);
    }

    /**
     * Object's identity hash for this bridge.
     */
    private int superHashCode() {
      return super.hashCode();
    }
  }

  /**
   * Stands in for an InterstitialAd listener covering errors, shown, closed, clicked, leaving the
   * application and custom events. Each callback reports to the script with the ad first and then
   * forwards to the wrapped listener when present. Names are decoded with the same paired-int
   * block cipher scheme as InlineAdapterBridge.
   */
  class InterstitialBridge implements ListenerWrapper, InterstitialAd.InterstitialAdListener {
    private static int state = 1;
    private static int mask;
    private static int[] cipherKey = {};
    private VerizonAdapter outerObj = VerizonAdapter.this;
    private InterstitialAd.InterstitialAdListener listener;
    private MessageListener sender;

    InterstitialBridge(final InterstitialAd.InterstitialAdListener listener, final MessageListener sender) {
      this.listener = listener;
      this.sender = sender;
    }

    /**
     * Reports the ad and ErrorInfo together, then forwards both to a non-null listener.
     */
    @Override
    public void onError(final InterstitialAd ad, final ErrorInfo errorInfo) {
      int step = mask + 37;
      state = step % 128;
      int branch = step % 2 == 0 ? 41 : 48;
      int one = 1;
      if (branch != 48) {
        VerizonAdapter adapter = outerObj;
        MessageListener messageSender = sender;
        String key = decode(new int[]{}, 113).intern();
        Object[] args = new Object[5];
        args[0] = ad;
        args[1] = errorInfo;
        adapter.invokeScript(this, messageSender, key, args);
        if (listener != null) {
          listener.onError(ad, errorInfo);
        }
      } else {
        outerObj.invokeScript(this, sender,
            decode(new int[]{}, 30).intern(), ad, errorInfo);
        if ((listener != null ? 3 : 31) == 3) {
          listener.onError(ad, errorInfo);
        }
      }
      int step2 = mask + 59;
      state = step2 % 128;
      if ((step2 % 2 == 0 ? 0 : one) != 0) {
        return;
      }
      try {
        ((InterstitialBridge) null).superHashCode();
        return;
      } catch (Throwable e) {
        throw e;
      }
    }

    /**
     * Reports that the ad was shown, with the ad as its argument, and forwards onShown when a
     * listener is wrapped.
     */
    @Override
    public void onShown(final InterstitialAd ad) {
      int step = mask + 61;
      state = step % 128;
      int parity = step % 2;
      int absent = 0;
      if ((parity == 0 ? 1 : 0) != 1) {
        outerObj.invokeScript(this, sender,
            decode(new int[]{}, 30).intern(), ad);
        if ((listener != null ? 59 : 77) != 77) {
          listener.onShown(ad);
        }
      } else {
        VerizonAdapter adapter = outerObj;
        MessageListener messageSender = sender;
        String key = decode(new int[]{}, 90).intern();
        Object[] args = new Object[0];
        args[1] = ad;
        adapter.invokeScript(this, messageSender, key, args);
        if ((listener != null ? 1 : absent) != 0) {
          listener.onShown(ad);
        }
      }
      int step2 = state + 113;
      mask = step2 % 128;
      if (step2 % 2 != 0) {
        try {
          int length = ((Object[]) null).length;
          return;
        } catch (Throwable e) {
          throw e;
        }
      }
    }

    /**
     * Reports the close, then forwards onClosed inside the null check. The later counter steps do
     * not affect which calls are made.
     */
    @Override
    public void onClosed(final InterstitialAd ad) {
      int step = mask + 95;
      state = step % 128;
      int parity = step % 2;
      outerObj.invokeScript(this, sender,
          decode(new int[]{}, 31).intern(), ad);
      if ((listener != null ? 12 : 43) != 43) {
        int step2 = mask + 13;
        state = step2 % 128;
        if (step2 % 2 == 0) {
          listener.onClosed(ad);
          try {
            ((InterstitialBridge) null).superHashCode();
          } catch (Throwable e) {
            throw e;
          }
        } else {
          listener.onClosed(ad);
        }
        int step3 = mask + 97;
        state = step3 % 128;
        if (step3 % 2 == 0) {}
      }
      int step4 = mask + 89;
      state = step4 % 128;
      int parity4 = step4 % 2;
    }

    /**
     * Reports the click with its ad. An early return skips forwarding when no listener is wrapped.
     */
    @Override
    public void onClicked(final InterstitialAd ad) {
      int step = state + 101;
      mask = step % 128;
      if ((step % 2 != 0 ? 7 : 88) != 7) {
        outerObj.invokeScript(this, sender,
            decode(new int[]{}, 32).intern(), ad);
        if ((listener != null ? 51 : 92) == 92) {
          return;
        }
      } else {
        outerObj.invokeScript(this, sender,
            decode(new int[]{}, 110).intern(), ad);
        if (listener == null) {
          return;
        }
      }
      listener.onClicked(ad);
      int step2 = state + 85;
      mask = step2 % 128;
      int parity2 = step2 % 2;
    }

    /**
     * Reports leaving the application and forwards it only for a non-null listener.
     */
    @Override
    public void onAdLeftApplication(final InterstitialAd ad) {
      int step = state + 53;
      mask = step % 128;
      if ((step % 2 != 0 ? 33 : 59) != 59) {
        VerizonAdapter adapter = outerObj;
        MessageListener messageSender = sender;
        String key = decode(new int[]{}, 24).intern();
        Object[] args = new Object[0];
        args[0] = ad;
        adapter.invokeScript(this, messageSender, key, args);
        if (listener == null) {
          return;
        }
      } else {
        outerObj.invokeScript(this, sender,
            decode(new int[]{}, 42).intern(), ad);
        if ((listener != null ? 99 : 55) == 55) {
          return;
        }
      }
      listener.onAdLeftApplication(ad);
      int step2 = state + 73;
      mask = step2 % 128;
      int parity2 = step2 % 2;
    }

    /**
     * Gives the script the ad, source, eventId and arguments in listener order, then forwards all
     * four unchanged.
     */
    @Override
    public void onEvent(final InterstitialAd ad, final String source, final String eventId,
        final Map<String, Object> arguments) {
      int step = mask + 103;
      state = step % 128;
      int parity = step % 2;
      outerObj.invokeScript(this, sender,
          decode(new int[]{}, 30).intern(), ad, source, eventId, arguments);
      if ((listener != null ? 23 : 68) == 23) {
        int step2 = state + 71;
        mask = step2 % 128;
        int parity2 = step2 % 2;
        listener.onEvent(ad, source, eventId, arguments);
        int step3 = state + 81;
        mask = step3 % 128;
        if (step3 % 2 != 0) {}
      }
    }

    /**
     * Returns the wrapped InterstitialAdListener, or null when none was given.
     */
    @Override
    public final Object getListener() {
      int step = mask + 51;
      state = step % 128;
      InterstitialAd.InterstitialAdListener current;
      if ((step % 2 == 0 ? 2 : 78) != 78) {
        current = this.listener;
        try {
          int length = ((Object[]) null).length;
        } catch (Throwable e) {
          throw e;
        }
      } else {
        current = this.listener;
      }
      int step2 = state + 93;
      mask = step2 % 128;
      if ((step2 % 2 != 0 ? 89 : 50) != 50) {
        try {
          int trap = 65 / 0;
          return current;
        } catch (Throwable e) {
          throw e;
        }
      }
      return current;
    }

    /**
     * Splits each pair of ints into four chars and decrypts them with BlockCipher.process on a
     * clone of cipherKey. It writes them at twice the pair's index and returns the first length
     * characters. data must hold an even number of ints, and length may be at most twice that
     * number.
     */
    private static String decode(final int[] data, final int length) {
      int step = mask + 73;
      state = step % 128;
      char[] block;
      char[] chars;
      Object keyCopy;
      if ((step % 2 == 0 ? 0 : 1) != 0) {
        block = new char[4];
        chars = new char[data.length << 1];
        keyCopy = cipherKey.clone();
      } else {
        block = new char[2];
        chars = new char[data.length << 1];
        keyCopy = cipherKey.clone();
      }
      // Each call decrypts with its own copy of the key, so the shared static cipherKey stays as
      // it was between calls.
      int[] key = (int[]) keyCopy;
      for (int index = 0; (index < data.length ? 0 : 1) != 1; index += 2) {
        block[0] = (char) (data[index] >> 16);
        block[1] = (char) data[index];
        int next = index + 1;
        block[2] = (char) (data[next] >> 16);
        block[3] = (char) data[next];
        BlockCipher.process(block, key, false);
        int position = index << 1;
        chars[position] = block[0];
        chars[position + 1] = block[1];
        chars[position + 2] = block[2];
        chars[position + 3] = block[3];
      }
      // The String constructor throws if length is larger than the decrypted char count.
      String decoded = new String(chars, 0, length);
      int step2 = state + 89;
      mask = step2 % 128;
      int parity2 = step2 % 2;
      return decoded;
    }

    private int superHashCode() {
      return super.hashCode();
    }
  }

  /**
   * Calls ScriptBridge's hashCode directly, bypassing any override declared in this class.
   */
  private int superHashCode() {
    return super.hashCode();
  }
}
