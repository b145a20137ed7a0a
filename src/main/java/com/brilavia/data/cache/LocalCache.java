/*
 * Provides expiring key locks and publish/subscribe channels, each kept in a concurrent map. A
 * lock pairs a value with an expiry time in milliseconds. A key can be taken when it is free or
 * has lapsed, and only a caller passing an equal value releases it. Publishing runs each
 * subscribed handler on the caller's thread.
 */
package com.brilavia.data.cache;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * In-process Lock and MessageCache, safe for many threads; expire is in seconds.
 */
public class LocalCache implements Lock, MessageCache {

	private record Holder(Object value, long until) {}

	private final Map<String, Holder> locks = new ConcurrentHashMap<>();
	private final Map<String, List<MessageHandler>> channels = new ConcurrentHashMap<>();

	public <T> boolean lock(String key, T value, long expire) {
		long now = System.currentTimeMillis();
		Holder taken = new Holder(value, now + expire * 1000);
		// compute is atomic per key, so getting back this call's own holder means it won; with
		// expire 0, until equals now, so the next caller finds it lapsed.
		return locks.compute(key, (k, held) -> held == null || held.until() <= now ? taken : held) == taken;
	}

	public <T> boolean lock(String key, T value, long expire, boolean retry) {
		while (!lock(key, value, expire)) {
			if (!retry) {
				return false;
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return false;
			}
		}
		return true;
	}

	public <T> boolean unlock(String key, T value) {
		boolean[] released = {false};
		// The flag records whether the values matched; returning null removes the entry.
		locks.computeIfPresent(key, (k, held) -> (released[0] = Objects.equals(held.value(), value)) ? null : held);
		return released[0];
	}

	public void publish(String channel, String message) {
		channels.getOrDefault(channel, List.of()).forEach(handler -> handler.handle(channel, message));
	}

	public void subscribe(String channel, MessageHandler handler) {
		channels.computeIfAbsent(channel, c -> new CopyOnWriteArrayList<>()).add(handler);
	}
}
