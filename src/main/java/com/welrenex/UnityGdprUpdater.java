package com.welrenex;

import com.unity3d.ads.metadata.MetaData;

/**
 * Hands the GDPR consent to Unity Ads, as its metadata, when GDPR applies.
 */
public class UnityGdprUpdater implements Runnable {

	public final UnityAdLoader loader;
	public final boolean applies;
	public final boolean consent;

	public UnityGdprUpdater(UnityAdLoader loader, boolean applies, boolean consent) {
		this.loader = loader;
		this.applies = applies;
		this.consent = consent;
	}

	@Override
	public void run() {
		if (applies) {
			MetaData gdpr = new MetaData(UnityAdLoader.getContext(loader));
			gdpr.set("gdpr.consent", consent);
			gdpr.commit();
		}
	}
}
