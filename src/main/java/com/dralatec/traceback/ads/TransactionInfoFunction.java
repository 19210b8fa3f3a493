/*
 * Script bridge entry returning AerServAdapter.getAdSourceName for the first argument, cast to
 * AerServTransactionInformation.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.AerServTransactionInformation;

import java.util.List;

final class TransactionInfoFunction implements ScriptBridge.BridgeFunction {
    @Override
    public final Object call(List<Object> args, MessageListener messageListener) {
       	return AerServAdapter.getAdSourceName((AerServTransactionInformation) args.get(0));
    }
}
