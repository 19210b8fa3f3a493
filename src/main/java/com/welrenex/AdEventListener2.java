/*
 * Receives ad view lifecycle callbacks and records them as string flags in the ad controller's
 * property-state map, where other code can read what happened to the ad. onAdStarted stores the
 * loaded ad and its listener in the controller, then posts a ViewCreateTask to the activity host's
 * handler so view work runs on that handler's thread. The videoStarted and completionHandled
 * fields make their callbacks act once per listener instance. Most callbacks do nothing when the
 * controller is null.
 */
package com.welrenex;

import com.welrenex.engine.CoreValues;

import java.util.Map;

public class AdEventListener2 implements AdViewCallbacks {

	public final AdInstance2 adController;
	public final ViewWithCallback settings;
	public final ConfigParser adManager;
	public final Map params;
	public boolean completionHandled;
	public boolean dismissHandled;
	public boolean videoStarted;

	public AdEventListener2(ConfigParser adManager, AdInstance2 adController, ViewWithCallback settings, Map params) {
		this.adManager = adManager;
		this.adController = adController;
		this.settings = settings;
		this.params = params;
	}

	@Override
	public void onAdStarted(ViewSource view, ActionListener adl, MacroResolver reslv) {
		adController.setLoadedAd(reslv);
		adController.setListener(adl);
		ConfigParser.getLogger().info("onCreated");
		ActivityHost ah = ConfigParser.getActivityHost(adManager);
		// View creation is handed to the activity host's handler instead of being done on the
		// calling thread.
		ah.getHandler().post(new ViewCreateTask(this, view));

	}

	@Override
	public void onError(HighlanderException e) {
		ConfigParser.getLogger().error("FAILED TO CREATE AD VIEW: " + e);
	}

	@Override
	public void onAdReady() {
		// When ads start muted and a saved volume above zero exists, that volume is restored to
		// the device and the saved value is set to -1, so the restore happens only once until a
		// new volume is saved.
		if (CoreValues.startMuted() && ConfigParser.getVolume(adManager) > 0) {
			VideoAdPlayer.setVolume(ConfigParser.getContext(adManager), ConfigParser.getVolume(adManager));
			ConfigParser.setVolume(adManager, -1);
		}
		ConfigParser.getLogger().info("onComplete onDismissed " + adController + " " + ConfigParser.getVolume(adManager));
		if (!dismissHandled) {
			if (adController != null) {
				adController.getLoadedAd();
				// Records ON_DISMISSED as "true" on every call, because dismissHandled is only
				// read here.
				adController.getPropertyStates().put("ON_DISMISSED", "true");
			}
		}
	}

	@Override
	public void onAdExpanded() {
		if (adController != null) {
			adController.getPropertyStates().put("DOWNLOAD_STARTED", "true");
		}

	}

	@Override
	public void setMuted(boolean bool) {
		if (adController != null) {
			// The boolean is stored as its text, "true" or "false", under this key.
			adController.getPropertyStates().put("DOWNLOAD_COMPLETE", String.valueOf(bool));
		}
	}

	@Override
	public void setAutoPlay(boolean bool) {
		if (adController != null) {
			adController.getPropertyStates().put("APK_INSTALL_COMPLETE", String.valueOf(bool));
		}
	}

	@Override
	public void setVisible(boolean bool) {
		// Only the first call acts and later calls return early, so a skip and a completion are
		// never both recorded.
		if (completionHandled) {
			return;
		}
		completionHandled = true;
		if (adController != null) {
			// A true argument records a skip. A false argument records completion and pings the
			// rewarded completion URL from params, after it passes through the loaded ad's
			// MacroResolver, using the USER_AGENT value from params.
			if (bool) {
				adController.getPropertyStates().put("VIDEO_SKIPPED", "true");
			} else {
				adController.getPropertyStates().put("VIDEO_DONE", "true");
				UrlPinger.loadWithUserAgent(adController.getLoadedAd().resolve((String) params.get("REWARDED_VIDEO_COMPLETION_URL")), (String) params.get("USER_AGENT"));
			}
		}
	}

	@Override
	public void onAdDismissed() {
		if (adController != null) {
			adController.getPropertyStates().put("ALLOW_EXPAND_ON_INTERACTION", "true");
		}
	}

	@Override
	public void onDownloadProgress(int progress) {
		if (adController != null) {
			// Progress is stored as decimal text, so 40 becomes "40".
			adController.getPropertyStates().put("DOWNLOAD_PROGRESS", String.valueOf(progress));
		}
	}

	@Override
	public void onAdClosed() {
		if (adController != null) {
			adController.getPropertyStates().put("APK_INSTALL_STARTED", "true");
		}
	}

	@Override
	public void onVideoStarted() {
		// Guards the flag so that VIDEO_STARTED is written and logged only once per listener.
		if (!videoStarted) {
			videoStarted = true;
			ConfigParser.getLogger().info("onComplete videoStarted " + adController);
			if (adController != null) {
				adController.getPropertyStates().put("VIDEO_STARTED", "true");
			}
		}
	}

}
