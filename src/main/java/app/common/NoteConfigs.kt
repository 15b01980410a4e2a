package app.common

import com.dl.day.note.bean.NoteEmptyDescBean
import com.dl.day.note.bean.NoteSelectColorBean
import com.dl.day.note.bean.NoteThemeBgBean

/**
 * The app's catalogues: note themes (paper colour and line colour; theme -1 is the default paper,
 * 10020 the dark one with white text), the text colours of a note, and the empty-page texts.
 */
object NoteConfigs {
    /**
     * The default paper must stay first, because an unknown theme id falls back to themes[0].
     */
    private val themes = listOf(
        NoteThemeBgBean(-1, "默认", "#FFFEF1", isVip = false),
        NoteThemeBgBean(10011, "晴空", "#EAF3FF", isVip = false, lineColor = "#D9E6F7"),
        NoteThemeBgBean(10012, "青草", "#EEF8E8", isVip = false, lineColor = "#DCEBD3"),
        NoteThemeBgBean(10013, "樱花", "#FDEEF2", isVip = false, lineColor = "#F3DCE3"),
        NoteThemeBgBean(10014, "薰衣草", "#F2EDFB", isVip = false, lineColor = "#E2DAF2"),
        NoteThemeBgBean(10015, "暖阳", "#FFF4E2", isVip = false, lineColor = "#F2E4CB"),
        NoteThemeBgBean(10020, "夜空", "#2E3148", isVip = false, lineColor = "#45496A")
    )

    /**
     * The keys are title names as shown on screen, plus "搜索" for the search page. A renamed title
     * gets the general texts.
     */
    private val emptyDescs = mapOf(
        "搜索" to NoteEmptyDescBean("没有找到相关笔记", "换个关键词试试吧"),
        "纪念日" to NoteEmptyDescBean("添加纪念日", "记下每一个重要的日子"),
        "工作" to NoteEmptyDescBean("添加工作笔记", "会议、计划、灵感都记在这里"),
        "学习" to NoteEmptyDescBean("添加学习笔记", "好记性不如烂笔头"),
        "账号密码" to NoteEmptyDescBean("添加账号密码", "记得给它加上密码锁哦")
    )

    /** The theme with this id; an unknown id gets the default paper. */
    fun getThemeBackground(themeId: Int): NoteThemeBgBean = themes.firstOrNull { it.themeId == themeId } ?: themes[0]

    /**
     * This returns a new list on each call, so callers may reorder it or add to it. The beans
     * themselves are shared.
     */
    fun listThemeBackgrounds(): MutableList<NoteThemeBgBean> = themes.toMutableList()

    /** The empty-page texts of a title (or of the search page); other titles get the general ones. */
    fun getEmptyDesc(name: String): NoteEmptyDescBean = emptyDescs[name] ?: NoteEmptyDescBean()

    /**
     * The colours are ARGB hex with full alpha. Every call builds a fresh list of new beans.
     */
    fun getSelectColors(): MutableList<NoteSelectColorBean> = mutableListOf(
        "#FF000000", "#FF4A61C7", "#FF5269E2", "#FF21BEC0", "#FF84B331",
        "#FFB57B37", "#FFF0932B", "#FFE74C3C", "#FFA052E2", "#FF7F8C8D"
    ).mapTo(mutableListOf()) { NoteSelectColorBean(it) }
}
