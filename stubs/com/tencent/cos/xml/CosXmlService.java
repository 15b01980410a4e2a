// Stand-in for the Tencent COS Android SDK (com.tencent.cos.xml; stores on standin.StandInServer): the members the app calls.
package com.tencent.cos.xml;

import android.content.Context;

/** The full service; the app uses only the simple service's requests. */
public class CosXmlService extends CosXmlSimpleService {
    public CosXmlService(Context context, CosXmlServiceConfig config) {
        super(context, config);
    }
}
