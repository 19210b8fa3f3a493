package com.welrenex;

/**
 * Only holds the UnityAdLoader; no callbacks are implemented in this class.
 */
public class ListenerAdapter implements VideoRewardListener  {
	public final UnityAdLoader delegate;

	public ListenerAdapter(UnityAdLoader upr) {
		this.delegate = upr;
	}

}
