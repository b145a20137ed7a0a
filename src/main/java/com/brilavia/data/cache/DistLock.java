package com.brilavia.data.cache;

/**
 * 分布锁接口。
 */
public interface DistLock {
	
	/**
	 * 对一个key加锁
	 * @param key      锁的key
	 * @param value    value值，必须正确记录，解锁的时候用到
	 * @param seconds  锁的有效期，单位秒
	 * @return 返回true表示加锁成功
	 */
	public boolean lock(String key, String value, long seconds);
	
	/**
	 * 根据key和value释放一个锁
	 * 
	 * @return 返回true表示解锁成功
	 */
	public boolean unlock(String key, String value);
	
}
