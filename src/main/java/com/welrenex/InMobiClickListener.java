/*
 * Delays clicks on an InMobi native ad until six seconds after the timer started. An early click
 * shows a spinner and schedules InMobiClickRunnable for the rest of the time; a later click marks
 * AD_CLICKED in the owner's state map and opens the landing page at once.
 */
package com.welrenex;

import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.inmobi.ads.InMobiNative;

public class InMobiClickListener implements View.OnClickListener {

  public final InMobiNativeListener owner;
  public final RelativeLayout.LayoutParams layoutParams;
  public final Spinner spinner;
  public final StopWatch timer;
  public final RelativeLayout layout;
  public final Handler handler;
  public final InMobiNative nativeAd;

  public InMobiClickListener(final InMobiNativeListener owner,
      final StopWatch timer, final Spinner spinner, final RelativeLayout layout,
      final RelativeLayout.LayoutParams layoutParams, final Handler handler, final InMobiNative nativeAds) {
    this.owner = owner;
    this.timer = timer;
    this.spinner = spinner;
    this.layout = layout;
    this.layoutParams = layoutParams;
    this.handler = handler;
    nativeAd = nativeAds;
  }

  @Override
  public void onClick(View view) {
    // Example: 2500 ms elapsed, so the spinner is added and the runnable is posted with a 3500 ms
    // delay. Elapsed time is read again for the delay, so it can be a few milliseconds shorter.
    if (timer.getElapsedTime() < 6000) {
      // Checking getParent() keeps repeated early clicks from adding the same spinner twice;
      // addView throws if a view already has a parent.
      if (spinner.getParent() == null) {
        layout.addView(spinner, layoutParams);
      }
      handler.postDelayed(new InMobiClickRunnable(this), 6000 - timer.getElapsedTime());
    } else {
      InMobiAdapter.getLogger().debug("InMObi CLICK ");
      owner.propertyStates.put("AD_CLICKED", "true");
      nativeAd.reportAdClickAndOpenLandingPage();
    }
  }
}
