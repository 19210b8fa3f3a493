package com.welrenex;

public class UnityLoaderSupplierWrapper implements VideoRewardListener {
	public final UnityAdLoader loader;
	
	public UnityLoaderSupplierWrapper(UnityAdLoader loader){
		this.loader = loader;
	}
}
