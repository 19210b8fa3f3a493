/*
 * VideoRewardListener that only holds a ConfigParser reference and adds no behavior.
 */
package com.welrenex;

public class ConfigHolder implements VideoRewardListener {
	public final ConfigParser config;

	public ConfigHolder(ConfigParser config) {
		this.config = config;
	}

}
