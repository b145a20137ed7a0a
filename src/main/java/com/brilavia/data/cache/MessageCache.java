/*
 * Contract for publishing string messages to named channels and registering a handler to subscribe
 * to a channel.
 */
package com.brilavia.data.cache;

public interface MessageCache {

    void publish(String channel, String message);

    void subscribe(String channel, MessageHandler handler);
}
