package app.payment.model;

/**
 * 服务器时间数据
 */
public class ServerTimeData {

    /**
     * Always throws a NullPointerException, so callers get no server time from here.
     */
    public long getServerTime() {
        throw null;
    }
}
