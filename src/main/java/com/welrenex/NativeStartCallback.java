/*
 * Native start callback that logs, then posts an AppLovinViewAdder to a handler on the main
 * looper, so the view work runs on the UI thread whatever thread calls apply.
 */
package com.welrenex;

import android.os.Looper;
import android.widget.RelativeLayout;

public class NativeStartCallback implements ResultCallback<Void, AdPlacement> {
	
	public final AppLovinAdWrapper provider;
	public final RelativeLayout container;
	public NativeStartCallback(AppLovinAdWrapper provider,
			RelativeLayout mainImageLayout) {
		this.provider=provider;
		this.container=mainImageLayout;
	}

	@Override
	public Void apply(AdPlacement from) {
		AppLovinAdWrapper.getLogger().debug("native onStart applovin");
		
		new MainHandler(Looper.getMainLooper()).post(new AppLovinViewAdder(this));
		
		return null;
	}

}
