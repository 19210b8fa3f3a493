/*
 * Another VideoRewardListener that only keeps a ConfigParser and defines no methods.
 */
package com.welrenex;

public class ConfigProvider implements VideoRewardListener {
	public final ConfigParser config;

	public ConfigProvider(ConfigParser config2) {
		this.config = config2;
	}

}
