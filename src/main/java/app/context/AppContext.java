/*
 * Keeps one process-wide Android Context in a static field with two ways in: the static getter
 * returns the field even while it is still null, whereas the Companion getter throws an
 * uninitialized-property exception, so a setter must run before Companion access. Only the
 * Companion setter rejects a null argument.
 */
package app.context;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AppContext {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    @NotNull
    public static Context sContext;

    public static final Context getAppContext() {
        return sContext;
    }

    public static final void setAppContext(Context context) {
        sContext = context;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final Context getAppContext() {
            Context context = AppContext.sContext;
            if (context != null) {
                return context;
            }
            Intrinsics.throwUninitializedPropertyAccessException("sContext");
            // Never reached, because the call above always throws; it only ends the method for the
            // compiler.
            throw null;
        }

        public final void setAppContext(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "<set-?>");
            AppContext.sContext = context;
        }
    }
}
