// Stand-in for the Tencent COS Android SDK (com.tencent.cos.xml; stores on standin.StandInServer): the members the app calls.
package com.tencent.cos.xml.exception;

/** A failure on the client side; errorCode 20000 is a network failure (the server was not reached). */
public class CosXmlClientException extends Exception {
    public static final int NETWORK_ERROR = 20000;

    public final int errorCode;

    public CosXmlClientException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
