package com.brilavia.data.cache;

/**
 * A subscriber's side of a channel: receives each message published on the channels it follows.
 */
public interface MessageHandler {

	/**
	 * In LocalCache this is called synchronously on the publisher's thread.
	 */
	void handle(String channel, String message);
}
