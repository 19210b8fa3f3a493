package com.welrenex;

import android.content.DialogInterface;

/**
 * OK on the permission dialog: the dialog closes and the request goes on (its dismiss action).
 */
public class PermissionOkListener implements DialogInterface.OnClickListener {

	public final PermissionDialogTask owner;

	public PermissionOkListener(PermissionDialogTask owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		owner.onDismiss.run();
	}
}
