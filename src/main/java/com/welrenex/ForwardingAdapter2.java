/*
 * AdLoaderCallback that only keeps its AppLovinAdLoader source and declares no methods of its own.
 */
package com.welrenex;

public class ForwardingAdapter2 implements AdLoaderCallback {
	 public final AppLovinAdLoader source;

	    public ForwardingAdapter2(final AppLovinAdLoader source) {
	        super();
	        this.source = source;
	    }
}
