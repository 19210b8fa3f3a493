package com.welrenex;

/**
 * No ad: the source is set to be ignored on tablets. Holds its AdColonyAdapter and declares no methods of its own.
 */
public class TabletIgnoredCallback implements VideoRewardListener {

	public final AdColonyAdapter owner;

	public TabletIgnoredCallback(final AdColonyAdapter owner) {
		this.owner = owner;
	}
}
