/*
 * Confirm handler for a list dialog. It marks each checked position true in a SparseBooleanArray,
 * reports the item count and that array to the callback, then dismisses the dialog.
 */
package com.welrenex;

import android.util.SparseBooleanArray;
import android.view.View;

public class SelectionClickListener implements View.OnClickListener {

	public final ListDialogView adapter;
	public final ClickCallback listener;

	public SelectionClickListener(ListDialogView adapter, ClickCallback listener) {
		this.adapter = adapter;
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		SparseBooleanArray result = new SparseBooleanArray();

		for (Integer i : ListDialogView.getAdapter(adapter).getCheckedItems()) {
			// Only checked positions are added, so unchecked ones read as false, the array's
			// default.
			result.append(i, true);
		}

		listener.onSelected(ListDialogView.getAdapter(adapter).getCount(), result);
		// Dismissal comes after onSelected, so the callback runs while the dialog is still
		// showing.
		ListDialogView.getDialog(adapter).dismiss();
	}
}
