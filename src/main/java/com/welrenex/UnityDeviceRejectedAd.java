package com.welrenex;

public class UnityDeviceRejectedAd implements VideoRewardListener {

	public final UnityAdLoader wrapper;
	
	public UnityDeviceRejectedAd(UnityAdLoader unityAdLoader) {
		this.wrapper = unityAdLoader;
	}

}
