package com.welrenex;

import com.welrenex.engine.AdEngineImpl;

public class AdLoadTask implements Runnable {
	public final EngineCallback callback;
	public final AdContainer container;
	public final AdEngineImpl impl;

	/**
	 * Attaches the callback to the container on whichever thread runs this task.
	 */
	@Override
	public void run() {
		container.setCallback(callback);
	}

	public AdLoadTask(AdEngineImpl impl, AdContainer container, EngineCallback callback) {
		super();
		this.impl = impl;
		this.container = container;
		this.callback = callback;
	}
}
