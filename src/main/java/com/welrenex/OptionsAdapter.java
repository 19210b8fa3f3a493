/*
 * List adapter that shows each AdItem as a title on the left and a checkbox on the right, and
 * keeps the checked rows as a set of positions. setItems replaces the list and picks single or
 * multiple choice; the mode decides which change listener each checkbox gets. check and uncheck
 * edit the set and invalidate the list so rows are rebuilt. getCheckedItems returns a copy, while
 * getCheckedPositions exposes the live set.
 */
package com.welrenex;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class OptionsAdapter extends BaseAdapter {

	public static final Logger2 logger = LoggerFactory.create(OptionsAdapter.class);
	/**
	 * Replaced, not mutated, by setItems, which copies the caller's list.
	 */
	public List<AdItem> items = new ArrayList<AdItem>();
	/**
	 * Holds positions, not item ids. setItems does not clear it, so checks carry over to whatever
	 * item sits at the same position.
	 */
	public final Set<Integer> checkedPositions = new HashSet<Integer>();
	public ResultCallback<Void, Integer> selectionListener;
	public boolean singleChoice;

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public AdItem getItem(final int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(final int position) {
		return items.get(position).getId();
	}

	@Override
	public View getView(final int position, final View convertView, final ViewGroup parent) {
		// convertView is ignored; every call builds a new container, title and checkbox.
		AdItem item = items.get(position);

		RelativeLayout container = new RelativeLayout(parent.getContext());

		TextView title = new TextView(parent.getContext());
		title.setText(item.getTitle());
		LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		container.addView(title, layoutParams);
		// Both branches build the same checkbox; only the listener class differs between multiple
		// and single choice.
		if (!singleChoice) {
			CheckBox check = new CheckBox(parent.getContext());
			// Not focusable, so a focusable child does not take focus and list item clicks still
			// reach the row.
			check.setFocusable(false);
			check.setChecked(checkedPositions.contains(position));
			check.setOnCheckedChangeListener(new CheckedChangeListener(this, position));
			LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			container.addView(check, params);
		} else {
			CheckBox check = new CheckBox(parent.getContext());
			check.setFocusable(false);
			logger.info("settting checked " + checkedPositions.contains(position));
			check.setChecked(checkedPositions.contains(position));
			check.setOnCheckedChangeListener(new CheckedChangeListener2(this, position));
			LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			container.addView(check, params);
		}
		return container;
	}

	public Set<Integer> getCheckedItems() {
		return new HashSet<Integer>(checkedPositions);
	}

	public void setSelectionListener(final ResultCallback<Void, Integer> inSelectionListener) {
		selectionListener = inSelectionListener;
	}

	public static ResultCallback<Void, Integer> getSelectionListener(final OptionsAdapter adapter) {
		return adapter.selectionListener;
	}

	public void check(final int adapterPosition) {
		// Adding a position that is already checked changes nothing but still invalidates.
		checkedPositions.add(adapterPosition);
		notifyDataSetInvalidated();
	}

	public void uncheck(final int adapterPosition) {
		// On a Set the int is boxed, so this removes that value; an absent position is a no-op.
		checkedPositions.remove(adapterPosition);
		notifyDataSetInvalidated();
	}

	public static Set<Integer> getCheckedPositions(final OptionsAdapter adapter) {
		return adapter.checkedPositions;
	}

	public void setItems(final List<AdItem> inItems, final boolean inSingleChoice) {
		items = new ArrayList<AdItem>(inItems);
		this.singleChoice = inSingleChoice;
		notifyDataSetChanged();

	}

	public static Logger2 getLogger() {
		return logger;
	}

	public boolean isSingleChoice() {
		return singleChoice;
	}

}
