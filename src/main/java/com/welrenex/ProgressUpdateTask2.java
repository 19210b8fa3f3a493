/*
 * Runnable that shows a progress value on the banner's progress overlay by setting both the
 * progress bar and the percent label.
 */
package com.welrenex;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.welrenex.android.WelreNexBannerView;
import com.welrenex.android_lib.R;

public class ProgressUpdateTask2 implements Runnable {
	public final WelreNexBannerView view;
	public final int progress;
	@Override
	public void run() {
		if (WelreNexBannerView.getProgressOverlay(view)==null){
			// With no overlay there is nothing to update, so the task returns.
			return;
		}
		ProgressBar progressBar = (ProgressBar) WelreNexBannerView.getProgressOverlay(view).findViewById(R.id.progressbar1);
		((TextView) WelreNexBannerView.getProgressOverlay(view).findViewById(R.id.progress_percent))
		.setText(view.getResources().getString(R.string.percent_sign, progress));
		progressBar.setProgress(progress);
	}
	public ProgressUpdateTask2(WelreNexBannerView view, int progress) {
		this.view = view;
		this.progress = progress;
	}

}
