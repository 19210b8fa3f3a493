package com.welrenex;

public class SixthImageLoadListener extends AbstractValueSupplier<AdMarker> {
	public final ImageAssetLoader owner;

	public SixthImageLoadListener(ImageAssetLoader owner) {
		this.owner = owner;
	}

	@Override
	public AdMarker get() throws AdConversionException {
		// Loads the forward button's asset afresh on each call.
		return ImageAssetLoader.loadAsset(ImageAssetLoader.getAssetHost(owner), "forward_demo", false);
	}
}
