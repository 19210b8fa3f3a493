package com.welrenex;

import java.io.Serializable;

/**
 * A log event record waiting to be sent, under the config key (placement) whose client states it
 * is reported with.
 */
public class AdRequest3 implements Serializable {

	public static final long serialVersionUID = 1L;

	public final String configKey;

	public AdRequest3(String configKey) {
		this.configKey = configKey;
	}

	public String getConfigKey() {
		return configKey;
	}
}
