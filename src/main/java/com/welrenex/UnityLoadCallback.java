package com.welrenex;

public class UnityLoadCallback implements ResultCallback<Void, AdPlacement> {
    public final UnityAdLoader loader;

    public UnityLoadCallback(UnityAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public Void apply(AdPlacement adPlacement) {
        UnityAdLoader.getLogger().debug("starting " + adPlacement);
        return null;
    }
}
