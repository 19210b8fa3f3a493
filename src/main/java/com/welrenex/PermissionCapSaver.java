/*
 * Runnable that stores a permission request cap in the postitial config store as a decimal string
 * under the key postitial-config-permission-request-cap; for example, a cap of 3 is stored as "3".
 */
package com.welrenex;

public class PermissionCapSaver implements Runnable {

    public final PostitialConfigLoader.AdClientStates store;
    public final int permissionRequestCap;
    public PermissionCapSaver(PostitialConfigLoader.AdClientStates store, int permissionRequestCap) {
        this.store = store;
        this.permissionRequestCap = permissionRequestCap;
    }

    @Override
    public void run() {
        try {
            PostitialConfigLoader.AdClientStates clientStates = null;
            clientStates.getStore(store).put("postitial-config-permission-request-cap", String.valueOf(permissionRequestCap));
        } catch (Exception e) {
            // Any exception while saving is logged with its message and not rethrown, so run never
            // fails toward its caller.
            PostitialConfigLoader.getLog().error("ERROR saving " + "PERMISSION_REQUEST_CAP_PROP" + " property " +
                    e.getLocalizedMessage(), e);
        }
    }



}
