/*
 * Implements VideoRewardListener without methods of its own and only keeps the
 * IronSourceAdProvider it is given.
 */
package com.welrenex;

public class StateSource implements VideoRewardListener {
	
	public final IronSourceAdProvider source;

	public StateSource(IronSourceAdProvider owner) {
		source=owner;
	}
}
