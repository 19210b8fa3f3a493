/*
 * Relays each incoming message to its AdHandlerManager three times. First it calls loadAdHandlerOf
 * directly with true and false. Then it queues two DeferredCallbackTask copies through
 * onCallbackReceived, one with flag false and one with flag true.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class CallbackForwarder implements MessageListener {
	final AdHandlerManager manager;

	CallbackForwarder(AdHandlerManager manager) {
		this.manager = manager;
	}

	@Override
	public void onMessage(String name, List<Object> args) {
		AdHandlerManager.loadAdHandlerOf(manager, name, true, false, args);
		manager.onCallbackReceived(new DeferredCallbackTask(this, name, false,
                args), false);
		manager.onCallbackReceived(new DeferredCallbackTask(this, name, true,
                args), true);
	}
}
