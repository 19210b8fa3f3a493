package com.dralatec.traceback.ads;

import com.aerserv.sdk.AerServBanner;
import com.aerserv.sdk.AerServConfig;
import com.aerserv.sdk.AerServEvent;
import com.aerserv.sdk.AerServEventListener;
import com.aerserv.sdk.AerServInterstitial;
import com.aerserv.sdk.AerServSettings;
import com.aerserv.sdk.AerServTransactionInformation;
import com.aerserv.sdk.AerServVirtualCurrency;
import com.aerserv.sdk.controller.AdManager;
import com.aerserv.sdk.controller.listener.AerServEventListenerLocator;
import com.aerserv.sdk.controller.listener.ExecutePlacementListener;
import com.aerserv.sdk.controller.listener.PlayPauseListener;
import com.aerserv.sdk.controller.listener.ProviderListener;
import com.aerserv.sdk.model.Placement;
import com.aerserv.sdk.model.ad.AdType;
import com.aerserv.sdk.model.ad.ProviderAd;
import com.aerserv.sdk.model.ad.VASTProviderAd;
import com.aerserv.sdk.model.vast.Ad;
import com.aerserv.sdk.model.vast.CompanionAd;
import com.aerserv.sdk.model.vast.InLine;
import com.aerserv.sdk.model.vast.MediaFile;
import com.aerserv.sdk.model.vast.VAST;
import com.aerserv.sdk.model.vast.Vpaid;
import com.aerserv.sdk.model.vast.Wrapper;
import com.aerserv.sdk.utils.UrlBuilder;
import com.aerserv.sdk.view.ASInterstitialActivity;
import com.aerserv.sdk.view.ASWebviewInterstitialActivity;
import com.aerserv.sdk.view.component.ASMraidWebView;
import com.aerserv.sdk.view.vastplayer.CompanionAdListener;
import com.aerserv.sdk.view.vastplayer.VastPlayerListener;
import com.aerserv.sdk.view.vastplayer.VpaidPlayerListener;
import com.dralatec.traceback.IAgent;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Bridge to the AerServ SDK: resolves its classes by encoded name and wraps its
 * listeners so that their callbacks are reported before being passed on.
 */
public final class AerServAdapter extends ScriptBridge {

    static int stateCounter = 1;
    static int stateIndex = 0;
    private static char[] charTable;
    private static long tableKey;

    static {
        try {
            int len = 1562;
            char[] table = new char[len];
            ByteBuffer.wrap("".getBytes("")).asCharBuffer().get(table, 0, len);
            charTable = table;
            tableKey = -1682685376858223593L;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    static boolean isCurrencyEnabled(AerServVirtualCurrency currency) {
        int next = stateCounter + 91;
        stateIndex = next % 128;
        boolean enabled;
        if (next % 2 != 0) {
            enabled = readCurrencyEnabled(currency);
            int cl = ((Object[]) null).length;
        } else {
            enabled = readCurrencyEnabled(currency);
        }
        return enabled;
    }

    public AerServAdapter(String id, IAgent agent) {
        super(id, agent);
    }

    @Override
    public final String computeValue() {
        if (!hasValue()) {
            int next = stateIndex + 27;
            stateCounter = next % 128;
            IAgent agent = getAgent();
            String key;
            if (next % 2 == 0) {
                key = decodeChars('\0', 1, 20);
            } else {
                key = decodeChars('\0', 0, 6);
            }
            setValue(agent.getFirstString(UrlBuilder.class, key.intern()));
        }
        String value = getValue();
        int next = stateIndex + 99;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            int cl = 75 / 0;
        }
        return value;
    }

    /**
     * Maps a class name to the SDK or relay class it stands for; the accepted names are kept encoded.
     */
    @Override
    final Class lookupClass(String name) {
        int next = stateCounter + 55;
        stateIndex = next % 128;
        int hashCode = name.hashCode();
        if (next % 2 != 0) {
            int cl = 55 / 0;
        }
        int index = -1;
        switch (hashCode) {
            case -2145002398:
                if (name.equals(decodeChars('\0', 71, 29).intern())) {
                    index = 2;
                }
                break;
            case -2139192457:
                if (name.equals(decodeChars('\udbf7', 514, 19).intern())) {
                    index = 30;
                }
                break;
            case -2101083431:
                if (name.equals(decodeChars('\0', 420, 6).intern())) {
                    index = 23;
                }
                break;
            case -2096352748:
                if (name.equals(decodeChars('\ub734', 353, 10).intern())) {
                    index = 15;
                }
                break;
            case -1967064123:
                if (name.equals(decodeChars('\u1f02', 163, 29).intern())) {
                    index = 5;
                }
                break;
            case -1712420349:
                if (name.equals(decodeChars('\u9191', 495, 19).intern())) {
                    index = 29;
                }
                break;
            case -1643303964:
                if (name.equals(decodeChars('\u138c', 267, 24).intern())) {
                    index = 10;
                }
                break;
            case -1282298320:
                if (name.equals(decodeChars('\0', 150, 13).intern())) {
                    index = 4;
                }
                break;
            case -1240747450:
                if (name.equals(decodeChars('\0', 310, 13).intern())) {
                    index = 12;
                }
                break;
            case -1034806157:
                if (name.equals(decodeChars('\uf644', 426, 7).intern())) {
                    index = 24;
                }
                break;
            case -833135126:
                if (name.equals(decodeChars('\0', 258, 9).intern())) {
                    int step = stateIndex + 27;
                    stateCounter = step % 128;
                    index = 9;
                }
                break;
            case -789838358:
                if (name.equals(decodeChars('\0', 460, 20).intern())) {
                    index = 26;
                }
                break;
            case -672202323:
                if (name.equals(decodeChars('\0', 6, 22).intern())) {
                    index = 0;
                }
                break;
            case -637584857:
                if (name.equals(decodeChars('\0', 243, 15).intern())) {
                    int step = stateIndex + 81;
                    stateCounter = step % 128;
                    index = step % 2 == 0 ? 63 : 8;
                }
                break;
            case -539360191:
                if (name.equals(decodeChars('\u95a8', 533, 18).intern())) {
                    index = 31;
                }
                break;
            case -498060603:
                if (name.equals(decodeChars('\0', 363, 9).intern())) {
                    int step = stateCounter + 23;
                    stateIndex = step % 128;
                    index = 16;
                }
                break;
            case -453618922:
                if (name.equals(decodeChars('\0', 406, 12).intern())) {
                    index = 21;
                }
                break;
            case -421425361:
                if (name.equals(decodeChars('\0', 632, 20).intern())) {
                    int step = stateCounter + 9;
                    stateIndex = step % 128;
                    index = 36;
                }
                break;
            case -334374924:
                if (name.equals(decodeChars('\0', 339, 14).intern())) {
                    int step = stateIndex + 63;
                    stateCounter = step % 128;
                    index = 14;
                }
                break;
            case -150968480:
                if (name.equals(decodeChars('\ue912', 486, 9).intern())) {
                    index = 28;
                }
                break;
            case -95337680:
                if (name.equals(decodeChars('\u1496', 291, 19).intern())) {
                    index = 11;
                }
                break;
            case 2115:
                if (name.equals(decodeChars('\u82f9', 418, 2).intern())) {
                    index = 22;
                }
                break;
            case 2627148:
                if (name.equals(decodeChars('\u2a95', 386, 4).intern())) {
                    index = 18;
                }
                break;
            case 82855970:
                if (name.equals(decodeChars('\u70de', 390, 5).intern())) {
                    index = 19;
                }
                break;
            case 179997675:
                if (name.equals(decodeChars('\0', 28, 43).intern())) {
                    index = 1;
                }
                break;
            case 470489714:
                if (name.equals(decodeChars('\ub645', 214, 29).intern())) {
                    int step = stateCounter + 93;
                    stateIndex = step % 128;
                    index = step % 2 != 0 ? 110 : 7;
                }
                break;
            case 766767204:
                if (name.equals(decodeChars('\u27e6', 100, 50).intern())) {
                    index = 3;
                }
                break;
            case 876383576:
                if (name.equals(decodeChars('\u6abd', 568, 22).intern())) {
                    index = 33;
                }
                break;
            case 1014149590:
                if (name.equals(decodeChars('\0', 551, 17).intern())) {
                    int step = stateIndex + 79;
                    stateCounter = step % 128;
                    index = 32;
                }
                break;
            case 1022340536:
                if (name.equals(decodeChars('\0', 192, 22).intern())) {
                    index = 6;
                }
                break;
            case 1145503791:
                if (name.equals(decodeChars('\0', 395, 11).intern())) {
                    int step = stateCounter + 47;
                    stateIndex = step % 128;
                    index = 20;
                }
                break;
            case 1282791776:
                if (name.equals(decodeChars('\uf918', 372, 14).intern())) {
                    index = 17;
                }
                break;
            case 1516787273:
                if (name.equals(decodeChars('\0', 611, 21).intern())) {
                    index = 35;
                }
                break;
            case 1588319052:
                if (name.equals(decodeChars('\0', 433, 27).intern())) {
                    index = 25;
                }
                break;
            case 1710690600:
                if (name.equals(decodeChars('\0', 652, 19).intern())) {
                    index = 37;
                }
                break;
            case 1838608869:
                if (name.equals(decodeChars('\0', 323, 16).intern())) {
                    int step = stateIndex + 33;
                    stateCounter = step % 128;
                    index = 13;
                }
                break;
            case 1943559381:
                if (name.equals(decodeChars('\u35b9', 590, 21).intern())) {
                    index = 34;
                }
                break;
            case 1955869213:
                if (name.equals(decodeChars('\udb2c', 480, 6).intern())) {
                    index = 27;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
            case 1:
                return ASInterstitialActivity.class;
            case 2:
            case 3:
                return ASWebviewInterstitialActivity.class;
            case 4:
            case 5:
                return AerServBanner.class;
            case 6:
                return AerServVirtualCurrency.class;
            case 7:
                return AerServTransactionInformation.class;
            case 8:
                return AerServSettings.class;
            case 9:
                return AdManager.class;
            case 10:
                return ExecutePlacementListener.class;
            case 11:
                return AerServInterstitial.class;
            case 12:
                return AerServConfig.class;
            case 13:
                return ProviderListener.class;
            case 14:
                return ASMraidWebView.class;
            case 15:
                return ProviderAd.class;
            case 16:
                return Placement.class;
            case 17:
                return VASTProviderAd.class;
            case 18:
                return VAST.class;
            case 19:
                return Vpaid.class;
            case 20:
                return CompanionAd.class;
            case 21:
                return AerServEvent.class;
            case 22:
                return Ad.class;
            case 23:
                return InLine.class;
            case 24:
                return Wrapper.class;
            case 25:
                return AerServEventListenerLocator.class;
            case 26:
                return AerServEventListener.class;
            case 27:
                return AdType.class;
            case 28:
                return MediaFile.class;
            case 29:
                return CompanionAdListener.class;
            case 30:
                return VpaidPlayerListener.class;
            case 31:
                return VastPlayerListener.class;
            case 32:
                return PlayPauseListener.class;
            case 33:
                return AerServEventRelay.class;
            case 34:
                return CompanionAdRelay.class;
            case 35:
                return VpaidRelay.class;
            case 36:
                return VastRelay.class;
            case 37:
                return PlayPauseRelay.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, BridgeFunction> createFunctionMap() {
        Map<String, BridgeFunction> ret = new HashMap<>();
        ret.put(decodeChars('\u0000', 671, 24).intern(), new VirtualCurrencyIdFunction());
        ret.put(decodeChars('\ue5b3', 695, 22).intern(), new VirtualCurrencyFunction());
        ret.put(decodeChars('\u0000', 717, 24).intern(), new VirtualCurrencyTypeFunction());
        ret.put(decodeChars('\u0000', 741, 27).intern(), new VirtualCurrencyNameFunction());
        ret.put(decodeChars('\u0000', 768, 28).intern(), new VirtualCurrencyAmountFunction());
        ret.put(decodeChars('\u9cc3', 796, 15).intern(), new TransactionInfoFunction());
        ret.put(decodeChars('\u0000', 811, 9).intern(), new NoArgFunction());
        ret.put(decodeChars('\u0000', 820, 16).intern(), new ConfigFunction());
        ret.put(decodeChars('\uacae', 836, 7).intern(), new VastProviderAdFunction());
        ret.put(decodeChars('\u0000', 843, 17).intern(), new PlacementFunction());
        ret.put(decodeChars('\u4323', 860, 10).intern(), new VastFunction());
        ret.put(decodeChars('\u3c8a', 870, 23).intern(), new InLineFunction());
        ret.put(decodeChars('\ua9c2', 893, 24).intern(), new WrapperFunction());
        ret.put(decodeChars('\u8e60', 917, 28).intern(), new ListenerRegistrationFunction());
        final AerServAdapter adapter = this;
        ret.put(decodeChars('\u928b', 945, 28).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener session) {
                return AerServAdapter.createEventRelay(adapter, (AerServEventListener) args.get(0), session);
            }
        });
        ret.put(decodeChars('\u0000', 973, 26).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener session) {
                return AerServAdapter.createVastRelay(adapter, (VastPlayerListener) args.get(0), session);
            }
        });
        ret.put(decodeChars('\u03da', 999, 27).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener session) {
                return AerServAdapter.createVpaidRelay(adapter, (VpaidPlayerListener) args.get(0), session);
            }
        });
        ret.put(decodeChars('\u0000', 1026, 27).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener session) {
                return AerServAdapter.createCompanionAdRelay(adapter, (CompanionAdListener) args.get(0), session);
            }
        });
        ret.put(decodeChars('\u0000', 1053, 25).intern(), new BridgeFunction() {
            @Override
            public final Object call(List<Object> args, MessageListener session) {
                return AerServAdapter.createPlayPauseRelay(adapter, (PlayPauseListener) args.get(0), session);
            }
        });
        ret.put(decodeChars('\uf635', 1078, 19).intern(), new StringFunction());
        ret.put(decodeChars('\u2350', 1097, 20).intern(), new StringLookupFunction());
        ret.put(decodeChars('\u0000', 1117, 11).intern(), new PlacementInfoFunction());
        ret.put(decodeChars('\u0000', 1128, 9).intern(), new ProviderAdFunction());
        int next = stateCounter + 61;
        stateIndex = next % 128;
        return ret;
    }

    static boolean readCurrencyEnabled(AerServVirtualCurrency currency) {
        int next = stateCounter + 1;
        stateIndex = next % 128;
        boolean enabled;
        if (next % 2 == 0) {
            enabled = currency.isEnabled();
        } else {
            enabled = currency.isEnabled();
            int cl = ((Object[]) null).length;
        }
        return enabled;
    }

    static String getCurrencyName(AerServVirtualCurrency currency) {
        int next = stateCounter + 7;
        stateIndex = next % 128;
        String name;
        if (next % 2 != 0) {
            name = currency.getName();
            int cl = ((Object[]) null).length;
        } else {
            name = currency.getName();
        }
        int next2 = stateIndex + 15;
        stateCounter = next2 % 128;
        return name;
    }

    static BigDecimal getCurrencyAmount(AerServVirtualCurrency currency) {
        int next = stateIndex + 105;
        stateCounter = next % 128;
        BigDecimal amount = currency.getAmount();
        int next2 = stateCounter + 123;
        stateIndex = next2 % 128;
        if (next2 % 2 == 0) {
            return amount;
        }
        int cl = 24 / 0;
        return amount;
    }

    static String getCurrencyBuyerName(AerServVirtualCurrency currency) {
        int next = stateIndex + 43;
        stateCounter = next % 128;
        String buyerName;
        if (next % 2 == 0) {
            buyerName = currency.getBuyerName();
            int cl = ((Object[]) null).length;
        } else {
            buyerName = currency.getBuyerName();
        }
        return buyerName;
    }

    static BigDecimal getCurrencyBuyerPrice(AerServVirtualCurrency currency) {
        int next = stateIndex + 55;
        stateCounter = next % 128;
        BigDecimal buyerPrice = currency.getBuyerPrice();
        int next2 = stateIndex + 57;
        stateCounter = next2 % 128;
        if (next2 % 2 == 0) {
            int cl = 56 / 0;
        }
        return buyerPrice;
    }

    static String getAdSourceName(AerServTransactionInformation information) {
        int next = stateIndex + 11;
        stateCounter = next % 128;
        String adSourceName;
        if (next % 2 == 0) {
            adSourceName = information.getAdSourceName();
            int cl = 99 / 0;
        } else {
            adSourceName = information.getAdSourceName();
        }
        return adSourceName;
    }

    static String getSiteId() {
        int next = stateCounter + 3;
        stateIndex = next % 128;
        String siteId = AerServSettings.getSiteId();
        int next2 = stateCounter + 23;
        stateIndex = next2 % 128;
        if (next2 % 2 != 0) {
            int cl = ((Object[]) null).length;
        }
        return siteId;
    }

    static String getPlc(AerServConfig config) {
        int next = stateCounter + 103;
        stateIndex = next % 128;
        String plc;
        if (next % 2 != 0) {
            plc = config.getPlc();
            int cl = 36 / 0;
        } else {
            plc = config.getPlc();
        }
        return plc;
    }

    static VAST getVast(VASTProviderAd ad) {
        int next = stateCounter + 125;
        stateIndex = next % 128;
        VAST vast;
        if (next % 2 != 0) {
            vast = ad.getVast();
            int cl = ((Object[]) null).length;
        } else {
            vast = ad.getVast();
        }
        return vast;
    }

    static Map getTrackingEvents(Placement placement) {
        int next = stateIndex + 33;
        stateCounter = next % 128;
        Map trackingEvents = placement.getTrackingEvents();
        int next2 = stateCounter + 79;
        stateIndex = next2 % 128;
        if (next2 % 2 == 0) {
            return trackingEvents;
        }
        int cl = 48 / 0;
        return trackingEvents;
    }

    static TreeSet getAds(VAST vast) {
        TreeSet ads = vast.getAds();
        new ArrayList<>(ads);
        TreeSet currentAds = vast.getAds();
        int next = stateIndex + 77;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            ((AerServAdapter) null).baseHashCode();
        }
        return currentAds;
    }

    static List getInLineImpressionUris(InLine line) {
        int next = stateIndex + 97;
        stateCounter = next % 128;
        List impressionUris = line.getImpressionUris();
        int next2 = stateIndex + 63;
        stateCounter = next2 % 128;
        if (next2 % 2 != 0) {
            return impressionUris;
        }
        int cl = ((Object[]) null).length;
        return impressionUris;
    }

    static List getWrapperImpressionUris(Wrapper wrapper) {
        int next = stateIndex + 123;
        stateCounter = next % 128;
        List impressionUris = wrapper.getImpressionUris();
        int next2 = stateCounter + 71;
        stateIndex = next2 % 128;
        return impressionUris;
    }

    static void registerListener(String id, AerServEventRelay relay) {
        int next = stateIndex + 25;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            AerServEventListenerLocator.register(id, relay);
        } else {
            AerServEventListenerLocator.register(id, relay);
            int cl = ((Object[]) null).length;
        }
        int next2 = stateCounter + 81;
        stateIndex = next2 % 128;
    }

    static AerServEventRelay createEventRelay(AerServAdapter adapter, AerServEventListener listener, MessageListener session) {
        AerServEventRelay relay = adapter.new AerServEventRelay(listener, session);
        int next = stateIndex + 71;
        stateCounter = next % 128;
        return relay;
    }

    static VastRelay createVastRelay(AerServAdapter adapter, VastPlayerListener listener, MessageListener session) {
        VastRelay relay = adapter.new VastRelay(listener, session);
        int next = stateCounter + 7;
        stateIndex = next % 128;
        return relay;
    }

    static VpaidRelay createVpaidRelay(AerServAdapter adapter, VpaidPlayerListener listener, MessageListener session) {
        VpaidRelay relay = adapter.new VpaidRelay(listener, session);
        int next = stateCounter + 23;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            return relay;
        }
        int cl = ((Object[]) null).length;
        return relay;
    }

    static CompanionAdRelay createCompanionAdRelay(AerServAdapter adapter, CompanionAdListener listener, MessageListener session) {
        CompanionAdRelay relay = adapter.new CompanionAdRelay(listener, session);
        int next = stateCounter + 57;
        stateIndex = next % 128;
        return relay;
    }

    static PlayPauseRelay createPlayPauseRelay(AerServAdapter adapter, PlayPauseListener listener, MessageListener session) {
        PlayPauseRelay relay = adapter.new PlayPauseRelay(listener, session);
        int next = stateIndex + 109;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            int cl = 22 / 0;
        }
        return relay;
    }

    /**
     * Maps an encoded event name to its {@link AerServEvent}.
     */
    static Enum parseEvent(String name) {
        int index = -1;
        switch (name.hashCode()) {
            case -1470942470:
                if (name.equals(decodeChars('\0', 1450, 31).intern())) {
                    int step = stateIndex + 103;
                    stateCounter = step % 128;
                    index = 24;
                }
                break;
            case -955110644:
                if (name.equals(decodeChars('\u6949', 1481, 23).intern())) {
                    int step = stateCounter + 99;
                    stateIndex = step % 128;
                    index = 25;
                }
                break;
            case -845849998:
                if (name.equals(decodeChars('\udec0', 1422, 28).intern())) {
                    index = 23;
                }
                break;
            case -676018323:
                if (name.equals(decodeChars('\0', 1264, 12).intern())) {
                    index = 11;
                }
                break;
            case -415285198:
                if (name.equals(decodeChars('\u227b', 1365, 10).intern())) {
                    index = 19;
                }
                break;
            case -393887112:
                if (name.equals(decodeChars('\0', 1403, 19).intern())) {
                    index = 22;
                }
                break;
            case -235886777:
                if (name.equals(decodeChars('\0', 1172, 15).intern())) {
                    int step = stateIndex + 109;
                    stateCounter = step % 128;
                    index = 4;
                }
                break;
            case -135316847:
                if (name.equals(decodeChars('\0', 1210, 10).intern())) {
                    int step = stateIndex + 11;
                    stateCounter = step % 128;
                    index = 6;
                }
                break;
            case -9607259:
                if (name.equals(decodeChars('\0', 1229, 13).intern())) {
                    index = 8;
                }
                break;
            case -130832:
                if (name.equals(decodeChars('\uddf2', 1342, 11).intern())) {
                    index = 17;
                }
                break;
            case 13499547:
                if (name.equals(decodeChars('\0', 1304, 11).intern())) {
                    int step = stateCounter + 9;
                    stateIndex = step % 128;
                    index = step % 2 == 0 ? 15 : 39;
                }
                break;
            case 64297602:
                if (name.equals(decodeChars('\uea25', 1353, 12).intern())) {
                    index = 18;
                }
                break;
            case 159734622:
                if (name.equals(decodeChars('\0', 1137, 11).intern())) {
                    index = 0;
                }
                break;
            case 274259832:
                if (name.equals(decodeChars('\0', 1375, 16).intern())) {
                    index = 20;
                }
                break;
            case 419027100:
                if (name.equals(decodeChars('\uec28', 1391, 12).intern())) {
                    index = 21;
                }
                break;
            case 433067360:
                if (name.equals(decodeChars('\0', 1293, 11).intern())) {
                    index = 14;
                }
                break;
            case 873238260:
                if (name.equals(decodeChars('\uf78f', 1315, 27).intern())) {
                    index = 16;
                }
                break;
            case 1078581701:
                if (name.equals(decodeChars('\ub016', 1187, 23).intern())) {
                    int step = stateIndex + 99;
                    stateCounter = step % 128;
                    index = 5;
                }
                break;
            case 1400436715:
                if (name.equals(decodeChars('\0', 1242, 10).intern())) {
                    index = 9;
                }
                break;
            case 1506385881:
                if (name.equals(decodeChars('\0', 1276, 9).intern())) {
                    index = 12;
                }
                break;
            case 1688656241:
                if (name.equals(decodeChars('\0', 1285, 8).intern())) {
                    int step = stateCounter + 49;
                    stateIndex = step % 128;
                    index = 13;
                }
                break;
            case 1690844065:
                if (name.equals(decodeChars('\0', 1220, 9).intern())) {
                    int step = stateIndex + 67;
                    stateCounter = step % 128;
                    index = 7;
                }
                break;
            case 1934044327:
                if (name.equals(decodeChars('\0', 1148, 8).intern())) {
                    index = 1;
                }
                break;
            case 1934044415:
                if (name.equals(decodeChars('\0', 1156, 8).intern())) {
                    int step = stateCounter + 43;
                    stateIndex = step % 128;
                    index = step % 2 != 0 ? 3 : 2;
                }
                break;
            case 1934044482:
                if (name.equals(decodeChars('\u6267', 1164, 8).intern())) {
                    index = 3;
                }
                break;
            case 2056550671:
                if (name.equals(decodeChars('\u3089', 1252, 12).intern())) {
                    int step = stateIndex + 103;
                    stateCounter = step % 128;
                    index = 10;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                return AerServEvent.VIDEO_START;
            case 1:
                return AerServEvent.VIDEO_25;
            case 2:
                return AerServEvent.VIDEO_50;
            case 3:
                return AerServEvent.VIDEO_75;
            case 4:
                return AerServEvent.VIDEO_COMPLETED;
            case 5:
                return AerServEvent.INTERNAL_PRECACHE_READY;
            case 6:
                return AerServEvent.AD_ATTEMPT;
            case 7:
                return AerServEvent.AD_LOADED;
            case 8:
                return AerServEvent.AD_IMPRESSION;
            case 9:
                return AerServEvent.AD_CLICKED;
            case 10:
                return AerServEvent.AD_COMPLETED;
            case 11:
                return AerServEvent.AD_DISMISSED;
            case 12:
                return AerServEvent.AD_FAILED;
            case 13:
                return AerServEvent.VC_READY;
            case 14:
                return AerServEvent.VC_REWARDED;
            case 15:
                return AerServEvent.MRAID_READY;
            case 16:
                return AerServEvent.MRAID_CREATE_CALENDAR_EVENT;
            case 17:
                return AerServEvent.MRAID_CLOSE;
            case 18:
                return AerServEvent.MRAID_EXPAND;
            case 19:
                return AerServEvent.MRAID_OPEN;
            case 20:
                return AerServEvent.MRAID_PLAY_VIDEO;
            case 21:
                return AerServEvent.MRAID_RESIZE;
            case 22:
                return AerServEvent.MRAID_STORE_PICTURE;
            case 23:
                return AerServEvent.INTERNAL_AD_FAILED_TO_RENDER;
            case 24:
                return AerServEvent.INTERNAL_END_CARD_VIDEO_CLICKED;
            case 25:
                return AerServEvent.INTERNAL_SHOW_ATTEMPTED;
            default:
                return null;
        }
    }

    /**
     * Maps an encoded ad type name to its {@link AdType}.
     */
    static Enum parseAdType(String name) {
        int index = -1;
        switch (name.hashCode()) {
            case -1756551599:
                if (name.equals(decodeChars('\0', 1524, 14).intern())) {
                    int step = stateIndex + 101;
                    stateCounter = step % 128;
                    index = step % 2 == 0 ? 2 : 4;
                }
                break;
            case -786382386:
                if (name.equals(decodeChars('\0', 1508, 11).intern())) {
                    index = 2;
                }
                break;
            case 2228139:
                if (name.equals(decodeChars('\u566f', 1504, 4).intern())) {
                    int step = stateIndex + 5;
                    stateCounter = step % 128;
                    index = 0;
                }
                break;
            case 2627148:
                if (name.equals(decodeChars('\u2a95', 386, 4).intern())) {
                    int step = stateCounter + 11;
                    stateIndex = step % 128;
                    index = 1;
                }
                break;
            case 73618775:
                if (name.equals(decodeChars('\ud104', 1519, 5).intern())) {
                    index = 3;
                }
                break;
            case 81665115:
                if (name.equals(decodeChars('\0', 1538, 5).intern())) {
                    index = 5;
                }
                break;
            case 1456182921:
                if (name.equals(decodeChars('\u6530', 1543, 19).intern())) {
                    index = 6;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                return AdType.HTML;
            case 1:
                return AdType.VAST;
            case 2: {
                AdType type = AdType.THIRD_PARTY;
                int step = stateIndex + 85;
                stateCounter = step % 128;
                return type;
            }
            case 3:
                return AdType.MRAID;
            case 4:
                return AdType.EXPANDED_MRAID;
            case 5:
                return AdType.VIDEO;
            case 6:
                return AdType.VIDEO_WITH_END_CARD;
            default:
                return null;
        }
    }

    static String getAdMarkup(Placement placement) {
        int next = stateIndex + 43;
        stateCounter = next % 128;
        String adMarkup;
        if (next % 2 == 0) {
            adMarkup = placement.getAdMarkup();
            int cl = 22 / 0;
        } else {
            adMarkup = placement.getAdMarkup();
        }
        return adMarkup;
    }

    static Object getAdType(ProviderAd ad) {
        int next = stateCounter + 61;
        stateIndex = next % 128;
        AdType adType = ad.getAdType();
        int next2 = stateCounter + 1;
        stateIndex = next2 % 128;
        return adType;
    }

    /**
     * Decodes {@code count} characters of the packed table starting at {@code offset}.
     */
    static String decodeChars(char key, int offset, int count) {
        int next = stateIndex + 65;
        stateCounter = next % 128;
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            chars[index] = (char) (int) (charTable[offset + index] ^ index * tableKey ^ key);
            int step = stateIndex + 13;
            stateCounter = step % 128;
        }
        String result = new String(chars);
        int last = stateIndex + 57;
        stateCounter = last % 128;
        if (last % 2 == 0) {
            int cl = ((Object[]) null).length;
        }
        return result;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Reports each {@link PlayPauseListener} callback, then passes it on to the wrapped listener.
     */
    class PlayPauseRelay implements PlayPauseListener, ListenerWrapper {

        private static char[] table = {};
        private static char key = 4;
        private static int stateIndex = 1;
        private static int stateCounter = 0;

        private PlayPauseListener listener;
        private MessageListener context;

        private AerServAdapter owner;

        PlayPauseRelay(PlayPauseListener listener, MessageListener context) {
            super();
            this.owner = AerServAdapter.this;
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onPause() {
            int next = stateCounter + 15;
            stateIndex = next % 128;
            owner.invokeScript(this, context, decodeText(25, "", (byte) 81).intern());
            boolean z = listener != null;
            if (z ? true : false) {
                listener.onPause();
            }
            int next2 = stateCounter + 53;
            stateIndex = next2 % 128;
        }

        @Override
        public void onPlay() {
            int next = stateCounter + 113;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                owner.invokeScript(this, context, decodeText(24, "", (byte) 8).intern());
                if (listener == null) {
                    return;
                }
            } else {
                owner.invokeScript(this, context, decodeText(109, "", (byte) 4).intern(), new Object[1]);
                if (listener == null) {
                    return;
                }
            }
            int next3 = stateCounter + 123;
            stateIndex = next3 % 128;
            listener.onPlay();
            int next2 = stateCounter + 67;
            stateIndex = next2 % 128;
        }

        @Override
        public void onCleanup() {
            owner.invokeScript(this, context, decodeText(27, "", (byte) 67).intern());
            boolean hasListener = listener != null;
            if (hasListener) {
                int next = stateCounter + 111;
                stateIndex = next % 128;
                listener.onCleanup();
            }
            int next2 = stateIndex + 125;
            stateCounter = next2 % 128;
            if (next2 % 2 != 0) {
                ((PlayPauseRelay) null).baseHashCode();
            }
        }

        @Override
        public final Object getListener() {
            int next = stateCounter + 17;
            stateIndex = next % 128;
            Object ret = listener;
            int next2 = stateIndex + 111;
            stateCounter = next2 % 128;
            if (next2 % 2 != 0) {
                int cl = ((Object[]) null).length;
            }
            return ret;
        }

        private static String decodeText(int len, String s, byte subtraction) {
            char[] message = s != null ? s.toCharArray() : null;
            char[] tbl = table;
            char first = key;
            char[] solved = new char[len];
            boolean isOdd = len % 2 != 0;
            if (isOdd) {
                len--;
                solved[len] = (char) (message[len] - subtraction);
                int next2 = stateIndex + 85;
                stateCounter = next2 % 128;
            }
            if (len > 1) {
                int next = stateCounter + 65;
                stateIndex = next % 128;
                int next1 = stateCounter + 53;
                stateIndex = next1 % 128;
                for (int i = 0; i < len; ) {
                    char firstMessageChar = message[i];
                    char secondMessageChar = message[i + 1];
                    if (firstMessageChar == secondMessageChar) {
                        int next2 = stateCounter + 53;
                        stateIndex = next2 % 128;
                        if (next2 % 2 == 0) {
                            solved[i] = (char) (firstMessageChar >>> subtraction);
                            solved[i + 1] = (char) ((int) secondMessageChar >> subtraction);
                        } else {
                            solved[i] = (char) (firstMessageChar - subtraction);
                            solved[i + 1] = (char) (secondMessageChar - subtraction);
                        }
                    } else {
                        int fr = IndexMath.divide(firstMessageChar, first);
                        int fc = IndexMath.remainder(firstMessageChar, first);
                        int lr = IndexMath.divide(secondMessageChar, first);
                        int lc = IndexMath.remainder(secondMessageChar, first);
                        if (fc == lc) {
                            int fr2 = IndexMath.previousIndex(fr, first);
                            int lr2 = IndexMath.previousIndex(lr, first);
                            int firstIndex = IndexMath.multiplyAdd(fr2, fc, first);
                            int secondIndex = IndexMath.multiplyAdd(lr2, lc, first);
                            solved[i] = tbl[firstIndex];
                            solved[i + 1] = tbl[secondIndex];
                        } else if (fr == lr) {
                            int next3 = stateIndex + 41;
                            stateCounter = next3 % 128;
                            int fc2 = IndexMath.previousIndex(fc, first);
                            int lc2 = IndexMath.previousIndex(lc, first);
                            int firstIndex = IndexMath.multiplyAdd(fr, fc2, first);
                            int secondIndex = IndexMath.multiplyAdd(lr, lc2, first);
                            solved[i] = tbl[firstIndex];
                            solved[i + 1] = tbl[secondIndex];
                        } else {
                            int fc3 = IndexMath.multiplyAdd(fr, lc, first);
                            int lr3 = IndexMath.multiplyAdd(lr, fc, first);
                            solved[i] = tbl[fc3];
                            solved[i + 1] = tbl[lr3];
                        }
                    }
                    i += 2;
                    int next4 = stateIndex + 7;
                    stateCounter = next4 % 128;
                }
            }
            return new String(solved);
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Reports each {@link CompanionAdListener} callback, then passes it on to the wrapped listener.
     */
    class CompanionAdRelay implements CompanionAdListener, ListenerWrapper {

        private static byte[] byteTable = {};
        private static short[] shortTable;
        private static int offset = 100;
        private static int seedA = 866669266;
        private static int seedB = -1842383197;
        private static int stateIndex = 1;
        private static int stateCounter = 0;

        private CompanionAdListener listener;
        private MessageListener context;

        private AerServAdapter owner;

        CompanionAdRelay(CompanionAdListener listener, MessageListener context) {
            super();
            this.owner = AerServAdapter.this;
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onComplete() {
            int next = stateIndex + 13;
            stateCounter = next % 128;
            owner.invokeScript(this, context, decodeText(1842383264, (byte) 0, -866669266, (short) -12, -70).intern());
            boolean hasListener = listener != null;
            if (hasListener ? true : false) {
                listener.onComplete();
                int next2 = stateCounter + 117;
                stateIndex = next2 % 128;
            }
        }

        @Override
        public void onTouched() {
            int next = stateCounter + 69;
            stateIndex = next % 128;
            owner.invokeScript(this, context, decodeText(1842383264, (byte) 0, -866669237, (short) 93, -71).intern());
            boolean hasListener = listener != null;
            if (hasListener) {
                int next2 = stateCounter + 51;
                stateIndex = next2 % 128;
                listener.onTouched();
            }
            int next3 = stateIndex + 53;
            stateCounter = next3 % 128;
            if (next3 % 2 != 0) {
                ((CompanionAdRelay) null).baseHashCode();
            }
        }

        @Override
        public final Object getListener() {
            int next = stateIndex + 63;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                return listener;
            } else {
                CompanionAdListener ret = listener;
                ((CompanionAdRelay) null).baseHashCode();
                return ret;
            }
        }

        private static String decodeText(int capSum, byte mixKey, int startPos, short lineSum, int charCount) {
            StringBuilder sb = new StringBuilder();
            int objCount = charCount + offset;
            boolean shortType = objCount == -1;
            if (shortType) {
                if (byteTable != null) {
                    objCount = (byte) (byteTable[seedA + startPos] + offset);
                } else {
                    objCount = (short) (shortTable[seedA + startPos] + offset);
                }
            }
            if (objCount > 0) {
                int pos = startPos + objCount - 2 + seedA;
                int startCount;
                if (shortType) {
                    int next = stateCounter + 113;
                    stateIndex = next % 128;
                    startCount = 1;
                } else {
                    int next = stateIndex + 125;
                    stateCounter = next % 128;
                    startCount = 0;
                }
                pos = pos + startCount;
                char currentChar = (char) (capSum + seedB);
                sb.append(currentChar);
                for (int j = 1; j < objCount; j++) {
                    int next3 = stateCounter + 93;
                    stateIndex = next3 % 128;
                    short step;
                    if (byteTable != null) {
                        step = (byte) (byteTable[pos] + lineSum);
                    } else {
                        step = (short) (shortTable[pos] + lineSum);
                    }
                    pos--;
                    currentChar += step ^ mixKey;
                    sb.append(currentChar);
                }
            }
            return sb.toString();
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Reports each {@link VpaidPlayerListener} callback, then passes it on to the wrapped listener.
     */
    class VpaidRelay implements VpaidPlayerListener, ListenerWrapper {

        private VpaidPlayerListener listener;
        private MessageListener context;

        private AerServAdapter owner;

        private static int offset = 185;
        private static int stateIndex = 1;
        private static int stateCounter = 0;

        VpaidRelay(VpaidPlayerListener listener, MessageListener context) {
            super();
            this.owner = AerServAdapter.this;
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onStop() {
            int next = stateIndex + 105;
            stateCounter = next % 128;
            owner.invokeScript(this, context, decodeText(true, 21, "", 26, 286).intern());
            if (listener != null) {
                int next2 = stateIndex + 41;
                stateCounter = next2 % 128;
                if (next2 % 2 == 0) {
                    listener.onStop();
                } else {
                    listener.onStop();
                    int cl = ((Object[]) null).length;
                }
            }
        }

        @Override
        public void onComplete() {
            owner.invokeScript(this, context, decodeText(false, 3, "", 30, 286).intern());
            if (listener != null) {
                int next2 = stateIndex + 93;
                stateCounter = next2 % 128;
                listener.onComplete();
            }
            int next3 = stateIndex + 83;
            stateCounter = next3 % 128;
        }

        @Override
        public void onFailure() {
            owner.invokeScript(this, context, decodeText(false, 13, "", 29, 286).intern());
            if (listener != null) {
                listener.onFailure();
                int next4 = stateCounter + 47;
                stateIndex = next4 % 128;
            }
            int next5 = stateIndex + 35;
            stateCounter = next5 % 128;
            if (next5 % 2 == 0) {
                return;
            }
            int cl = ((Object[]) null).length;
        }

        @Override
        public void onAerServEvent(AerServEvent aerServEvent) {
            int next = stateCounter + 35;
            stateIndex = next % 128;
            owner.invokeScript(this, context, decodeText(false, 10, "", 34, 286).intern(), aerServEvent);
            boolean hasListener = listener != null;
            if (hasListener) {
                int next3 = stateCounter + 99;
                stateIndex = next3 % 128;
                if (next3 % 2 != 0) {
                    listener.onAerServEvent(aerServEvent);
                    return;
                }
                listener.onAerServEvent(aerServEvent);
                int cl = ((Object[]) null).length;
            }
        }

        @Override
        public void onTime(int percentComplete, int timeRemaining, Integer adHadErrors) {
            int next = stateIndex + 45;
            stateCounter = next % 128;
            owner.invokeScript(this, context, decodeText(false, 23, "", 26, 285).intern(), percentComplete, timeRemaining, adHadErrors);
            boolean hasListener = listener != null;
            if (hasListener) {
                listener.onTime(percentComplete, timeRemaining, adHadErrors);
                int next2 = stateIndex + 79;
                stateCounter = next2 % 128;
            }
        }

        @Override
        public void onPlayPauseListenerCreated(PlayPauseListener playPauseListener) {
            owner.invokeScript(this, context, decodeText(true, 18, "", 46, 286).intern(), playPauseListener);
            if (listener != null) {
                int next = stateIndex + 25;
                stateCounter = next % 128;
                listener.onPlayPauseListenerCreated(playPauseListener);
                int next2 = stateIndex + 45;
                stateCounter = next2 % 128;
            }
            int next3 = stateCounter + 37;
            stateIndex = next3 % 128;
            if (next3 % 2 == 0) {
                int cl = ((Object[]) null).length;
            }
        }

        @Override
        public final Object getListener() {
            int next = stateIndex + 99;
            stateCounter = next % 128;
            Object ret = listener;
            if (next % 2 != 0) {
                int cl = ((Object[]) null).length;
            }
            int next2 = stateIndex + 103;
            stateCounter = next2 % 128;
            return ret;
        }

        private static String decodeText(boolean be, int pos, String key, int len, int add) {
            char[] keyTable = key != null ? key.toCharArray() : null;
            char[] data = new char[len];
            for (int i = 0; i < len; i++) {
                data[i] = (char) (keyTable[i] + add);
                data[i] = (char) (data[i] - offset);
                int next5 = stateCounter + 13;
                stateIndex = next5 % 128;
            }
            if (pos > 0) {
                int next = stateCounter + 123;
                stateIndex = next % 128;
                char[] tmp = new char[len];
                System.arraycopy(data, 0, tmp, 0, len);
                System.arraycopy(tmp, 0, data, len - pos, pos);
                System.arraycopy(tmp, pos, data, 0, len - pos);
            }
            char[] copyData = data;
            if (be) {
                copyData = new char[len];
                for (int i = 0; i < len; i++) {
                    copyData[i] = data[len - i - 1];
                }
            }
            return new String(copyData);
        }

    }

    /**
     * Reports each {@link VastPlayerListener} callback, then passes it on to the wrapped listener.
     */
    class VastRelay implements VastPlayerListener, ListenerWrapper {

        private static short[] shortTable;
        private static byte[] byteTable = {};
        private static int offset = 41;
        private static int seedA = -736712926;
        private static int seedB = 526957085;
        private static int stateIndex = 0;
        private static int stateCounter = 1;

        private VastPlayerListener listener;
        private MessageListener context;

        private AerServAdapter owner;

        VastRelay(VastPlayerListener listener, MessageListener context) {
            super();
            this.owner = AerServAdapter.this;
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onPrepared() {
            int next = stateIndex + 1;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                owner.invokeScript(this, context, decodeText(-526956999, (byte) 91, 736712926, (short) 1, 62).intern());
                if (listener == null) {
                    return;
                }
            } else {
                owner.invokeScript(this, context, decodeText(-526956999, (byte) 88, 736712926, (short) 0, -12).intern());
                if (listener == null) {
                    return;
                }
            }
            listener.onPrepared();
            int next2 = stateCounter + 15;
            stateIndex = next2 % 128;
        }

        @Override
        public void onSuccess(boolean response) {
            int next = stateCounter + 119;
            stateIndex = next % 128;
            boolean z = next % 2 != 0;
            boolean hasListener;
            if (z) {
                AerServAdapter aerServAdapter = owner;
                MessageListener adSession = context;
                String intern = decodeText(-526956999, (byte) 119, 736712954, (short) 1, 61).intern();
                Object[] objArr = new Object[0];
                objArr[0] = response;
                aerServAdapter.invokeScript(this, adSession, intern, objArr);
                hasListener = listener != null;
            } else {
                owner.invokeScript(this, context, decodeText(-526956999, (byte) 22, 736712954, (short) 0, -13).intern(),
                        Boolean.valueOf(response));
                hasListener = listener != null;
            }
            if (hasListener) {
                listener.onSuccess(response);
                int next2 = stateCounter + 63;
                stateIndex = next2 % 128;
            }
            int next3 = stateCounter + 43;
            stateIndex = next3 % 128;
            if (next3 % 2 == 0) {
                return;
            }
            int cl = 91 / 0;
        }

        @Override
        public void onTouch() {
            int next = stateIndex + 91;
            stateCounter = next % 128;
            owner.invokeScript(this, context, decodeText(-526956999, (byte) 23, 736712981, (short) 0, -15).intern());
            if (listener != null) {
                int next3 = stateIndex + 5;
                stateCounter = next3 % 128;
                listener.onTouch();
                if (next3 % 2 == 0) {
                    int cl = 77 / 0;
                }
            }
        }

        @Override
        public void onFailure(String s) {
            int next = stateCounter + 121;
            stateIndex = next % 128;
            owner.invokeScript(this, context, decodeText(-526956999, (byte) -124, 736713006, (short) 0, -13).intern(), s);
            boolean hasListener = listener != null;
            if (hasListener) {
                listener.onFailure(s);
                int next2 = stateIndex + 111;
                stateCounter = next2 % 128;
            }
            int next4 = stateCounter + 13;
            stateIndex = next4 % 128;
        }

        @Override
        public void onTime(int percentComplete, int timeRemaining) {
            int next = stateIndex + 83;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                AerServAdapter aerServAdapter = owner;
                MessageListener adSession = context;
                String intern = decodeText(-526956999, (byte) 85, 736713033, (short) 0, 34).intern();
                Object[] objArr = new Object[5];
                objArr[1] = percentComplete;
                objArr[0] = timeRemaining;
                aerServAdapter.invokeScript(this, adSession, intern, objArr);
                if (listener == null) {
                    return;
                }
            } else {
                owner.invokeScript(this, context, decodeText(-526956999, (byte) 55, 736713033, (short) 0, -16).intern(), Integer.valueOf(percentComplete), Integer.valueOf(timeRemaining));
                if (listener == null) {
                    return;
                }
            }
            int next2 = stateCounter + 27;
            stateIndex = next2 % 128;
            listener.onTime(percentComplete, timeRemaining);
        }

        @Override
        public void onPlayPauseListenerCreated(PlayPauseListener playPauseListener) {
            int next = stateIndex + 55;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                AerServAdapter aerServAdapter = owner;
                MessageListener adSession = context;
                String intern = decodeText(-526956999, (byte) 102, 736713057, (short) 1, 4).intern();
                Object[] objArr = new Object[1];
                objArr[0] = playPauseListener;
                aerServAdapter.invokeScript(this, adSession, intern, objArr);
                boolean z = listener != null;
                if (!z ? true : false) {
                    return;
                }
            } else {
                owner.invokeScript(this, context, decodeText(-526956999, (byte) -16, 736713057, (short) 0, 4).intern(), playPauseListener);
                boolean z2 = listener != null;
                if (!z2) {
                    return;
                }
            }
            listener.onPlayPauseListenerCreated(playPauseListener);
            int next3 = stateIndex + 71;
            stateCounter = next3 % 128;
        }

        @Override
        public void onMediaFileFound(MediaFile mediaFile) {
            int next = stateIndex + 63;
            stateCounter = next % 128;
            owner.invokeScript(this, context, decodeText(-526956999, (byte) -47, 736713101, (short) 0, -6).intern(), mediaFile);
            if (listener != null) {
                listener.onMediaFileFound(mediaFile);
                int next2 = stateCounter + 103;
                stateIndex = next2 % 128;
            }
            int next3 = stateIndex + 123;
            stateCounter = next3 % 128;
            if (next3 % 2 != 0) {
                return;
            }
            int cl = 76 / 0;
        }

        @Override
        public void onExpanded() {
            int next = stateCounter + 83;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                owner.invokeScript(this, context, decodeText(-526956999, (byte) 1, 736713135, (short) 1, 84).intern());
                if (listener == null) {
                    return;
                }
            } else {
                owner.invokeScript(this, context, decodeText(-526956999, (byte) -55, 736713135, (short) 0, -12).intern());
                if (listener == null) {
                    return;
                }
            }
            listener.onExpanded();
            int next2 = stateCounter + 123;
            stateIndex = next2 % 128;
        }

        @Override
        public void onCollapsed() {
            int next = stateIndex + 105;
            stateCounter = next % 128;
            owner.invokeScript(this, context, decodeText(-526956999, (byte) -17, 736713163, (short) 0, -11).intern());
            boolean z = listener != null;
            if (z ? true : false) {
                int next3 = stateIndex + 97;
                stateCounter = next3 % 128;
                listener.onCollapsed();
                int next4 = stateIndex + 83;
                stateCounter = next4 % 128;
            }
        }

        @Override
        public final Object getListener() {
            int next = stateIndex + 39;
            stateCounter = next % 128;
            if (next % 2 != 0) {
                return listener;
            } else {
                Object ret = listener;
                int cl = 41 / 0;
                return ret;
            }
        }

        private static String decodeText(int capSum, byte mixKey, int startPos, short lineSum, int charCount) {
            StringBuilder sb = new StringBuilder();
            int objCount = charCount + offset;
            boolean shortType = objCount == -1;
            if (shortType) {
                int next = stateCounter + 75;
                stateIndex = next % 128;
                if (byteTable != null) {
                    int next2 = stateCounter + 45;
                    stateIndex = next2 % 128;
                    objCount = (byte) (byteTable[seedA + startPos] + offset);
                } else {
                    objCount = (short) (shortTable[seedA + startPos] + offset);
                    int next3 = stateIndex + 97;
                    stateCounter = next3 % 128;
                }
            }
            if (objCount > 0) {
                int pos = startPos + objCount - 2 + seedA;
                int startCount;
                if (shortType) {
                    int next4 = stateIndex + 95;
                    stateCounter = next4 % 128;
                    startCount = 1;
                } else {
                    startCount = 0;
                }
                pos = pos + startCount;
                char currentChar = (char) (capSum + seedB);
                sb.append(currentChar);
                int next5 = stateIndex + 81;
                stateCounter = next5 % 128;
                for (int j = 1; j < objCount; j++) {
                    if (byteTable == null) {
                        currentChar += (short) (shortTable[pos] + lineSum) ^ mixKey;
                        pos--;
                        int next6 = stateIndex + 113;
                        stateCounter = next6 % 128;
                    } else {
                        currentChar += (byte) (byteTable[pos] + lineSum) ^ mixKey;
                        pos--;
                    }
                    sb.append(currentChar);
                }
            }
            return sb.toString();
        }
    }

    /**
     * Reports each {@link AerServEventListener} callback, then passes it on to the wrapped listener.
     */
    class AerServEventRelay implements AerServEventListener, ListenerWrapper {

        private static byte[] byteTable = {};
        private static short[] shortTable;
        private static int offset = 14;
        private static int seedA = -600561316;
        private static int seedB = 1071189480;
        private static int stateIndex = 1;
        private static int stateCounter = 0;

        private AerServEventListener listener;
        private MessageListener context;

        private AerServAdapter owner;

        AerServEventRelay(AerServEventListener listener, MessageListener context) {
            super();
            this.owner = AerServAdapter.this;
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAerServEvent(AerServEvent event, List<Object> trackingObjects) {
            owner.invokeScript(this, context, decodeText(-1071189415, (byte) 0, 600561316, (short) 0, -15).intern(), event, trackingObjects);
            boolean hasListener = listener != null;
            if (hasListener) {
                int next = stateIndex + 53;
                stateCounter = next % 128;
                listener.onAerServEvent(event, trackingObjects);
            }
            int next2 = stateIndex + 85;
            stateCounter = next2 % 128;
            if (next2 % 2 != 0) {
                int cl = 76 / 0;
            }
        }

        @Override
        public final Object getListener() {
            int next = stateCounter + 33;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                return listener;
            } else {
                Object ret = listener;
                int cl = 96 / 0;
                return ret;
            }
        }

        private static String decodeText(int capSum, byte mixKey, int startPos, short lineSum, int charCount) {
            StringBuilder sb = new StringBuilder();
            int objCount = charCount + offset;
            boolean shortType = false;
            if (objCount == -1) {
                int next3 = stateIndex + 107;
                stateCounter = next3 % 128;
                shortType = true;
            }
            if (shortType) {
                if (byteTable != null) {
                    objCount = (byte) (byteTable[seedA + startPos] + offset);
                    int next2 = stateCounter + 107;
                    stateIndex = next2 % 128;
                } else {
                    objCount = (short) (shortTable[seedA + startPos] + offset);
                }
            }
            if (objCount > 0) {
                int pos = startPos + objCount - 2 + seedA;
                int startCount;
                if (shortType) {
                    startCount = 1;
                } else {
                    int next = stateCounter + 115;
                    stateIndex = next % 128;
                    startCount = 0;
                }
                pos = pos + startCount;
                char currentChar = (char) (capSum + seedB);
                sb.append(currentChar);
                for (int j = 1; j < objCount; j++) {
                    int next4 = stateIndex + 95;
                    stateCounter = next4 % 128;
                    if (next4 % 2 != 0) {
                        int cl = 81 / 0;
                    }
                    short step;
                    if (byteTable == null) {
                        step = (short) (shortTable[pos] + lineSum);
                    } else {
                        step = (byte) (byteTable[pos] + lineSum);
                    }
                    pos--;
                    currentChar += step ^ mixKey;
                    sb.append(currentChar);
                }
            }
            return sb.toString();
        }
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
