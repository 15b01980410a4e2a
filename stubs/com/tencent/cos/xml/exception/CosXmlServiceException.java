// Stand-in for the Tencent COS Android SDK (com.tencent.cos.xml; stores on standin.StandInServer): the members the app calls.
package com.tencent.cos.xml.exception;

/** The server answered with an error: its HTTP status and the error code of its reply (e.g. NoSuchKey). */
public class CosXmlServiceException extends Exception {
    private final int statusCode;
    private final String errorCode;

    public CosXmlServiceException(int statusCode, String errorCode, String message) {
        super(message);
        this.statusCode = statusCode;
        this.errorCode = errorCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
