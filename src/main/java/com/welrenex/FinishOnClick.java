/*
 * Click listener that hands every click to AdDismissRouter.dismiss for its router.
 */
package com.welrenex;

import android.view.View;

public class FinishOnClick implements View.OnClickListener {
	public final AdDismissRouter router;

	@Override
	public void onClick(View v) {
		AdDismissRouter.dismiss(this.router);
	}

	public FinishOnClick(AdDismissRouter router) {
		super();
		this.router = router;
	}
}
