package com.welrenex;

public class FjAdCallback implements VideoRewardListener {

	public final UnityAdLoader wrapper;
	
	public FjAdCallback(UnityAdLoader unityAdLoader) {
		this.wrapper = unityAdLoader;
	}

}
