/*
 * Supplies the info_demo asset marker by asking ImageAssetLoader to load it from the loader's
 * asset host, passing false.
 */
package com.welrenex;

public class DemoInfoLoader extends AbstractValueSupplier<AdMarker> {
	
	public final ImageAssetLoader loader;

	@Override
	public AdMarker get() throws AdConversionException {
		return ImageAssetLoader.loadAsset(ImageAssetLoader.getAssetHost(loader),"info_demo",false);
	}

	public DemoInfoLoader(ImageAssetLoader loader) {
		this.loader = loader;
	}

}
