/*
 * Shows a download percentage in the router's root view, both as text and on the progress bar.
 */
package com.welrenex;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.welrenex.android_lib.R;

public class ProgressUpdateTask implements Runnable {

	public final AdDismissRouter owner;
	public final int percent;

	public ProgressUpdateTask(AdDismissRouter router, int percent) {
		this.owner = router;
		this.percent = percent;
	}

	@Override
	public void run() {
		// No root view means the progress display is not shown, so the update is dropped.
		if (AdDismissRouter.getRootView(owner) == null) {
			return;
		}

		ProgressBar bar = (ProgressBar) AdDismissRouter.getRootView(owner).findViewById(R.id.progressbar1);

		TextView percentable = (TextView) AdDismissRouter.getRootView(owner).findViewById(R.id.progress_percent);
		// The percent is formatted through the percent_sign string resource, so its layout follows
		// that resource.
		percentable.setText(AdDismissRouter.getHostContext(owner).getResources().getString(R.string.percent_sign, percent));
		bar.setProgress(percent);
	}

}
