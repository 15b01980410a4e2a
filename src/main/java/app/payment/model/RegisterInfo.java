/*
 * Gson-mapped holder for the register_time value of a server reply.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

/**
 * 注册信息
 */
public class RegisterInfo {

    /**
     * 注册时间
     */
    @SerializedName("register_time")
    public long registerTime;

    public long getRegisterTime() {
        return registerTime;
    }
}
