/*
 * Static helpers that send page views and events to the TalkingData SDK using the application
 * context from GlobalMgr. Page begin and end calls pair by page name. The event helpers build the
 * event id from their arguments.
 */
package app.common;

import com.dl.day.note.mgr.GlobalMgr;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AnalyticsKt {
    @JvmStatic
    public static final void pageBegin(@Nullable String str) {
        TalkingDataSDK.onPageBegin(GlobalMgr.INSTANCE.getAppContext(), str);
    }

    @JvmStatic
    public static final void pageEnd(@Nullable String str) {
        TalkingDataSDK.onPageEnd(GlobalMgr.INSTANCE.getAppContext(), str);
    }


    @JvmStatic
    public static final void reportEvent(@NotNull String nad) {
        DevLog.customLog("<<<-----DataReport----->>>", "nad : " + nad);
        TalkingDataSDK.onEvent(GlobalMgr.INSTANCE.getAppContext(), nad, null);
    }


    @JvmStatic
    public static final void reportEventAction(@NotNull String nad, @NotNull String str) {
        DevLog.customLog("<<<-----DataReport----->>>", "nad : " + nad + ",action : " + str);
        // The event id joins both parts with an underscore, so nad "home" with action "click"
        // reports "home_click", and no parameter map is attached.
        TalkingDataSDK.onEvent(GlobalMgr.INSTANCE.getAppContext(), nad + "_" + str, null);
    }

    @JvmStatic
    public static final void reportException(@NotNull String scene, @NotNull String str) {
        Map<String, Object> map = new HashMap<>();

        map.put("message", str);
        // No DevLog line is written here, and the message travels as the single "message"
        // parameter of event "exception_" plus scene.
        TalkingDataSDK.onEvent(GlobalMgr.INSTANCE.getAppContext(), "exception_" + scene, map);
    }
}
