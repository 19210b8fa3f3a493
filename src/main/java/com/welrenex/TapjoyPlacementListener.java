/*
 * Turns Tapjoy placement events into state changes and listener calls on the registry entry. Ready
 * and failure events set the loaded or failed flags, and clicks and dismissals reach the
 * registered ad listener. A dismissal also restores the volume and requests the currency balance.
 */
package com.welrenex;

import com.welrenex.engine.CoreValues;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.Tapjoy;

/**
 * Tapjoy placement callbacks. Load state lives on owner.loadTask.owner, and each callback logs
 * the time elapsed on the load timer.
 */
public class TapjoyPlacementListener implements TJPlacementListener {

	@Override
	public void onClick(TJPlacement placement) {
		AdRegistry.getLog().debug("tapjoy onClick " + owner.loadTask.settings.getElapsedTime() + "ms");

		// The listener may be null; in that case the click is only logged.
		AdListenerHolder.AdListener2 listener = AdRegistry.getListener(owner.loadTask.owner);

		if (listener != null) {
			listener.adClicked();
		}
	}

	@Override
	public void onContentDismiss(TJPlacement placement) {
		AdRegistry.getLog().debug("tapjoy onContentDismiss " + owner.loadTask.settings.getElapsedTime() + "ms");
		// When ads start muted, a positive stored result code is passed to setVolume. Resetting it
		// to -1 stops a second restore on a later dismiss.
		if (CoreValues.startMuted() && AdRegistry.getResultCode(owner.loadTask.owner) > 0) {
			VideoAdPlayer.setVolume(owner.loadTask.activity, AdRegistry.getResultCode(owner.loadTask.owner));
			AdRegistry.setResultCode(owner.loadTask.owner, -1);
		}


		AdListenerHolder.AdListener2 listener = AdRegistry.getListener(owner.loadTask.owner);

		if (listener != null) {
			// The dismiss callback is delayed 1000 ms on the load task's handler. When
			// shouldRepeatDismiss is true, a ConditionalDismissTask follows at 2000 ms.
			owner.loadTask.handler.postDelayed(new DismissCallbackTask(this, listener), 1000);

			if (AdRegistry.shouldRepeatDismiss(owner.loadTask.owner)) {
				owner.loadTask.handler.postDelayed(new ConditionalDismissTask(this, listener), 2000);
			}

		}

		// The balance is requested on every dismiss, even when no listener is registered.
		Tapjoy.getCurrencyBalance(new CurrencyBalanceListenerAdapter(this));
	}

	@Override
	public void onContentReady(TJPlacement placement) {
		AdRegistry.getLog().debug("tapjoy onContentReady " + owner.loadTask.settings.getElapsedTime() + "ms");
		AdRegistry.setLoaded(owner.loadTask.owner, true);
	}

	@Override
	public void onContentShow(TJPlacement placement) {
		AdRegistry.getLog().debug("tapjoy onContentShow " + owner.loadTask.settings.getElapsedTime() + "ms");
	}

	@Override
	public void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String productId) {
		AdRegistry.getLog().debug("onPurchaseRequest " + owner.loadTask.settings.getElapsedTime() + "ms");
	}

	@Override
	public void onRequestFailure(TJPlacement placement, TJError error) {
		AdRegistry.getLog().debug("tapjoy failed " + error.message + " " + error.code + " " + owner.loadTask.settings.getElapsedTime() + "ms");
		AdRegistry.setFailed(owner.loadTask.owner, true);
	}

	@Override
	public void onRequestSuccess(TJPlacement placement) {
		AdRegistry.getLog().debug("tapjoy onRequestSuccess " + owner.loadTask.settings.getElapsedTime() + "ms");
		// A successful request with no content is marked failed, the same way onRequestFailure
		// reports it.
		if (!AdRegistry.getPlacement(owner.loadTask.owner).isContentAvailable()) {
			AdRegistry.setFailed(owner.loadTask.owner, true);
		}
	}

	@Override
	public void onRewardRequest(TJPlacement placement, TJActionRequest request, String itemId, int quantity) {
		AdRegistry.getLog().debug("tapjoy onRewardRequest " + owner.loadTask.settings.getElapsedTime() + "ms");
	}

	public TapjoyPlacementListener(TapjoyConnectListener owner) {
		this.owner = owner;
	}

	public final TapjoyConnectListener owner;

}
