/*
 * Receives AdColony reward callbacks, logs each reward and passes it to an AdColonyRewardTask on
 * the owning manager's executor, instead of handling it inside the callback.
 */
package com.welrenex;

import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;

public class AdColonyRewardForwarder implements AdColonyRewardListener {

	public final AdColonyManager owner;

	public AdColonyRewardForwarder(final AdColonyManager inOwner) {
		owner = inOwner;
	}

	@Override
	public void onReward(AdColonyReward reward) {
		AdColonyManager.getLog().info("reward " + reward);
		AdColonyManager.getExecutor(owner).execute(new AdColonyRewardTask(this, reward));
	}
}
