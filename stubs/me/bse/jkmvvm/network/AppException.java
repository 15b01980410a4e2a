// Stand-in for the JetpackMvvm-style base library (renamed me.bse.jkmvvm, JitPack only, not on Maven Central): the members this app calls, written from its callers.
package me.bse.jkmvvm.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A failed request as the app's error callbacks see it: a code, a message for the user
 * (also the exception message, null when there is none) and an optional technical log, e.g. the
 * HTTP error text.
 */
public class AppException extends Exception {
    private static final long serialVersionUID = 1L;

    private final int errCode;
    @NonNull
    private final String errorMsg;
    @Nullable
    private final String errorLog;

    public AppException(int errCode, @Nullable String errorMsg, @Nullable String errorLog, @Nullable Throwable cause) {
        super(errorMsg, cause);
        this.errCode = errCode;
        this.errorMsg = errorMsg == null ? "" : errorMsg;
        this.errorLog = errorLog;
    }

    public int getErrCode() {
        return errCode;
    }

    @NonNull
    public String getErrorMsg() {
        return errorMsg;
    }

    @Nullable
    public String getErrorLog() {
        return errorLog;
    }
}
