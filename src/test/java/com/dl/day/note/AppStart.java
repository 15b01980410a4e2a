/*
 * Drives the app inside Robolectric as a user would and prints what ends up on screen. start boots
 * the StandInServer and a calendar content provider, then resolves the launcher activity through
 * the package manager. For each id in the clicks system property, it finds that view in the
 * topmost window, clicks it, runs the main looper and moves on to any activity that was started.
 * After the last tap it prints every visible text of the page and of any dialog over it, then
 * renders the top window to a PNG.
 */
package com.dl.day.note;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.List;

/**
 * The start command (README): does the host's part of a start. It launches the manifest's launcher
 * activity (with the server stand-in running), lets the main looper run, taps the views named in -Dclicks (ids, in order: what a user
 * would tap), follows the pages that get started, prints the texts on screen and saves a
 * screenshot of the last page to target/screen.png. Not a test: surefire runs it only by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // the servers the app talks to, and the device's calendar, which reminders write to
        standin.StandInServer.start(new File("target/standin"));
        // Registers CalendarStandIn under the com.android.calendar authority, so calendar writes
        // made by the app resolve to it.
        Robolectric.setupContentProvider(com.android.calendar.CalendarStandIn.class, "com.android.calendar");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0);
        // Takes the first match; if the manifest declares no launcher activity, get(0) throws.
        String name = found.get(0).activityInfo.name;
        Activity activity = launch(Class.forName(name).asSubclass(Activity.class), launcher);
        // With no property the string is empty, and splitting it gives one empty id, which the
        // loop skips.
        String clicks = System.getProperty("clicks", "");
        for (String id : clicks.split(",")) {
            if (id.isEmpty()) continue;
            // Looked up again on every tap, because the previous tap may have opened a dialog or a
            // new page.
            View root = topWindow(activity);
            // getIdentifier maps the id name to its resource id. An unknown name gives 0,
            // findViewById then returns null, and the tap is only reported.
            View view = root.findViewById(root.getResources().getIdentifier(id, "id", root.getContext().getPackageName()));
            System.out.println("tap " + id + (view == null ? ": not on screen" : ""));
            if (view != null) view.performClick();
            // Lets posted work and delays of up to three seconds run before checking whether a
            // page was started.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            Intent next = shadowOf(activity).getNextStartedActivity();
            // A started page is built from its own intent and becomes the activity for the next
            // tap.
            if (next != null) activity = launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        }
        // Catches pages started by delays on the last page, such as a splash timer, even when no
        // taps were given.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) activity = launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        View root = topWindow(activity);
        System.out.println("== " + activity.getClass().getSimpleName() + (root != activity.getWindow().getDecorView() ? " (dialog on top)" : ""));
        printTexts(activity.getWindow().getDecorView(), "");
        if (root != activity.getWindow().getDecorView()) printTexts(root, "  dialog: ");
        // A dialog window that was never laid out has zero width; the activity's decor view is
        // drawn instead.
        save(root.getWidth() > 0 ? root : activity.getWindow().getDecorView());
    }

    private static Activity launch(Class<? extends Activity> type, Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views can be found and clicked.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return activity;
    }

    private static View topWindow(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog is used only while it is still showing; a dismissed one falls back to
        // the activity's window.
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    private static void printTexts(View view, String prefix) {
        // The return comes before the children are visited, so a view that is not VISIBLE hides
        // its whole subtree from the printout.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(prefix + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i), prefix);
        }
    }

    private static void save(View view) throws Exception {
        // Math.max(1, …) keeps createBitmap from being given a zero size by a view that was never
        // measured.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Areas the view does not paint come out white rather than transparent.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        File out = new File("target/screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }
}
