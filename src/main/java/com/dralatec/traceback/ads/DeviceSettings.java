package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.DralatecAdsCustomData;
import com.dralatec.traceback.DralatecConfig;
import com.dralatec.traceback.DralatecLogLevel;
import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.UidReadyCallback;

/**
 * The SDK's core: it keeps the game's settings, starts the storage, the event sink, the ad tracker,
 * the status reporter, the lifecycle tracker and the attribution trackers, and forwards their
 * callbacks to the game's listeners. Its former inner classes (SafeConfigLoader, InitFinishedNotifier,
 * and the forwarders that {@link InitRunnable} creates) reach it through the access methods.
 */
public final class DeviceSettings {
    private static DeviceSettings instance;

    private final LogConfig logConfig = new LogConfig();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private String secret;
    private String userId;
    private boolean consent;
    private boolean ready;
    private boolean stopped;
    private boolean debugLogging;
    private KeevaStore store;
    private EventSink eventSink;
    private AdTracker adTracker;
    StatusReporter statusReporter;
    private DralatecAdsCustomData impressionDataProvider;
    AdListener adListener;
    ConnectorStatusListener statusListener;
    DralatecAdsCustomData adsCustomData;
    InitListener initListener;

    public static synchronized DeviceSettings getInstance() {
        if (instance == null) {
            instance = new DeviceSettings();
        }
        return instance;
    }

    /** Starts the SDK for the app that the activity belongs to; a second call only updates the user id. */
    public synchronized void initialize(Activity activity, String secret, DralatecConfig config) {
        if (config != null && config.getUserId() != null) {
            this.userId = config.getUserId();
        }
        if (this.context != null || activity == null) {
            return;
        }
        this.context = activity.getApplicationContext();
        this.secret = secret;
        ThreadHelper.postToMainThread(new InitRunnable(this, activity));
        ThreadHelper.postToMainThread(new SafeConfigLoader(this, userId != null, userId, true));
    }

    public synchronized void setUserConsent(boolean consent) {
        this.consent = consent;
    }

    public synchronized void changeUserId(String userId) {
        this.userId = userId;
    }

    public synchronized boolean isReady() {
        return ready && !stopped;
    }

    public boolean isDebugEnabled() {
        return debugLogging || isDebugBuild();
    }

    public boolean isDebugBuild() {
        Context ctx = context;
        return ctx != null && (ctx.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public boolean isDebugLogging() {
        return debugLogging;
    }

    public void setDebugLogging(boolean debugLogging) {
        this.debugLogging = debugLogging;
    }

    public LogConfig getLogConfig() {
        return logConfig;
    }

    /** What the connectors add to each impression: the game's custom data, through the core. */
    public synchronized DralatecAdsCustomData getAdsCustomData() {
        return impressionDataProvider;
    }

    static KeevaStore access$6300(DeviceSettings owner) {
        return owner.store;
    }

    static String access$6400(DeviceSettings owner) {
        return owner.secret;
    }

    static InitListener access$6700(DeviceSettings owner) {
        return owner.initListener;
    }

    static ErrorReporter2 access$6800(DeviceSettings owner) {
        return owner.eventSink;
    }

    static String access$6900(DeviceSettings owner) {
        return owner.userId;
    }

    static ConnectorStatusListener access$7000(DeviceSettings owner) {
        return owner.statusListener;
    }

    static AdListener access$7100(DeviceSettings owner) {
        return owner.adListener;
    }

    static DralatecAdsCustomData access$7200(DeviceSettings owner) {
        return owner.adsCustomData;
    }

    /** The backend refused the app (or the app changed): the SDK stops reporting. */
    static void access$7400(DeviceSettings owner) {
        synchronized (owner) {
            owner.stopped = true;
        }
    }

    static Context access$7500(DeviceSettings owner) {
        return owner.context;
    }

    static boolean access$8700(DeviceSettings owner) {
        return owner.consent;
    }

    /** The app's settings changed: a new session starts. */
    static void access$9300(DeviceSettings owner) {
        if (owner.eventSink != null) {
            owner.eventSink.resetSession();
        }
    }

    /** The app is stopping: what is pending is sent. */
    static void access$9400(DeviceSettings owner) {
        if (owner.eventSink != null) {
            owner.eventSink.flush();
        }
    }

    /** Told once the SDK has started, or failed to. */
    public interface InitListener {
        void onInitFinished(boolean success);
    }

    /** Which log levels are printed besides debug builds; none until a level is set. */
    public static final class LogConfig {
        private DralatecLogLevel level;

        public void setLogLevel(DralatecLogLevel level) {
            this.level = level;
        }

        public boolean shouldPrintLog(DralatecLogLevel logLevel) {
            return level != null && logLevel.ordinal() <= level.ordinal();
        }
    }

    /**
     * The core's start on the main thread: storage, event sink, ad tracker, status reporter and
     * lifecycle, each joined to the game's listeners through the forwarders.
     */
    public static final class InitRunnable extends SafeRunnable {
        final DeviceSettings owner;
        private final Activity activity;

        InitRunnable(DeviceSettings owner, Activity activity) {
            this.owner = owner;
            this.activity = activity;
        }

        @Override
        public void safeRun() {
            DeviceSettings core = owner;
            Context context = core.context;
            boolean success = false;
            try {
                JsonProvider.getInstance().put(JsonKeys.text24, context.getPackageName());
                core.store = new KeevaStore(context, core.secret, context.getPackageName());
                synchronized (core) {
                    core.impressionDataProvider = new ImpressionDataProvider(this);
                }
                core.statusReporter = new StatusReporter(new ObjectEventForwarder(this));
                core.statusReporter.setDownstream(new ConnectorStatusForwarder(this));
                core.eventSink = new EventSink(context, core.store);
                core.eventSink.addReceiver(new EventForwarder(this));
                core.eventSink.readyCallbacks.add(new ReadyListener(this));
                core.adTracker = new AdTracker(context, core.mainHandler, core.eventSink);
                core.adTracker.setAdListener(new AdEventForwarder(this));
                AppContext.getInstance().addListener(new AppStateListener(this, context.getPackageName()));
                final StopListener stopListener = new StopListener(this);
                LifecycleTracker.getInstance().setListener(new TaskStateListener() {
                    @Override
                    public void onEnter() {
                    }

                    @Override
                    public void onExit() {
                        stopListener.execute();
                    }
                });
                LifecycleTracker.getInstance().initialize((Application) context, activity);
                ThreadHelper.postBackground(new UidFetcher(context, new UidReadyCallback() {
                    @Override
                    public void onUidReady(String deviceUid) {
                        JsonProvider.getInstance().put(JsonKeys.ID_KEY, deviceUid);
                    }
                }));
                ScopeChain.create(context, core.eventSink).start(context);
                core.eventSink.start();
                synchronized (core) {
                    core.ready = true;
                }
                success = true;
            } finally {
                core.mainHandler.post(new InitFinishedNotifier(core, success));
            }
            AppContext.getInstance().update(context.getPackageName(), UrlUtils.currentTimeMillis());
        }
    }
}
