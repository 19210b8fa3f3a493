package com.dralatec.traceback.ads;

import android.app.Activity;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The rule scripts' runtime host. It holds a rule's handlers ({@link RemoteCall}s of its sections) and variables,
 * runs the handler that has an event's name when a hook reports the event ({@link #loadAdHandler}), and gives
 * scripts their calls: handlers by name, the script helper functions ({@link BridgeDispatcher}) and the
 * controller's own public methods. The view, web view and lifecycle hooks that report to it are set up from here.
 */
public class AdHandlerManager extends AdsEventController {

    /** The script helper classes whose public static methods scripts call by name. */
    private static final Class<?>[] HELPERS = {AgentHelper.class, AgentMatchAction.class, DelayedActions.class,
            ErrorReporter.class, ExtraHelper.class, FieldDefFactory.class, MethodDefFactory.class,
            ReflectionInvoker.class, ViewVisibility.class};

    private final String logTag;
    private final List<String> trackedActivities;
    private Handlers settings;
    private BridgeDispatcher storage;
    private ScopedRegistry scope;
    private CallbackForwarder jsBridge;
    private ActivityLifecycleForwarder lifecycleForwarder;
    private ForegroundLifecycleForwarder foregroundForwarder;

    public AdHandlerManager(BaseConnector connector, String logTag, List<String> trackedActivities) {
        super(connector);
        this.logTag = logTag;
        this.trackedActivities = trackedActivities;
        this.scope = new ScopedRegistry(new HashMap<String, Object>());
        this.jsBridge = new CallbackForwarder(this);
    }

    /** Called by the controller's constructor: the handler table and the helper functions. */
    @Override
    protected void initialize() {
        settings = new Handlers();
        storage = new BridgeDispatcher(HELPERS);
    }

    /** Takes a rule's variables and the handlers of all its sections. */
    public void loadRule(RuleDefinition rule) {
        scope = rule.getRule();
        for (SectionConfig section : rule.getConditions().values()) {
            settings.handlers.putAll(section.getEntries());
        }
    }

    @Override
    public void start() {
        lifecycleForwarder = new ActivityLifecycleForwarder(this, trackedActivities);
        foregroundForwarder = new ForegroundLifecycleForwarder(this, trackedActivities);
        LifecycleTracker.getInstance().addLifecycleListener(lifecycleForwarder);
    }

    @Override
    public void onAppSentToBackground(Activity activity) {
        super.onAppSentToBackground(activity);
        if (foregroundForwarder != null) {
            foregroundForwarder.onBackground(activity);
        }
    }

    @Override
    public void onAppReturnedToForeground(Activity activity) {
        super.onAppReturnedToForeground(activity);
        if (foregroundForwarder != null) {
            foregroundForwarder.onForeground(activity);
        }
    }

    @Override
    public void stop() {
        if (lifecycleForwarder != null) {
            LifecycleTracker.getInstance().removeLifecycleListener(lifecycleForwarder);
            foregroundForwarder = null;
        }
        unregisterFromAllEvents();
    }

    /** Reports view events of the views that {@code data} selects to the handlers. */
    public void setupViewHandlers(JSONObject data) {
        setupViewAdsHandler(data, new ViewEventTracker(this, false), new ViewEventTracker(this, true));
    }

    /** Reports web view page events of the activities that {@code data} selects to the handlers. */
    public void setupActivityWebViewHandlers(JSONObject data) {
        setupActivityAdHandler(data, new WebViewDispatcher(this, false), new WebViewDispatcher(this, true));
    }

    /** Reports web view events of the windows that {@code data} selects to the handlers. */
    public void setupWindowWebViewHandlers(JSONObject data) {
        setupWindowViewAdHandler(data, new JsCallAdapter(this, false), new JsCallAdapter(this, true));
    }

    public String getLogTag() {
        return logTag;
    }

    public Handlers getSettings() {
        return settings;
    }

    /** What bridge functions report their SDK's callbacks to. */
    public MessageListener getJsBridge() {
        return jsBridge;
    }

    public BridgeDispatcher getStorage() {
        return storage;
    }

    public RemoteCall getAdHandler(String name) {
        return settings.getHandler(name);
    }

    /**
     * Runs the handler of an event, if it answers this call: {@code sync} on the reporting thread, else on the
     * connector thread, there {@code late} after the main thread's turn.
     */
    public void loadAdHandler(String name, boolean sync, boolean late, List<Object> args) {
        RemoteCall handler = getAdHandler(name);
        if (handler != null && handler.runsFor(sync, late)) {
            handler.invoke(scope, this, args);
        }
    }

    public static void loadAdHandlerOf(AdHandlerManager manager, String name, boolean sync, boolean late,
                                       List<Object> args) {
        manager.loadAdHandler(name, sync, late, args);
    }

    static void access$6100(AdHandlerManager manager, String name, boolean sync, boolean late, List args) {
        manager.loadAdHandler(name, sync, late, args);
    }

    static ScopedRegistry access$6000(AdHandlerManager manager) {
        return manager.scope;
    }

    /** Whether the activity is one of the tracked ones (by class name). */
    static boolean access$6200(Activity activity, List trackedActivities) {
        return trackedActivities != null && trackedActivities.contains(activity.getClass().getName());
    }

    /** A rule's handlers by name; scripts also call them as callbacks. */
    public static final class Handlers {
        private final Map<String, RemoteCall> handlers = new HashMap<>();

        public RemoteCall getHandler(String name) {
            return handlers.get(name);
        }

        public Handlers getCallbacks() {
            return this;
        }

        public ScopedCallback getCallback(String name) {
            return handlers.get(name);
        }
    }
}
