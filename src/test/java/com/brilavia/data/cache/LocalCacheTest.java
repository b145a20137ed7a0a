/*
 * Checks LocalCache through its two interfaces: that a held key turns away other values until
 * released or lapsed, and that messages reach only their own channel.
 */
package com.brilavia.data.cache;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class LocalCacheTest {

	@Test(timeout = 5000)
	public void heldKeyRefusesOtherValuesUntilReleasedOrExpired() {
		Lock lock = new LocalCache();
		assertTrue(lock.lock("order:1", "a", 60));
		assertFalse(lock.lock("order:1", "b", 60, false));
		assertFalse(lock.unlock("order:1", "b"));
		assertTrue(lock.unlock("order:1", "a"));
		// Expire 0 gives a lock that lapses at once, so the retrying lock by "b" succeeds on its
		// first try.
		assertTrue(lock.lock("order:1", "a", 0));
		assertTrue(lock.lock("order:1", "b", 60, true));
	}

	@Test
	public void publishReachesOnlyThatChannelsSubscribers() {
		MessageCache cache = new LocalCache();
		List<String> got = new ArrayList<>();
		cache.subscribe("news", (channel, message) -> got.add(channel + ":" + message));
		cache.publish("news", "hello");
		cache.publish("other", "lost");
		assertEquals(List.of("news:hello"), got);
	}
}
