/*
 * Starts the activity for the held intent, using the context that VideoAd2.getContext derives from
 * the service reached through the click listener's chain of owners.
 */
package com.welrenex;

import android.content.Intent;

/**
 * Start this activity
 */
public class ActivityStarter2 implements Runnable {

	public final VastClickListener2 listener;
	public final Intent intent;
	public ActivityStarter2(VastClickListener2 listener, Intent i) {
		this.listener = listener;
		this.intent = i;
  }
	@Override
  public void run() {
		VideoAd2.getContext(listener.owner.owner.parent.engine.host.owner.service).startActivity(intent);
  }

}
