package com.welrenex;

import android.os.Looper;

public class MainThreadPostTask implements Runnable {
	
	public final VideoAdLoader owner;
	
	@Override
	public void run() {
		// Moves the tracking work onto the main looper, whatever thread runs this.
		MainHandler mHandler = new MainHandler(Looper.getMainLooper());
		mHandler.post(new TrackingTask2(this));
	}
	
	public MainThreadPostTask(final VideoAdLoader owner){
		this.owner = owner;
	}

}
