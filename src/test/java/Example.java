import android.app.Activity;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: Robolectric brings up the application from the manifest and the Unity launcher
 * activity; then this example plays Unity's part, calling the plug-in's entry points as the
 * game's C# would, and prints every message that comes back through UnitySendMessage.
 * Run it with: mvn -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        Activity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        System.out.println("launcher activity: " + activity.getClass().getName()
                + ", UnityPlayer.currentActivity set: " + (UnityPlayer.currentActivity == activity));

        // Unity bridge
        com.cydero.ads.unity.UnitySupport.invokeSendMessage("AdsEventsListener", "HandleExample", "hello");


        // Ads: MAX init and privacy
        com.cydero.ads.networks.max.MaxMediator.init("android-id", false, "[\"max-banner\"]");
        ShadowLooper.idleMainLooper();
        com.cydero.ads.networks.max.MaxMediator.setCcpaConsentStatus(true);
        System.out.println("MAX GDPR consent: " + com.cydero.ads.networks.max.MaxMediator.getGdprConsentStatus());
        // MAX banner, interstitial, rewarded
        com.cydero.ads.networks.max.banner.BannerMaxMediator.setBannerLayout(0, 0, 320, 50);
        com.cydero.ads.networks.max.banner.BannerMaxMediator.loadBanner("max-banner", "");
        ShadowLooper.idleMainLooper();
        com.cydero.ads.networks.max.interstitial.InterstitialMaxMediator.loadInterstitial("max-inter", "");
        ShadowLooper.idleMainLooper();
        com.cydero.ads.networks.max.interstitial.InterstitialMaxMediator.showInterstitial("max-inter", "menu");
        com.cydero.ads.networks.max.rewardedvideo.RewardedVideoMaxMediator.loadRewarded("max-rewarded", "");
        ShadowLooper.idleMainLooper();
        com.cydero.ads.networks.max.rewardedvideo.RewardedVideoMaxMediator.showRewarded("max-rewarded", "shop");
        ShadowLooper.idleMainLooper();
        // Amazon bids with MAX
        com.cydero.ads.networks.amazon.AmazonMaxMediator.init("aps-app", true);
        com.cydero.ads.networks.amazon.interstitial.AmazonMaxInterstitialMediator.loadInterstitial("max-inter", "aps-slot");
        ShadowLooper.idleMainLooper();
        // Nimbus with Amazon
        com.cydero.ads.networks.nimbus.NimbusMediator.init("publisher", "api-key", true);
        com.cydero.ads.networks.amazon.rewarded.AmazonNimbusRewardedMediator.loadRewarded("rewarded", "aps-video", 0.5f);
        ShadowLooper.idleMainLooper();
        com.cydero.ads.networks.nimbus.rewarded.NimbusRewardedMediator.showRewarded();
        ShadowLooper.idleMainLooper();
        // Tapjoy offerwall, MoPub, through NetworkMediatorBridge
        com.cydero.ads.utils.NetworkMediatorBridge.initTapjoy("tapjoy-key", "user-1");
        com.cydero.ads.utils.NetworkMediatorBridge.loadOfferWall("offerwall");
        ShadowLooper.idleMainLooper();
        com.cydero.ads.utils.NetworkMediatorBridge.showOfferWall();
        com.cydero.ads.utils.NetworkMediatorBridge.initMopub("mopub-banner", "");
        com.cydero.ads.utils.NetworkMediatorBridge.setBannerLayout(0, 0, 320, 50);
        com.cydero.ads.utils.NetworkMediatorBridge.loadBanner("mopub-banner", "level:3");
        com.cydero.ads.utils.NetworkMediatorBridge.loadInterstitialAmazon("mopub-inter", "aps-slot", "level:3");
        com.cydero.ads.utils.NetworkMediatorBridge.loadRewarded("level:3", "", "mopub-rewarded");
        ShadowLooper.idleMainLooper();
        com.cydero.ads.utils.NetworkMediatorBridge.showInterstitial();
        com.cydero.ads.utils.NetworkMediatorBridge.showRewarded("mopub-rewarded", "reward-1");
        ShadowLooper.idleMainLooper();
        // consent wrappers
        com.cydero.ads.networks.inmobi.InMobiGDPRWrapper.setConsent(true);
        // Notifications, push, analytics
        android.app.Instrumentation player = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        com.cydero.unity.UnitySupport.retrieveGlobalGoogleAdInfo();
        com.cydero.unity.UnitySupport.showSystemDialog("Welcome", "Ready to cook?", "Yes", "", "welcome");
        com.cydero.unity.UnitySupport.setCyderoPlatformReady();
        com.cydero.unity.UnityGcmMessageHandler.setUnityReady();
        com.cydero.notification.unity.NotificationUnityProxy.scheduleLocalNotificationWithExtras("", "Your energy is full", 60,
                new String[] {"reward"}, new String[] {"gems"});
        com.cydero.notifications.LocalNotificationManager.scheduleNotification("Chef", "The kitchen is open", 120);
        com.cydero.unity.UnitySupport.scheduleLocalNotification("Dinner is served", 90);
        com.cydero.airship.AirshipHelper.getSharedInstance().addAirshipTag("example");
        com.helpshift.Helpshift.showFAQs(activity);
        ShadowLooper.idleMainLooper();
        player.callActivityOnPause(activity); // the player leaves the game: alarms fire, a push arrives
        player.callActivityOnStop(activity);
        org.robolectric.shadows.ShadowAlarmManager alarms = org.robolectric.Shadows.shadowOf(activity.getSystemService(android.app.AlarmManager.class));
        new java.util.ArrayList<>(alarms.getScheduledAlarms()).forEach(alarms::fireAlarm);
        Robolectric.buildService(com.cydero.notification.push.FirebaseMessagingServiceProxy.class,
                new android.content.Intent(com.google.firebase.messaging.FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                        .putExtra("Message", "{\"Title\":\"Gift\",\"Text\":\"A present waits for you\"}")).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();
        player.callActivityOnRestart(activity);
        player.callActivityOnStart(activity);
        player.callActivityOnResume(activity);
        org.robolectric.Shadows.shadowOf(activity.getSystemService(android.app.NotificationManager.class)).getAllNotifications()
                .forEach(n -> System.out.println("notification: " + n.extras.getString("android.title") + ": " + n.extras.getString("android.text")));
        System.out.println("advertising id: " + com.cydero.unity.UnitySupport.getGAID() + " (" + com.cydero.unity.UnitySupport.getGaidFailureReason() + ")");

        // Small own files and welrenex utilities: the DraraTix video player, a device boot
        Robolectric.buildActivity(com.draratix.android.sdk.videoplayer.DraraTixVideoPlayerActivity.class, new android.content.Intent()
                .putExtra("com.draratix.android.VIDEO_URL", "http://127.0.0.1:8765/ad.mp4")).setup();
        activity.sendBroadcast(new android.content.Intent(android.content.Intent.ACTION_BOOT_COMPLETED));

        // Dralatec: the game starts the bundled SDK through the mediator bridge; its start
        // stops at hidden strings (README, "Jobs that can't run")
        com.cydero.ads.utils.NetworkMediatorBridge.initDralatec("dralatec-secret", "player-1");
        com.cydero.ads.utils.NetworkMediatorBridge.setDralatecUserId("player-2");
        ShadowLooper.idleMainLooper();
        System.out.println("Dralatec started: " + com.dralatec.traceback.ads.DeviceSettings.getInstance().isReady());

        // welrenex library: a placement's session fetches its config from the local server and sends its events there
        try {
            com.welrenex.server.LocalServer welrenexServer = new com.welrenex.server.LocalServer();
            welrenexServer.setConfig("example", new org.json.JSONObject("{\"configVersion\": \"v1\", \"types\": []}"));
            com.welrenex.ContextProvider welrenex = new com.welrenex.ContextProvider(activity,
                    new com.welrenex.ExecutorWrapper(java.util.concurrent.Executors.newFixedThreadPool(2)));
            com.welrenex.ConnectivityMonitor sessions = new com.welrenex.ConnectivityMonitor(welrenex, welrenex.executor);
            sessions.onAttached();
            com.welrenex.AdEventLogger session = sessions.getSession("example");
            for (int i = 0; i < 100 && !session.getSettings().isInitialized(); i++) Thread.sleep(20);
            session.onAdReady(com.welrenex.AdPlacement.INTERSTITIAL, 1, false);
            for (int i = 0; i < 100 && welrenexServer.eventBatches().isEmpty(); i++) Thread.sleep(20);
            System.out.println("welrenex config " + session.getSettings().getConfigVersion()
                    + ", event batches sent: " + welrenexServer.eventBatches().size());
            welrenexServer.stop();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // welrenex engine: start (an interstitial manager on its engine), load from a placement
        // whose config names network module 262 (stand-in SDK), and present
        try {
            com.welrenex.server.LocalServer engineServer = new com.welrenex.server.LocalServer();
            engineServer.setConfig("engine", new org.json.JSONObject("{\"configVersion\": \"v1\", \"configRefresh\": 24, \"types\": [{"
                    + "\"sourceTypeID\": 262, \"partnerAdSourceId\": 1, \"partnerAdSourceAccountId\": \"acct\", \"adTypePriority\": [6],"
                    + " \"firstPercentage\": 100, \"subsequentPercentage\": 100, \"priority\": 5, \"refreshInterval\": 60, \"triggerID\": 1, \"kitkatRMEnable\": false, \"config\": \"{\\\"appId\\\": \\\"app\\\", \\\"placementId\\\": \\\"pl\\\", \\\"zoneId\\\": \\\"z\\\", \\\"adUnitId\\\": \\\"u\\\"}\"}], \"resetDate\": \"2026-01-01T00:00:00Z\"}"));
            final java.util.List<String> engineEvents = java.util.Collections.synchronizedList(new java.util.ArrayList<String>());
            com.welrenex.android.WelreNexInterstitialAdManager interstitial = new com.welrenex.android.WelreNexInterstitialAdManager(
                    activity.getApplication(), "engine", new com.welrenex.android.AdEventsListener() {
                        public void adLoaded() { engineEvents.add("loaded"); }
                        public void adFailedToLoad() { engineEvents.add("failed"); }
                        public void adImpression() { engineEvents.add("impression"); }
                        public void adClicked() { engineEvents.add("clicked"); }
                        public void adDismissed() { engineEvents.add("dismissed"); }
                        public void videoStarted() { engineEvents.add("videoStarted"); }
                        public void videoCompleted(boolean completed) { engineEvents.add("videoCompleted"); }
                    });
            interstitial.onAttached(activity);
            interstitial.load();
            for (int i = 0; i < 200 && engineEvents.isEmpty(); i++) { ShadowLooper.idleMainLooper(); Thread.sleep(20); }
            if (interstitial.isLoaded()) interstitial.show();
            startInterstitialActivity(activity);
            for (int i = 0; i < 100 && !engineEvents.contains("impression"); i++) { ShadowLooper.idleMainLooper(); Thread.sleep(20); }
            System.out.println("welrenex engine events: " + engineEvents);
            interstitial.onDetached();
            engineServer.stop();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // welrenex rewarded video: Chartboost stand-in (236) for VIDEO (its rewarded video), shown in the interstitial activity
        try {
            com.welrenex.server.LocalServer videoServer = new com.welrenex.server.LocalServer();
            videoServer.setConfig("rewarded", new org.json.JSONObject("{\"configVersion\": \"v1\", \"configRefresh\": 24, \"types\": [{\"sourceTypeID\": 236, \"partnerAdSourceId\": 1, \"partnerAdSourceAccountId\": \"CHARTBOOST_APP_ID=a&CHARTBOOST_APP_SIGNATURE=s\", \"adTypePriority\": [4], \"firstPercentage\": 100, \"subsequentPercentage\": 100, \"priority\": 5, \"refreshInterval\": 60, \"triggerID\": 1, \"kitkatRMEnable\": false}], \"resetDate\": \"2026-01-01T00:00:00Z\"}"));
            com.welrenex.engine.AdEngineImpl.instance = null; // the engine on this server
            final java.util.List<String> videoEvents = java.util.Collections.synchronizedList(new java.util.ArrayList<String>());
            com.welrenex.android.WelreNexInterstitialAdManager rewarded = new com.welrenex.android.WelreNexInterstitialAdManager(
                    activity.getApplication(), "rewarded", new com.welrenex.android.AdEventsListener() {
                        public void adLoaded() { videoEvents.add("loaded"); }
                        public void adFailedToLoad() { videoEvents.add("failed"); }
                        public void adImpression() { videoEvents.add("impression"); }
                        public void adClicked() { videoEvents.add("clicked"); }
                        public void adDismissed() { videoEvents.add("dismissed"); }
                        public void videoStarted() { videoEvents.add("videoStarted"); }
                        public void videoCompleted(boolean completed) { videoEvents.add("videoCompleted(" + completed + ")"); }
                    });
            rewarded.onAttached(activity);
            rewarded.load();
            for (int i = 0; i < 200 && videoEvents.isEmpty(); i++) { ShadowLooper.idleMainLooper(); Thread.sleep(20); }
            if (rewarded.isLoaded()) rewarded.show();
            startInterstitialActivity(activity);
            for (int i = 0; i < 100 && !videoEvents.contains("dismissed"); i++) { ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); Thread.sleep(20); }
            System.out.println("welrenex rewarded video events: " + videoEvents);
            rewarded.onDetached();
            videoServer.stop();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // welrenex formats: a banner view (StartApp stand-in 262) loads, and its ad view is placed in it
        try {
            com.welrenex.server.LocalServer formatsServer = new com.welrenex.server.LocalServer();
            formatsServer.setConfig("banner", new org.json.JSONObject("{\"configVersion\": \"v1\", \"configRefresh\": 24, \"types\": [{\"sourceTypeID\": 262, \"partnerAdSourceId\": 1, \"partnerAdSourceAccountId\": \"{}\", \"adTypePriority\": [7], \"firstPercentage\": 100, \"subsequentPercentage\": 100, \"priority\": 5, \"refreshInterval\": 60, \"triggerID\": 1, \"kitkatRMEnable\": false}], \"resetDate\": \"2026-01-01T00:00:00Z\"}"));
            com.welrenex.engine.AdEngineImpl.instance = null; // the engine on this server
            com.welrenex.engine.AdEngineImpl.newAttach(activity);
            com.welrenex.android.WelreNexBannerView banner = new com.welrenex.android.WelreNexBannerView(activity);
            banner.show("banner", null, null);
            for (int i = 0; i < 200 && banner.getChildCount() == 0; i++) { ShadowLooper.idleMainLooper(); Thread.sleep(20); }
            System.out.println("welrenex banner views placed: " + banner.getChildCount());
            formatsServer.stop();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // welrenex postitial: loaded, then the user leaves the game by the home key; the launch
        // check (ActivityHandler) sees the activity paused and the UI hidden, and the postitial shows
        try {
            com.welrenex.server.LocalServer postitialServer = new com.welrenex.server.LocalServer();
            postitialServer.setConfig("postitial", new org.json.JSONObject("{\"configVersion\": \"v1\", \"configRefresh\": 24, \"types\": [{\"sourceTypeID\": 262, \"partnerAdSourceId\": 1, \"partnerAdSourceAccountId\": \"{}\", \"adTypePriority\": [6], \"firstPercentage\": 100, \"subsequentPercentage\": 100, \"priority\": 5, \"refreshInterval\": 60, \"triggerID\": 1, \"kitkatRMEnable\": false}], \"resetDate\": \"2026-01-01T00:00:00Z\"}"));
            com.welrenex.engine.AdEngineImpl.instance = null; // the engine on this server
            com.welrenex.engine.AdEngineImpl.newAttach(activity);
            org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
            final java.util.List<String> postitialEvents = java.util.Collections.synchronizedList(new java.util.ArrayList<String>());
            com.welrenex.android.postitial.WelreNexPostitial postitial = new com.welrenex.android.postitial.WelreNexPostitial(activity.getApplication(), "postitial", new com.welrenex.android.AdEventsListener() {
                public void adLoaded() { postitialEvents.add("loaded"); }
                public void adFailedToLoad() { postitialEvents.add("failed"); }
                public void adImpression() { postitialEvents.add("impression"); }
                public void adClicked() { postitialEvents.add("clicked"); }
                public void adDismissed() { postitialEvents.add("dismissed"); }
                public void videoStarted() { postitialEvents.add("videoStarted"); }
                public void videoCompleted(boolean completed) { postitialEvents.add("videoCompleted"); }
            });
            postitial.load();
            for (int i = 0; i < 500 && postitialEvents.isEmpty(); i++) { ShadowLooper.idleMainLooper(); Thread.sleep(20); }
            activity.sendBroadcast(new android.content.Intent(android.content.Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
            android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
            instrumentation.callActivityOnPause(activity);
            instrumentation.callActivityOnStop(activity);
            activity.getApplication().onTrimMemory(android.content.ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
            ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
            android.content.Intent shown = null;
            for (int i = 0; i < 100 && (shown == null || !shown.getComponent().getClassName().endsWith("PostitialActivity")); i++) {
                ShadowLooper.idleMainLooper(); Thread.sleep(20); shown = org.robolectric.Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
            }
            // the system starts the postitial's activity: its router posts AdPresenter2, which shows the ad and reports the impression
            if (shown != null) org.robolectric.Robolectric.buildActivity(com.welrenex.activities.PostitialActivity.class, shown).setup();
            for (int i = 0; i < 100 && !postitialEvents.contains("impression"); i++) { ShadowLooper.idleMainLooper(); Thread.sleep(20); }
            System.out.println("welrenex postitial " + postitialEvents + ", shown after the home key: " + (shown == null ? null : shown.getComponent().getShortClassName()));
            postitialServer.stop();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // welrenex native: a native ad (AppLovin stand-in 226) loads, is shown laid out in its ad view, and prints its title
        try {
            com.welrenex.server.LocalServer nativeServer = new com.welrenex.server.LocalServer();
            nativeServer.setConfig("native", new org.json.JSONObject("{\"configVersion\": \"v1\", \"configRefresh\": 24, \"types\": [{\"sourceTypeID\": 226, \"partnerAdSourceId\": 1, \"partnerAdSourceAccountId\": \"{\\\"NATIVE_MODE\\\": \\\"true\\\"}\", \"adTypePriority\": [1], \"firstPercentage\": 100, \"subsequentPercentage\": 100, \"priority\": 5, \"refreshInterval\": 60, \"triggerID\": 1, \"kitkatRMEnable\": false}], \"resetDate\": \"2026-01-01T00:00:00Z\"}"));
            com.welrenex.engine.AdEngineImpl.instance = null; // the engine on this server
            com.welrenex.engine.AdEngineImpl.newAttach(activity);
            com.welrenex.android.nativeads.WelreNexNativeAd nativeAd = new com.welrenex.android.nativeads.WelreNexNativeAd(activity, "native",
                    new com.welrenex.android.AdEventsListener() {
                        public void adLoaded() { System.out.println("welrenex native: loaded"); }
                        public void adFailedToLoad() { System.out.println("welrenex native: failed"); }
                        public void adImpression() { System.out.println("welrenex native: impression"); }
                        public void adClicked() { }
                        public void adDismissed() { }
                        public void videoStarted() { }
                        public void videoCompleted(boolean completed) { }
                    });
            nativeAd.load();
            for (int i = 0; i < 200 && !nativeAd.isLoaded(); i++) { ShadowLooper.idleMainLooper(); Thread.sleep(20); }
            nativeAd.show();
            for (int i = 0; i < 200 && nativeAd.getAssets() == null; i++) { ShadowLooper.idleMainLooper(); Thread.sleep(20); }
            System.out.println("welrenex native ad: " + (nativeAd.getAssets() == null ? null : nativeAd.getAssets().getTitle()));
            nativeServer.stop();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // welrenex own creatives: an ad source with no network module serves the server's own web creative,
        // rendered by the web view engine that its type picks, and shows it
        try {
            com.welrenex.server.LocalServer ownServer = new com.welrenex.server.LocalServer();
            ownServer.setConfig("own", new org.json.JSONObject("{\"configVersion\": \"v1\", \"configRefresh\": 24, \"types\": [{\"sourceTypeID\": 1, \"partnerAdSourceId\": 1, \"partnerAdSourceAccountId\": \"\", \"adTypePriority\": [6], \"firstPercentage\": 100, \"subsequentPercentage\": 100, \"priority\": 5, \"refreshInterval\": 60, \"triggerID\": 1, \"kitkatRMEnable\": false}], \"resetDate\": \"2026-01-01T00:00:00Z\"}"));
            ownServer.schemas = new org.json.JSONObject("{\"STATIC_INTERSTITIAL\": {\"width\": 4}}");
            ownServer.creative = new org.json.JSONObject().put("SELECT_ENGINE_TYPE_URL_WEBVIEW", "true").put("AD_UNIT_HTML", "<p>own ad</p>");
            com.welrenex.engine.AdEngineImpl.instance = null; // the engine on this server
            final java.util.List<String> ownEvents = java.util.Collections.synchronizedList(new java.util.ArrayList<String>());
            com.welrenex.android.WelreNexInterstitialAdManager own = new com.welrenex.android.WelreNexInterstitialAdManager(
                    activity.getApplication(), "own", new com.welrenex.android.AdEventsListener() {
                        public void adLoaded() { ownEvents.add("loaded"); }
                        public void adFailedToLoad() { ownEvents.add("failed"); }
                        public void adImpression() { ownEvents.add("impression"); }
                        public void adClicked() { ownEvents.add("clicked"); }
                        public void adDismissed() { ownEvents.add("dismissed"); }
                        public void videoStarted() { ownEvents.add("videoStarted"); }
                        public void videoCompleted(boolean completed) { ownEvents.add("videoCompleted"); }
                    });
            own.onAttached(activity);
            own.load();
            for (int i = 0; i < 200 && ownEvents.isEmpty(); i++) { ShadowLooper.idleMainLooper(); Thread.sleep(20); }
            if (own.isLoaded()) own.show();
            for (int i = 0; i < 100 && org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity() == null; i++) Thread.sleep(20);
            android.content.Intent ownScreen = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity(); // the interstitial activity, as Android would start it
            if (ownScreen != null) org.robolectric.Robolectric.buildActivity(com.welrenex.activities.InterstitialActivity.class, ownScreen).setup();
            for (int i = 0; i < 100 && !ownEvents.contains("impression"); i++) { ShadowLooper.idleMainLooper(); Thread.sleep(20); }
            System.out.println("welrenex own creative events: " + ownEvents);
            own.onDetached();
            ownServer.stop();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // welrenex own video creatives: the server's own URL video creative is shown by the video engine
        // (VideoAd2) and plays (Robolectric's media player, 2 s) to its end
        try {
            com.welrenex.server.LocalServer videoServer = new com.welrenex.server.LocalServer();
            videoServer.setConfig("ownVideo", new org.json.JSONObject("{\"configVersion\": \"v1\", \"configRefresh\": 24, \"types\": [{\"sourceTypeID\": 1, \"partnerAdSourceId\": 1, \"partnerAdSourceAccountId\": \"\", \"adTypePriority\": [6], \"firstPercentage\": 100, \"subsequentPercentage\": 100, \"priority\": 5, \"refreshInterval\": 60, \"triggerID\": 1, \"kitkatRMEnable\": false}], \"resetDate\": \"2026-01-01T00:00:00Z\"}"));
            videoServer.schemas = new org.json.JSONObject("{\"STATIC_INTERSTITIAL\": {\"width\": 4}}");
            videoServer.creative = new org.json.JSONObject().put("SELECT_ENGINE_TYPE_URL_VIDEO", "true").put("video_src_url", videoServer.url() + "/schema");
            org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(2000, 0));
            com.welrenex.engine.AdEngineImpl.instance = null; // the engine on this server
            final java.util.List<String> videoEvents = java.util.Collections.synchronizedList(new java.util.ArrayList<String>());
            com.welrenex.android.WelreNexInterstitialAdManager video = new com.welrenex.android.WelreNexInterstitialAdManager(
                    activity.getApplication(), "ownVideo", new com.welrenex.android.AdEventsListener() {
                        public void adLoaded() { videoEvents.add("loaded"); }
                        public void adFailedToLoad() { videoEvents.add("failed"); }
                        public void adImpression() { videoEvents.add("impression"); }
                        public void adClicked() { videoEvents.add("clicked"); }
                        public void adDismissed() { videoEvents.add("dismissed"); }
                        public void videoStarted() { videoEvents.add("videoStarted"); }
                        public void videoCompleted(boolean completed) { videoEvents.add("videoCompleted " + completed); }
                    });
            video.onAttached(activity);
            video.load();
            for (int i = 0; i < 200 && videoEvents.isEmpty(); i++) { ShadowLooper.idleMainLooper(); Thread.sleep(20); }
            if (video.isLoaded()) video.show();
            for (int i = 0; i < 100 && org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity() == null; i++) Thread.sleep(20);
            android.content.Intent videoScreen = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
            android.app.Activity screen = videoScreen == null ? activity
                    : org.robolectric.Robolectric.buildActivity(com.welrenex.activities.InterstitialActivity.class, videoScreen).setup().get();
            android.view.SurfaceView surface = null; // the video's surface comes up, as the window would bring it
            for (int i = 0; i < 200 && (surface = screen.findViewById(com.welrenex.ViewIds.videoView)) == null; i++) { ShadowLooper.idleMainLooper(); Thread.sleep(20); }
            if (surface != null) for (android.view.SurfaceHolder.Callback c : org.robolectric.Shadows.shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) c.surfaceCreated(org.robolectric.Shadows.shadowOf(surface).getFakeSurfaceHolder());
            for (int i = 0; i < 200 && !videoEvents.contains("videoCompleted true"); i++) { ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); Thread.sleep(20); }
            System.out.println("welrenex own video creative events: " + videoEvents);
            video.onDetached();
            videoServer.stop();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        ShadowLooper.idleMainLooper();
        System.out.println(UnityPlayer.messages.size() + " messages reached Unity");
    }

    /** The system starts the interstitial activity the welrenex library asks for. */
    static void startInterstitialActivity(android.app.Activity activity) throws Exception {
        for (int i = 0; i < 200; i++) {
            android.content.Intent started = org.robolectric.Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
            if (started != null && com.welrenex.activities.InterstitialActivity.class.getName().equals(started.getComponent().getClassName())) {
                org.robolectric.Robolectric.buildActivity(com.welrenex.activities.InterstitialActivity.class, started).setup();
                return;
            }
            if (started == null) { ShadowLooper.idleMainLooper(); Thread.sleep(20); }
        }
    }
}
