package com.welrenex;

import com.tapjoy.TJEarnedCurrencyListener;

/**
 * Logs the currency a shown Tapjoy placement earned.
 */
public class TapjoyCurrencyListener implements TJEarnedCurrencyListener {

	public final ActivityFinisher owner;

	public TapjoyCurrencyListener(final ActivityFinisher owner) {
		this.owner = owner;
	}

	@Override
	public void onEarnedCurrency(final String currencyName, final int amount) {
		AdRegistry.getLog().debug("tapjoy earned " + amount + " " + currencyName);
	}
}
