package com.welrenex;

public class VideoCompletedTask6 implements Runnable {
	
	public final AdHolder adHolder;
	public final boolean completed;

	@Override
	public void run() {
		// Passes the completed flag unchanged to the dispatcher's listener.
		AdDispatcher.getListener(adHolder.owner.adHolder).videoCompleted(completed);
	}
	
	public VideoCompletedTask6(final AdHolder adHolder, final boolean completed){
		this.adHolder = adHolder;
		this.completed = completed;
	}

}
