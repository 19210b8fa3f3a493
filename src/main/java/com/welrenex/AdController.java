/*
 * Declares the callbacks an ad controller takes from providers: plain, timed and flagged
 * termination events, failures, ad readiness with a cached flag, and batches of failed ids per
 * placement. It also exposes a mutable properties cache and the client settings. Its lifecycle
 * runs through reset, resume and close, and a Boolean-result listener can be set.
 */
package com.welrenex;

import java.io.Serializable;
import java.util.List;

public interface AdController {


	void onEvent(TerminationType terminationType, int providerId, AdPlacement placement, String providerType, int uuid);

	
	void onStateChanged(boolean streaming, int tick);

	void onTimedEvent(TerminationType terminationType, int providerId, String providerType, int uuid, long duration);

	void onFailure(TerminationType terminationType, int providerId, AdPlacement placement, String providerType, int uuid);

	void reset();





	void onAdReady(AdPlacement placement, int uuid, boolean cached);

	
	void onBatch(List<Integer> failedCays, AdPlacement placement);
	
	void setListener(ResultCallback<Void,Boolean> listener);
	
	void onFlaggedEvent(TerminationType terminationType, int id, String providerName, int uuid, boolean authoritative, int precedence);
	
	MutableCache<String, Serializable> getProperties();
	
	void close();
	
	void resume();
	
	/**
	 * @return the settings
	 */
	PostitialConfigLoader.AdClientStates getSettings();
}
