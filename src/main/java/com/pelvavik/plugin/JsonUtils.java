/*
 * Sets one key on a JSONObject, swallowing any JSONException so callers need no try block.
 */
package com.pelvavik.plugin;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    public static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
