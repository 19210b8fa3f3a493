/*
 * Stores a UnityAdLoader under the VideoRewardListener type and defines no behavior of its own.
 */
package com.welrenex;

public class DelegateHolder2 implements VideoRewardListener {

	public DelegateHolder2(UnityAdLoader delegate) {
		this.delegate = delegate;
	}

	public final UnityAdLoader delegate;

}
