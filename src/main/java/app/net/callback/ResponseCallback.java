/*
 * Caller-side callback for a request. Subclasses handle success and failure, and the error code
 * and message fields are set and read through the accessors.
 */
package app.net.callback;

import com.taldera.inr.common.net.okhttp.exception.OkHttpException;

/**
 * @Description: 请求回调,附带错误码和错误信息
 */
public abstract class ResponseCallback <T> {
    /**
     * Stays 0 until setErrorCode is called.
     */
    public int errorCode;

    public String errorMsg = "";

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * 请求失败回调函数
     *
     * @param e 异常
     */
    public abstract void onFailure(OkHttpException e);

    /**
     *
     * 请求结束回调
     */
    public void onFinish(){

    }

    /**
     * 请求成功回调函数
     *
     * @param response 响应体
     */
    public abstract void onSuccess(T response);

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
