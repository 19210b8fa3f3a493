/*
 * Supplies the rewind_demo image asset, loading it from the owner's asset host on every get call;
 * a failed load surfaces as AdConversionException.
 */
package com.welrenex;

public class RewindDemoProvider extends AbstractValueSupplier<AdMarker> {
  @Override
  public AdMarker get() throws AdConversionException {
    return ImageAssetLoader.loadAsset(ImageAssetLoader.getAssetHost(owner), "rewind_demo", false);
  }

  public RewindDemoProvider(final ImageAssetLoader owner) {
    this.owner = owner;
  }

  public final ImageAssetLoader owner;

}
