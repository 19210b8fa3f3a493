/*
 * Holds the loader it was created for and declares no methods of its own.
 */
package com.welrenex;

public class StartAppRewardListener implements VideoRewardListener {
	public final StartAppAdLoader loader;
	
	public StartAppRewardListener(StartAppAdLoader loader){
		this.loader = loader;
	}
}
