package com.welrenex;

/**
 * On each call, loads the "sound_demo" asset through the owner's asset host, passing false;
 * conversion failures come out as AdConversionException.
 */
public class SoundDemoSupplier extends AbstractValueSupplier<AdMarker> {

    public final ImageAssetLoader owner;
    
    public SoundDemoSupplier(ImageAssetLoader owner) {
        this.owner = owner;
    }
    
    @Override
    public AdMarker get() throws AdConversionException {
        return ImageAssetLoader.loadAsset(ImageAssetLoader.getAssetHost(owner), "sound_demo",false);
    }
}
