/*
 * Supplies the "pause_demo" asset by asking ImageAssetLoader to load it from the owner's asset
 * host, passing false as the last argument.
 */
package com.welrenex;

public class PauseDemoCallable extends AbstractValueSupplier<AdMarker> {
    public PauseDemoCallable(ImageAssetLoader imageAssetLoader) {
        owner = imageAssetLoader;
    }

    public final ImageAssetLoader owner;

    @Override
    public AdMarker get() throws AdConversionException {
        return ImageAssetLoader.loadAsset(ImageAssetLoader.getAssetHost(owner), "pause_demo", false);
    }
}
