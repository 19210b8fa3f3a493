/*
 * Relays completion, dismissal and start events onto the executor chosen for the presenter's
 * holder, so listener work runs there rather than on the calling thread.
 */
package com.welrenex;

/**
 * Forwards each listener event at most once to the executor of the ad holder.
 */
public class AdDismissOnceListener implements ActivityAdHolder.EventListener2{

	@Override
	public void onCompleted(final boolean rewarded) {
		if(rewardedFlag) {
			return ; 
		}
		rewardedFlag = true; 
		ListenerExecutors.executorFor(adHolder.adHolder).execute(new VideoCompletedRunnable4(this, rewarded));
	}

	@Override
	public void adDismissed() {
		if(dismissedFlag) {
			return ; 
		}
		dismissedFlag = true;
		ListenerExecutors.executorFor(adHolder.adHolder).execute(new AdDismissNotifier4(this));
	}

	@Override
	public void onStarted() {
		if(shownFlag) {
			return ; 
		}
		shownFlag = true; 
		ListenerExecutors.executorFor(adHolder.adHolder).execute(new AdStartedRunnable(this));
	}
	
	/**
	 * Each flag starts false and is set just before its task is submitted and never reset, so a
	 * repeat of the same event on this instance returns early, while the other two events stay
	 * independent.
	 */
	public boolean dismissedFlag, shownFlag, rewardedFlag; 
	public final AdPresenter3 adHolder;
	
	public AdDismissOnceListener(AdPresenter3 adHolder) {
		this.adHolder = adHolder;
		rewardedFlag = false; 
	}
	
}
