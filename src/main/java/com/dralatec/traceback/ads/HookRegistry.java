/*
 * Builds a fixed, ordered map from decoded string keys to lists of adapter providers when the
 * class loads, then filters those providers at run time by whether their SDK can be reached. Each
 * key comes from decode, which reads a slice of a shared char table using an offset and length, so
 * initTables must run before any decode call. listNames, hasUsableHook and getUsableHooks read the
 * map. createPluginVars walks the keys in order, asks each usable provider for a ScriptBridge, and
 * collects the non-null bridges by name into a ScopedRegistry. Usability is checked again on every
 * call and is not cached.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.ads.AdNetworks.AdUnitNetwork;
import com.dralatec.traceback.ads.AdNetworks.UnityAdsNetwork;
import com.dralatec.traceback.ads.AdNetworks.UnityServicesNetwork;
import com.dralatec.traceback.ads.AdapterFactories.InneractiveSdkProvider;
import com.dralatec.traceback.ads.AdapterFactories.LegacyInneractiveProvider;
import com.dralatec.traceback.ads.AdapterSettings.HeyzapProvider;
import com.dralatec.traceback.ads.Adapters.OfferAdapter;
import com.dralatec.traceback.ads.Adapters.PlacementAdapter;
import com.dralatec.traceback.ads.JsonFieldFilter.AppLovinProvider;
import com.dralatec.traceback.ads.JsonFieldFilter.AppLovinProviderAlt;
import com.dralatec.traceback.ads.NetworkProviders.VungleNetworkProvider;
import com.dralatec.traceback.ads.NetworkProviders.VunglePubProvider;
import com.dralatec.traceback.ads.NetworkProviders.VungleWarrenProvider;
import com.dralatec.traceback.ads.StringDecoders.SdkDecoder;
import com.dralatec.traceback.ads.StringDecoders.ValuesDecoder;

import com.dralatec.traceback.IAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HookRegistry {
    /**
     * decode mixes this into each character as i * decodeKey, and only the low 16 bits of each
     * product survive the char cast.
     */
    private static long decodeKey;
    /**
     * Holds the characters of every key end to end, and decode reads one slice of it by offset and
     * length.
     */
    private static char[] charTable;
    /**
     * Keeps insertion order and is read-only after the static block. A key may map to null, which
     * the lookup methods treat the same as an absent key.
     */
    private final static Map<String, List<? extends AdapterProvider>> handlersByName;

    static {
        // Must come first, because the decode calls below read charTable and decodeKey, which are
        // unset until this runs.
        initTables();
        // LinkedHashMap keeps the put order, which fixes the order of listNames and so the order
        // in which createPluginVars builds bridges.
        Map<String, List<? extends AdapterProvider>> handlers = new LinkedHashMap<>();
        
        // Each slice starts where the previous one ended: 0 + 8 = 8 for the next key, then 8 + 8 =
        // 16, then 16 + 5 = 21, so the table is read back to back with no gaps.
        handlers.put(decode('\0', 0, 8).intern(), Arrays.asList(new AdColonyProvider()));
        // A null list registers the key without providers, so hasUsableHook returns false for it
        // and createPluginVars skips it.
        handlers.put(decode('\ue4ff', 8, 8).intern(), null);
        handlers.put(decode('\0', 16, 5).intern(), Arrays.asList(new HookFu()));
        handlers.put(decode('\u2113', 21, 7).intern(), Arrays.asList(new AerServNetwork()));
        handlers.put(decode('\0', 28, 9).intern(), Arrays.asList(new AmazonNetwork()));
        // Each provider under one key is checked separately. Any usable one makes the key usable,
        // and getUsableHooks returns the usable ones in this list order.
        handlers.put(decode('\u4e93', 37, 8).intern(), Arrays.asList(new AppLovinProviderAlt(), new AppLovinProvider()));
        handlers.put(decode('\0', 45, 7).intern(), null);
        handlers.put(decode('\uc9e4', 52, 8).intern(), null);
        handlers.put(decode('\0', 60, 9).intern(), Arrays.asList(new PangleNetwork()));
        handlers.put(decode('\u008b', 69, 10).intern(), Arrays.asList(new ChartboostProvider()));
        handlers.put(decode('\uc411', 79, 10).intern(), null);
        handlers.put(decode('\0', 89, 12).intern(), null);
        handlers.put(decode('\u8b92', 101, 11).intern(), null);
        handlers.put(decode('\uf5eb', 112, 8).intern(), Arrays.asList(new FacebookAdapter()));
        handlers.put(decode('\0', 120, 6).intern(), Arrays.asList(new FlurryAdapter()));
        handlers.put(decode('\0', 126, 5).intern(), Arrays.asList(new FyberProvider()));
        handlers.put(decode('\0', 131, 4).intern(), Arrays.asList(new FuseAdapter()));
        handlers.put(decode('\u842e', 135, 6).intern(), Arrays.asList(new HeyzapProvider()));
        handlers.put(decode('\uf424', 141, 6).intern(), Arrays.asList(new OfferAdapter(), new PlacementAdapter()));
        handlers.put(decode('\u205d', 147, 6).intern(), Arrays.asList(new InMobiAdapter()));
        handlers.put(decode('\ufdaa', 153, 11).intern(), Arrays.asList(new LegacyInneractiveProvider(), new InneractiveSdkProvider()));
        handlers.put(decode('?', 164, 10).intern(), Arrays.asList(new IronSourceAdapter()));
        handlers.put(decode('\0', 174, 4).intern(), null);
        handlers.put(decode('\u971b', 178, 8).intern(), Arrays.asList(new AppTrackerAdapter()));
        handlers.put(decode('\u5657', 186, 10).intern(), Arrays.asList(new LifeStreetAdapter()));
        handlers.put(decode('\ua3e5', 196, 4).intern(), Arrays.asList(new MaioAdapter2()));
        handlers.put(decode('\u939a', 200, 6).intern(), null);
        handlers.put(decode('\u4d43', 206, 9).intern(), Arrays.asList(new MediaBrixAdapter()));
        handlers.put(decode('\u5266', 215, 10).intern(), Arrays.asList(new MillennialAdapter()));
        handlers.put(decode('\ub022', 225, 9).intern(), Arrays.asList(new MIntegralAdapter()));
        handlers.put(decode('\0', 234, 7).intern(), null);
        handlers.put(decode('\0', 241, 6).intern(), Arrays.asList(new MobFoxAdapter()));
        handlers.put(decode('\udb61', 247, 10).intern(), null);
        handlers.put(decode('\u5de9', 257, 8).intern(), null);
        handlers.put(decode('\0', 265, 5).intern(), Arrays.asList(new MoPubAdapter()));
        handlers.put(decode('\u6328', 270, 7).intern(), null);
        handlers.put(decode('\udac2', 277, 5).intern(), Arrays.asList(new PresageAdapter2()));
        handlers.put(decode('\u7174', 282, 5).intern(), Arrays.asList(new OxSettingsDecoder()));
        handlers.put(decode('\0', 287, 9).intern(), null);
        handlers.put(decode('C', 296, 9).intern(), null);
        handlers.put(decode('\u386d', 305, 6).intern(), null);
        handlers.put(decode('\uc2b9', 311, 7).intern(), Arrays.asList(new AapterProviderPlaceholder()));
        handlers.put(decode('\u7f48', 318, 6).intern(), Arrays.asList(new ValuesDecoder(), new SdkDecoder()));
        handlers.put(decode('\u58c0', 324, 8).intern(), null);
        handlers.put(decode('\u32bb', 332, 6).intern(), Arrays.asList(new HookGu()));
        handlers.put(decode('\0', 338, 8).intern(), null);
        handlers.put(decode('\u602a', 346, 8).intern(), Arrays.asList(new AdUnitNetwork(), new UnityServicesNetwork(), new UnityAdsNetwork()));
        handlers.put(decode('\u057f', 354, 7).intern(), Arrays.asList(new VerizonAdapter2()));
        handlers.put(decode('\0', 361, 6).intern(), Arrays.asList(new VunglePubProvider(), new VungleNetworkProvider(), new VungleWarrenProvider()));
        handlers.put(decode('\ub449', 367, 5).intern(), null);
        handlers.put(decode('\u4660', 372, 6).intern(), null);
        handlers.put(decode('\u5678', 378, 8).intern(), Arrays.asList(new CloudTechProvider()));
        handlers.put(decode('\u7d50', 386, 7).intern(), Arrays.asList(new YouAppiProvider()));
        handlers.put(decode('\0', 393, 7).intern(), null);
        
        // The wrapper stops callers from adding or removing keys, and the provider lists are
        // already fixed-size from Arrays.asList.
        handlersByName = Collections.unmodifiableMap(handlers);
    }

    static List<String> listNames() {
        // Returns a fresh copy, so callers may change the list without touching the map, and its
        // order follows the map's insertion order.
        List<String> name = new ArrayList<>(handlersByName.keySet());
        return name;
    }

    static boolean hasUsableHook(String name) {
        // get returns null both for an unknown name and for a key stored with a null list, and
        // both cases give false.
        List<? extends AdapterProvider> hooks = handlersByName.get(name);
        if (hooks == null) {
            return false;
        }
        boolean anyUsable = anyUsable(hooks);
        return anyUsable;
    }

    static List<AdapterProvider> getUsableHooks(String str) {
        List<AdapterProvider> ret = new ArrayList<>();
        // Assumes the name maps to a non-null list. createPluginVars calls this only after
        // hasUsableHook returned true, which rules out a missing or null entry.
        Iterator<? extends AdapterProvider> it = handlersByName.get(str).iterator();
        while (it.hasNext()) {
            AdapterProvider hookProvider = it.next();
            if (isUsable(hookProvider)) {
                ret.add(hookProvider);
            }
        }
        return ret;
    }

    // Hands each usable network's bridge to the rule runtime: the plug-in's variables (RuleDefinition's pluginVars),
    // in which a rule script finds a bridge by its name and calls its functions.
    static ScopedRegistry createPluginVars(IAgent agent) {
        Map<String, Object> bridges = new LinkedHashMap<>();
        for (String name : listNames()) {
            // Skips keys with no list or no usable provider, which also keeps the getUsableHooks
            // call below away from a null list.
            if (hasUsableHook(name)) {
                for (AdapterProvider provider : getUsableHooks(name)) {
                    // A provider may return null when it has no bridge to offer, and such results
                    // are dropped.
                    ScriptBridge bridge = provider.createReporter(agent);
                    if (bridge != null) {
                        // Keys the map by the bridge's own name, not the registry key. If two
                        // bridges report the same name, the later one replaces the earlier but
                        // keeps the earlier one's position.
                        bridges.put(bridge.getName(), bridge);
                    }
                }
            }
        }
        return new ScopedRegistry(bridges);
    }

    private static boolean anyUsable(List<? extends AdapterProvider> hooks) {
        // Stops at the first usable provider, so later providers in the list are not checked.
        Iterator<? extends AdapterProvider> it = hooks.iterator();
        while (it.hasNext()) {
            if (isUsable(it.next())) {
                return true;
            }
        }
        return false;
    }

    // A provider is usable when its SDK can be reached; any failure counts as unusable.
    private static boolean isUsable(AdapterProvider provider) {
        try {
            // Before Prode is initialized, the check only loads the class named by getSdkId
            // through Class.forName. Afterwards it relies on the provider's getSdkClass. Catching
            // Throwable covers linkage errors as well as a missing class.
            if (!Prode.isInitialized()) {
                Class.forName(provider.getSdkId());
                return true;
            }
        } catch (Throwable th) {
            return false;
        }
        try {
            provider.getSdkClass();
            return true;
        } catch (Throwable th) {
            return false;
        }
    }

    // Decodes len characters of the shared table starting at offset.
    private static String decode(char mask, int offset, int len) {
        char[] result = new char[len];
        int i = 0;
        while (i < len) {
            // The XOR runs in long because decodeKey is a long, and the cast keeps the low 16
            // bits. At i = 0 the product is 0, so the first character is just the table character
            // XOR mask, and a mask of '\0' leaves it unchanged.
            result[i] = (char) (charTable[offset + i] ^ i * decodeKey ^ mask);
            i++;
        }
        return new String(result);
    }

    static void initTables() {
        // Sets the state that decode reads, and the static block calls this before building the
        // map.
        charTable = new char[]{};
        decodeKey = -8985103964205295094L;
    }
}
