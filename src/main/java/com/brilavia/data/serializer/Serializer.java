package com.brilavia.data.serializer;

/**
 * 序列化器
 */
public interface Serializer{

    /**
     * 序列化
     * @param object 对象
     * @return 封装后对象
     */
    <T> String serialize(T object);

    /**
     * 反序列化
     * @param serialization 序列化后的对象
     * @return 反序列化后的对象
     */
    <T> T deserialize(String serialization);
}
