package com.welrenex;

import android.content.Intent;
import android.net.Uri;

/**
 * A click on an InMobi native ad's privacy mark opens InMobi's privacy policy, as the InMobi
 * native layout's privacy views do.
 */
public class InMobiPrivacyAction implements Runnable {

	public final NativeAdPresenter owner;

	public InMobiPrivacyAction(NativeAdPresenter owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setData(Uri.parse("https://www.inmobi.com/privacy-policy/"));
		AdClickTracker.getContext(owner.host).startActivity(intent);
	}
}
