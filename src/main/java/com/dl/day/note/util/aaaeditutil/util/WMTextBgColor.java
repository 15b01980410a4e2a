package com.dl.day.note.util.aaaeditutil.util;

/**
 * Background colours offered by the background colour tool, as packed ARGB ints; TRANSPARENT (0)
 * means no background.
 */
public enum WMTextBgColor {
    /**
     * The top byte is alpha: every colour but TRANSPARENT is fully opaque (FF).
     */
    TRANSPARENT(0),
    YELLOW(0xFFFFF176),
    ORANGE(0xFFFFCC80),
    RED(0xFFEF9A9A),
    PINK(0xFFF8BBD0),
    PURPLE(0xFFD1C4E9),
    BLUE(0xFFBBDEFB),
    CYAN(0xFFB2EBF2),
    GREEN(0xFFC8E6C9),
    GREY(0xFFE0E0E0);

    public final int value;

    WMTextBgColor(int value) {
        this.value = value;
    }
}
