/*
 * Posts each string it receives to the message bus of the given ConnectivityMonitor and returns
 * null, as the Void result type requires.
 */
package com.welrenex;

/**
 * Adds a message to a message bus.
 *
 */
public class MessageForwarder implements ResultCallback<Void, String> {
    public final ConnectivityMonitor bus;

    public MessageForwarder(ConnectivityMonitor bus) {
        this.bus = bus;
    }

    @Override
    public Void apply(String argument) {
        ConnectivityMonitor.getMessageBus(bus).post(argument);
        return null;
    }
}
