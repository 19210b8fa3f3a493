package com.welrenex;

/**
 * ConfigSource that only carries the Unity loader.
 */
public class UnityBannerInterruptedAd implements ConfigSource{

	public final UnityAdLoader loader;
	
	public UnityBannerInterruptedAd(UnityAdLoader loader) {
		this.loader = loader;
	}

}
