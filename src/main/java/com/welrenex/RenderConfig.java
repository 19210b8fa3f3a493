package com.welrenex;

/**
 * What a render engine tells the loader that asked for it.
 */
public interface RenderConfig {

	void adClicked();

	void onAdEvent();
}
