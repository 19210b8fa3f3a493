package com.welrenex;

/**
 * Stores the ad sources as their JSON text under "ad-client-state-machine-named-types", the form they are read back in. A failed write is logged, not rethrown.
 */
public class SetAdTypesTask implements Runnable {
    public final PostitialConfigLoader.AdClientStates settings;
    public final java.util.List<TerminationType> types;

    public SetAdTypesTask(PostitialConfigLoader.AdClientStates settings, java.util.List<TerminationType> types) {
        this.settings = settings;
        this.types = types;
    }

    @Override
    public void run() {
        try {
            PostitialConfigLoader.AdClientStates.getStore(settings).put("ad-client-state-machine-named-types", PostitialConfigLoader.AdClientStates.getTypeConverter(settings).reverse(types));
        } catch (Exception e) {
            PostitialConfigLoader.getLog().error("ERROR saving ad-client-state-machine-named-types " + e.getLocalizedMessage(), e);
        }
    }
}
