/*
 * Mirrors one checkbox at a fixed list position into the adapter's collection of checked
 * positions, then notifies the adapter's selection listener with that position.
 */
package com.welrenex;

import android.widget.CompoundButton;

public class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final OptionsAdapter owner;
    public final int position;

    public CheckedChangeListener(OptionsAdapter owner, int position) {
        super();
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton cb, boolean isChecked) {
        if (isChecked) {
            OptionsAdapter.getCheckedPositions(owner).add(position);
        } else {
            OptionsAdapter.getCheckedPositions(owner).remove(position);
        }

        // The selection listener fires on both checking and unchecking, after the collection has
        // been updated.
        OptionsAdapter.getSelectionListener(owner).apply(position);
    }
}
