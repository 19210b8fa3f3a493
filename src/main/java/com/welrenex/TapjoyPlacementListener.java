package com.welrenex;

import com.welrenex.engine.CoreValues;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.Tapjoy;

/**
 * Tapjoy placement callbacks. Load state lives on owner.loadTask.registry, and each callback logs
 * the time elapsed on the load timer.
 */
public class TapjoyPlacementListener implements TJPlacementListener {

	@Override
	public void onClick(TJPlacement arg0) {
		AdRegistry.getLogger().debug("tapjoy onClick " + owner.loadTask.timer.elapsed() + "ms");

		TapjoyAdHolder.AuthoritativeCallback listener = AdRegistry.getCallback(owner.loadTask.registry);

		if (listener != null) {
			listener.adClicked();
		}
	}

	@Override
	public void onContentDismiss(TJPlacement arg0) {
		AdRegistry.getLogger().debug("tapjoy onContentDismiss " + owner.loadTask.timer.elapsed() + "ms");
		// Restores the volume saved for a muted start, then stores -1 so it is restored only once.
		// A saved value of 0 or less is never restored.
		if (CoreValues.startMuted() && AdRegistry.getSavedVolume(owner.loadTask.registry) > 0) {
			VideoAdPlayer.setSavedVolume(owner.loadTask.context, AdRegistry.getSavedVolume(owner.loadTask.registry));
			AdRegistry.setSavedVolume(owner.loadTask.registry, -1);
		}


		TapjoyAdHolder.AuthoritativeCallback listener = AdRegistry.getCallback(owner.loadTask.registry);

		if (listener != null) {
			// Dismiss is reported 1000 ms later on the load task's handler. When the registry asks
			// for it, dismiss is reported again at 2000 ms.
			owner.loadTask.handler.postDelayed(new DismissCallbackTask(this, listener), 1000);

			if (AdRegistry.shouldRepeatDismiss(owner.loadTask.registry)) {
				owner.loadTask.handler.postDelayed(new ConditionalDismissTask(this, listener), 2000);
			}

		}

		// The balance is fetched on every dismiss, even when there is no listener.
		Tapjoy.getCurrencyBalance(new CurrencyBalanceListenerAdapter(this));
	}

	@Override
	public void onContentReady(TJPlacement arg0) {
		AdRegistry.getLogger().debug("tapjoy onContentReady " + owner.loadTask.timer.elapsed() + "ms");
	}

	@Override
	public void onContentShow(TJPlacement arg0) {
		AdRegistry.getLogger().debug("tapjoy onContentShow " + owner.loadTask.timer.elapsed() + "ms");
	}

	@Override
	public void onPurchaseRequest(TJPlacement arg0, TJActionRequest arg1, String arg2) {
		AdRegistry.getLogger().debug("onPurchaseRequest " + owner.loadTask.timer.elapsed() + "ms");
	}

	@Override
	public void onRequestFailure(TJPlacement arg0, TJError arg1) {
		AdRegistry.getLogger().debug("tapjoy failed " + arg1.message + " " + arg1.code + " " + owner.loadTask.timer.elapsed() + "ms");
		AdRegistry.setFailed(owner.loadTask.registry, true);
	}

	@Override
	public void onRequestSuccess(TJPlacement arg0) {
		AdRegistry.getLogger().debug("tapjoy onRequestSuccess " + owner.loadTask.timer.elapsed() + "ms");
		// A successful request with no available content still counts as failed.
		if (!AdRegistry.getPlacement(owner.loadTask.registry).isContentAvailable()) {
			AdRegistry.setFailed(owner.loadTask.registry, true);
		}
	}

	@Override
	public void onRewardRequest(TJPlacement arg0, TJActionRequest arg1, String arg2, int arg3) {
		AdRegistry.getLogger().debug("tapjoy onRewardRequest " + owner.loadTask.timer.elapsed() + "ms");
	}

	public TapjoyPlacementListener(TapjoyConnectListener owner) {
		this.owner = owner;
	}

	public final TapjoyConnectListener owner;

}
