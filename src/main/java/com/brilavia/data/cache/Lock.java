/*
 * Contract for key-based locks that store a value with an expiry and are released by key and
 * value.
 */
package com.brilavia.data.cache;

public interface Lock {

    /**
     * 加锁
     */
    <T> boolean lock(String key, T value, long expire);

    <T> boolean lock(String key, T value, long expire, boolean retry);

    <T> boolean unlock(String key, T value);
}
