/*
 * Contract for a self-typed cache value that turns itself into a string and back.
 */
package com.brilavia.data.cache;

public interface CacheValue<T extends CacheValue<T>> {
	String encode();
	T decode(String v);
}
