/*
 * Click listener that runs the supplied callback and then dismisses the owner's dialog, so the
 * callback executes while the dialog is still open.
 */
package com.welrenex;

import android.view.View;

public class ClickCallbackListener implements View.OnClickListener {
	public final ClickCallback callback;
	public final ListDialogView owner;
	
	public ClickCallbackListener(ListDialogView owner, ClickCallback callback) {
		this.owner = owner;
		this.callback  = callback;
	}

	@Override
	public void onClick(View v) {
		callback.onClicked();
		ListDialogView.getDialog(owner).dismiss();
	}
	
}
