/*
 * Checked exception carrying an int error code and a message of any type; getErrorMsg turns a null
 * message into "", while toString prints it as null.
 */
package com.taldera.inr.common.net.okhttp.exception;

public class OkHttpException extends Exception {
    public int errorCode;
    public Object errorMsg;

    public OkHttpException(int ecode, Object emsg) {
        this.errorCode = ecode;
        this.errorMsg = emsg;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public String getErrorMsg() {
        Object obj = this.errorMsg;
        return obj == null ? "" : obj.toString();
    }

    @Override // java.lang.Throwable
    public String toString() {
        return "OkHttpException{errorCode=" + this.errorCode + ", errorMsg=" + this.errorMsg + '}';
    }
}
