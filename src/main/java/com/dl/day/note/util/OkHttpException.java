/*
 * An exception that carries a numeric error code and an error payload of any type. It provides a
 * text form of the payload that is never null.
 */
package com.dl.day.note.util;

public class OkHttpException extends Exception {

    // 错误码
    public int errorCode;

    // 错误信息
    public Object errorMsg;

    /**
     * No message is passed to Exception, so getMessage() returns null. The text is read through
     * getErrorMsgText instead.
     */
    public OkHttpException(int errorCode, Object errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getErrorMsgText()
    {
        // A null payload yields an empty string. Any other payload yields its toString() result.
        if(errorMsg==null) return "";
        return errorMsg.toString();
    }

    @Override
    public String toString() {
        return "OkHttpException{" +
                "errorCode=" + errorCode +
                ", errorMsg=" + errorMsg +
                '}';
    }

}
