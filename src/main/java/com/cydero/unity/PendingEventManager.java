package com.cydero.unity;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the events for Unity that come before the game's platform is ready
 * ({@link UnitySupport#setCyderoPlatformReady()}), then sends them in arrival order. Once it is
 * ready, events go to Unity at once.
 */
public class PendingEventManager {
    /** The game object that receives the platform's own messages. */
    private static final String PLATFORM_OBJECT = "CyderoPlatform";

    private static final List<String[]> pendingEvents = new ArrayList<String[]>();

    public static void addEventsForUnity(String objectName, String method, String payload) {
        synchronized (pendingEvents) {
            if (!UnitySupport.getCyderoPlatformReady()) {
                pendingEvents.add(new String[] {objectName, method, payload});
                return;
            }
        }
        UnitySupport.invokeSendMessage(objectName, method, payload);
    }

    /**
     * Events of the platform's messaging (system dialogs) go to the platform's game object.
     */
    public static void addMessagingEventsForUnity(String method, String payload) {
        addEventsForUnity(PLATFORM_OBJECT, method, payload);
    }

    /**
     * Sends every held event; called when the platform becomes ready.
     */
    static void sendPendingEvents() {
        synchronized (pendingEvents) {
            for (String[] event : pendingEvents) {
                UnitySupport.invokeSendMessage(event[0], event[1], event[2]);
            }
            pendingEvents.clear();
        }
    }
}
