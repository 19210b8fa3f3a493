/*
 * When run, loads the web view through WebViewLoader, with a network checker on the owner's
 * context, the viewability key resolved for the owner's settings and the USER_AGENT parameter.
 * After the load call returns it marks the shutdown callbacks done.
 */
package com.welrenex;

public class AgentInitRunnable implements Runnable {

  public final ShutdownListener holder;

  public AgentInitRunnable(final ShutdownListener shutdownListener) {
    holder = shutdownListener;
  }

  @Override
  public void run() {
    WebViewLoader.load(new NetworkChecker(VideoAd2.getContext(holder.owner)),
        VideoAd2.getViewabilityTracker(holder.owner).resolve(VideoAd2.getSettings(holder.owner).getKey()),
        holder.owner.getParams().get("USER_AGENT"));
    holder.callbacks.setDone(true);
  }
}
