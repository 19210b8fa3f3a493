/*
 * Contract for evaluating a call expression with arguments, a message callback and a call scope.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public abstract interface FunctionHandler {
	public abstract Object invokeFunction(String callExpression, List<Object> callArguments, MessageListener callback, ScopedRegistry callScope);
}
