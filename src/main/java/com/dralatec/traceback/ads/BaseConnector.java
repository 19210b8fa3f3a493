/*
 * Shared base for ad connectors that keeps an application context, an agent, the registered ad
 * listeners, a web view script and a JSON config. The script and the config are each set in turn
 * from a local string, from the value the agent returns straight away, and from the agent's later
 * callback. An empty value never replaces what is already held. getRemoteConfig lays this
 * connector's config over the agent's common config, and shutdown releases every listener.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.ConnectorAdListener;
import com.dralatec.traceback.DralatecAdsCustomData;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base class for connectors, holding the shared context, agent, ad listeners and configuration.
 */
public abstract class BaseConnector implements Backend {
    public static final String TAG = "";

    private Context context;
    private IAgent agent;

    private List<ConnectorAdListener> adListeners;

    private String webViewJs;

    private JSONObject jsonConfig;

    protected BaseConnector(Context context, IAgent agent) {
        // Storing the application context means the connector keeps no reference to the context
        // passed in, such as an Activity.
        this.context = context.getApplicationContext();
        this.agent = agent;
        this.adListeners = new ArrayList<>();

        // Starts with an empty config, so getRemoteConfig works before any config is loaded.
        jsonConfig = new JSONObject();
    }

    public Context getContext() {
        return context;
    }

    public IAgent getAgent() {
        return agent;
    }

    public void addAdListener(ConnectorAdListener adLis) {
        adListeners.add(adLis);
    }

    public void loadWebViewJs(final String localJs) {
        setWebViewJs(localJs);
    }

    public void loadWebViewJs(final String localJs, String websitePath, String filename) {
        setWebViewJs(localJs);
        // The local script is the fallback. The agent's immediate return value replaces it only if
        // that value is non-empty, and the callback may replace it again. Listeners are told only
        // when the callback fires.
        setWebViewJs(getAgent().getWebViewJs(websitePath, filename, new StringCallback() {
            @Override
            public void onResult(String result) {
                setWebViewJs(result);
                // Let the listeners know that the script has arrived.
                for (ConnectorAdListener listener : adListeners) {
                    listener.onWebViewJsLoaded();
                }
            }
        }));
    }

    /**
     * The getter and setter share the instance lock, so a callback writing the script cannot
     * interleave with a reader.
     */
    protected synchronized String getWebViewJs() {
        return webViewJs;
    }

    private synchronized void setWebViewJs(String webViewJs) {
        // A null or empty input is ignored, so an empty remote result keeps the earlier script,
        // for example the local one.
        if (TextUtils.isEmpty(webViewJs)) {
            return;
        }

        this.webViewJs = webViewJs;
    }

    public void loadRemoteConfig(String localConfig, String websitePath, String filename) {
        setJsonConfig(localConfig);
        // Same three-step loading as the script, but no listeners are notified.
        setJsonConfig(getAgent().getConfig(websitePath, filename, new StringCallback() {
            @Override
            public void onResult(String result) {
                setJsonConfig(result);
            }
        }));
    }

    public synchronized JSONObject getRemoteConfig() {
        // Each call builds a fresh result from the agent's common config and then copies this
        // connector's entries into it through the agent.
        JSONObject configCopy = getAgent().copyJSONObject(getAgent().getCommonConfig());
        getAgent().copyJSONEntries(configCopy, jsonConfig);

        return configCopy;
    }

    private synchronized void setJsonConfig(String jsonConfig) {
        if (!TextUtils.isEmpty(jsonConfig)) {
            try {
                // Invalid JSON is logged, and the previous config stays in place.
                this.jsonConfig = new JSONObject(jsonConfig);
            } catch (JSONException e) {
                TraceLogger.e(decodeString(true, 6,
                        "",
                        23, 170).intern(),
                        decodeString(false, 25,
                        "",
                        33, 164).intern(), e);
            }
        }
    }

    @Override
    public void shutdown() {
        // Listeners are unregistered and released on the calling thread. Only clearing the list is
        // posted to the main thread.
        for (ConnectorAdListener listener : adListeners) {
            listener.unregisterFromAllEvents();
            listener.release();
        }

        ThreadHelper.runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                adListeners.clear();
            }
        });
    }

    public String getFullSdkVersion() {
        return getName();
    }

    public List<String> getAdFields() {
        // Returns a new empty list on each call.
        return new ArrayList<>(0);
    }

    public String getTag() {
        return TAG;
    }

    public String getId() {
        return getKey();
    }

    public String getErrorSource() {
        return getName();
    }

    public String getPackageName() {
        return context.getPackageName();
    }

    public String getAppVersion() {
        try {
            // Returns null when the package manager cannot find this package.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The game's custom data for impressions, as the SDK's core hands it on. */
    public DralatecAdsCustomData getAdsCustomData() {
        return DeviceSettings.getInstance().getAdsCustomData();
    }

    // Decodes an obfuscated string: shifts each char, rotates the result by index and optionally reverses it.
    private static String decodeString(boolean needReverse, int index, String s, int length, int offset) {
        // Each character gets offset added and shiftKey subtracted, so offset 170 gives a net
        // +103. When index > 0, the array rotates left by index, so length 5 and index 2 turn
        // abcde into cdeab. The result is then reversed if needReverse is set.
        char[] tia = s != null ? s.toCharArray() : null;
        char[] ma = new char[length];
        for (int i = 0; i < length; i++) {
            ma[i] = (char) (tia[i] + offset);
            ma[i] = (char) (ma[i] - shiftKey);
        }
        if (index > 0) {
            char[] swap = new char[length];
            System.arraycopy(ma, 0, swap, 0, length);
            System.arraycopy(swap, 0, ma, length - index, index);
            System.arraycopy(swap, index, ma, 0, length - index);
        }
        if (needReverse) {
            char[] oa = new char[length];
            for (int i2 = 0; i2 < length; i2++) {
                oa[i2] = ma[(length - i2) - 1];
            }
            return new String(oa);
        }
        return new String(ma);
    }

    private static int shiftKey = 67;
}
