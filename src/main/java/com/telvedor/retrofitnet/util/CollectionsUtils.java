/*
 * Builds maps from flat key/value argument lists, then either returns the map or serialises it to
 * JSON with fastjson. Every builder walks its arguments two at a time, so callers pass keys and
 * values alternately.
 */
package com.telvedor.retrofitnet.util;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

public class CollectionsUtils {
    public CollectionsUtils() {
        L.e("CollectionsUtils");
    }

    /**
     * 向集合模型Map放入数据
     */
    public static String generate(Object... params) {

        Map<Object, Object> map = null;
        if (params != null) {
            map = new HashMap<Object, Object>();
            int i = 0;
            while (i < params.length) {
                // i is the key, the pre-incremented i is the value, and i++ moves on to the next
                // pair. With an odd count the last ++i reads past the end and throws
                // ArrayIndexOutOfBoundsException. A repeated key keeps its last value.
                map.put(params[i], params[++i]);
                i++;
            }
        }

        Map<Object, Object> map2 = new HashMap<Object, Object>();
        // The pairs are wrapped under the single key "datajson", so ("a", 1) gives an object whose
        // datajson member holds {"a":1}.
        map2.put("datajson", map);

        return JSON.toJSONString(map2);

    }

    /**
     * 向Map模型放入数据
     * return(key param)
     */
    public static Map<Object, Object> generateMap(Object... params) {

        Map<Object, Object> map = null;
        if (params != null) {
            map = new HashMap<Object, Object>();
            int i = 0;
            while (i < params.length) {
                map.put(params[i], params[++i]);
                i++;
            }
        }
        // A null varargs array gives a null map rather than an empty one.
        return map;

    }

    /**
     * 向Map模型放入数据
     * return(key param)
     */
    public static Map<String, String> changeMapToNet(Object... params) {

        Map<String, String> map = null;
        if (params != null) {
            map = new HashMap<String, String>();
            int i = 0;
            while (i < params.length) {
                // Both key and value go through String.valueOf, so a null becomes the text "null".
                map.put(String.valueOf(params[i]), String.valueOf(params[++i]));
                i++;
            }
        }
        return map;

    }

    /**
     * 向Map模型放入数据
     */
    public static String generateMapToJson(Object... params) {

        Map<Object, Object> map = null;
        if (params != null) {
            map = new HashMap<Object, Object>();
            int i = 0;
            while (i < params.length) {
                map.put(params[i], params[++i]);
                i++;
            }
        }

        return JSON.toJSONString(map);

    }


}
