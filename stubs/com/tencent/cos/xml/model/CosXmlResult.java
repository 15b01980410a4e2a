// Stand-in for the Tencent COS Android SDK (com.tencent.cos.xml; stores on standin.StandInServer): the members the app calls.
package com.tencent.cos.xml.model;

/** A successful reply: its HTTP status and the URL of the object. */
public class CosXmlResult {
    public int httpCode;
    public String accessUrl;
}
