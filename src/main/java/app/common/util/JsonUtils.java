/*
 * Wraps Gson and org.json conversions so that failures come back as an empty string, "{}" or null
 * instead of exceptions.
 */
package app.common.util;

import android.text.TextUtils;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    public static String toJson(Object data) {
        // A null argument gives "" rather than Gson's "null" text.
        if (data == null) return "";
        return new Gson().toJson(data);
    }

    public static String toJsonPair(String key, String value) {
        String jsonStr = "";
        try {
            JSONObject jsonObject = new JSONObject();
            // A null or empty value leaves the object empty, so the result is "{}".
            if (!TextUtils.isEmpty(value)) jsonObject.put(key, value);
            jsonStr = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonStr;
    }

    public static JSONObject toJsonObject(Object data) {
        try {
            // Only data that Gson writes as a JSON object survives. Null becomes "", and a String
            // or List becomes a quoted string or an array. JSONObject rejects all of these, so the
            // result is null.
            String jsonStr = toJson(data);
            return new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static JSONObject parseJsonObject(String data) {
        try {
            return new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        try {
            return new Gson().fromJson(json, classOfT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
