/*
 * Gson wrapper for a server-time reply; getData returns null when the reply has no data key.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

/**
 * 服务器时间响应
 */
public class ServerTimeResponse {
    @SerializedName(value = "data")
    public ServerTimeData data;

    public ServerTimeData getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ServerTimeDataBean{" +
                ", data=" + data +
                '}';
    }
}
