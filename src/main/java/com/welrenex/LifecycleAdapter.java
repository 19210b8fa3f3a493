/*
 * ActionListener whose open and close callbacks do nothing; the StartAppNativeListener owner is
 * stored but unused.
 */
package com.welrenex;

public class LifecycleAdapter implements ActionListener {

	public LifecycleAdapter(StartAppNativeListener owner) {
		super();
		this.owner = owner;
	}

	public final StartAppNativeListener owner;
	
	@Override
	public void onOpen() {
		
	}

	@Override
	public void onClose() {
		
	}

}
