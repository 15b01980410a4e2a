package app.payment.model;

import com.google.gson.annotations.SerializedName;

/**
 * 服务器时间数据
 */
public class ServerTimeData {
    /**
     * Milliseconds since the epoch, sent as text.
     */
    @SerializedName("t")
    public String t;

    /**
     * The server's time in milliseconds, or 0 when the reply carries none.
     */
    public long getServerTime() {
        try {
            return Long.parseLong(t);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
