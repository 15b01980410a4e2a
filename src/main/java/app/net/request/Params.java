package app.net.request;

import java.util.LinkedHashMap;

/**
 * Request parameters in the order they were put; RequestHelper adds them to the query or the
 * form body.
 */
public class Params {
    public final LinkedHashMap<String, String> map = new LinkedHashMap<>();

    public Params put(String key, String value) {
        // A repeated key replaces the value but keeps the position it was first put in.
        map.put(key, value);
        return this;
    }
}
