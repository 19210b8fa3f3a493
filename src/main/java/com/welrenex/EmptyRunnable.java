/*
 * A runnable that does nothing when run; it only keeps the config request.
 */
package com.welrenex;

public class EmptyRunnable implements Runnable {
	public final ConfigRequest request;

	public EmptyRunnable(ConfigRequest request) {
		this.request = request;
	}
	@Override
  public void run() {}
}
