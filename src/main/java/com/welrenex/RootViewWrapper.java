package com.welrenex;

import android.view.View;

public class RootViewWrapper implements ViewSource<View>{
	
	public final DeviceInfo engine;
	
	public final View view;

	/**
	 * The parent is the root view, so calling this on the root returns the root again.
	 */
	@Override
	public ViewSource getParent() {
		return new RootViewWrapper(engine, view.getRootView());
	}

	@Override
	public View getView() {
		return view;
	}
	
	public RootViewWrapper(final DeviceInfo engine, final View view){
		this.engine = engine;
		this.view = view;
	}

}
