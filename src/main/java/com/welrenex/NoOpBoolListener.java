/*
 * Init listener that ignores the initialization result, whether true or false.
 */
package com.welrenex;

import com.zenlebex.core.init.InitListener;

public class NoOpBoolListener implements InitListener {

	public final SdkInitTask owner;
	
	@Override
	public void onInitialized(boolean initResult) {
		//do nothing
	}

	public NoOpBoolListener(SdkInitTask owner) {
		this.owner = owner;
	}

}
