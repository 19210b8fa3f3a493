/*
 * Implements VideoRewardListener without methods of its own and only keeps a reference to a
 * TapjoyAdLoader.
 */
package com.welrenex;

public class PropertySource implements VideoRewardListener {
	
	public final TapjoyAdLoader source;

	public PropertySource(TapjoyAdLoader source) {
		this.source=source;
	}

}
