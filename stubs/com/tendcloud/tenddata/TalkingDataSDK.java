// Stand-in for the TalkingData analytics SDK (com.tendcloud.tenddata), a vendor jar not served by Maven Central: it records the calls this app makes in memory and does nothing else.
package com.tendcloud.tenddata;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class TalkingDataSDK {
    /** One line per call, oldest first, e.g. "onEvent share_ok {message=...}". */
    public static final List<String> RECORDED = Collections.synchronizedList(new ArrayList<>());

    private TalkingDataSDK() {
    }

    public static void init(Context context, String appId, String channelId, String custom) {
        RECORDED.add("init " + appId + " " + channelId + " " + custom);
    }

    public static void onPageBegin(Context context, String pageName) {
        RECORDED.add("onPageBegin " + pageName);
    }

    public static void onPageEnd(Context context, String pageName) {
        RECORDED.add("onPageEnd " + pageName);
    }

    public static void onEvent(Context context, String eventId, Map<String, Object> params) {
        // The real SDK uploads the event, while here only its text is kept.
        RECORDED.add("onEvent " + eventId + (params == null ? "" : " " + params));
    }
}
