/*
 * Each call loads the "play_demo" asset through the ImageAssetLoader's asset host, with the
 * loader's flag set to false.
 */
package com.welrenex;

public class PlayDemoProvider extends AbstractValueSupplier<AdMarker> {

	public final ImageAssetLoader owner;

	public PlayDemoProvider(ImageAssetLoader imageAssetLoader) {
		owner = imageAssetLoader;
	}

	@Override
	public AdMarker get() throws AdConversionException {
		return ImageAssetLoader.loadAsset(ImageAssetLoader.getAssetHost(owner), "play_demo", false);
	}

}
