package com.dl.day.note.event

/**
 * Codes of the events posted on GlobalMgr.eventViewModel's channels. Several names share a code
 * where their senders want the same reaction: every change that must redraw the note lists
 * (a saved note, an unlock, restored data) posts [refreshEvent].
 */
object HomeEntry {
    /** Note lists redraw (NoteDetailFragment). */
    const val refreshEvent = 1

    /** A long press put the note list into select mode. */
    const val editEvent = 2

    /**
     * Kept private: callers read them through the getters below.
     */
    private const val THEME = 3
    private const val SCORE_GUIDE = 4
    private const val EXIT = 5
    private const val PWD_SET = 6

    // Codes of the home tab and select-bar channels (homeTabEvent, bottomItemEvent)
    private const val RESET_TAB = 10
    /**
     * Numbered from 10, so they never equal the codes above.
     */
    private const val EXIT_FUNCTION = 11
    private const val SHOW_FUNCTION = 12
    private const val HIDE_FUNCTION = 13

    /** A theme was picked for a new note (the payload is an EventPrams of this type). */
    @JvmStatic fun getEntryId(): Int = THEME

    /**
     * Same code as getEntryId, so a receiver cannot tell the two apart.
     */
    @JvmStatic fun getThemeEventType(): Int = THEME

    @JvmStatic fun getScoreGuideEvent(): Int = SCORE_GUIDE

    /** The home screen closes. */
    @JvmStatic fun getExitEvent(): Int = EXIT

    /**
     * refresh, create and defaultEntry all return refreshEvent, so their receivers react the same
     * way.
     */
    @JvmStatic fun refresh(): Int = refreshEvent

    /** Posted after a correct password: locked rows may show their text now. */
    @JvmStatic fun create(): Int = refreshEvent

    /** Posted after a restore replaced the data. */
    @JvmStatic fun defaultEntry(): Int = refreshEvent

    @JvmStatic fun pwdSetValue(): Int = PWD_SET

    fun resetTabCode(): Int = RESET_TAB

    fun exitFunctionCode(): Int = EXIT_FUNCTION

    fun showFunctionCode(): Int = SHOW_FUNCTION

    fun hideFunctionCode(): Int = HIDE_FUNCTION
}
