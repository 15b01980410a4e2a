/*
 * Singleton facade over four MMKV stores, each reopened by id on every call. note_local_sp holds
 * privacy consent, a counter, score state and version code. note_remind_sp holds per-note reminder
 * ints, app_cool_time holds per-scene timestamps, and app_local_sp serves generic key-value
 * access. NotePasswordStore also writes to note_local_sp.
 */
package app.common;

import com.tencent.mmkv.MMKV;

import org.jetbrains.annotations.NotNull;

public final class MmkvStore {
    @NotNull
    public static final MmkvStore INSTANCE = new MmkvStore();

    private static final String SP_KEY_LOCAL = "note_local_sp";

    private static final String KEY_AGREE_PRIVACY = "is_agree_privacy";
    /** Count of the new notes saved (read by the score guide). */
    private static final String KEY_NEW_NOTE_COUNT = "new_note_count";


    private static final String KEY_ALREADY_SCORED = "is_commit_score";
    private static final String SP_KEY_APP_VERSION_CODE = "app-version-code";
    private static final String SP_KEY_NOTE_REMIND_ID_PREFIX = "detailId-";
    private static final String SP_NAME_NOTE_REMIND = "note_remind_sp";


    private static final String CACHE_COOL_TIME = "app_cool_time";
    private static final String CACHE_APP_LOCAL = "app_local_sp";


    public final boolean isPrivacyAgreed() {
        return MMKV.mmkvWithID(SP_KEY_LOCAL).getBoolean(KEY_AGREE_PRIVACY, false);
    }

    public final void setPrivacyAgreed() {
        MMKV.mmkvWithID(SP_KEY_LOCAL).putBoolean(KEY_AGREE_PRIVACY, true);
    }

    public final void incrementPrivacyAgreeCount() {
        // The counter is kept under new_note_count and reads 0 before the first call, so three
        // calls leave it at 3.
        MMKV.mmkvWithID(SP_KEY_LOCAL).putInt(KEY_NEW_NOTE_COUNT, MmkvStore.INSTANCE.getPrivacyAgreeCount() + 1);
    }

    public final int getPrivacyAgreeCount() {
        return MMKV.mmkvWithID(SP_KEY_LOCAL).getInt(KEY_NEW_NOTE_COUNT, 0);
    }


    public final boolean isScoreCommitted() {
        // decodeBool reads the same key that markScoreCommitted writes with putBoolean, and it
        // returns false until marked.
        return MMKV.mmkvWithID(SP_KEY_LOCAL).decodeBool(KEY_ALREADY_SCORED, false);
    }

    public final void markScoreCommitted() {
        MMKV.mmkvWithID(SP_KEY_LOCAL).putBoolean(KEY_ALREADY_SCORED, true);
    }


    public final void saveAppVersionCode(int code) {
        MMKV.mmkvWithID(SP_KEY_LOCAL).putInt(SP_KEY_APP_VERSION_CODE, code);
    }


    public final void writeRemindDetail(long j, int i2) {
        // Each key is the prefix plus the note id, so id 42 is stored under "detailId-42". A
        // missing or removed entry reads back as 0.
        MMKV.mmkvWithID(SP_NAME_NOTE_REMIND).putInt(SP_KEY_NOTE_REMIND_ID_PREFIX + j, i2);
    }

    public final int readRemindDetail(long j) {
        return MMKV.mmkvWithID(SP_NAME_NOTE_REMIND).getInt(SP_KEY_NOTE_REMIND_ID_PREFIX + j, 0);
    }

    public final void removeRemindDetail(long j) {
        MMKV.mmkvWithID(SP_NAME_NOTE_REMIND).remove(SP_KEY_NOTE_REMIND_ID_PREFIX + j);
    }

    public final void recordCoolTime(@NotNull String scene) {
        MMKV.mmkvWithID(CACHE_COOL_TIME).putLong("se_" + scene, System.currentTimeMillis());
    }


    /**
     * thresholdSec is in seconds and is converted to ms, so a value of 60 gives true for 60000 ms
     * after recordCoolTime. An unrecorded scene reads 0 and counts as outside the window. Math.abs
     * also treats a stored time ahead of the clock as inside it.
     */
    public final boolean isWithinCoolTime(@NotNull String scene, long thresholdSec) {
        long lastTime = MMKV.mmkvWithID(CACHE_COOL_TIME).getLong("se_" + scene, 0);
        return Math.abs(System.currentTimeMillis() - lastTime) < thresholdSec * 1000;
    }


    public final boolean readBoolean(@NotNull String key, boolean defaultValue) {
        return MMKV.mmkvWithID(CACHE_APP_LOCAL).getBoolean(key, defaultValue);
    }

    public final void writeBoolean(@NotNull String key, boolean value) {
        MMKV.mmkvWithID(CACHE_APP_LOCAL).putBoolean(key, value);
    }

    public final int readInt(@NotNull String key, int defaultValue) {
        return MMKV.mmkvWithID(CACHE_APP_LOCAL).getInt(key, defaultValue);
    }

    public final void writeInt(@NotNull String key, int value) {
        MMKV.mmkvWithID(CACHE_APP_LOCAL).putInt(key, value);
    }

    public final String readString(@NotNull String key, String defaultValue) {
        return MMKV.mmkvWithID(CACHE_APP_LOCAL).getString(key, defaultValue);
    }
}
