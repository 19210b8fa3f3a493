package com.welrenex;

public class UnityLoaderCallbackWrapper implements VideoRewardListener {
	public final UnityAdLoader owner;

	public UnityLoaderCallbackWrapper(UnityAdLoader ownerIn) {
		owner = ownerIn;
	}

}
