/*
 * Provides a search screen that filters the notes already loaded in memory by the text typed into
 * the input field. initView sets up the list, its empty-state view and the tap handling, then asks
 * the view model to load note details. The detailData observer in initData copies each emission
 * into notes and reruns the search when the input holds text. Each edit posts a delayed message to
 * handler, and handler calls triggerSearchData. triggerSearchData filters a copy of notes on an IO
 * coroutine and applies the matches to the list on the main thread.
 */
package com.dl.day.note.ui.act

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dl.day.note.R
import com.dl.day.note.app.base.BaseActivity
import com.dl.day.note.bean.NoteDetailResponse
import com.dl.day.note.databinding.ActivityNoteSearchBinding
import com.dl.day.note.mgr.GlobalMgr
import com.dl.day.note.ui.adapter.NoteDetailAdapter
import com.dl.day.note.ui.frag.NoteMainFragment
import com.dl.day.note.ui.recyclerview.SpaceItemDecoration
import com.dl.day.note.ui.view.loadCallBack.EmptyCallback
import com.dl.day.note.viewmodel.state.NoteSearchModel
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.Transport
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import app.common.ClipboardUtils
import app.common.DevLog
import app.common.NoteConfigs
import app.model.state.ListDataUiState
import app.ui.dialog.PwdUnlockDialog
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.listener.OnItemClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.applyListState
import unnamed.bindLoadService
import unnamed.setupRecyclerView

class NoteSearchActivity : BaseActivity<NoteSearchModel, ActivityNoteSearchBinding>() {
    /**
     * Assigned in initView; triggerSearchData reads it every time it applies a list state.
     */
    private lateinit var loadStateMgr: LoadService<Any>
    private val noteDetailAdapter: NoteDetailAdapter by lazy { NoteDetailAdapter(arrayListOf()) }
    /**
     * Full set of loaded notes that searches run against, separate from what the adapter currently
     * shows; it is replaced whole on each detailData emission.
     */
    private val notes: ArrayList<NoteDetailResponse> = ArrayList()

    override fun initData() {
        // A null or empty emission leaves notes empty, and triggerSearchData then returns without
        // changing the list.
        viewModel.detailRepository.detailData.observe(this, object : Observer<List<NoteDetailResponse>> {
            override fun onChanged(t: List<NoteDetailResponse>) {
                notes.clear()
                if (null != t && t.isNotEmpty()) {
                    notes.addAll(t)
                }
                // Trimmed, so input made only of spaces counts as empty and triggers no refresh
                // here.
                val searchContent = findViewById<EditText>(R.id.act_search_input_et).text.toString().trim()
                if (!TextUtils.isEmpty(searchContent)) {
                    triggerSearchData(searchContent)
                }
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<View>(R.id.view_common_title_bar_iv).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        findViewById<SwipeRecyclerView>(R.id.recyclerView).setupRecyclerView(LinearLayoutManager(this), noteDetailAdapter).also {
            it.addItemDecoration(SpaceItemDecoration(0, SizeUtils.dp2px(8f)))
            // item click listener of the list
            noteDetailAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // While NoteMainFragment.isShowFunction() is true, a tap toggles the item's
                    // selection instead of opening it.
                    if (NoteMainFragment.isShowFunction()) {
                        noteDetailAdapter.revertSelectItemState(position)
                    } else {
                        val item: NoteDetailResponse = noteDetailAdapter.data[position]
                        // An item whose content equals this exact text copies to the clipboard
                        // through ClipboardUtils and opens no editor.
                        if ("添加QQ群可以获得更多使用功能，而且还可以帮你免费定制你想要的功能哦，点我进群~ " == item.content) {
                            ClipboardUtils.copyQqGroup(this@NoteSearchActivity)
                            return
                        }
                        val title = viewModel.getTitleOf(item)
                        // A note with unlock == 1 opens only after PwdUnlockDialog reports
                        // success; any other value opens straight away.
                        if (item.unlock == 1) {
                            PwdUnlockDialog.showUnlock(this@NoteSearchActivity, object : PwdUnlockDialog.UnlockListener {
                                override fun onUnlocked() {
                                    // The item captured at tap time is used when unlocking
                                    // finishes, not looked up again by position.
                                    NoteEditActivity.startWithNote(this@NoteSearchActivity, item, title)
                                }
                            })
                        } else {
                            NoteEditActivity.startWithNote(this@NoteSearchActivity, noteDetailAdapter.data[position], title)
                        }
                    }
                }
            })
        }
        // The retry block is empty, so a retry from the load view does nothing.
        loadStateMgr = findViewById<SwipeRecyclerView>(R.id.recyclerView).bindLoadService(retryBlock = {

        })

        // Fills the empty view's image, title and text from the description that NoteConfigs
        // returns for this screen's key.
        loadStateMgr.setCallBack(EmptyCallback::class.java, object : Transport {
            override fun order(context: Context?, view: View?) {
                val descEntity = NoteConfigs.getEmptyDesc("搜索")
                view?.let {
                    val loadingImg = it.findViewById<ImageView>(R.id.loading_emptyimg)
                    val loadingTitle = it.findViewById<TextView>(R.id.loading_title)
                    val errorText = it.findViewById<TextView>(R.id.error_text)
                    loadingImg.setImageResource(descEntity.descIcon)
                    loadingTitle.setText(descEntity.title)
                    errorText.setText(descEntity.desc)
                }
            }
        })

        // initDetailRepository is called before loadNoteDetails; the list itself is filled from
        // the detailData observer set up in initData.
        viewModel.initDetailRepository()
        viewModel.loadNoteDetails(true)
        findViewById<EditText>(R.id.act_search_input_et).requestFocus()
        bindSearchInput()
    }

    /**
     * Bound to the looper of the thread that builds the activity, so handleMessage and the
     * searches it starts run on that thread.
     */
    private val handler: Handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // obj is always the trimmed String posted by afterTextChanged.
            val searchContent: String = msg.obj as String
            triggerSearchData(searchContent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending delayed search so that none runs after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    private fun bindSearchInput() {
        findViewById<EditText>(R.id.act_search_input_et).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val searchContent = findViewById<EditText>(R.id.act_search_input_et).text.toString().trim()
                // search only 500 ms after the last edit
                handler.removeCallbacksAndMessages(null)
                val msg: Message = Message.obtain()
                msg.obj = searchContent
                handler.sendMessageDelayed(msg, 500)
            }
        })
    }

    private fun triggerSearchData(searchContent: String) {
        // With no notes loaded yet, the search is skipped; the detailData observer reruns it once
        // data arrives.
        if (notes.isEmpty()) {
            return
        }
        // An empty query shows an empty list rather than every note.
        if (searchContent.isEmpty()) {
            applyListState(
                ListDataUiState(true, "", true, true, false, true, arrayListOf<NoteDetailResponse>()),
                noteDetailAdapter,
                loadStateMgr,
                findViewById<SwipeRecyclerView>(R.id.recyclerView),
            )
            return
        }
        DevLog.developerDebug("---------------->>>searchContent = $searchContent")
        // The copy keeps the background loop separate from notes, which the observer clears and
        // refills on the main thread.
        val notesSnapshot = ArrayList(notes)
        GlobalScope.launch(Dispatchers.IO) {
            val foundNotes = arrayListOf<NoteDetailResponse>()
            notesSnapshot.forEach {
                // Content is stored as HTML and converted to plain text first, so "<b>milk</b>"
                // matches "milk" but not "b>"; matching is case-sensitive.
                val content = Html.fromHtml(it.content).toString()
                // A null title means only the content can match.
                if (content.contains(searchContent) || it.title?.contains(searchContent) == true) {
                    foundNotes.add(it)
                }
            }
            // The result goes back to the main thread because applyListState updates the adapter
            // and views; an empty result sets the empty flags so the empty view is shown.
            withContext(Dispatchers.Main) {
                applyListState(
                    ListDataUiState(true, "", true, foundNotes.isEmpty(), false, foundNotes.isEmpty(), foundNotes),
                    noteDetailAdapter,
                    loadStateMgr,
                    findViewById<SwipeRecyclerView>(R.id.recyclerView),
                )
            }
        }
    }

    companion object {
        /**
         * Started from the application context rather than an activity, which is why
         * FLAG_ACTIVITY_NEW_TASK is set.
         */
        fun launch() {
            val intent: Intent = Intent(GlobalMgr.getAppContext(), NoteSearchActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            GlobalMgr.getAppContext().startActivity(intent)
        }
    }
}
