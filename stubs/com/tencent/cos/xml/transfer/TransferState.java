// Stand-in for the Tencent COS Android SDK (com.tencent.cos.xml; stores on standin.StandInServer): the members the app calls.
package com.tencent.cos.xml.transfer;

/**
 * No paused or canceled states, unlike the SDK.
 */
public enum TransferState {
    WAITING, IN_PROGRESS, COMPLETED, FAILED
}
