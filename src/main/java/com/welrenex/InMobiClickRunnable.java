/*
 * Click task that marks the ad as clicked in the owner's property states, has the native ad report
 * the click and open its landing page, then hides the spinner.
 */
package com.welrenex;

import android.view.View;

public class InMobiClickRunnable implements Runnable {
	
	public final InMobiClickListener holder;
	public InMobiClickRunnable(InMobiClickListener holder) {
		this.holder = holder;
	}

	@Override
	public void run() {
		InMobiAdapter.getLogger().debug("InMObi CLICK ");
		
    	holder.owner.propertyStates.put("AD_CLICKED","true");
    	holder.nativeAd.reportAdClickAndOpenLandingPage();
    	holder.spinner.setVisibility(View.GONE);
		
	}

}
