/*
 * Callback pair signalling that something was opened and later closed.
 */
package com.welrenex;

public interface ActionListener{
	public void onOpen();
	public void onClose();
}
