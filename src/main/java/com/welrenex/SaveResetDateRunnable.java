/*
 * Task that saves the permission reset date into the client states' store, logging rather than
 * throwing on any failure.
 */
package com.welrenex;

import java.util.Date;

public class SaveResetDateRunnable implements Runnable {

	public final PostitialConfigLoader.AdClientStates target;
	public final Date resetDate;
	public SaveResetDateRunnable(PostitialConfigLoader.AdClientStates adClientStates,
			Date resetDate) {
		this.target = adClientStates;
		this.resetDate = resetDate;
	}

	@Override
	public void run() {
		try { 
			// Stored as epoch milliseconds in decimal, so a date at epoch 1000 ms is saved as
			// "1000".
			PostitialConfigLoader.AdClientStates.getStore(target).put("postitial-config-permission-reset-date", String.valueOf(resetDate.getTime()));
		} catch (Exception e) {
			PostitialConfigLoader.getLog().error("ERROR saving PERMISSION_REQUEST_CAP_PROP property "+e.getLocalizedMessage(),e);
		} 
		
	}

}
