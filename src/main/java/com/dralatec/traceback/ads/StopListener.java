package com.dralatec.traceback.ads;

final class StopListener implements Callback2 {
    private InitRunnable outer;

    StopListener(InitRunnable initRunnable) {
        this.outer = initRunnable;
    }

    @Override
    public final void execute() {
        DeviceSettings.access$9400(this.outer.owner);
    }
}
