package com.dralatec.traceback.ads;
import com.dralatec.traceback.IAgent;

public abstract class AdBridge extends ScriptBridge {

	/**
	 * Package-private, so only classes in this package can subclass AdBridge.
	 */
	AdBridge(String aName, IAgent theAgent) {
		super(aName, theAgent);
	}
	
	public final static class Defaults extends AdBridge {
		
		private static long key;
		private static char[] keyChars2;
		static int frameCount; 
		static int counter = 1;
	}
}
