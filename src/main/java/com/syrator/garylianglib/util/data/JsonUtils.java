package com.syrator.garylianglib.util.data;

import com.google.gson.Gson;

/**
 * Json 转换 (Gson, like the stored LoginDto)
 */
public class JsonUtils {
    private static final Gson gson = new Gson();

    /**
     * 对象转 json; null gives "null".
     */
    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * json 转对象; null for null/empty text. Malformed text throws JsonSyntaxException.
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        if (json == null || json.trim().length() == 0) return null;
        return gson.fromJson(json, cls);
    }
}
