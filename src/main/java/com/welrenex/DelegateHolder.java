/*
 * Wraps an AdColonyAdapter as a VideoRewardListener and declares no methods of its own.
 */
package com.welrenex;

public class DelegateHolder implements VideoRewardListener {

    public final AdColonyAdapter delegate;

    public DelegateHolder(AdColonyAdapter delegate) {
        this.delegate = delegate;
    }
}
