/*
 * Holds the ConfigParser it was built with and declares no methods of its own.
 */
package com.welrenex;

public class WrapperHolder implements VideoRewardListener {
    public final ConfigParser owner;

    public WrapperHolder(final ConfigParser parser) {
        this.owner = parser;
    }
}
