// Stand-in for the Tencent COS Android SDK (com.tencent.cos.xml; stores on standin.StandInServer): the members the app calls.
package com.tencent.cos.xml.listener;

/** Bytes sent so far of the total. */
public interface CosXmlProgressListener {
    void onProgress(long complete, long target);
}
