/*
 * Wraps the JSON "data" object as a ServerTimeDetailBean; getData returns null when that key is
 * absent, since the field has no initializer.
 */
package com.sdk.globals.payment.bean;

import com.google.gson.annotations.SerializedName;

public class ServerTimeDataBean {

    @SerializedName("data")
    private ServerTimeDetailBean data;

    public ServerTimeDetailBean getData() {
        return data;
    }

    public void setData(ServerTimeDetailBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ServerTimeDataBean{" +
                ", data=" + data +
                '}';
    }
}
