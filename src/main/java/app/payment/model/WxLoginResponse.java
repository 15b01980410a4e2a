/*
 * Gson mapping of a WeChat login reply: unionid, openid, and the error code and message, all kept
 * as strings. Only the open id has a getter; the other fields are read directly.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

public class WxLoginResponse {
    @SerializedName("unionid")
    public String  unionId;

    @SerializedName("openid")
    public String  openId;

    @SerializedName("errcode")
    public String  errCode;

    @SerializedName("errmsg")
    public String  errMsg;

    public String getOpenId() {
        return openId;
    }

    @Override
    public String toString() {
        return "WxLoginResponse{" +
                "openId='" + openId + '\'' +
                ", unionId='" + unionId + '\'' +
                ", errCode='" + errCode + '\'' +
                ", errMsg='" + errMsg + '\'' +
                '}';
    }
}
