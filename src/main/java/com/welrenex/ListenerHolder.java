/*
 * VideoRewardListener that only stores its ChartboostAdapter owner.
 */
package com.welrenex;

public class ListenerHolder implements VideoRewardListener {
	
	public final ChartboostAdapter owner;

	public ListenerHolder(ChartboostAdapter owner) {
		super();
		this.owner = owner;
	}


	
}
