/*
 * When run, reports a failed load to the dispatcher's listener, if one is set.
 */
package com.welrenex;

public class FailedToLoadRunnable implements Runnable {

  public final AdDispatcher dispatcher;

  public FailedToLoadRunnable(AdDispatcher dispatcher){
    this.dispatcher = dispatcher;
  }

  @Override
  public void run() {
    if (AdDispatcher.getListener(dispatcher) != null) {
      AdDispatcher.getListener(dispatcher).adFailedToLoad();
    }
  }
}
