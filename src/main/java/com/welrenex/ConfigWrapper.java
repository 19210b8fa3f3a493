package com.welrenex;

/**
 * ConfigSource that only carries the Unity loader.
 */
public class ConfigWrapper implements ConfigSource{

	public final UnityAdLoader loader;
	
	public ConfigWrapper(UnityAdLoader loader) {
		this.loader = loader;
	}

}
