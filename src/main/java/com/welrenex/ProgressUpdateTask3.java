/*
 * Runnable that writes a progress value into an interstitial activity's progress layout, updating
 * both the progress bar and the percent text.
 */
package com.welrenex;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.welrenex.activities.InterstitialActivity;
import com.welrenex.android_lib.R;

public class ProgressUpdateTask3 implements Runnable {
    public final InterstitialActivity activity;
    public final int progress;

    public ProgressUpdateTask3(InterstitialActivity activity, int progress) {
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public void run() {
        // When the activity has no progress layout, the update is dropped.
        if (InterstitialActivity.getProgressLayout(this.activity) == null) {
            return;
        }
        ProgressBar progressbar = (ProgressBar) InterstitialActivity.getProgressLayout(this.activity)
                .findViewById(R.id.progressbar1);
        TextView progressPercent = (TextView) InterstitialActivity.getProgressLayout(this.activity)
                .findViewById(R.id.progress_percent);
        // The text is built from the percent_sign string resource formatted with the value. The
        // bar is given the same number, so the bar's max decides how full it looks.
        progressPercent.setText(this.activity.getResources()
                .getString(R.string.percent_sign, progress));
        progressbar.setProgress(progress);
    }
}
