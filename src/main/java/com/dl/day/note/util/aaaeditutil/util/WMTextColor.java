/*
 * Lists text colors, each holding a signed packed int color in colorValue; the constructor stores
 * only that int and drops the Chinese label passed beside it.
 */
package com.dl.day.note.util.aaaeditutil.util;

public enum WMTextColor {
    BLACK(-16777216, "黑色"),
    WHITE(-1, "白色"),
    LIGHT_BLUE(-10770450, "浅蓝色"),
    PINK(-2204196, "粉色"),
    GREEN(-6105537, "绿色"),
    YELLOW(-1524203, "黄色"),
    DARK_BLUE(-11376158, "深蓝色"),
    LIGHT_GREEN(-12854356, "浅绿"),
    RED(-957066, "红色"),
    BROWN(-1606333, "棕色"),
    PURPLE(-6270238, "紫色");
    
    public int colorValue;

    WMTextColor(int v, String s) {
        this.colorValue = v;
    }
}
