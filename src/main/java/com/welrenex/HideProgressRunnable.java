package com.welrenex;

import android.view.View;
import android.widget.ProgressBar;

/**
 * Hides a progress bar when run; GONE also frees the bar's layout space. Because it touches a
 * view, it belongs on that view's UI thread.
 */
public class HideProgressRunnable implements Runnable {

    public final ProgressBar progressBar;
    public final AdDisplayManager owner;
    
    public HideProgressRunnable(AdDisplayManager owner, ProgressBar progressBar) {
        this.owner = owner;
        this.progressBar = progressBar;
    }
    
    @Override
    public void run() {
        progressBar.setVisibility(View.GONE);
    }
}
