/*
 * Runnable that forwards an ad-dismissed event to the dispatcher's listener for the presenter's ad
 * holder.
 */
package com.welrenex;

public class DismissNotifyTask implements Runnable {
	public final AdOwner adHolder;
	
	public DismissNotifyTask(AdOwner anOwner) {
		adHolder = anOwner;
	}
	
	@Override
	public void run() {
		AdDispatcher.getListener(adHolder.presenter.adHolder).adDismissed();
	}
}
