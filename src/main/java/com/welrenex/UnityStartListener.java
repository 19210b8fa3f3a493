package com.welrenex;

public class UnityStartListener implements ResultCallback<Void, AdPlacement> {
    public final UnityAdLoader loader;

    public UnityStartListener(UnityAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public Void apply(AdPlacement adPlacement) {
        UnityAdLoader.getLogger().debug("starting " + adPlacement);
        return null;
    }
}
