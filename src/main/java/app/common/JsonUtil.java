package app.common;

public class JsonUtil {
    public static String toJson(Object data) {
        // A null input returns an empty string rather than a JSON null.
        if (data == null) {
            return "";
        }
        e.f.a.e_2 gson = new e.f.a.e_2();
        return gson.r(data);
    }
}
