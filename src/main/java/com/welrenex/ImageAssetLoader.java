/*
 * Loads image assets for the ad player from a local directory. loadAsset picks postitial/images on
 * external storage when that is allowed and available, and a cache path under
 * postitial-configuration otherwise. It creates the directory if needed and decodes the named file
 * through DeviceInfo.loadImage. Eight ThrowingSupplier fields, each built with this loader, give
 * callers separate image sources, which can reach the DeviceInfo through getAssetHost.
 */
package com.welrenex;

import java.io.File;

public class ImageAssetLoader {

	public static final Logger2 log = LoggerFactory.create(ImageAssetLoader.class);


	public final ThrowingSupplier<AdMarker> firstImageListener = new DemoInfoLoader(
			this);

	public final ThrowingSupplier<AdMarker> secondImageListener = new CloseResultTask(
			this);

	public final ThrowingSupplier<AdMarker> thirdImageListener = new SoundDemoSupplier(
			this);

	public final ThrowingSupplier<AdMarker> fourthImageListener = new RewindDemoProvider(
			this);

	public final ThrowingSupplier<AdMarker> fifthImageListener = new PauseDemoCallable(
			this);
	public final ThrowingSupplier<AdMarker> sixthImageListener = new SixthImageLoadListener(
			this);

	public final ThrowingSupplier<AdMarker> seventhImageListener = new SoundSettingTask(
			this);
	public final ThrowingSupplier<AdMarker> eighthImageListener = new PlayDemoProvider(
			this);

	public final DeviceInfo assetHost;

	public ImageAssetLoader(DeviceInfo assetConfigImpl) {
		this.assetHost = assetConfigImpl;
	}
	
	public static DeviceInfo getAssetHost(ImageAssetLoader loader) {
		return loader.assetHost;
	}
	


	public static AdMarker loadAsset(DeviceInfo config, String src, boolean tryExternal)
			throws AdConversionException {

		final File dir;
		// Both conditions must hold; with tryExternal false the cache path is always used.
		if (config.isExternalAvailable() && tryExternal) {
			dir = new File(config.getExternalDir().getPath() + "/postitial/images");
		} else {
			dir = CachePaths.resolveFile(
					"postitial-configuration/" + "postitial-assets", config);
		}
		
		// mkdirs runs only when the directory is missing, and a failure aborts with
		// AdConversionException before the file is touched.
		if (!dir.isDirectory() && !dir.mkdirs()) {
			throw new AdConversionException("could not create path: " + dir.getPath());
		}
		// src is resolved inside dir, so a src of "a.png" names dir/a.png.
		final File file = new File(dir, src);
		
		// The permission checks are only logged, and any exception they raise is logged while
		// loading goes on.
		try {
			log.debug("can canRead: " + file.canRead());
			log.debug("can canWrite: " + file.canWrite());
			log.debug("can canExecute: " + file.canExecute());
		}
		catch(Exception e) {
			log.error("Exception file: " + e);
		}
		
		final AdMarker image = config.loadImage(file);
		// A null image becomes an AdConversionException naming src, so callers never get null
		// back.
		if (image == null) {
			throw new AdConversionException("Could not load image: " + src);
		}
		return image;
	}
}
