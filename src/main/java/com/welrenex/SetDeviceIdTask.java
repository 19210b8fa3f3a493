package com.welrenex;

/**
 * Stores the device id under "postitial-device-id". A failed write is logged, not rethrown.
 */
public class SetDeviceIdTask implements Runnable {
    public final PostitialConfigLoader.AdClientStates settings;
    public final String deviceId;

    public SetDeviceIdTask(PostitialConfigLoader.AdClientStates settings, String deviceId) {
        this.settings = settings;
        this.deviceId = deviceId;
    }

    @Override
    public void run() {
        try {
            PostitialConfigLoader.AdClientStates.getStore(settings).put("postitial-device-id", deviceId);
        } catch (Exception e) {
            PostitialConfigLoader.getLog().error("ERROR saving postitial-device-id " + e.getLocalizedMessage(), e);
        }
    }
}
