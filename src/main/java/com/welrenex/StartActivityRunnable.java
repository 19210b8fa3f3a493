/*
 * Runnable that starts the given intent from the activity that AdManager2 finds for the context
 * reached through the VAST click listener's owner chain.
 */
package com.welrenex;

import android.content.Intent;

public class StartActivityRunnable implements Runnable {

	public final VastClickListener3 owner;
	public final Intent intent;
	
	public StartActivityRunnable(VastClickListener3 owner, Intent intent) {
		this.owner = owner;
		this.intent = intent;
	}

	@Override
	public void run() {
		AdManager2.getActivity(owner.owner.holder.task.host.wrapper.context).startActivity(intent);
	}

}
