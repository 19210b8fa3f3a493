package com.welrenex;

import android.app.Dialog;

/**
 * A list dialog and the adapter that holds its rows.
 */
public class ListDialogView {

	public final Dialog dialog;
	public final OptionsAdapter adapter;

	public ListDialogView(Dialog dialog, OptionsAdapter adapter) {
		this.dialog = dialog;
		this.adapter = adapter;
	}

	public static Dialog getDialog(ListDialogView view) {
		return view.dialog;
	}

	public static OptionsAdapter getAdapter(ListDialogView view) {
		return view.adapter;
	}
}
