/*
 * LayoutParamsSource that returns the same layout params instance fixed at construction on every
 * call.
 */
package com.welrenex;

import android.view.ViewGroup;

public class LayoutParamsHolder implements LayoutParamsSource {

	public final ViewGroup.LayoutParams layoutParams;

	public LayoutParamsHolder(ViewGroup.LayoutParams layoutParams) {
		super();
		this.layoutParams = layoutParams;
	}

	@Override
	public ViewGroup.LayoutParams getLayoutParams() {
		return layoutParams;
	}

}
