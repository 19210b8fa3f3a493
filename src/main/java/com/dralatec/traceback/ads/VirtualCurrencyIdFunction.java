/*
 * Script bridge entry returning AerServAdapter.getCurrencyBuyerName for the first argument, cast
 * to AerServVirtualCurrency.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.AerServVirtualCurrency;

import java.util.List;

final class VirtualCurrencyIdFunction implements ScriptBridge.BridgeFunction {
    @Override
    public final Object call(List<Object> args, MessageListener messageListener) {
       	return AerServAdapter.getCurrencyBuyerName((AerServVirtualCurrency) args.get(0));
    }
}
