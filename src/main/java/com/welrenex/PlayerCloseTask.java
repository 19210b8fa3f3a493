package com.welrenex;

public class PlayerCloseTask implements Runnable {
	
	public final AdBlankingController controller;
	@Override
	public void run() {
		// Only hides blanking through the controller.
		AdBlankingController.hideBlankingStatic(controller);
	}
	
	public PlayerCloseTask(final AdBlankingController controller){
		this.controller = controller;
	}


}
