/*
 * Holds one order's WeChat Pay parameters as parsed by Gson; the SerializedName keys map the
 * server's lower-case JSON names onto the fields, and the getters return the fields unchanged.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

/**
 * The server's WeChat Pay parameters for an order, handed to WeChat as a PayReq.
 */
public class PaymentResponse {
    @SerializedName("appid")
    public String appId;
    @SerializedName("partnerid")
    public String partnerId;
    @SerializedName("prepayid")
    public String prepayId;
    /**
     * The JSON key package is a Java keyword, so its value is kept in packageValue.
     */
    @SerializedName("package")
    public String packageValue;
    @SerializedName("noncestr")
    public String nonceStr;
    @SerializedName("timestamp")
    public String timeStamp;
    @SerializedName("sign")
    public String sign;

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }
}
