package com.cydero.platform;

import com.cydero.analytics.AnalyticsDispatcher;
import com.cydero.analytics.EventType;
import com.cydero.unity.CyderoUnityApplication;

import java.util.Map;

/**
 * The platform's native side: custom events of the game's helpers (Helpshift) go to the
 * analytics dispatcher, which sends them to the game in batches.
 */
public class CyderoPlatform {
    private static final CyderoPlatform instance = new CyderoPlatform();

    public static CyderoPlatform getInstance() {
        return instance;
    }

    public void trackCustomEvent(String name, Map<String, Object> parameters) {
        AnalyticsDispatcher.dispatch(CyderoUnityApplication.getContext(), EventType.EVENT, name, parameters);
    }
}
