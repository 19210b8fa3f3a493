/*
 * Supplies the close-button asset by asking ImageAssetLoader to load "close" from the owner's
 * asset host, with false as the third argument.
 */
package com.welrenex;

/**
 * Loads the close button asset.
 *
 */
public class CloseResultTask extends AbstractValueSupplier<AdMarker> {
    public final ImageAssetLoader owner;

    public CloseResultTask(ImageAssetLoader imageAssetLoader) {
        owner = imageAssetLoader;
    }

    @Override
    public AdMarker get() throws AdConversionException {
        return ImageAssetLoader.loadAsset(ImageAssetLoader.getAssetHost(owner), "close", false);
    }


}
