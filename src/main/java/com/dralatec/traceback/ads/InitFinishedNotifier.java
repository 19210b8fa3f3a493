/*
 * Tells the init listener, taken from access$6700 when the task runs, whether initialization
 * succeeded. Nothing happens if no listener is set then.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class InitFinishedNotifier extends SafeRunnable {
    private DeviceSettings owner;
    private boolean success;

    InitFinishedNotifier(DeviceSettings owner2, boolean success2) {
        this.owner = owner2;
        this.success = success2;
    }

    @Override
    public final void safeRun() throws Exception {
        if (DeviceSettings.access$6700(this.owner) != null) {
            DeviceSettings.access$6700(this.owner).onInitFinished(this.success);
        }
    }
}
