package com.welrenex;

import com.tapjoy.TJGetCurrencyBalanceListener;

/**
 * Logs the currency balance fetched after a Tapjoy placement is dismissed.
 */
public class CurrencyBalanceListenerAdapter implements TJGetCurrencyBalanceListener {

	public final TapjoyPlacementListener owner;

	public CurrencyBalanceListenerAdapter(final TapjoyPlacementListener owner) {
		this.owner = owner;
	}

	@Override
	public void onGetCurrencyBalanceResponse(final String currencyName, final int balance) {
		AdRegistry.getLog().debug("tapjoy balance " + balance + " " + currencyName);
	}

	@Override
	public void onGetCurrencyBalanceResponseFailure(final String error) {
		AdRegistry.getLog().debug("tapjoy balance failed " + error);
	}
}
