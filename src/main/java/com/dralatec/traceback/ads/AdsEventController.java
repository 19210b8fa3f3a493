package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.VideoView;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.LocalEvent;
import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AdsEventController implements ActionCallback, ForegroundCallbacks {

    private BaseConnector connector;
    private AdTracker adEventSender;
    private JSONObject currentJson;
    Map<String, LocalEvent> localEvents;
    private TrackerCache adsHandlers;

    private static long cipherKey;
    static int sequenceB;
    static int sequenceA;
    private static char[] charTable;

    static {
        charTable = new char[]{};
        cipherKey = 1938386686965922730L;
        sequenceB = 1;
        sequenceA = 0;
    }

    static JSONObject buildActivityPayloadFor(AdsEventController controller, Activity activity) {
        int i = sequenceB + 123;
        sequenceA = i % 128;
        JSONObject payload;
        if ((i % 2 != 0 ? 1 : 45) != 1) {
            payload = controller.buildActivityPayload(activity);
        } else {
            payload = controller.buildActivityPayload(activity);
            int length = ((Object[]) null).length;
        }
        return payload;
    }

    protected AdsEventController(BaseConnector connector) {
        this.connector = connector;
        this.adEventSender = connector.getAgent().getAdEventSender();
        localEvents = new HashMap<>();
        adsHandlers = new TrackerCache();
        LifecycleTracker.getInstance().addLifecycleListener(this);
        initialize();
    }

    /** Sets up the subclass; called at the end of the constructor. */
    protected abstract void initialize();

    public BaseConnector getConnector() {
        BaseConnector connector;
        int i = sequenceA + 45;
        sequenceB = i % 128;
        if ((i % 2 == 0 ? 'S' : 'G') != 'G') {
            connector = this.connector;
            int length = ((Object[]) null).length;
        } else {
            connector = this.connector;
        }
        int j = sequenceA + 25;
        sequenceB = j % 128;
        int i2 = j % 2;
        return connector;
    }

    public Context getContext() {
        int i = sequenceB + 65;
        sequenceA = i % 128;
        int i2 = i % 2;
        Context context = getConnector().getContext();
        int i3 = sequenceA + 77;
        sequenceB = i3 % 128;
        int i4 = i3 % 2;
        return context;
    }

    public IAgent getAgent() {
        int i = sequenceA + 15;
        sequenceB = i % 128;
        IAgent agent;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            agent = getConnector().getAgent();
            int length = ((Object[]) null).length;
        } else {
            agent = getConnector().getAgent();
        }
        return agent;
    }

    public void addEventExpander(JsonHandler handler) {
        int i = sequenceB + 71;
        sequenceA = i % 128;
        if (!(i % 2 != 0)) {
            getAgent().getAdEventSender().addListener(handler);
        } else {
            getAgent().getAdEventSender().addListener(handler);
            int i2 = 49 / 0;
        }
    }

    @Deprecated
    public void setupActivityListener(final JSONObject data) {
        final String value = data.optString(buildStringFromTable((char) 0, 0, 14).intern());
        setupActivityAdHandler(data, null, new ActivityListenerHandler(this, value));
        int i = sequenceB + 111;
        sequenceA = i % 128;
        int i2 = i % 2;
    }

    @Deprecated
    public void removeActivityListener(JSONObject Data) {
        int i = sequenceA + 85;
        sequenceB = i % 128;
        if ((i % 2 == 0 ? 'O' : '\u0005') != 'O') {
            clearActivityAdHandlers();
        } else {
            clearActivityAdHandlers();
            ((AdsEventController) null).superHashCode();
        }
        int i3 = sequenceB + 9;
        sequenceA = i3 % 128;
        int i4 = i3 % 2;
    }

    @Deprecated
    public void setupWindowViewListener(final JSONObject data) {
        final String value = data.optString(buildStringFromTable((char) 0, 0, 14).intern());
        setupWindowViewAdHandler(data, null, new WindowViewListenerHandler(this, value));
        int i = sequenceA + 79;
        sequenceB = i % 128;
        int i2 = i % 2;
    }

    @Deprecated
    public void removeWindowViewListener(JSONObject Data) {
        int i = sequenceA + 93;
        sequenceB = i % 128;
        int i2 = i % 2;
        boolean z = false;
        if (i2 == 0) {
            z = true;
        }
        if (!z) {
            clearWindowViewAdHandlers();
        } else {
            clearWindowViewAdHandlers();
            int length = ((Object[]) null).length;
        }
        int i3 = sequenceA + 37;
        sequenceB = i3 % 128;
        if (!(i3 % 2 == 0)) {
            return;
        }
        ((AdsEventController) null).superHashCode();
    }

    @Deprecated
    public void setupViewListeners(JSONObject Data) {
        int i = sequenceA + 5;
        sequenceB = i % 128;
        int i2 = i % 2;
        setupViewListeners(Data, null);
        int i3 = sequenceB + 101;
        sequenceA = i3 % 128;
        if (!(i3 % 2 != 0)) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Deprecated
    public void setupViewListeners(final JSONObject data, ViewPredicate predicate) {
        final String value = data.optString(buildStringFromTable((char) 0, 0, 14).intern());
        setupViewAdsHandler(data, null, new ViewListenerHandler(this, value), predicate);
        int i = sequenceB + 65;
        sequenceA = i % 128;
        int i2 = i % 2;
    }

    @Deprecated
    public void removeViewListeners(JSONObject Data) {
        int i = sequenceA + 25;
        sequenceB = i % 128;
        if ((i % 2 == 0 ? '?' : '\b') != '?') {
            clearViewAdsHandlers();
        } else {
            clearViewAdsHandlers();
            ((AdsEventController) null).superHashCode();
        }
    }

    public void setupFrameListener(VoidCallback callback) {
        int i = sequenceA + 71;
        sequenceB = i % 128;
        int i2 = i % 2;
        getAgent().setupFrameListener(callback);
        int i3 = sequenceA + 57;
        sequenceB = i3 % 128;
        int i4 = i3 % 2;
    }

    public void removeFrameListener(VoidCallback callback) {
        int i = sequenceB + 65;
        sequenceA = i % 128;
        int i2 = i % 2;
        getAgent().removeFrameListener(callback);
        int i3 = sequenceB + 11;
        sequenceA = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    public void setupActivityAdHandler(JSONObject Data, WebViewHandlerAdapter Adapter) {
        int i = sequenceB + 97;
        sequenceA = i % 128;
        if ((i % 2 != 0 ? ',' : '/') != ',') {
            setupActivityAdHandler(Data, Adapter, null);
        } else {
            setupActivityAdHandler(Data, Adapter, null);
            int length = ((Object[]) null).length;
        }
    }

    public void setupActivityAdHandler(JSONObject Data, WebViewHandlerAdapter Adapter1, WebViewHandlerAdapter Adapter2) {
        int i = sequenceB + 71;
        sequenceA = i % 128;
        int i2 = i % 2;
        TrackerCache handlers = this.adsHandlers;
        WebViewHandlerAdapter first = Adapter1 == null ? new WebViewHandlerAdapter() : Adapter1;
        WebViewHandlerAdapter second = Adapter2 == null ? new WebViewHandlerAdapter() : Adapter2;
        handlers.addRecord(Data, new ActivityAdHandlerChain(this, second, first), new ActivityAdHandlerCallback(this));
        int i3 = sequenceB + 47;
        sequenceA = i3 % 128;
        int i4 = i3 % 2;
    }

    public void clearActivityAdHandlers() {
        int i = sequenceB + 65;
        sequenceA = i % 128;
        int i2 = i % 2;
        this.adsHandlers.flushRecords();
        int i3 = sequenceB + 17;
        sequenceA = i3 % 128;
        if (!(i3 % 2 != 0)) {
            return;
        }
        ((AdsEventController) null).superHashCode();
    }

    public void setupWindowViewAdHandler(JSONObject Data, WebViewEventAdapter Adapter) {
        int i = sequenceB + 39;
        sequenceA = i % 128;
        int i2 = i % 2;
        setupWindowViewAdHandler(Data, Adapter, null);
        int i3 = sequenceB + 119;
        sequenceA = i3 % 128;
        if ((i3 % 2 != 0 ? 16 : 0) != 16) {
            return;
        }
        ((AdsEventController) null).superHashCode();
    }

    public void setupWindowViewAdHandler(JSONObject Data, WebViewEventAdapter Adapter1, WebViewEventAdapter Adapter2) {
        int i = sequenceB + 31;
        sequenceA = i % 128;
        int i2 = i % 2;
        TrackerCache handlers = this.adsHandlers;
        WebViewEventAdapter first = Adapter1 == null ? new WebViewEventAdapter() : Adapter1;
        WebViewEventAdapter second = Adapter2 == null ? new WebViewEventAdapter() : Adapter2;
        handlers.addTrack(Data, new WindowViewAdHandlerChain(this, second, first));
        int i3 = sequenceB + 1;
        sequenceA = i3 % 128;
        if ((i3 % 2 != 0 ? 'I' : '+') != '+') {
            int i4 = 56 / 0;
        }
    }

    public void clearWindowViewAdHandlers() {
        int i = sequenceA + 103;
        sequenceB = i % 128;
        int i2 = i % 2;
        this.adsHandlers.flushTracks();
        int i3 = sequenceB + 5;
        sequenceA = i3 % 128;
        int i4 = i3 % 2;
    }

    public void setupViewAdsHandler(JSONObject Data, ViewEventAdapter Adapter) {
        int i = sequenceA + 91;
        sequenceB = i % 128;
        if ((i % 2 == 0 ? '\b' : '1') != '\b') {
            setupViewAdsHandler(Data, Adapter, (ViewEventAdapter) null);
        } else {
            setupViewAdsHandler(Data, Adapter, (ViewEventAdapter) null);
            int length = ((Object[]) null).length;
        }
        int i2 = sequenceB + 125;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
    }

    public void setupViewAdsHandler(JSONObject data, ViewEventAdapter adapter1, ViewEventAdapter adapter2) {
        int i = sequenceA + 115;
        sequenceB = i % 128;
        if ((i % 2 == 0 ? '?' : '2') != '2') {
            this.adsHandlers.addPending(data, createAdListener(adapter1, adapter2));
            int i2 = 88 / 0;
        } else {
            this.adsHandlers.addPending(data, createAdListener(adapter1, adapter2));
        }
        int i3 = sequenceA + 1;
        sequenceB = i3 % 128;
        int i4 = i3 % 2;
    }

    public void setupViewAdsHandler(JSONObject Data, ViewEventAdapter Adapter, ViewPredicate Function) {
        int i = sequenceA + 93;
        sequenceB = i % 128;
        if ((i % 2 == 0 ? '\b' : '-') != '\b') {
            setupViewAdsHandler(Data, Adapter, (ViewEventAdapter) null, Function);
        } else {
            setupViewAdsHandler(Data, Adapter, (ViewEventAdapter) null, Function);
            int length = ((Object[]) null).length;
        }
    }

    public void setupViewAdsHandler(JSONObject data, ViewEventAdapter adapter1, ViewEventAdapter adapter2, ViewPredicate predicate) {
        int i = sequenceA + 23;
        sequenceB = i % 128;
        if ((i % 2 == 0 ? '`' : 11) != 11) {
            this.adsHandlers.addPendingWithCallback(data, createAdListener(adapter1, adapter2), predicate);
            int length = ((Object[]) null).length;
        } else {
            this.adsHandlers.addPendingWithCallback(data, createAdListener(adapter1, adapter2), predicate);
        }
    }

    public void clearViewAdsHandlers() {
        int i = sequenceB + 79;
        sequenceA = i % 128;
        int i2 = i % 2;
        this.adsHandlers.flushPending();
        int i3 = sequenceA + 91;
        sequenceB = i3 % 128;
        if ((i3 % 2 == 0 ? 8 : 93) != 93) {
            int length = ((Object[]) null).length;
        }
    }

    public JSONObject getCurrentJson() {
        JSONObject json;
        int i = sequenceB + 17;
        sequenceA = i % 128;
        if ((i % 2 != 0 ? '\t' : 28) != '\t') {
            json = getAgent().copyJSONObject(this.currentJson);
        } else {
            json = getAgent().copyJSONObject(this.currentJson);
            ((AdsEventController) null).superHashCode();
        }
        return json;
    }

    public void setCurrentJson(JSONObject json) {
        int i = sequenceA + 17;
        sequenceB = i % 128;
        int i3 = i % 2;
        this.currentJson = getAgent().copyJSONObject(json);
        int i2 = sequenceB + 55;
        sequenceA = i2 % 128;
        int i4 = i2 % 2;
    }

    public void sendEvent(String eventName, JSONObject data) {
        int i = sequenceB + 43;
        sequenceA = i % 128;
        int i2 = i % 2;
        JSONObject payload = getAgent().copyJSONObject(buildEventPayload(data));
        if (eventName.equals(JsonKeys.text73)) {
            int i3 = sequenceA + 19;
            sequenceB = i3 % 128;
            int i4 = i3 % 2;
            this.adEventSender.resetTimer();
        } else if (eventName.equals(JsonKeys.text74)) {
            try {
                JSONObject customData = null;
                if (getConnector() != null && getConnector().getAdsCustomData() != null) {
                    Advertising.AdType adType = Advertising.AdType.fromInt(payload.optInt(JsonKeys.text44, -1));
                    String appVersion = payload.optString(JsonKeys.text20);
                    List<String> adFields = getConnector().getAdFields();
                    if (adFields != null && (!adFields.isEmpty())) {
                        JSONObject fields = new JSONObject();
                        Iterator<String> it = adFields.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                customData = getConnector().getAdsCustomData().getImpressionCustomData(appVersion, adType, fields);
                                break;
                            }
                            String field = it.next();
                            Object fieldValue = payload.opt(field);
                            if (fieldValue != null) {
                                int i5 = sequenceA + 45;
                                sequenceB = i5 % 128;
                                int i6 = i5 % 2;
                                fields.put(field, fieldValue);
                            }
                        }
                    }
                }
                if (customData != null) {
                    int i7 = sequenceA + 13;
                    sequenceB = i7 % 128;
                    if (i7 % 2 != 0) {
                        if (customData.length() > 0) {
                            payload.putOpt(buildStringFromTable((char) 0, 14, 3).intern(), customData);
                        }
                    } else {
                        int length = customData.length();
                        int i8 = 63 / 0;
                        if (length > 0) {
                            payload.putOpt(buildStringFromTable((char) 0, 14, 3).intern(), customData);
                        }
                    }
                }
            } catch (JSONException e) {
                Logger2.logErrorForced(buildStringFromTable((char) 0, 17, 27).intern(), buildStringFromTable((char) 0, 44, 44).intern() + e.getMessage());
            }
            this.adEventSender.onAdShown(payload);
        } else if (eventName.equals(JsonKeys.text75)) {
            this.adEventSender.onAdRequest(payload);
        } else if (eventName.equals(JsonKeys.text76)) {
            this.adEventSender.onAdLoaded(payload);
        } else if (eventName.equals(JsonKeys.text77)) {
            this.adEventSender.scheduleAdCheck(payload);
        } else if (eventName.equals(JsonKeys.text85)) {
            this.adEventSender.onAdClick(payload);
            int i7 = sequenceA + 87;
            sequenceB = i7 % 128;
            if (i7 % 2 == 0) {
                int i8 = 28 / 0;
            }
        } else if (eventName.equals(JsonKeys.text86)) {
            this.adEventSender.onAdReady(payload);
            int i9 = sequenceA + 61;
            sequenceB = i9 % 128;
            if (i9 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        } else if (eventName.equals(JsonKeys.text78)) {
            this.adEventSender.onAdImpression(payload);
        } else if (eventName.equals(JsonKeys.text79)) {
            this.adEventSender.onAdRemoved(payload);
        } else if ((eventName.equals(JsonKeys.text80) ? (char) 11 : 2) != 2) {
            this.adEventSender.onAdStarted(payload);
        } else if (eventName.equals(JsonKeys.text81)) {
            this.adEventSender.onAdPlayed(payload);
        } else if (eventName.equals(JsonKeys.text82)) {
            this.adEventSender.onAdPaused(payload);
        } else if ((eventName.equals(JsonKeys.text83) ? '\r' : 'O') != 'O') {
            int i11 = sequenceA + 53;
            sequenceB = i11 % 128;
            if (i11 % 2 == 0) {
                this.adEventSender.onAdFilled(payload);
                int i12 = 83 / 0;
            } else {
                this.adEventSender.onAdFilled(payload);
            }
        } else if (eventName.equals(JsonKeys.text84)) {
            this.adEventSender.onAdDismissed(payload);
        } else if (eventName.equals(JsonKeys.text87)) {
            int i13 = sequenceA + 53;
            sequenceB = i13 % 128;
            if (i13 % 2 == 0) {
                this.adEventSender.onAdCounted(payload);
                int i14 = 68 / 0;
            } else {
                this.adEventSender.onAdCounted(payload);
            }
        } else if (eventName.equals(JsonKeys.text88)) {
            int i15 = sequenceB + 7;
            sequenceA = i15 % 128;
            if (i15 % 2 == 0) {
                this.adEventSender.onAdCompletedAlt(payload);
            } else {
                this.adEventSender.onAdCompletedAlt(payload);
                int length = ((Object[]) null).length;
            }
        } else if (eventName.equals(JsonKeys.text89)) {
            this.adEventSender.onAdSkipped(payload);
        } else if (eventName.equals(JsonKeys.text90)) {
            this.adEventSender.onAdCompleted(payload);
        } else if (eventName.equals(JsonKeys.text91)) {
            this.adEventSender.onAdExpanded(payload);
        } else if (eventName.equals(JsonKeys.text92)) {
            this.adEventSender.onAdRendered(payload);
        } else if (eventName.equals(JsonKeys.text94)) {
            this.adEventSender.onAdUnmuted(payload);
        } else if (eventName.equals(JsonKeys.text95)) {
            this.adEventSender.onAdTapped(payload);
        } else if (eventName.equals(JsonKeys.text96)) {
            this.adEventSender.onAdSwiped(payload);
        } else if (eventName.equals(JsonKeys.text99)) {
            int i16 = sequenceB + 113;
            sequenceA = i16 % 128;
            if ((i16 % 2 != 0 ? (char) 6 : 'G') != 'G') {
                this.adEventSender.onAdFocused(payload);
                int i17 = 40 / 0;
            } else {
                this.adEventSender.onAdFocused(payload);
            }
        } else {
            if ((!eventName.equals(JsonKeys.text100) ? (char) 4 : 5) != 4) {
                this.adEventSender.onAdBlurred(payload);
            } else if (eventName.equals(JsonKeys.text98)) {
                this.adEventSender.onAdResized(payload);
            } else if (eventName.equals(JsonKeys.text97)) {
                this.adEventSender.onAdRotated(payload);
            } else if (eventName.equals(JsonKeys.text101)) {
                this.adEventSender.onAdZoomed(payload);
            } else if (eventName.equals(JsonKeys.text103)) {
                this.adEventSender.onAdPinned(payload);
            } else if (eventName.equals(JsonKeys.text102)) {
                this.adEventSender.onAdUnpinned(payload);
            }
        }

    }

    public JSONObject buildEventPayload(JSONObject data) {
        JSONObject payload = new JSONObject();
        try {
            payload.put(JsonKeys.text20, getConnector().getAppVersion());
            payload.put(JsonKeys.text24, getConnector().getPackageName());
            payload.put(JsonKeys.text26, getConnector().getFullSdkVersion());
        } catch (JSONException e) {
            Logger2.logErrorNoThrow(buildStringFromTable((char) 0, 17, 27).intern(), buildStringFromTable((char) 0, 88, 27).intern() + e.getLocalizedMessage());
        }
        getAgent().copyJSONEntries(payload, data);
        int i = sequenceA + 33;
        sequenceB = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return payload;
    }

    public void registerForEvent(String eventName, LocalEvent eventHandler) {
        registerForEventOnMainThread(eventName, new MainThreadEventHandler(this, eventHandler));
        int i = sequenceB + 37;
        sequenceA = i % 128;
        if (i % 2 != 0) {
            int i2 = 95 / 0;
        }
    }

    public synchronized void registerForEventOnMainThread(String eventName, LocalEvent eventHandler) {
        int i = sequenceB + 77;
        sequenceA = i % 128;
        if ((i % 2 != 0 ? 'L' : '1') != 'L') {
            this.localEvents.put(eventName, eventHandler);
        } else {
            this.localEvents.put(eventName, eventHandler);
            int length = ((Object[]) null).length;
        }
        int i2 = sequenceB + 67;
        sequenceA = i2 % 128;
        if (!(i2 % 2 != 0)) {
            return;
        }
        ((AdsEventController) null).superHashCode();
    }

    public synchronized void unregisterFromAllEvents() {
        int i = sequenceB + 51;
        sequenceA = i % 128;
        if ((i % 2 != 0 ? 'X' : 30) != 30) {
            this.localEvents.clear();
            LifecycleTracker.getInstance().removeLifecycleListener(this);
            int i2 = 16 / 0;
        } else {
            this.localEvents.clear();
            LifecycleTracker.getInstance().removeLifecycleListener(this);
        }
    }

    public void onCallbackReceived(SafeRunnable callback) {
        int i = sequenceB + 9;
        sequenceA = i % 128;
        int i2 = i % 2;
        onCallbackReceived(callback, false);
        int i3 = sequenceA + 39;
        sequenceB = i3 % 128;
        int i4 = i3 % 2;
    }

    public void onCallbackReceived(final SafeRunnable callback, boolean ordered) {
        int i = sequenceA + 115;
        sequenceB = i % 128;
        int i2 = i % 2;
        try {
            if (ordered) {
                postOnMainThread(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        AdsEventController.this.postOnConnectorThread(callback);
                    }
                });
                return;
            }
            postOnConnectorThread(callback);
        } catch (Throwable ignored) {
            return;
        }
        int i3 = sequenceA + 123;
        sequenceB = i3 % 128;
        int i4 = i3 % 2;
    }

    public void runOnMainThread(SafeRunnable callback) {
        int i = sequenceB + 45;
        sequenceA = i % 128;
        if (!(i % 2 != 0)) {
            ThreadHelper.runOnMainThread(callback);
        } else {
            ThreadHelper.runOnMainThread(callback);
            int length = ((Object[]) null).length;
        }
    }

    public void postOnMainThread(SafeRunnable callback) {
        int i = sequenceB + 117;
        sequenceA = i % 128;
        int i2 = i % 2;
        ThreadHelper.postToMainThread(callback);
        int i3 = sequenceB + 115;
        sequenceA = i3 % 128;
        if ((i3 % 2 != 0 ? '\u0018' : ' ') != ' ') {
            ((AdsEventController) null).superHashCode();
        }
    }

    @Deprecated
    public void postDeplayedOnMainThread(SafeRunnable callback, long delayMillis) {
        int i = sequenceB + 39;
        sequenceA = i % 128;
        if ((i % 2 != 0 ? 'P' : '\\') != 'P') {
            ThreadHelper.postSafeDelayed(callback, delayMillis);
        } else {
            ThreadHelper.postSafeDelayed(callback, delayMillis);
            int i2 = 15 / 0;
        }
        int i3 = sequenceB + 85;
        sequenceA = i3 % 128;
        if ((i3 % 2 != 0 ? '#' : '*') != '*') {
            ((AdsEventController) null).superHashCode();
        }
    }

    public void postDelayedOnMainThread(SafeRunnable callback, long delayMillis) {
        int i = sequenceA + 15;
        sequenceB = i % 128;
        int i2 = i % 2;
        ThreadHelper.postSafeDelayed(callback, delayMillis);
        int i3 = sequenceB + 111;
        sequenceA = i3 % 128;
        int i4 = i3 % 2;
    }

    public void runOnConnectorThread(SafeRunnable Action) {
        if (Looper.myLooper() == getAgent().getConnectorHandler().getLooper()) {
            int i = sequenceB + 65;
            sequenceA = i % 128;
            int i2 = i % 2;
            Action.run();
        } else {
            postOnConnectorThread(Action);
            int i3 = sequenceB + 37;
            sequenceA = i3 % 128;
            int i4 = i3 % 2;
        }
    }

    public void postOnConnectorThread(SafeRunnable Action) {
        int i = sequenceA + 35;
        sequenceB = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            getAgent().getConnectorHandler().post(Action);
            int length = ((Object[]) null).length;
        } else {
            getAgent().getConnectorHandler().post(Action);
        }
        int i3 = sequenceA + 79;
        sequenceB = i3 % 128;
        int i4 = i3 % 2;
    }

    public void postDelayedOnConnectorThread(SafeRunnable Action, long delayMillis) {
        int i = sequenceB + 69;
        sequenceA = i % 128;
        int i2 = i % 2;
        getAgent().getConnectorHandler().postDelayed(Action, delayMillis);
        int i3 = sequenceA + 55;
        sequenceB = i3 % 128;
        int i4 = i3 % 2;
    }

    public String getWebViewJs() {
        int i = sequenceA + 69;
        sequenceB = i % 128;
        String webViewJs;
        if ((i % 2 == 0 ? '4' : 'X') != 'X') {
            webViewJs = getConnector().getWebViewJs();
            int length = ((Object[]) null).length;
        } else {
            webViewJs = getConnector().getWebViewJs();
        }
        return webViewJs;
    }

    public JSONObject getRemoteConfig() {
        int i = sequenceB + 11;
        sequenceA = i % 128;
        int i2 = i % 2;
        JSONObject remoteConfig = getConnector().getRemoteConfig();
        int i3 = sequenceB + 75;
        sequenceA = i3 % 128;
        int i4 = i3 % 2;
        return remoteConfig;
    }

    public JSONObject getConfigRegexJson() {
        if ((getRemoteConfig().has(JsonKeys.text104) ? (char) 29 : 'Z') != 'Z') {
            int i = sequenceB + 33;
            sequenceA = i % 128;
            int i2 = i % 2;
            return getRemoteConfig().optJSONObject(JsonKeys.text104);
        }
        JSONObject regexJson = new JSONObject();
        int i3 = sequenceB + 63;
        sequenceA = i3 % 128;
        int i4 = i3 % 2;
        return regexJson;
    }

    public JSONArray getConfigRegexArray(String key) {
        int i = sequenceA + 67;
        sequenceB = i % 128;
        if ((i % 2 == 0 ? '\'' : '\n') != '\n') {
            boolean has = getConfigRegexJson().has(key);
            ((AdsEventController) null).superHashCode();
            if (has) {
                return getConfigRegexJson().optJSONArray(key);
            }
        } else if (getConfigRegexJson().has(key)) {
            return getConfigRegexJson().optJSONArray(key);
        }
        JSONArray regexArray = new JSONArray();
        int i2 = sequenceA + 55;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        return regexArray;
    }

    public JSONObject getConfigQueryParamsJson() {
        int i = sequenceB + 59;
        sequenceA = i % 128;
        int i2 = i % 2;
        if ((getRemoteConfig().has(JsonKeys.text105) ? 'b' : 8) != 'b') {
            return new JSONObject();
        }
        int i3 = sequenceB + 5;
        sequenceA = i3 % 128;
        JSONObject queryParams;
        if ((i3 % 2 != 0 ? '/' : 'Y') != '/') {
            queryParams = getRemoteConfig().optJSONObject(JsonKeys.text105);
        } else {
            queryParams = getRemoteConfig().optJSONObject(JsonKeys.text105);
            int i4 = 72 / 0;
        }
        return queryParams;
    }

    public JSONArray getConfigQueryParamArray(String key) {
        int i = sequenceB + 121;
        sequenceA = i % 128;
        int i2 = i % 2;
        if ((getConfigQueryParamsJson().has(key) ? 'I' : 'W') != 'W') {
            return getConfigQueryParamsJson().optJSONArray(key);
        }
        JSONArray queryParamArray = new JSONArray();
        int i3 = sequenceA + 13;
        sequenceB = i3 % 128;
        int i4 = i3 % 2;
        return queryParamArray;
    }

    public JSONObject getConfigKeysJson() {
        int i = sequenceB + 81;
        sequenceA = i % 128;
        boolean hasKeys;
        if (i % 2 != 0) {
            hasKeys = getRemoteConfig().has(JsonKeys.text106);
            int length = ((Object[]) null).length;
        } else {
            hasKeys = getRemoteConfig().has(JsonKeys.text106);
        }
        if (!hasKeys) {
            return new JSONObject();
        }
        int i2 = sequenceB + 111;
        sequenceA = i2 % 128;
        JSONObject keysJson;
        if ((i2 % 2 != 0 ? (char) 22 : '8') != '8') {
            keysJson = getRemoteConfig().optJSONObject(JsonKeys.text106);
            int length2 = ((Object[]) null).length;
        } else {
            keysJson = getRemoteConfig().optJSONObject(JsonKeys.text106);
        }
        return keysJson;
    }

    public JSONArray getConfigKeyArray(String key) {
        if ((getConfigKeysJson().has(key) ? (char) 4 : 'R') != 'R') {
            int i = sequenceB + 19;
            sequenceA = i % 128;
            int i2 = i % 2;
            JSONArray keyArray = getConfigKeysJson().optJSONArray(key);
            int i3 = sequenceA + 101;
            sequenceB = i3 % 128;
            int i4 = i3 % 2;
            return keyArray;
        }
        return new JSONArray();
    }

    public String getFirstValueForArrayKey(JSONObject data, String key) {
        int i = sequenceB + 1;
        sequenceA = i % 128;
        String value;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            value = data.optString(getAgent().getFirstKey(data, getConfigKeyArray(key)));
            ((AdsEventController) null).superHashCode();
        } else {
            value = data.optString(getAgent().getFirstKey(data, getConfigKeyArray(key)));
        }
        return value;
    }

    public String getFirstMatchForRegexArrayKey(String key, String regexArrayKey) {
        String match;
        int i = sequenceB + 73;
        sequenceA = i % 128;
        if ((i % 2 != 0 ? 'D' : 'A') != 'A') {
            match = getAgent().getFirstRegexMatch(key, getConfigRegexArray(regexArrayKey));
            ((AdsEventController) null).superHashCode();
        } else {
            match = getAgent().getFirstRegexMatch(key, getConfigRegexArray(regexArrayKey));
        }
        int i2 = sequenceB + 105;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        return match;
    }

    public boolean matchesOneFromRegexJson(String key, String regexArrayKey) {
        boolean matches;
        int i = sequenceB + 51;
        sequenceA = i % 128;
        if ((i % 2 != 0 ? '-' : '<') != '<') {
            matches = getAgent().matchesOne(key, getConfigRegexJson().optJSONArray(regexArrayKey));
            int length = ((Object[]) null).length;
        } else {
            matches = getAgent().matchesOne(key, getConfigRegexJson().optJSONArray(regexArrayKey));
        }
        return matches;
    }

    public String getFirstQueryParamForArrayKey(String url, String regexArrayKey) {
        String queryParam;
        int i = sequenceB + 51;
        sequenceA = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            queryParam = getAgent().getFirstQueryParam(url, getConfigQueryParamArray(regexArrayKey));
        } else {
            queryParam = getAgent().getFirstQueryParam(url, getConfigQueryParamArray(regexArrayKey));
            ((AdsEventController) null).superHashCode();
        }
        int i3 = sequenceA + 119;
        sequenceB = i3 % 128;
        int i4 = i3 % 2;
        return queryParam;
    }

    public void replaceOnClickListener(final View view, final View.OnClickListener onClickListener) {
        runOnMainThread(new ClickListenerReplacer(this, view, onClickListener));
        int i = sequenceA + 5;
        sequenceB = i % 128;
        int i2 = i % 2;
    }

    public void replaceOnTouchListener(final View view, final View.OnTouchListener onTouchListener) {
        runOnMainThread(new TouchListenerReplacer(this, view, onTouchListener));
        int i = sequenceA + 121;
        sequenceB = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Deprecated
    public void replaceOnMediaCompletionListener(final View videoView, final MediaPlayer.OnCompletionListener listener) {
        runOnMainThread(new ViewCompletionListenerReplacer(this, videoView, listener));
        int i = sequenceA + 87;
        sequenceB = i % 128;
        int i2 = i % 2;
    }

    public void replaceOnMediaCompletionListener(final MediaPlayer mediaPlayer, final MediaPlayer.OnCompletionListener listener) {
        runOnMainThread(new CompletionListenerReplacer(this, mediaPlayer, listener));
        int i = sequenceA + 69;
        sequenceB = i % 128;
        int i2 = i % 2;
    }

    @Deprecated
    public void replaceOnMediaPreparedListener(final View videoView, final MediaPlayer.OnPreparedListener listener) {
        runOnMainThread(new ViewPreparedListenerReplacer(this, videoView, listener));
        int i = sequenceA + 49;
        sequenceB = i % 128;
        if ((i % 2 == 0 ? 'Y' : 18) != 18) {
            int length = ((Object[]) null).length;
        }
    }

    public void replaceOnMediaPreparedListener(final MediaPlayer mediaPlayer, final MediaPlayer.OnPreparedListener listener) {
        runOnMainThread(new PreparedListenerReplacer(this, mediaPlayer, listener));
        int i = sequenceA + 45;
        sequenceB = i % 128;
        int i2 = i % 2;
    }

    public void replaceOnMediaInfoListener(final MediaPlayer mediaPlayer, final MediaPlayer.OnInfoListener listener) {
        runOnMainThread(new InfoListenerReplacer(this, mediaPlayer, listener));
        int i = sequenceB + 93;
        sequenceA = i % 128;
        int i2 = i % 2;
    }

    public MediaPlayer getMediaPlayer(VideoView videoView) {
        int i = sequenceA + 45;
        sequenceB = i % 128;
        MediaPlayer mediaPlayer;
        if ((i % 2 == 0 ? ';' : '4') != '4') {
            mediaPlayer = getAgent().getMediaPlayer(videoView);
            ((AdsEventController) null).superHashCode();
        } else {
            mediaPlayer = getAgent().getMediaPlayer(videoView);
        }
        int i2 = sequenceA + 117;
        sequenceB = i2 % 128;
        if ((i2 % 2 == 0 ? 'Q' : '&') != 'Q') {
            return mediaPlayer;
        }
        int i3 = 45 / 0;
        return mediaPlayer;
    }

    public <T> T getObject(Class c, ClassMatcher matcher) {
        int i = sequenceA + 103;
        sequenceB = i % 128;
        int i2 = i % 2;
        Object object = getObject(c, matcher, (Object) null);
        int i3 = sequenceB + 21;
        sequenceA = i3 % 128;
        int i4 = i3 % 2;
        return (T) object;
    }

    public <T> T getObject(Class c, ClassMatcher matcher, T defaultValue) {
        int i = sequenceB + 89;
        sequenceA = i % 128;
        T object;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            object = getObject(c, null, matcher, defaultValue);
            int i2 = 37 / 0;
        } else {
            object = getObject(c, null, matcher, defaultValue);
        }
        return object;
    }

    public <T> T getObject(Class c, Object instance, ClassMatcher matcher) {
        int i = sequenceA + 63;
        sequenceB = i % 128;
        Object object;
        if ((i % 2 == 0 ? (char) 24 : '7') != (char) 24) {
            object = getObject(c, instance, matcher, null);
        } else {
            object = getObject(c, instance, matcher, null);
            ((AdsEventController) null).superHashCode();
        }
        int i2 = sequenceB + 85;
        sequenceA = i2 % 128;
        if ((i2 % 2 != 0 ? 79 : 42) != 42) {
            int length = ((Object[]) null).length;
        }
        return (T) object;
    }

    public <T> T getObject(Class classType, Object instance, ClassMatcher matcher, T defaultValue) {
        int i = sequenceB + 73;
        sequenceA = i % 128;
        int i2 = i % 2 != 0 ? 85 : 92;
        Exception error;
        try {
            if (i2 != 85) {
                return (T) getAgent().getObject(classType, instance, matcher, defaultValue);
            }
            T object = (T) getAgent().getObject(classType, instance, matcher, defaultValue);
            int length = ((Object[]) null).length;
            return object;
        } catch (Exception e) {
            error = e;
        }
        getAgent().sendErrorForIntegration(buildStringFromTable((char) 0, 17, 27).intern(), buildStringFromTable('\ucc8c', 115, 14).intern() + matcher.getType() + buildStringFromTable((char) 0, 129, 11).intern() + classType + buildStringFromTable((char) 0, 140, 6).intern(), getConnector().getErrorSource(), error);
        return defaultValue;
    }

    // Calls the secondary adapter right away and forwards each event to the primary one on the connector thread.
    private ViewEventAdapter createAdListener(ViewEventAdapter primary, ViewEventAdapter secondary) {
        int i = sequenceB + 65;
        sequenceA = i % 128;
        int i2 = i % 2;
        if (primary == null) {
            primary = new ViewEventAdapter();
        }
        if (secondary == null) {
            secondary = new ViewEventAdapter();
            int i3 = sequenceA + 31;
            sequenceB = i3 % 128;
            int i4 = i3 % 2;
        }

        final AdsEventController controller = this;
        final ViewEventAdapter outer = secondary;
        final ViewEventAdapter inner = primary;

        return new ViewEventAdapter<View, Activity>() {
            @Override
            public final void onImpression(JSONObject data, View view, Activity activity) {
                outer.onImpression(data, view, activity);
                ImpressionForwarder<Object, Object> forwarder = controller.new ImpressionForwarder<>();
                controller.runOnConnectorThread(new ImpressionRunnable(inner, data, view, activity));
            }

            @Override
            public final void onTouch(JSONObject data, View view, Activity activity) {
                outer.onTouch(data, view, activity);
                TouchForwarder<Object, Object> forwarder = controller.new TouchForwarder<>();
                controller.runOnConnectorThread(new TouchRunnable(inner, data, view, activity));
            }

            @Override
            public final void onClickWithData(JSONObject data, View view, Object extra, Activity activity) {
                outer.onClickWithData(data, view, extra, activity);
                ClickWithDataForwarder<Object, Object> forwarder = controller.new ClickWithDataForwarder<>();
                controller.runOnConnectorThread(new ClickWithDataRunnable(inner, data, view, extra, activity));
            }

            @Override
            public final void onTouchWithData(JSONObject data, View view, Object extra, Activity activity) {
                outer.onTouchWithData(data, view, extra, activity);
                TouchWithDataForwarder<Object, Object> forwarder = controller.new TouchWithDataForwarder<>();
                controller.runOnConnectorThread(new TouchWithDataRunnable(inner, data, view, extra, activity));
            }

            @Override
            public final void onClick(JSONObject data, View view, Activity activity) {
                outer.onClick(data, view, activity);
                ClickForwarder<Object, Object> forwarder = controller.new ClickForwarder<>();
                controller.runOnConnectorThread(new ClickRunnable(inner, data, view, activity));
            }

            @Override
            public final void onViewAttached(JSONObject data, View view, Activity activity) {
                outer.onViewAttached(data, view, activity);
                ViewAttachedForwarder<Object, Object> forwarder = controller.new ViewAttachedForwarder<>();
                controller.runOnConnectorThread(new ViewAttachedRunnable(inner, data, view, activity));
            }

            @Override
            public final void onChangeWithData(JSONObject data, View view, Object extra, Activity activity) {
                outer.onChangeWithData(data, view, extra, activity);
                ChangeWithDataForwarder<Object, Object> forwarder = controller.new ChangeWithDataForwarder<>();
                controller.runOnConnectorThread(new ChangeWithDataRunnable(inner, data, view, extra, activity));
            }

            @Override
            public final void onViewDetached(JSONObject data, View view, Activity activity) {
                outer.onViewDetached(data, view, activity);
                ViewDetachedForwarder<Object, Object> forwarder = controller.new ViewDetachedForwarder<>();
                controller.runOnConnectorThread(new ViewDetachedRunnable(inner, data, view, activity));
            }
        };
    }

    private void postEventPayload(String eventName, Activity activity, Bundle bundle) {
        int i = sequenceB + 17;
        sequenceA = i % 128;
        int i2 = i % 2;
        LocalEvent localEvent = this.localEvents.get(eventName);
        if (localEvent != null) {
            localEvent.onEvent(new JSONObject(), activity, bundle);
        }
        int i3 = sequenceA + 125;
        sequenceB = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void onAppSentToBackground(Activity activity) {
        int i = sequenceA + 21;
        sequenceB = i % 128;
        int i2 = i % 2;
        if (i2 == 0) {
            postEventPayload(JsonKeys.text14, activity, null);
            int length = ((Object[]) null).length;
        } else {
            postEventPayload(JsonKeys.text14, activity, null);
        }
        int i3 = sequenceB + 51;
        sequenceA = i3 % 128;
        if ((i3 % 2 != 0 ? 'V' : '*') != '*') {
            int length2 = ((Object[]) null).length;
        }
    }

    @Override
    public void onAppReturnedToForeground(Activity activity) {
        int i = sequenceB + 9;
        sequenceA = i % 128;
        int i2 = i % 2;
        postEventPayload(JsonKeys.text13, activity, null);
        int i3 = sequenceB + 67;
        sequenceA = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        int i = sequenceA + 93;
        sequenceB = i % 128;
        if ((i % 2 == 0 ? '`' : 21) != '`') {
            postEventPayload(JsonKeys.text03, activity, bundle);
        } else {
            postEventPayload(JsonKeys.text03, activity, bundle);
            ((AdsEventController) null).superHashCode();
        }
        int i2 = sequenceA + 117;
        sequenceB = i2 % 128;
        if ((i2 % 2 == 0 ? 46 : 82) != 82) {
            ((AdsEventController) null).superHashCode();
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        int i = sequenceA + 95;
        sequenceB = i % 128;
        int i2 = i % 2;
        postEventPayload(JsonKeys.text04, activity, null);
        int i3 = sequenceA + 31;
        sequenceB = i3 % 128;
        if ((i3 % 2 == 0 ? 'F' : 28) != 28) {
            ((AdsEventController) null).superHashCode();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        int i = sequenceA + 29;
        sequenceB = i % 128;
        int i2 = i % 2;
        if ((i2 != 0 ? 'U' : 2) != 2) {
            postEventPayload(JsonKeys.text02, activity, null);
        } else {
            postEventPayload(JsonKeys.text02, activity, null);
            ((AdsEventController) null).superHashCode();
        }
        int i3 = sequenceB + 31;
        sequenceA = i3 % 128;
        if ((i3 % 2 != 0 ? 'N' : '=') != '=') {
            int length2 = ((Object[]) null).length;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        int i = sequenceB + 29;
        sequenceA = i % 128;
        if ((i % 2 != 0 ? 'O' : (char) 27) != 27) {
            postEventPayload(JsonKeys.text01, activity, null);
            int i2 = 64 / 0;
        } else {
            postEventPayload(JsonKeys.text01, activity, null);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        int i = sequenceA + 101;
        sequenceB = i % 128;
        int i2 = i % 2;
        postEventPayload(JsonKeys.text05, activity, null);
        int i3 = sequenceA + 125;
        sequenceB = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        int i = sequenceB + 121;
        sequenceA = i % 128;
        int i2 = i % 2;
        postEventPayload(JsonKeys.text07, activity, bundle);
        int i3 = sequenceB + 13;
        sequenceA = i3 % 128;
        if ((i3 % 2 != 0 ? (char) 19 : ' ') != ' ') {
            ((AdsEventController) null).superHashCode();
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        int i = sequenceA + 89;
        sequenceB = i % 128;
        if ((i % 2 == 0 ? (char) 28 : '1') != '1') {
            postEventPayload(JsonKeys.text06, activity, null);
            int length = ((Object[]) null).length;
        } else {
            postEventPayload(JsonKeys.text06, activity, null);
        }
        int i3 = sequenceB + 125;
        sequenceA = i3 % 128;
        if ((i3 % 2 != 0 ? (char) 17 : '=') != '=') {
            int i4 = 9 / 0;
        }
    }

    private JSONObject buildActivityPayload(Activity activity) {
        JSONObject payload = new JSONObject();
        try {
            payload.put(JsonKeys.text20, getConnector().getAppVersion());
            payload.put(JsonKeys.text24, getConnector().getPackageName());
            payload.put(JsonKeys.text26, getConnector().getFullSdkVersion());
            payload.put(buildStringFromTable('\u46f4', 147, 7).intern(), activity.getClass().getName());
        } catch (JSONException e) {
            Logger2.logErrorNoThrow(buildStringFromTable((char) 0, 17, 27).intern(), buildStringFromTable((char) 0, 162, 30).intern());
            return payload;
        }
        int i = sequenceA + 59;
        sequenceB = i % 128;
        int i2 = i % 2;
        return payload;
    }

    static void dispatchViewEvent(AdsEventController controller, String prefix, String suffix, JSONObject data, View view, Object extra) {
        LocalEvent event = controller.localEvents.get(prefix + buildStringFromTable('\u3016', 146, 1).intern() + suffix);
        if ((event != null ? 0 : 1) != 1) {
            int i = sequenceA + 35;
            sequenceB = i % 128;
            int i2 = i % 2;
            event.onEvent(data, view, extra);
            int i3 = sequenceB + 69;
            sequenceA = i3 % 128;
            int i4 = i3 % 2;
        }
    }

    static void dispatchViewEventWithData(AdsEventController controller, String prefix, String suffix, JSONObject data, View view, Object extra, Object secondExtra) {
        LocalEvent event = controller.localEvents.get(prefix + buildStringFromTable('\u3016', 146, 1).intern() + suffix);
        if ((event != null ? 1 : 0) == 1) {
            int i = sequenceB + 117;
            sequenceA = i % 128;
            if ((i % 2 != 0 ? 0 : 1) != 0) {
                event.onEvent(data, view, extra, secondExtra);
            } else {
                Object[] args = new Object[3];
                args[0] = view;
                args[1] = extra;
                args[2] = secondExtra;
                event.onEvent(data, args);
            }
        }
        int i2 = sequenceA + 107;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
    }

    // Decodes a string from the obfuscated character table.
    static String buildStringFromTable(char key, int offset, int length) {
        int i = sequenceB + 115;
        sequenceA = i % 128;
        int i2 = i % 2;
        int index = 0;
        char[] chars = new char[length];
        int i3 = sequenceB + 95;
        sequenceA = i3 % 128;
        int i4 = i3 % 2;
        while ((index < length ? 60 : 65) == 60) {
            int i5 = sequenceB + 7;
            sequenceA = i5 % 128;
            if ((i5 % 2 != 0 ? 53 : 44) != 53) {
                chars[index] = (char) (int) (charTable[offset + index] ^ index * cipherKey ^ key);
                index++;
                continue;
            }
            chars[index] = (char) (int) (charTable[offset >>> index] / (index | cipherKey) * key);
            index += 53;
        }
        return new String(chars);
    }

    final class ViewDetachedForwarder<K, T> {
        private ViewDetachedForwarder() {
        }
    }

    final class ChangeWithDataForwarder<K, T> {
        private ChangeWithDataForwarder() {
        }
    }

    final class ViewAttachedForwarder<K, T> {
        private ViewAttachedForwarder() {
        }
    }

    final class ClickForwarder<K, T> {
        private ClickForwarder() {
        }
    }

    final class TouchWithDataForwarder<K, T> {
        private TouchWithDataForwarder() {
        }
    }

    final class ClickWithDataForwarder<K, T> {
        private ClickWithDataForwarder() {
        }
    }

    final class TouchForwarder<K, T> {
        private TouchForwarder() {
        }
    }

    final class ImpressionForwarder<K, T> {
        private ImpressionForwarder() {
        }
    }

    /** Reaches the controller for the web view handler chains' relays. */
    final class EventWrapperA<K, T> {
        final AdsEventController controller = AdsEventController.this;

        EventWrapperA(byte unused) {
        }
    }

    /** Reaches the controller for the web view handler chains' relays. */
    final class EventWrapperB<K, T> {
        final AdsEventController controller = AdsEventController.this;

        EventWrapperB(byte unused) {
        }
    }

    /** Reaches the controller for the web view handler chains' relays. */
    final class EventWrapperC<K, T> {
        final AdsEventController controller = AdsEventController.this;

        EventWrapperC(byte unused) {
        }
    }

    /** Reaches the controller for the web view handler chains' relays. */
    final class EventWrapperD<K, T> {
        final AdsEventController controller = AdsEventController.this;

        EventWrapperD(byte unused) {
        }
    }

    /** Reaches the controller for the web view handler chains' relays. */
    final class EventWrapperE<K, T> {
        final AdsEventController controller = AdsEventController.this;

        EventWrapperE(byte unused) {
        }
    }

    /** Reaches the controller for the web view handler chains' relays. */
    final class EventWrapperF<K, T> {
        final AdsEventController controller = AdsEventController.this;

        EventWrapperF(byte unused) {
        }
    }

    /** Reaches the controller for the web view handler chains' relays. */
    final class EventWrapperI<K, T> {
        final AdsEventController controller = AdsEventController.this;

        EventWrapperI(byte unused) {
        }
    }

    /** Reaches the controller for the web view handler chains' relays. */
    final class EventWrapperJ<K, T> {
        final AdsEventController controller = AdsEventController.this;

        EventWrapperJ(byte unused) {
        }
    }

    /** Hands a view event on to a view handler on the connector thread. */
    private abstract static class ViewEventRunnable extends SafeRunnable {
        final ViewEventAdapter handler;
        final JSONObject data;
        final View view;
        final Object extra;
        final Activity activity;

        ViewEventRunnable(ViewEventAdapter handler, JSONObject data, View view, Object extra, Activity activity) {
            this.handler = handler;
            this.data = data;
            this.view = view;
            this.extra = extra;
            this.activity = activity;
        }
    }

    private static final class ImpressionRunnable extends ViewEventRunnable {
        ImpressionRunnable(ViewEventAdapter handler, JSONObject data, View view, Activity activity) {
            super(handler, data, view, null, activity);
        }

        @Override
        public void safeRun() {
            handler.onImpression(data, view, activity);
        }
    }

    private static final class TouchRunnable extends ViewEventRunnable {
        TouchRunnable(ViewEventAdapter handler, JSONObject data, View view, Activity activity) {
            super(handler, data, view, null, activity);
        }

        @Override
        public void safeRun() {
            handler.onTouch(data, view, activity);
        }
    }

    private static final class ClickRunnable extends ViewEventRunnable {
        ClickRunnable(ViewEventAdapter handler, JSONObject data, View view, Activity activity) {
            super(handler, data, view, null, activity);
        }

        @Override
        public void safeRun() {
            handler.onClick(data, view, activity);
        }
    }

    private static final class ViewAttachedRunnable extends ViewEventRunnable {
        ViewAttachedRunnable(ViewEventAdapter handler, JSONObject data, View view, Activity activity) {
            super(handler, data, view, null, activity);
        }

        @Override
        public void safeRun() {
            handler.onViewAttached(data, view, activity);
        }
    }

    private static final class ViewDetachedRunnable extends ViewEventRunnable {
        ViewDetachedRunnable(ViewEventAdapter handler, JSONObject data, View view, Activity activity) {
            super(handler, data, view, null, activity);
        }

        @Override
        public void safeRun() {
            handler.onViewDetached(data, view, activity);
        }
    }

    private static final class ClickWithDataRunnable extends ViewEventRunnable {
        ClickWithDataRunnable(ViewEventAdapter handler, JSONObject data, View view, Object extra, Activity activity) {
            super(handler, data, view, extra, activity);
        }

        @Override
        public void safeRun() {
            handler.onClickWithData(data, view, extra, activity);
        }
    }

    private static final class TouchWithDataRunnable extends ViewEventRunnable {
        TouchWithDataRunnable(ViewEventAdapter handler, JSONObject data, View view, Object extra, Activity activity) {
            super(handler, data, view, extra, activity);
        }

        @Override
        public void safeRun() {
            handler.onTouchWithData(data, view, extra, activity);
        }
    }

    private static final class ChangeWithDataRunnable extends ViewEventRunnable {
        ChangeWithDataRunnable(ViewEventAdapter handler, JSONObject data, View view, Object extra, Activity activity) {
            super(handler, data, view, extra, activity);
        }

        @Override
        public void safeRun() {
            handler.onChangeWithData(data, view, extra, activity);
        }
    }

    /** Runs a local event's handler on the main thread. */
    private static final class MainThreadEventHandler extends LocalEvent {
        private final AdsEventController controller;
        private final LocalEvent handler;

        MainThreadEventHandler(AdsEventController controller, LocalEvent handler) {
            this.controller = controller;
            this.handler = handler;
        }

        @Override
        public void onEvent(final JSONObject event, final Object... values) {
            controller.runOnMainThread(new SafeRunnable() {
                @Override
                public void safeRun() {
                    handler.onEvent(event, values);
                }
            });
        }
    }

    /** Wraps a view's click listener so that its clicks run it on the connector thread. */
    private static final class ClickListenerReplacer extends SafeRunnable {
        private final AdsEventController controller;
        private final View view;
        private final View.OnClickListener listener;

        ClickListenerReplacer(AdsEventController controller, View view, View.OnClickListener listener) {
            this.controller = controller;
            this.view = view;
            this.listener = listener;
        }

        @Override
        public void safeRun() {
            FieldSearcher.addClickListener(view, new ClickListenerWrapper.ClickCallback() {
                @Override
                public void invoke(ClickListenerWrapper wrapper, final View clicked) {
                    controller.postOnConnectorThread(new SafeRunnable() {
                        @Override
                        public void safeRun() {
                            listener.onClick(clicked);
                        }
                    });
                }
            });
        }
    }

    /** Loads the controller's web view script into the pages of the web views of handled activities. */
    private static final class ActivityAdHandlerCallback implements WebViewCallback {
        private final AdsEventController controller;

        ActivityAdHandlerCallback(AdsEventController controller) {
            this.controller = controller;
        }

        @Override
        public void onPageReady(WebView webView) {
            String js = controller.getWebViewJs();
            if (js != null) {
                webView.evaluateJavascript(js, null);
            }
        }

        @Override
        public void onMessageReceived(WebView webView, String messageType, String payload) {
        }

        @Override
        public void onPageStateChanged(WebView webView, String currentUrl, boolean canGoBack) {
        }

        @Override
        public void onUrlChanged(WebView webView, String currentUrl) {
        }
    }

    /**
     * Reports a watched view's events as local events named after the event and the handler's name
     * ({@code click.name}, ...), for {@link #registerForEvent}.
     */
    private static final class ViewListenerHandler extends ViewEventAdapter<View, Activity> {
        private final AdsEventController owner;
        private final String name;

        ViewListenerHandler(AdsEventController owner, String name) {
            this.owner = owner;
            this.name = name;
        }

        @Override
        public void dispatchClick(JSONObject data, View view, Activity activity) {
            dispatchViewEvent(owner, "click", name, data, view, activity);
        }

        @Override
        public void dispatchTouch(JSONObject data, View view, Activity activity) {
            dispatchViewEvent(owner, "touch", name, data, view, activity);
        }

        @Override
        public void dispatchLongClick(JSONObject data, View view, Activity activity) {
            dispatchViewEvent(owner, "longClick", name, data, view, activity);
        }

        @Override
        public void dispatchFocus(JSONObject data, View view, Activity activity) {
            dispatchViewEvent(owner, "focus", name, data, view, activity);
        }

        @Override
        public void dispatchChange(JSONObject data, View view, Activity activity) {
            dispatchViewEvent(owner, "change", name, data, view, activity);
        }

        @Override
        public void dispatchClickWithData(JSONObject data, View view, Object extra, Activity activity) {
            dispatchViewEventWithData(owner, "clickWithData", name, data, view, extra, activity);
        }

        @Override
        public void dispatchTouchWithData(JSONObject data, View view, Object extra, Activity activity) {
            dispatchViewEventWithData(owner, "touchWithData", name, data, view, extra, activity);
        }

        @Override
        public void dispatchLongClickWithData(JSONObject data, View view, Object extra, Activity activity) {
            dispatchViewEventWithData(owner, "longClickWithData", name, data, view, extra, activity);
        }
    }

    /** Reports a watched window web view's events as local events, as {@link ViewListenerHandler} does. */
    private static final class WindowViewListenerHandler extends WebViewEventAdapter {
        private final AdsEventController owner;
        private final String name;

        WindowViewListenerHandler(AdsEventController owner, String name) {
            this.owner = owner;
            this.name = name;
        }

        @Override
        public void dispatchAction(JSONObject data, WebView webView, View view) {
            dispatchViewEvent(owner, "action", name, data, webView, view);
        }

        @Override
        public void dispatchClick(JSONObject data, WebView webView, View view) {
            dispatchViewEvent(owner, "click", name, data, webView, view);
        }

        @Override
        public void dispatchEvent(JSONObject data, WebView webView, View view) {
            dispatchViewEvent(owner, "event", name, data, webView, view);
        }

        @Override
        public void dispatchFocus(JSONObject data, WebView webView, View view) {
            dispatchViewEvent(owner, "focus", name, data, webView, view);
        }

        @Override
        public void dispatchLoad(JSONObject data, WebView webView, View view) {
            dispatchViewEvent(owner, "load", name, data, webView, view);
        }

        @Override
        public void dispatchActionWithData(JSONObject data, WebView webView, Object extra, View view) {
            dispatchViewEventWithData(owner, "actionWithData", name, data, webView, extra, view);
        }

        @Override
        public void dispatchEventWithData(JSONObject data, WebView webView, Object extra, View view) {
            dispatchViewEventWithData(owner, "eventWithData", name, data, webView, extra, view);
        }

        @Override
        public void dispatchLoadWithData(JSONObject data, WebView webView, Object extra, View view) {
            dispatchViewEventWithData(owner, "loadWithData", name, data, webView, extra, view);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
