/*
 * Supplies the AdMarker for the "sound_on_demo" asset, loaded from the owner's asset host; an
 * AdConversionException propagates to the caller.
 */
package com.welrenex;

public class SoundSettingTask extends AbstractValueSupplier<AdMarker> {

	public final ImageAssetLoader owner;

	public SoundSettingTask(ImageAssetLoader owner) {
		this.owner = owner;
	}

	@Override
	public AdMarker get() throws AdConversionException {
		return ImageAssetLoader.loadAsset(ImageAssetLoader.getAssetHost(owner),"sound_on_demo",false);
	}

}
