package com.welrenex;

import android.view.View;

/**
 * The content view and the loading view shown over it; HideViewsTask hides both.
 */
public class LoadingViewController {

	public final View contentView;
	public final View loadingView;

	public LoadingViewController(View contentView, View loadingView) {
		this.contentView = contentView;
		this.loadingView = loadingView;
	}
}
