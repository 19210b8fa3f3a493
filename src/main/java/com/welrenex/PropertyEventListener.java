/*
 * Maps property updates reported for an AdClickTracker to listener notifications. Dismiss, video
 * start, video done, click and skip fire only when the value is exactly "true", each as a task on
 * the shared small pool. DISABLE_BACK toggles back handling directly on the calling thread.
 * Unknown keys and the event argument are ignored.
 */
package com.welrenex;

public class PropertyEventListener implements ReportCallback2 {
  @Override
  public void report(final String key, final String value, final String event) {
    AdClickTracker.getLogger().debug("updated property " + key + " " + value);
    try {
      if ("ON_DISMISSED".equals(key) && "true".equals(value)) {
        AdClickTracker.getLogger().debug("ON_DISMISSED event ");
        ThreadPools.getInstance().getSmallPool().execute(new AdDismissNotifier2(this));
      } else if ("VIDEO_STARTED".equals(key) && "true".equals(value)) {
        ThreadPools.getInstance().getSmallPool().execute(() -> AdClickTracker.getListener(ad).videoStarted());
      } else if ("VIDEO_DONE".equals(key) && "true".equals(value)) {
        ThreadPools.getInstance().getSmallPool().execute(new VideoCompletedRunnable(this));
      } else if ("AD_CLICKED".equals(key) && "true".equals(value)) {
        AdClickTracker.getLogger().debug("AD_CLICKED event ");
        ThreadPools.getInstance().getSmallPool().execute(new ClickNotifier(this));
      } else if ("VIDEO_SKIPPED".equals(key) && "true".equals(value)) {
        ThreadPools.getInstance().getSmallPool().execute(new VideoSkipNotifier(this));
      } else if ("DISABLE_BACK".equals(key)) {
        if ("true".equals(value)) {
          AdClickTracker.setBackEnabled(ad, false);
        } else {
          AdClickTracker.setBackEnabled(ad, true);
        }
      }
    } catch (Throwable t) {
      AdClickTracker.getLogger().error("ERROR:", t);
    }
  }

  public PropertyEventListener(final AdClickTracker ad) {
    this.ad = ad;
  }

  public final AdClickTracker ad;
}
