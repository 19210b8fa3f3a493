/*
 * Opens a fixed privacy-policy web page when clicked, but only once six seconds have passed on the
 * stopwatch. A click before then shows a spinner and posts a DelayedPrivacyPolicyOpener to run
 * when the six seconds are up.
 */
package com.welrenex;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;

public class PrivacyPolicyClickListener2 implements View.OnClickListener {
  public final InMobiNativeListener nativeListener;
  public final Spinner spinner;
  public final RelativeLayout layout;
  public final RelativeLayout.LayoutParams layoutParams;
  public final Handler handler;
  public final StopWatch stopWatch;

  public PrivacyPolicyClickListener2(InMobiNativeListener inMobiNativeListener, StopWatch stopWatch, Spinner spinner, RelativeLayout layout, RelativeLayout.LayoutParams layoutParams, Handler handler) {
    this.nativeListener = inMobiNativeListener;
    this.spinner=spinner;
    this.layout=layout;
    this.layoutParams=layoutParams;
    this.handler=handler;
    this.stopWatch=stopWatch;
  }

  @Override
  public void onClick(View arg0) {
    // Example: 2000 ms elapsed is below 6000, so the opener is posted with a delay of 6000 − 2000
    // = 4000 ms. Elapsed time is read twice, so the delay can be a few ms shorter than the first
    // reading implies.
    if (stopWatch.getElapsedTime()<6*1000) {
      // The parent check keeps repeated early clicks from adding the same spinner view twice,
      // which would throw.
      if (spinner.getParent()==null){
       layout.addView(spinner, layoutParams); 
      }
      handler.postDelayed(new DelayedPrivacyPolicyOpener(this),6*1000L-stopWatch.getElapsedTime());
      return;
    }
    final Intent intent = new Intent(Intent.ACTION_VIEW);
    // NEW_TASK is set because the context from the activity holder might not be an activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.setData(Uri.parse("https://www.inmobi.com/privacy-policy/"));
    InMobiAdapter.getContext(nativeListener.activityHolder).startActivity(intent);
  }
}
