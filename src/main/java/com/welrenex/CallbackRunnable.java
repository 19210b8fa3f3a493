/*
 * Task that calls the listener's callback with a null argument and does nothing when no callback
 * is set.
 */
package com.welrenex;

public class CallbackRunnable implements Runnable {
	
	public final ThrottledClickListener holder;
	public CallbackRunnable(ThrottledClickListener holder) {
		this.holder = holder;
	}

	@Override
	public void run() {
		if(holder.callback!=null){
			holder.callback.apply(null);
		}

		
	}

}
