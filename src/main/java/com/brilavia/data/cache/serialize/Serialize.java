/*
 * Generic string codec: encode turns any value into text, and decode returns the caller's expected
 * type.
 */
package com.brilavia.data.cache.serialize;

public interface Serialize {
	public <T> String encode(T value);
	public <T> T decode(String v);
}
