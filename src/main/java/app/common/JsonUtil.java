/*
 * Serializes any object to JSON with a new Gson on each call, and null yields an empty string.
 */
package app.common;

public class JsonUtil {
    public static String toJson(Object data) {
        if (data == null) {
            return "";
        }
        com.google.gson.Gson gson = new com.google.gson.Gson();
        return gson.toJson(data);
    }
}
