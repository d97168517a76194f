/*
 * Serializes objects to JSON with fastjson and controls how dates are written. A shared config
 * writes Date values as yyyy-MM-dd; a date format can be passed per call to use instead, and the
 * plain methods use fastjson's default date handling.
 */
package com.alveren.base.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.alibaba.fastjson.serializer.SimpleDateFormatSerializer;

import java.util.Date;

/**
 * Object to json
 */

public class FastJsonUtil {

    /**
     * Shared by every call that passes no format; set up once in the static block below.
     */
    private static SerializeConfig mapping = new SerializeConfig();
    private static String dateFormat = "yyyy-MM-dd";

    static {
        mapping.put(Date.class, new SimpleDateFormatSerializer(dateFormat));
    }

    /**
     * 指定的返回的日期格式(yyyy-MM-dd) -  by SerializeConfig
     *
     * @param object
     * @param format
     * @return
     */
    public static String toJsonStringDateBySerializeConfig(Object object, String... format) {
        // Only the first format is used and any others are ignored; a fresh config is built each
        // time so the shared one keeps its yyyy-MM-dd pattern.
        if (format != null && format.length >= 1) {
            SerializeConfig mapping = new SerializeConfig();
            mapping.put(Date.class, new SimpleDateFormatSerializer(format[0]));
            return JSON.toJSONString(object, mapping);
        }
        return JSON.toJSONString(object, mapping);
    }

    /**
     * 指定的返回的日期格式(yyyy-MM-dd)  - by JSONField
     *
     * @param object
     * @return
     */
    public static String toJsonStringDateByJSONField(Object object) {
        // Adds nothing to toJsonString; dates follow whatever fastjson's own defaults and field
        // annotations give.
        return toJsonString(object);
    }

    /**
     * 目前返回的日期格式是时间戳
     *
     * @param object
     * @return
     */
    public static String toJsonString(Object object) {
        return JSONArray.toJSONString(object);
    }

}
