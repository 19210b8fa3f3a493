package com.welrenex;

import android.util.SparseBooleanArray;

/**
 * Receives what the user picked in a list dialog.
 */
public interface ClickCallback {

	void onClicked();

	void onItemClick(int id);

	void onItemSelected(int id);

	void onSelected(int count, SparseBooleanArray checked);
}
