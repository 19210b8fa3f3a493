/*
 * Callback for an overlay-show result: it logs the flag, then reports onAdShown to the
 * AdBlankingController initialized with the owning router's context, whatever the flag's value.
 */
package com.welrenex;

import android.content.Context;

public class OverlayShownCallback implements ResultCallback<Void, Boolean> {
	
	public final OverlayShowRunnable owner;

	public OverlayShownCallback(final OverlayShowRunnable owner) {
		this.owner = owner;
	}

	@Override
	public Void apply(final Boolean input) {
		AdDismissRouter.getLogger().debug("overlay shown " + input);
		
		AdBlankingController.getInstance().init((Context) AdDismissRouter.getContext(owner.owner)).onAdShown();
		
		return null;
	}

}
