package com.dralatec.traceback.ads;

import android.content.Intent;

import com.fyber.Fyber;
import com.fyber.ads.Ad;
import com.fyber.ads.AdFormat;
import com.fyber.ads.internal.Offer;
import com.fyber.ads.interstitials.InterstitialActivity;
import com.fyber.ads.interstitials.InterstitialAd;
import com.fyber.ads.ofw.OfferWallActivity;
import com.fyber.ads.videos.RewardedVideoActivity;
import com.fyber.ads.videos.mediation.TPNVideoEvent;
import com.fyber.ads.videos.mediation.TPNVideoValidationResult;
import com.fyber.cache.OnVideoCachedListener;
import com.fyber.currency.VirtualCurrencyErrorResponse;
import com.fyber.currency.VirtualCurrencyResponse;
import com.fyber.mediation.MediationUserActivityListener;
import com.fyber.reporters.AdvertiserReporter;
import com.fyber.reporters.InstallReporter;
import com.fyber.reporters.Reporter;
import com.fyber.reporters.RewardedActionReporter;
import com.fyber.requesters.AdRequestCallback;
import com.fyber.requesters.RequestCallback;
import com.fyber.requesters.RequestError;
import com.fyber.requesters.VirtualCurrencyCallback;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FyberAdapter extends ScriptBridge {

    private static char[] stringTable;
    private static long stringMask;

    static {
        try {
            char[] chars = new char[1616];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 1616);
            stringTable = chars;
            stringMask = -3702982233321017377L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    class RequestCallbackBridge implements RequestCallback, ListenerWrapper {

        private static char[] codeTable = {};

        private RequestCallback callback;
        private MessageListener context;

        public RequestCallbackBridge (RequestCallback callback, MessageListener context) {
            this.callback = callback;
            this.context = context;
        }

        @Override
        public void onAdAvailable(Intent action) {
            FyberAdapter.this.invokeScript(this, context, decode("",
                    new int[]{}, false).intern(), action);
            if (callback != null) {
                callback.onAdAvailable(action);
            }
        }

        @Override
        public void onAdNotAvailable(AdFormat adFormat) {
            FyberAdapter.this.invokeScript(this, context, decode("",
                    new int[]{}, false).intern(), adFormat);
            if (callback != null) {
                callback.onAdNotAvailable(adFormat);
            }
        }

        @Override
        public void onRequestError(RequestError requestError) {
            FyberAdapter.this.invokeScript(this, context, decode(null, new int[]{}, true).intern(), requestError);
            if (callback != null) {
                callback.onRequestError(requestError);
            }
        }

        @Override
        public final Object getDelegate() {
            return this.callback;
        }

        // Rebuilds a string from the code table: offset, length, subtrahend and rotation come from params.
        private static String decode(String source, int[] params, boolean reverse) {
            byte[] bits = null;
            if (source != null) {
                try {
                    bits = source.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw sneakyThrow(e);
                }
            }
            int offset = params[0];
            int length = params[1];
            int subtrahend = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            System.arraycopy(codeTable, offset, chars, 0, length);
            char[] decoded;
            if (bits != null) {
                decoded = new char[length];
                char previous = '\0';
                for (int index = 0; index < length; index++) {
                    if (bits[index] == 1) {
                        decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                    } else {
                        decoded[index] = (char) ((chars[index] << 1) - previous);
                    }
                    previous = decoded[index];
                }
            } else {
                decoded = chars;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = decoded[length - index - 1];
                }
            } else {
                result = decoded;
            }
            if (subtrahend > 0) {
                for (int index = 0; index < length; index++) {
                    result[index] -= subtrahend;
                }
            }
            return new String(result);
        }
    }

    class AdRequestBridge implements AdRequestCallback, ListenerWrapper {

        private static boolean useBytes = true;
        private static boolean useChars = true;
        private static int charBase = 256;
        private static char[] codeTable = {};

        private AdRequestCallback callback;
        private MessageListener context;

        public AdRequestBridge (AdRequestCallback callback, MessageListener context) {
            this.callback = callback;
            this.context = context;
        }

        @Override
        public void onAdAvailable(Ad ad) {
            FyberAdapter.this.invokeScript(this, context, decode(null, null, 127,
                    "").intern(), ad);
            if (callback != null) {
                callback.onAdAvailable(ad);
            }
        }

        @Override
        public void onAdNotAvailable(AdFormat adFormat) {
            FyberAdapter.this.invokeScript(this, context, decode(null, null, 127,
                    "").intern(), adFormat);
            if (callback != null) {
                callback.onAdNotAvailable(adFormat);
            }
        }

        @Override
        public void onRequestError(RequestError requestError) {
            FyberAdapter.this.invokeScript(this, context, decode(null, null, 127,
                    "").intern(), requestError);
            if (callback != null) {
                callback.onRequestError(requestError);
            }
        }

        @Override
        public final Object getDelegate() {
            return this.callback;
        }

        // Looks up each code, read back to front, in the code table and removes the base.
        private static String decode(int[] codes, String chars, int shift, String byteSource) {
            byte[] bytes = null;
            if (byteSource != null) {
                try {
                    bytes = byteSource.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw sneakyThrow(e);
                }
            }
            char[] charCodes = chars != null ? chars.toCharArray() : null;
            char[] table = codeTable;
            int base = charBase;
            if (!useBytes) {
                if (!useChars) {
                    int length = codes.length;
                    char[] out = new char[length];
                    for (int index = 0; index < length; index++) {
                        out[index] = (char) (table[codes[length - 1 - index] - shift] - base);
                    }
                    return new String(out);
                }
                int length = charCodes.length;
                char[] out = new char[length];
                for (int index = 0; index < length; index++) {
                    out[index] = (char) (table[charCodes[length - 1 - index] - shift] - base);
                }
                return new String(out);
            }
            int length = bytes.length;
            char[] out = new char[length];
            for (int index = 0; index < length; index++) {
                out[index] = (char) (table[bytes[length - 1 - index] + shift] - base);
            }
            return new String(out);
        }
    }

    class CurrencyCallbackBridge implements VirtualCurrencyCallback, ListenerWrapper {

        private static char[] codeTable = {};

        private VirtualCurrencyCallback delegate;
        private MessageListener context;

        public CurrencyCallbackBridge(VirtualCurrencyCallback delegate, MessageListener context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onSuccess(VirtualCurrencyResponse virtualCurrencyResponse) {
            FyberAdapter.this.invokeScript(this, context, decode("",
                    new int[]{}, true).intern(), virtualCurrencyResponse);
            if (delegate != null) {
                delegate.onSuccess(virtualCurrencyResponse);
            }
        }

        @Override
        public void onError(VirtualCurrencyErrorResponse virtualCurrencyErrorResponse) {
            FyberAdapter.this.invokeScript(this, context, decode("",
                    new int[]{}, false).intern(), virtualCurrencyErrorResponse);
            if (delegate != null) {
                delegate.onError(virtualCurrencyErrorResponse);
            }
        }

        @Override
        public void onRequestError(RequestError requestError) {
            FyberAdapter.this.invokeScript(this, context, decode("",
                    new int[]{}, false).intern(), requestError);
            if (delegate != null) {
                delegate.onRequestError(requestError);
            }
        }

        @Override
        public final Object getDelegate() {
            return this.delegate;
        }

        // Rebuilds a string from the code table: offset, length, subtrahend and rotation come from params.
        private static String decode(String source, int[] params, boolean reverse) {
            byte[] bits = null;
            if (source != null) {
                try {
                    bits = source.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw sneakyThrow(e);
                }
            }
            int offset = params[0];
            int length = params[1];
            int subtrahend = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            System.arraycopy(codeTable, offset, chars, 0, length);
            char[] decoded;
            if (bits == null) {
                decoded = chars;
            } else {
                decoded = new char[length];
                char previous = '\0';
                for (int index = 0; index < length; index++) {
                    if (bits[index] == 1) {
                        decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                    } else {
                        decoded[index] = (char) ((chars[index] << 1) - previous);
                    }
                    previous = decoded[index];
                }
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = decoded[length - index - 1];
                }
            } else {
                result = decoded;
            }
            if (subtrahend > 0) {
                for (int index = 0; index < length; index++) {
                    result[index] -= subtrahend;
                }
            }
            return new String(result);
        }
    }

    class UserActivityBridge implements MediationUserActivityListener, ListenerWrapper {

        private static char gridSize = '\u0005';
        private static char[] gridChars = {};

        private MediationUserActivityListener delegate;
        private MessageListener context;

        public UserActivityBridge(MediationUserActivityListener delegate, MessageListener context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public boolean notifyOnBackPressed() {
            FyberAdapter.this.invokeScript(this, context, decode(49,
                    "",
                    (byte) 67).intern());
            if (delegate != null) {
                return delegate.notifyOnBackPressed();
            }
            return false;
        }

        @Override
        public void notifyOnUserLeft() {
            FyberAdapter.this.invokeScript(this, context, decode(46,
                    "",
                    (byte) 22).intern());
            if (delegate != null) {
                delegate.notifyOnUserLeft();
            }
        }

        @Override
        public final Object getDelegate() {
            return this.delegate;
        }

        // Decodes character pairs through a square grid of gridChars; equal pairs are only shifted.
        private static String decode(int length, String source, byte shift) {
            char[] input = source != null ? source.toCharArray() : null;
            char[] table = gridChars;
            char size = gridSize;
            char[] out = new char[length];
            if (length % 2 != 0) {
                length--;
                out[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                for (int index = 0; index < length; index += 2) {
                    char first = input[index];
                    int next = index + 1;
                    char second = input[next];
                    if (first != second) {
                        int firstRow = CharGrid.rowOf(first, size);
                        int firstColumn = CharGrid.columnOf(first, size);
                        int secondRow = CharGrid.rowOf(second, size);
                        int secondColumn = CharGrid.columnOf(second, size);
                        if (firstColumn == secondColumn) {
                            int shiftedFirst = CharGrid.next(firstRow, size);
                            int shiftedSecond = CharGrid.next(secondRow, size);
                            out[index] = table[CharGrid.indexAt(shiftedFirst, firstColumn, size)];
                            out[next] = table[CharGrid.indexAt(shiftedSecond, secondColumn, size)];
                        } else if (firstRow != secondRow) {
                            out[index] = table[CharGrid.indexAt(firstRow, secondColumn, size)];
                            out[next] = table[CharGrid.indexAt(secondRow, firstColumn, size)];
                        } else {
                            int shiftedFirst = CharGrid.next(firstColumn, size);
                            int shiftedSecond = CharGrid.next(secondColumn, size);
                            out[index] = table[CharGrid.indexAt(firstRow, shiftedFirst, size)];
                            out[next] = table[CharGrid.indexAt(secondRow, shiftedSecond, size)];
                        }
                    } else {
                        out[index] = (char) (first - shift);
                        out[next] = (char) (second - shift);
                    }
                }
            }
            return new String(out);
        }
    }

    public FyberAdapter(String key, IAgent agent) {
        super(key, agent);
    }

    @Override
    public final String computeValue() {
        return Fyber.RELEASE_VERSION_STRING;
    }

    private static boolean canStartAd(Ad ad) {
        return ad.canStart();
    }

    private static AdFormat getAdFormat(Ad ad) {
        return ad.getAdFormat();
    }

    private static String getPlacementId(Ad ad) {
        return ad.getPlacementId();
    }

    private static Enum toAdFormat(String name) {
        int index = -1;
        switch (name.hashCode()) {
            case 1152290329:
                if (name.equals(decode('\0', 826, 20).intern())) {
                    index = 0;
                }
                break;
            case -987206890:
                if (name.equals(decode('\0', 846, 24).intern())) {
                    index = 1;
                }
                break;
            case 684612696:
                if (name.equals(decode('\0', 870, 22).intern())) {
                    index = 2;
                }
                break;
            case -1985425064:
                if (name.equals(decode('\udafb', 892, 16).intern())) {
                    index = 3;
                }
                break;
            case -1366515842:
                if (name.equals(decode('\0', 908, 17).intern())) {
                    index = 4;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0: return AdFormat.OFFER_WALL;
            case 1: return AdFormat.REWARDED_VIDEO;
            case 2: return AdFormat.INTERSTITIAL;
            case 3: return AdFormat.BANNER;
            case 4: return AdFormat.UNKNOWN;
            default: return null;
        }
    }

    private static Enum toVideoEvent(String name) {
        int index = -1;
        switch (name.hashCode()) {
            case 1174898360:
                if (name.equals(decode('\uf674', 925, 19).intern())) {
                    index = 0;
                }
                break;
            case 1877305862:
                if (name.equals(decode('\0', 944, 19).intern())) {
                    index = 1;
                }
                break;
            case 71647483:
                if (name.equals(decode('\u2f8c', 963, 20).intern())) {
                    index = 2;
                }
                break;
            case -1396968395:
                if (name.equals(decode('\ufdde', 983, 18).intern())) {
                    index = 3;
                }
                break;
            case -1637284634:
                if (name.equals(decode('\0', 1001, 20).intern())) {
                    index = 4;
                }
                break;
            case 1758172056:
                if (name.equals(decode('\u7735', 1021, 19).intern())) {
                    index = 5;
                }
                break;
            case 954188344:
                if (name.equals(decode('\0', 1040, 34).intern())) {
                    index = 6;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0: return TPNVideoEvent.Started;
            case 1: return TPNVideoEvent.Aborted;
            case 2: return TPNVideoEvent.Finished;
            case 3: return TPNVideoEvent.Closed;
            case 4: return TPNVideoEvent.NoVideo;
            case 5: return TPNVideoEvent.Timeout;
            case 6: return TPNVideoEvent.AdapterNotIntegrated;
            default: return null;
        }
    }

    private static Enum toValidationResult(String name) {
        int index = -1;
        switch (name.hashCode()) {
            case -377623057:
                if (name.equals(decode('\u6f54', 1074, 46).intern())) {
                    index = 0;
                }
                break;
            case -655102755:
                if (name.equals(decode('\0', 1120, 32).intern())) {
                    index = 1;
                }
                break;
            case 265834689:
                if (name.equals(decode('\0', 1152, 31).intern())) {
                    index = 2;
                }
                break;
            case -1110132745:
                if (name.equals(decode('\0', 1183, 37).intern())) {
                    index = 3;
                }
                break;
            case 1751068998:
                if (name.equals(decode('\0', 1220, 34).intern())) {
                    index = 4;
                }
                break;
            case -1220005528:
                if (name.equals(decode('\ube95', 1254, 29).intern())) {
                    index = 5;
                }
                break;
            case -287423645:
                if (name.equals(decode('\ua6db', 1283, 31).intern())) {
                    index = 6;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0: return TPNVideoValidationResult.AdapterNotIntegrated;
            case 1: return TPNVideoValidationResult.NoVideoAvailable;
            case 2: return TPNVideoValidationResult.Timeout;
            case 3: return TPNVideoValidationResult.NetworkError;
            case 4: return TPNVideoValidationResult.DiskError;
            case 5: return TPNVideoValidationResult.Error;
            case 6: return TPNVideoValidationResult.Success;
            default: return null;
        }
    }

    private static Enum toRequestError(String name) {
        int index = -1;
        switch (name.hashCode()) {
            case -497103456:
                if (name.equals(decode('\u5cbb', 1314, 34).intern())) {
                    index = 0;
                }
                break;
            case -1867337074:
                if (name.equals(decode('\u52fc', 1348, 30).intern())) {
                    index = 1;
                }
                break;
            case -355081812:
                if (name.equals(decode('\0', 1378, 27).intern())) {
                    index = 2;
                }
                break;
            case -1295214583:
                if (name.equals(decode('\ua891', 1405, 29).intern())) {
                    index = 3;
                }
                break;
            case -1678999990:
                if (name.equals(decode('\0', 1434, 36).intern())) {
                    index = 4;
                }
                break;
            case 199389130:
                if (name.equals(decode('\u9f6b', 1470, 36).intern())) {
                    index = 5;
                }
                break;
            case -831771059:
                if (name.equals(decode('\0', 1506, 41).intern())) {
                    index = 6;
                }
                break;
            case -2128444862:
                if (name.equals(decode('\u728d', 1547, 34).intern())) {
                    index = 7;
                }
                break;
            case 653067361:
                if (name.equals(decode('\ua319', 1581, 35).intern())) {
                    index = 8;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0: return RequestError.DEVICE_NOT_SUPPORTED;
            case 1: return RequestError.CONNECTION_ERROR;
            case 2: return RequestError.UNKNOWN_ERROR;
            case 3: return RequestError.SDK_NOT_STARTED;
            case 4: return RequestError.MISMATCH_CALLBACK_TYPE;
            case 5: return RequestError.NULL_CONTEXT_REFERENCE;
            case 6: return RequestError.SECURITY_TOKEN_NOT_PROVIDED;
            case 7: return RequestError.ERROR_REQUESTING_ADS;
            case 8: return RequestError.UNABLE_TO_REQUEST_ADS;
            default: return null;
        }
    }

    private static double getDeltaOfCoins(VirtualCurrencyResponse response) {
        return response.getDeltaOfCoins();
    }

    private static String getCurrencyId(VirtualCurrencyResponse response) {
        return response.getCurrencyId();
    }

    private static String getCurrencyName(VirtualCurrencyResponse response) {
        return response.getCurrencyName();
    }

    @Override
    final Class lookupClass(String className) {
        int index = -1;
        switch (className.hashCode()) {
            case 68348604:
                if (className.equals(decode('\ubf0c', 0, 5).intern())) {
                    index = 0;
                }
                break;
            case -1218674746:
                if (className.equals(decode('\u620b', 5, 29).intern())) {
                    index = 1;
                }
                break;
            case -1704786309:
                if (className.equals(decode('\uab58', 34, 20).intern())) {
                    index = 2;
                }
                break;
            case 1171191775:
                if (className.equals(decode('\udd49', 54, 48).intern())) {
                    index = 3;
                }
                break;
            case -181896420:
                if (className.equals(decode('\u90fe', 102, 21).intern())) {
                    index = 4;
                }
                break;
            case -1590466717:
                if (className.equals(decode('\0', 123, 42).intern())) {
                    index = 5;
                }
                break;
            case 701989717:
                if (className.equals(decode('\0', 165, 17).intern())) {
                    index = 6;
                }
                break;
            case -2030618966:
                if (className.equals(decode('\uc937', 182, 35).intern())) {
                    index = 7;
                }
                break;
            case 1419784148:
                if (className.equals(decode('\ud4dc', 217, 15).intern())) {
                    index = 8;
                }
                break;
            case -323208911:
                if (className.equals(decode('\ud1fc', 232, 17).intern())) {
                    index = 9;
                }
                break;
            case -1677289343:
                if (className.equals(decode('\u7c04', 249, 23).intern())) {
                    index = 10;
                }
                break;
            case -362395391:
                if (className.equals(decode('\0', 272, 8).intern())) {
                    index = 11;
                }
                break;
            case 2115:
                if (className.equals(decode('\0', 280, 2).intern())) {
                    index = 12;
                }
                break;
            case 320151695:
                if (className.equals(decode('\0', 282, 14).intern())) {
                    index = 13;
                }
                break;
            case -2015334886:
                if (className.equals(decode('\0', 296, 8).intern())) {
                    index = 14;
                }
                break;
            case 489039313:
                if (className.equals(decode('\0', 304, 13).intern())) {
                    index = 15;
                }
                break;
            case 744682079:
                if (className.equals(decode('\u8d66', 317, 24).intern())) {
                    index = 16;
                }
                break;
            case 1443529945:
                if (className.equals(decode('\ub107', 341, 12).intern())) {
                    index = 17;
                }
                break;
            case -590903476:
                if (className.equals(decode('\0', 353, 18).intern())) {
                    index = 18;
                }
                break;
            case 1059150716:
                if (className.equals(decode('\udb3f', 371, 15).intern())) {
                    index = 19;
                }
                break;
            case 2088355077:
                if (className.equals(decode('\0', 386, 22).intern())) {
                    index = 20;
                }
                break;
            case -1845392259:
                if (className.equals(decode('\0', 408, 23).intern())) {
                    index = 21;
                }
                break;
            case 737393874:
                if (className.equals(decode('\u5957', 431, 21).intern())) {
                    index = 22;
                }
                break;
            case 76098108:
                if (className.equals(decode('\u5b00', 452, 5).intern())) {
                    index = 23;
                }
                break;
            case -1069386728:
                if (className.equals(decode('\ua3da', 457, 31).intern())) {
                    index = 24;
                }
                break;
            case -201835610:
                if (className.equals(decode('\uc071', 488, 17).intern())) {
                    index = 25;
                }
                break;
            case 373332099:
                if (className.equals(decode('\u1cf0', 505, 19).intern())) {
                    index = 26;
                }
                break;
            case -196693421:
                if (className.equals(decode('\0', 524, 25).intern())) {
                    index = 27;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0: return Fyber.class;
            case 1: return MediationUserActivityListener.class;

            case 2:
            case 3: return InterstitialActivity.class;
            case 4:
            case 5: return RewardedVideoActivity.class;
            case 6:
            case 7: return OfferWallActivity.class;

            case 8: return RequestCallback.class;
            case 9: return AdRequestCallback.class;
            case 10: return VirtualCurrencyCallback.class;

            case 11: return Reporter.class;
            case 12: return Ad.class;
            case 13: return InterstitialAd.class;
            case 14: return AdFormat.class;
            case 15: return TPNVideoEvent.class;
            case 16: return TPNVideoValidationResult.class;
            case 17: return RequestError.class;

            case 18: return AdvertiserReporter.class;
            case 19: return InstallReporter.class;
            case 20: return RewardedActionReporter.class;

            case 21: return VirtualCurrencyResponse.class;
            case 22: return OnVideoCachedListener.class;
            case 23: return Offer.class;

            case 24: return UserActivityBridge.class;
            case 25: return RequestCallbackBridge.class;
            case 26: return AdRequestBridge.class;
            case 27: return CurrencyCallbackBridge.class;
            default: return null;
        }
    }

    @Override
    final Map<String, BridgeFunction> createFunctionMap() {
        Map<String, BridgeFunction> map = new HashMap<String, BridgeFunction>();

        // ======== Bridged Methods ===========
        map.put(decode('\0', 549, 11).intern(), new BridgeFunction() { @Override public final Object call(List<Object> args, MessageListener context) {
            return canStartAd((Ad) args.get(0));
        }});

        map.put(decode('\u2f16', 560, 14).intern(), new BridgeFunction() { @Override public final Object call(List<Object> args, MessageListener context) {
            return getAdFormat((Ad) args.get(0));
        }});

        map.put(decode('\ua567', 574, 8).intern(), new BridgeFunction() { @Override public final Object call(List<Object> args, MessageListener context) {
            return getPlacementId((Ad) args.get(0));
        }});

        map.put(decode('\ud445', 582, 15).intern(), new BridgeFunction() { @Override public final Object call(List<Object> args, MessageListener context) {
            return toAdFormat((String) args.get(0));
        }});

        map.put(decode('\0', 597, 20).intern(), new BridgeFunction() { @Override public final Object call(List<Object> args, MessageListener context) {
            return toVideoEvent((String) args.get(0));
        }});

        map.put(decode('\0', 617, 31).intern(), new BridgeFunction() { @Override public final Object call(List<Object> args, MessageListener context) {
            return toValidationResult((String) args.get(0));
        }});

        map.put(decode('\0', 648, 19).intern(), new BridgeFunction() { @Override public final Object call(List<Object> args, MessageListener context) {
            return toRequestError((String) args.get(0));
        }});

        map.put(decode('\ue0d5', 667, 15).intern(), new BridgeFunction() { @Override public final Object call(List<Object> args, MessageListener context) {
            return getDeltaOfCoins((VirtualCurrencyResponse) args.get(0));
        }});

        map.put(decode('\u34be', 682, 13).intern(), new BridgeFunction() { @Override public final Object call(List<Object> args, MessageListener context) {
            return getCurrencyId((VirtualCurrencyResponse) args.get(0));
        }});

        map.put(decode('\u40e1', 695, 15).intern(), new BridgeFunction() { @Override public final Object call(List<Object> args, MessageListener context) {
            return getCurrencyName((VirtualCurrencyResponse) args.get(0));
        }});

        // ========= Creation of ListenerWrapper ===========

        map.put(decode('\u31ee', 710, 23).intern(), new BridgeFunction() { @Override public final Object call(List<Object> args, MessageListener context) {
            return new RequestCallbackBridge((RequestCallback) args.get(0), context);
        }});

        map.put(decode('\ue51b', 733, 25).intern(), new BridgeFunction() { @Override public final Object call(List<Object> args, MessageListener context) {
            return new AdRequestBridge((AdRequestCallback) args.get(0), context);
        }});

        map.put(decode('\u6868', 758, 31).intern(), new BridgeFunction() { @Override public final Object call(List<Object> args, MessageListener context) {
            return new CurrencyCallbackBridge((VirtualCurrencyCallback) args.get(0), context);
        }});

        map.put(decode('\0', 789, 37).intern(), new BridgeFunction() { @Override public final Object call(List<Object> args, MessageListener context) {
            return new UserActivityBridge((MediationUserActivityListener) args.get(0), context);
        }});

        return map;
    }

    // Reads a slice of the string table and unmasks each char with its position and the given key.
    private static String decode(char key, int offset, int length) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (stringTable[offset + index] ^ index * stringMask ^ key);
        }
        return new String(chars);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
