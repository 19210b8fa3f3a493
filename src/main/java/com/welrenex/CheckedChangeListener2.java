/*
 * Tracks one row's checkbox in an options adapter. Checking adds the row position to the adapter's
 * checked positions and unchecking removes it. The selection listener is then given the position,
 * and the adapter invalidates its data so the rows redraw.
 */
package com.welrenex;

import android.widget.CompoundButton;

public class CheckedChangeListener2 implements CompoundButton.OnCheckedChangeListener {
	
	public final OptionsAdapter owner;
	public final int position;
	
	public CheckedChangeListener2(OptionsAdapter ownerIn, int positionIn){
		owner = ownerIn;
		position = positionIn;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		OptionsAdapter.getLogger().debug("checked " + isChecked);
		if(isChecked){
			OptionsAdapter.getCheckedPositions(owner).add(position);
		}else {
			OptionsAdapter.getCheckedPositions(owner).remove(position);
		}
		// Called after the checked positions are updated, so the listener already sees the new
		// state.
		OptionsAdapter.getSelectionListener(owner).apply(position);
		owner.notifyDataSetInvalidated();
	}
}
