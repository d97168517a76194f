/*
 * One synchronized process-wide map holds every cache entry.
 */
package com.txframework.core.cache;

import java.util.HashMap;
import java.util.Map;

/**
 * 替身（stand-in）：代替 txframework 的 CacheUtils，以进程内的 Map 代替 Redis
 */
public class CacheUtils {
    private static final Map<String, Object> CACHE = new HashMap<String, Object>();

    public static synchronized Object get(String key) {
        return CACHE.get(key);
    }

    public static synchronized void set(String key, Object value) {
        CACHE.put(key, value);
    }

    public static synchronized void delete(String key) {
        CACHE.remove(key);
    }
}
