/*
 * Tapjoy currency balance listener whose success and failure callbacks both do nothing; the owner
 * is stored but not used.
 */
package com.welrenex;

import com.tapjoy.TJGetCurrencyBalanceListener;

public class CurrencyBalanceListener implements TJGetCurrencyBalanceListener {

	public final TapjoyVideoListenerImpl owner;

	public CurrencyBalanceListener(TapjoyVideoListenerImpl owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onGetCurrencyBalanceResponse(String currencyName, int balance) {
	}

	@Override
	public void onGetCurrencyBalanceResponseFailure(String error) {
	}

}
