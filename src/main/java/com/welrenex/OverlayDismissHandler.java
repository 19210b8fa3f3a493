/*
 * Callback that ignores its input and dismisses the stored overlay through AdDismissRouter.dismiss
 * each time it is applied.
 */
package com.welrenex;

public class OverlayDismissHandler implements ResultCallback<Void, Void> {

	public final AdDismissRouter overlay;

	public OverlayDismissHandler(final AdDismissRouter overlay) {
		this.overlay = overlay;
	}

	@Override
	public Void apply(final Void input) {
		AdDismissRouter.dismiss(overlay);
		return null;
	}

}
