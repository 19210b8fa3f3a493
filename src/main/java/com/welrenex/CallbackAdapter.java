package com.welrenex;

import com.zenlebex.core.init.InitListener;

/**
 * Logs the result of the Verve SDK's first initialisation.
 */
public class CallbackAdapter implements InitListener {

	public final SdkInitTask owner;

	public CallbackAdapter(SdkInitTask owner) {
		this.owner = owner;
	}

	@Override
	public void onInitialized(boolean initResult) {
		VerveAdLoader.getLog().debug("verve initialised " + initResult + " for " + owner.appId);
	}
}
