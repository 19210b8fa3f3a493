package com.welrenex;

public class UnityRewardListener implements VideoRewardListener {
	public final UnityAdLoader loader;
	
	public UnityRewardListener(UnityAdLoader loader){
		this.loader = loader;
	}
}
