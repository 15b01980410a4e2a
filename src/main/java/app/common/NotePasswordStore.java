/*
 * Stores a key string and the time of the last success in note_local_sp, and answers whether that
 * success lies within a 10-minute window. The answer is cached in the static state: -1 means
 * unknown, 1 inside, 2 outside.
 */
package app.common;

import com.tencent.mmkv.MMKV;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NotePasswordStore {
    @NotNull
    public static final NotePasswordStore INSTANCE = new NotePasswordStore();

    private static final String KEY_SUCCESS_WINDOW = "unk_suess_tme";
    private static final String KEY_STORED_HASH = "n_d_p_w_d";

    public static int state = -1;


    public final void resetSuccessTime() {
        state = -1;
        MMKV.mmkvWithID("note_local_sp").putLong(KEY_SUCCESS_WINDOW, 0);
    }

    public final long getSuccessTime() {
        return MMKV.mmkvWithID("note_local_sp").getLong(KEY_SUCCESS_WINDOW, 0);
    }

    @Nullable
    public final String getStoredKey() {
        return MMKV.mmkvWithID("note_local_sp").getString(KEY_STORED_HASH, null);
    }

    public final boolean isWithinWindow() {
        if (state == 1) {
            return true;
        } else if (state == 2) {
            return false;
        }
        long now = System.currentTimeMillis();
        // A hit slides the window, because markSuccess rewrites the time to now, so checks 9
        // minutes apart keep it open. After resetSuccessTime the stored 0 is far from now and the
        // result is outside.
        if (Math.abs(getSuccessTime() - now) < 10 * 60 * 1000) {
            markSuccess();
            state = 1;
            return true;
        } else {
            state = 2;
            return false;
        }
    }


    public final void resetState() {
        state = -1;
        // Clears the cached answer and forces a fresh evaluation.
        isWithinWindow();
    }

    public final void setStoredKey(@Nullable String key) {
        MMKV.mmkvWithID("note_local_sp").putString(KEY_STORED_HASH, key);
    }

    public final void markSuccess() {
        state = -1;
        MMKV.mmkvWithID("note_local_sp").putLong(KEY_SUCCESS_WINDOW, System.currentTimeMillis());
    }
}
