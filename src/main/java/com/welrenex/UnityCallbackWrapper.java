package com.welrenex;

public class UnityCallbackWrapper implements VideoRewardListener {
	public final UnityAdLoader owner;

	public UnityCallbackWrapper(UnityAdLoader ownerIn) {
		owner = ownerIn;
	}

}
