/*
 * Builds the loading screen: a black RelativeLayout that fills its parent, with a ProgressBar
 * centred inside it at its natural size. Both views take fixed ids from ViewIds.
 */
package com.welrenex;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public class LoadingViewFactory implements AdComponent {

	public final Context context;
	
	/**
	 * Each call creates new views; nothing is cached between calls.
	 */
	public View createLoadingView(){
		RelativeLayout container;
		container=new RelativeLayout(context);
		container.setId(ViewIds.loadingContainer);
        container.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.setBackgroundColor(Color.BLACK);
        ProgressBar progressBar=new ProgressBar(context);
        progressBar.setId(ViewIds.loadingProgress);
        RelativeLayout.LayoutParams progressParams=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        progressParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // The progress bar takes no clicks or focus, so it doesn't capture touches or key focus.
        progressBar.setClickable(false);
        progressBar.setFocusable(false);
        progressBar.setFocusableInTouchMode(false);
        container.addView(progressBar,progressParams);
		return container;
	}
	
	public LoadingViewFactory(Context context) {
		this.context = context;
	}

}
