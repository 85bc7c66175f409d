/*
 * Flattens the top-level entries of one JSON object into a map.
 */
package com.google.android.apps.gmm.shared.webview;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtil {
    @f.b.a_2
    public JsonUtil() {
    }

    /**
     * Copies each top-level key with its raw org.json value, so nested objects and arrays stay
     * JSONObject or JSONArray; "{}" gives an empty map, and malformed or non-object text throws
     * JSONException.
     */
    public static Map<String, Object> parseJsonToMap(String json) throws JSONException {
        Map<String, Object> hashMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject(json);
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            hashMap.put(key, jsonObject.opt(key));
        }
        return hashMap;
    }
}
