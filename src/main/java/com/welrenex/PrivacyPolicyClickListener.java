/*
 * Handles a tap on the privacy link of an InMobi native ad. Until the stop watch passes 6000 ms it
 * shows a spinner in the container and posts a SpinnerDelayRunnable for the remaining time. After
 * that it opens the InMobi privacy policy page in a new task, using the adapter's context.
 */
package com.welrenex;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;

public class PrivacyPolicyClickListener implements View.OnClickListener {
	
	public final InMobiNativeListener owner;
	public final StopWatch clock;
	public final Spinner spinner;
	public final RelativeLayout container;
	public final RelativeLayout.LayoutParams layoutParams;
	public final Handler handler;

	public PrivacyPolicyClickListener(InMobiNativeListener owner, StopWatch clock, Spinner spinner, RelativeLayout container, RelativeLayout.LayoutParams layoutParams, Handler handler) {
		this.owner=owner;
		this.clock=clock;
		this.spinner=spinner;
		this.container=container;
		this.layoutParams=layoutParams;
		this.handler=handler;
	}

	@Override
	public void onClick(View v) {
        // Example: at 2500 ms elapsed the runnable is posted with a delay of about 3500 ms;
        // elapsed time is read a second time for the delay, so the delay can be slightly shorter.
        if (clock.getElapsedTime() < 6000L) {
        	// A view that already has a parent cannot be added again, so a second quick tap reuses
        	// the spinner that is already shown.
        	if(spinner.getParent() == null){
        		container.addView(spinner, layoutParams);
        	}
        	handler.postDelayed(
        		new SpinnerDelayRunnable(this),
        		6000L - clock.getElapsedTime());
        } else {
        	Intent intent = new Intent(Intent.ACTION_VIEW);
            // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("https://www.inmobi.com/privacy-policy/"));
            InMobiAdapter.getContext(owner.activityHolder).startActivity(intent);
        }			
	}

}
