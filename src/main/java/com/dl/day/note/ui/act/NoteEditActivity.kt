/*
 * Runs the note editing screen. On start, NoteEditModel is filled from the launch intent. The
 * screen then shows the note's HTML, theme, timestamp and title. Clicks, menu items, dialogs and
 * the keyboard-time formatting toolbar pass the editor's current HTML to the view model with each
 * action, so unsaved edits travel with every save, move, lock, pin or color change. noteObserver
 * rebinds the whole screen whenever noteDetailData emits. A theme event from the global event
 * channel rebinds it with a new theme id. A new note is also rebound from viewModel.response on
 * every resume.
 */
package com.dl.day.note.ui.act

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.ContextMenu
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer

import com.dl.day.note.R
import com.dl.day.note.app.base.BaseActivity
import com.dl.day.note.bean.EventPrams
import com.dl.day.note.bean.NoteDetailResponse
import com.dl.day.note.bean.NoteTitleResponse
import com.dl.day.note.databinding.FragmentNoteEditBinding
import com.dl.day.note.databinding.LayoutIncludeEditToolbarBinding
import com.dl.day.note.event.HomeEntry
import com.dl.day.note.mgr.GlobalMgr
import com.dl.day.note.viewmodel.state.NoteEditModel

import app.ui.dialog.ColorPickerDialog
import app.ui.dialog.EditTitleDialog
import app.ui.dialog.NoteMoveDialog
import app.ui.dialog.NoteRemindDialog
import app.ui.dialog.PwdSetDialog
import app.common.AndroidUtils
import app.common.DevLog
import app.common.KeyboardWatcher
import app.common.NoteConfigs
import app.common.ToastUtils
import app.common.NotePasswordStore
import app.note.format.BgColorTool
import app.note.format.BoldTool
import app.note.format.EditTool
import app.note.format.FontSizeTool
import com.dl.day.note.util.aaaeditutil.toolitem.ImageTool
import app.note.format.ItalicTool
import app.note.format.ListTool
import com.dl.day.note.util.aaaeditutil.toolitem.QuoteTool
import com.dl.day.note.util.aaaeditutil.toolitem.TextColorTool
import app.note.format.UnderlineTool
import com.dl.day.note.util.aaaeditutil.toolitem.WMToolManagerBack
import com.gyf.immersionbar.ImmersionBar

/**
 * One onClick handles every bottom-bar and title-bar click, branching on the clicked view's id;
 * bindClickListeners registers this activity on each of those views.
 */
class NoteEditActivity : BaseActivity<NoteEditModel, FragmentNoteEditBinding>(),
    View.OnClickListener {

    /**
     * Holds the menu last handed in by onCreateOptionsMenu or onCreateContextMenu. It is null
     * until then, so refreshMenuItems does nothing before a menu exists.
     */
    private var optionsMenu: Menu? = null

    override fun isSwipeEnabled(): Boolean = false

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.view_common_title_bar_iv -> finishActivity()
            R.id.note_edit_fun_tv_color -> showTextColorPicker()
            // The editor's HTML is copied into response before it is serialized, so the theme
            // screen receives the unsaved text too.
            R.id.note_edit_fun_theme -> {
                viewModel.response.content = binding.noteEditContentEt.html
                NavCenterActivity.start(application, Bundle().apply {
                    putSerializable("noteDetailData", viewModel.response)
                    putBoolean("isNewEdit", viewModel.isNewEdit)
                })
            }
            R.id.note_edit_fun_move -> {
                // The dialog is given the current title name. On a pick, the note moves with the
                // editor's current HTML and the title bar is refreshed afterwards.
                NoteMoveDialog.factory.showMoveDialog(this, object : NoteMoveDialog.MoveListener {
                    override fun onNoteSelected(titleResponse: NoteTitleResponse) {
                        viewModel.moveToTitle(binding.noteEditContentEt.html, titleResponse)
                        updateTitleBar()
                        ToastUtils.showSuccess("移动成功")
                    }
                }, viewModel.getNoteTitleName())
            }
            R.id.note_edit_fun_save -> {
                onSaveClicked()
            }
            R.id.note_edit_fun_remind -> {
                // response.content is kept in step with the editor by the text watcher, so this
                // check reflects what is typed, not just what was loaded.
                if (TextUtils.isEmpty(viewModel.response.content)) {
                    ToastUtils.showError("你还没有输入内容哦~")
                    return
                }
                // The reminder is keyed by the stored note's id, so a new note is saved first and
                // from then on edited as a stored one.
                if (viewModel.isNewEdit) {
                    viewModel.saveNote(binding.noteEditContentEt.html, true)
                    viewModel.isNewEdit = false
                    viewModel.initNoteDetailData()
                    // This attaches noteObserver to whatever noteDetailData holds after
                    // initNoteDetailData. LiveData ignores a repeat observe of the same observer
                    // on the same instance and owner.
                    viewModel.noteDetailData.observe(this, noteObserver)
                }
                // The dialog receives the same response object the screen edits, so it sees the id
                // set up by the save above.
                NoteRemindDialog(this@NoteEditActivity, viewModel.response).showFullscreen()
            }
            R.id.view_common_title_bar_tv -> showTitleEditor()
        }
    }

    /**
     * A context menu is also stored as optionsMenu. refreshMenuItems only touches items found by
     * id, so a menu without them is left alone.
     */
    override fun onCreateContextMenu(menu: ContextMenu?, v: View?, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, v, menuInfo)
        super.onPrepareOptionsMenu(menu)
        optionsMenu = menu
        refreshMenuItems()
    }

    /**
     * The menu is refreshed right after inflation so the pin title and lock icon match the note
     * before they are first shown.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_note_edit, menu)
        optionsMenu = menu
        refreshMenuItems()
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The last autosave runs before super.onDestroy, while the binding and editor HTML are still
     * readable. Detaching the support action bar releases the toolbar set in initView.
     */
    override fun onDestroy() {
        viewModel.autoSave(binding.noteEditContentEt.html)
        setSupportActionBar(null)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_note_edit_already_deal -> {
                viewModel.clearState()
            }
            // The delete item calls insertCurrentNote on the view model and then closes the
            // screen.
            R.id.action_note_edit_delete -> {
                viewModel.insertCurrentNote()
                finishActivity()
            }
            R.id.action_note_unlock_group -> {
                // With no stored password, the password dialog comes first. The lock is toggled
                // only if a key exists once the dialog is dismissed, so cancelling it leaves the
                // note as it was.
                if (TextUtils.isEmpty(NotePasswordStore.INSTANCE.storedKey)) {
                    PwdSetDialog.show(this).setOnDismissListener {
                        if (!TextUtils.isEmpty(NotePasswordStore.INSTANCE.storedKey)) {
                            viewModel.toggleLock(binding.noteEditContentEt.html)
                        }
                    }
                } else {
                    // With a key already stored, a new note just gets unlock = 1 on the live value
                    // and a refreshed icon. A stored note goes through toggleLock with the current
                    // HTML. The !! throws if noteDetailData has no value yet.
                    viewModel.dirty = true
                    if (viewModel.isNewEdit) {
                        viewModel.noteDetailData.value!!.unlock = 1
                        refreshMenuItems()
                    } else {
                        viewModel.toggleLock(binding.noteEditContentEt.html)
                    }
                }
            }

            R.id.action_note_edit_fix_top -> {
                // toggleTop returns the new pinned state, and the item then offers the opposite
                // action. true gives "取消固定", false gives "固定到顶部".
                var isFixOrNot = viewModel.toggleTop(binding.noteEditContentEt.html)
                item.title = if (isFixOrNot) {
                    "取消固定"
                } else {
                    "固定到顶部"
                }
            }
        }

        // The superclass result is returned, so these items are not reported as consumed here.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Only new notes are rebound here. Stored notes are bound through noteObserver when
        // noteDetailData emits.
        if (viewModel.isNewEdit) {
            bindNoteDetail(viewModel.response)
        }
    }

    /**
     * Each non-null emission replaces response and redraws the screen. observeViewModel and the
     * remind branch both register this one instance.
     */
    private val noteObserver = Observer<NoteDetailResponse> { data ->
        data?.let {
            viewModel.response = data
            bindNoteDetail(data)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.noteDetailData.observe(this, noteObserver)
        // Only EventPrams values of the theme type are handled. The other events on this channel
        // fall out at the safe cast.
        GlobalMgr.eventViewModel.eventLiveData.observeInActivity(this, Observer {
            // other events (Int codes) share this channel
            val event = it as? EventPrams ?: return@Observer
            if (event.type == HomeEntry.getThemeEventType()) {
                // For the theme event type, args must be an Int; the cast throws otherwise.
                viewModel.response.themeId = event.args as Int
                bindNoteDetail(viewModel.response)
            }
        })
    }


    /**
     * The order matters. The toolbar must be the action bar before the options menu is created.
     * initFromIntent must run before updateTitleBar and setupToolContainer, since both read view
     * model data.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setStatusBar()
        // the menu (lock icon, then pin, done, delete in the overflow) sits in the title bar's toolbar
        setSupportActionBar(LayoutIncludeEditToolbarBinding.bind(findViewById(R.id.include_toolbar)).root)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        viewModel.initFromIntent(intent)
        updateTitleBar()
        bindClickListeners()
        setupKeyboardListener()
        setupToolContainer()
    }

    /**
     * While the keyboard is up, the bottom function bar and theme icon are hidden and the
     * formatting toolbar is shown. On hide this reverses, and the theme icon returns after a 200
     * ms delay.
     */
    private fun setupKeyboardListener() {
        KeyboardWatcher.attach(this, object : KeyboardWatcher.KeyboardListener {

            override fun onKeyboardShown(height: Int) {
                binding.noteEditFunRootView.visibility = View.GONE
                binding.noteEditThemeIconIv.visibility = View.GONE
                binding.noteEditInputToolView.visibility = View.VISIBLE
            }

            override fun onKeyboardHidden(height: Int) {
                binding.noteEditFunRootView.visibility = View.VISIBLE
                binding.noteEditThemeIconIv?.apply {
                    postDelayed({
                        binding.noteEditThemeIconIv.visibility = View.VISIBLE
                    }, 200)
                }
                binding.noteEditInputToolView.visibility = View.GONE
            }
        })

        addContentTextWatcher()
    }

    /**
     * Every tool in the container shares toolCallback. Any state change marks the note dirty, and
     * a change to false also resets backTool.
     */
    private fun setupToolContainer() {
        // 创建自定义功能栏管理器
        val backTool = WMToolManagerBack()
        val toolCallback = object : EditTool.ToolCallback {
            override fun onStateChanged(state: Boolean) {
                viewModel.dirty = true
                if (!state) {
                    backTool.resetState()
                }
            }
        }

        // This is the shared textColorTool field, so applyTheme later recolors the very instance
        // the toolbar holds. Its starting color comes from contentColor when noteDetailData
        // already has a value.
        val expandTextColor = createToolManager()
        val noteDetailData = viewModel.noteDetailData.value
        if (noteDetailData != null) {
            noteDetailData.contentColor?.apply {
                expandTextColor.setColor(this)
            }
        }

        val expandBgColor = BgColorTool()
        val expandFontSize = FontSizeTool()
        val expandBold = BoldTool()
        val expandItalic = ItalicTool()
        val expandUnderline = UnderlineTool()
        val expandImage = ImageTool()
        val expandList = ListTool()
        val expandQuote = QuoteTool()

        // 设置到WMToolContainer
        val toolContainer = binding.noteEditInputToolWmContainer
        toolContainer.apply {
            addTool(backTool)
            addTool(expandBold)
            addTool(expandTextColor)
            addTool(expandBgColor)
            addTool(expandFontSize)
            addTool(expandItalic)
            addTool(expandUnderline)
            addTool(expandImage)
            addTool(expandList)
            addTool(expandQuote)
        }

        // Listeners are set after every addTool call, so each tool in the container gets the
        // callback.
        toolContainer.getTools().forEach { tool ->
            tool.setListener(toolCallback)
        }

        // 将工具容器连接到编辑器
        binding.noteEditContentEt.setupWithToolContainer(toolContainer)
    }

    private fun showTextColorPicker() {
        // The picker opens on the current contentColor. A pick stores the editor HTML and the new
        // color through the view model, and a new note is then redrawn straight from response.
        ColorPickerDialog.show(
            this@NoteEditActivity,
            viewModel.response.contentColor,
            object : ColorPickerDialog.ColorPickerCallback {
                override fun onColorSelected(colors: String) {
                    viewModel.updateContentAndColor(
                        binding.noteEditContentEt.html,
                        colors
                    )
                    DevLog.developerError("============================= setTextColor  = $colors")
                    if (viewModel.isNewEdit) {
                        bindNoteDetail(viewModel.response)
                    }
                }
            })
    }

    private fun showTitleEditor() {
        EditTitleDialog.show(
            this,
            viewModel.response.title,
            object : EditTitleDialog.EditTitleListener {
                // The title goes into the live value and the note is marked dirty. Only a stored
                // note is renamed through the view model right away. An empty title shows the
                // "无标题" placeholder in the title bar.
                override fun onConfirm(title: String) {
                    viewModel.dirty = true
                    viewModel.noteDetailData.value!!.title = title
                    if (!viewModel.isNewEdit) {
                        viewModel.renameNote(title)
                    }
                    if (TextUtils.isEmpty(title)) {
                        findViewById<TextView>(R.id.view_common_title_bar_tv).text = "无标题"
                    } else {
                        findViewById<TextView>(R.id.view_common_title_bar_tv).text = title
                    }
                    DevLog.developerError("-======================>>> 设置标题 = $title")
                }

                override fun onCancel() {
                }
            })
    }


    private fun finishActivity() {
        finish()
    }

    /**
     * createToolManager always returns this single instance, so every color set on it affects the
     * toolbar's text color tool.
     */
    private val textColorTool = TextColorTool()

    private fun createToolManager(): TextColorTool {
        return textColorTool
    }

    private fun bindClickListeners() {
        binding.noteEditFunTvColor.setOnClickListener(this)
        binding.noteEditFunTheme.setOnClickListener(this)
        binding.noteEditFunMove.setOnClickListener(this)
        binding.noteEditFunSave.setOnClickListener(this)
        binding.noteEditFunRemind.setOnClickListener(this)
        findViewById<View>(R.id.view_common_title_bar_iv).setOnClickListener(this)
        findViewById<TextView>(R.id.view_common_title_bar_tv).setOnClickListener(this)
    }

    /**
     * Every text change marks the note dirty and copies the editor's full HTML into
     * response.content, which the remind check and theme click rely on.
     */
    private fun addContentTextWatcher() {
        binding.noteEditContentEt.addTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.dirty = true
                s?.apply {
                    viewModel.response.content = binding.noteEditContentEt.html
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * saveNote is called with false here and true in the remind branch. The screen closes 200 ms
     * later through a callback posted on a view.
     */
    private fun onSaveClicked() {
        viewModel.saveNote(binding.noteEditContentEt.html, false)
        binding.noteEditFunMove.postDelayed({
            finishActivity()
        }, 200)
    }

    /**
     * The time label shows "更新于" plus the update time only when updateTime is later than
     * createTime. For example, created at 10:00 and updated at 10:05 shows the update prefix,
     * while equal times show just the creation time. Empty content is not loaded, so the editor
     * keeps its current text.
     */
    fun bindNoteDetail(noteDetailResponse: NoteDetailResponse) {
        var timeStr = if (noteDetailResponse.updateTime > noteDetailResponse.createTime) {
            "更新于" + AndroidUtils.formatDateTime(noteDetailResponse.updateTime)
        } else {
            "${AndroidUtils.formatDateTime(noteDetailResponse.createTime)}"
        }
        binding.noteEditCurrentTimeTv.text = timeStr
        applyTheme(noteDetailResponse.contentColor, noteDetailResponse.themeId)
        refreshMenuItems()
        if (TextUtils.isEmpty(noteDetailResponse.content).not()) {
            binding.noteEditContentEt.fromHtml(noteDetailResponse.content)
        }
        var text = binding.noteEditContentEt.text.toString()
        // The cursor goes to the trimmed length, which never exceeds the full length. With leading
        // spaces it lands before the end: "  ab" has length 4 but trims to 2, so the cursor sits
        // at 2.
        binding.noteEditContentEt.setSelection(text.trim().length)
        binding.noteEditContentEt.requestFocus()

        // The title is read from noteDetailData rather than the passed response. The !! throws if
        // that LiveData has no value.
        findViewById<TextView>(R.id.view_common_title_bar_tv).text = if (TextUtils.isEmpty(viewModel.noteDetailData.value!!.title)) {
            "无标题"
        } else {
            viewModel.noteDetailData.value!!.title
        }
    }

    /**
     * The theme id picks the tool color, progress bar drawable and time color. NoteConfigs then
     * supplies the background: a bgResource of -1 means bgColors is parsed as a color, otherwise
     * the resource is used. The theme icon is hidden when either the id or imgId is -1.
     */
    private fun applyTheme(colors: String, id: Int) {
        // this theme uses white text
        if (id == 10020) {
            createToolManager().setColor("#FFFFFFFF")
            binding.noteEditAutoSavePb.progressDrawable =
                resources.getDrawable(R.drawable.shape_auto_save_pb_bg_white)
            binding.noteEditCurrentTimeTv.setTextColor(Color.WHITE)
        } else {
            binding.noteEditAutoSavePb.progressDrawable =
                resources.getDrawable(R.drawable.shape_auto_save_pb_bg_black)
            createToolManager().setColor(colors)
            binding.noteEditCurrentTimeTv.setTextColor(Color.parseColor("#4A61C7"))
        }
        val res = NoteConfigs.getThemeBackground(id)
        if (res.bgResource == -1) {
            binding.noteEditRootView.setBackgroundColor(Color.parseColor(res.bgColors))
        } else {
            binding.noteEditRootView.setBackgroundResource(res.bgResource)
        }
        binding.noteEditContentEt.setPaperStyle(res.bgColors, res.lineColor)
        if (id == -1 || res.imgId == -1) {
            binding.noteEditThemeIconIv.visibility = View.GONE
        } else {
            binding.noteEditThemeIconIv.visibility = View.VISIBLE
            binding.noteEditThemeIconIv.setImageResource(res.imgId)
        }
    }

    /**
     * The activity title is set from response.title, with the "无标题" placeholder when it is empty.
     */
    private fun updateTitleBar() {
        val title = viewModel.response.title
        setTitle(if (TextUtils.isEmpty(title)) "无标题" else title)
    }

    /**
     * Sets up the status bar with light icons on the base style color, and the content fits the
     * system windows.
     */
    private fun setStatusBar() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(false)
            statusBarColor(R.color.app_base_bg_style_color)
            fitsSystemWindows(true)
            init()
        }
    }

    /**
     * A sort other than -1 counts as pinned and gives the "取消固定" title. An unlock of 0 shows the
     * unlocked icon and any other value the locked one. Items missing from the menu are skipped by
     * the let blocks.
     */
    fun refreshMenuItems() {
        optionsMenu?.also { menu ->
            val getFixRedItem = menu.findItem(R.id.action_note_edit_fix_top)
            val getLockItem = menu.findItem(R.id.action_note_unlock_group)
            if (viewModel.response.sort != -1L) {
                getFixRedItem?.let { item ->
                    item.title = "取消固定"
                }
            } else {
                getFixRedItem?.let { item ->
                    item.title = "固定到顶部"
                }
            }

            if (viewModel.response.unlock == 0) {
                getLockItem?.let {
                    it.setIcon(R.mipmap.note_edit_state_unlock)
                }
            } else {
                getLockItem?.let {
                    it.setIcon(R.mipmap.note_edit_state_lock)
                }
            }
        }

    }

    /**
     * Both launchers add FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an activity
     * from a non-activity Context.
     */
    companion object Launcher {

        /**
         * Opens a stored note by passing the note and its title objects as extras.
         */
        fun startWithNote(ctx: Context, noteDetailData: NoteDetailResponse, titleData: NoteTitleResponse) {
            DevLog.developerError("打开编辑页面 noteDetailData = $noteDetailData,titleData = $titleData")
            val intent = Intent(ctx, NoteEditActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("noteDetailData", noteDetailData)
            intent.putExtra("titleData", titleData)
            ctx.startActivity(intent)
        }

        /**
         * The isNewEdit flag is sent under the key "noteWriteData", alongside the note id.
         */
        fun startWithNoteId(ctx: Context, isNewEdit: Boolean, noteId: String) {
            val intent = Intent(ctx, NoteEditActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("noteWriteData", isNewEdit)
            intent.putExtra("noteId", noteId)
            ctx.startActivity(intent)
        }

    }

}
