/*
 * Queue-style supplier whose compute() returns the context provider's string value; the
 * connectivity monitor is kept in a field.
 */
package com.welrenex;

public class StringLoader extends BaseQueue<String>{

	public final ConnectivityMonitor connectivityMonitor;
	public final ContextProvider contextProvider;
	
	public StringLoader(ConnectivityMonitor connectivityMonitor,
			ContextProvider contextProvider) {
		this.connectivityMonitor = connectivityMonitor;
		this.contextProvider = contextProvider;
	}

	@Override
	public String compute() {
		
		return contextProvider.getStringValue();
	}
}
