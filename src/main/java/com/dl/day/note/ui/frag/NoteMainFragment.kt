/*
 * Shows the user's notes as a ViewPager2 with a MagicIndicator tab strip: one page for each title
 * in the repository's titleData, plus a settings page appended at the end. It also toggles a
 * bottom function bar used to select and delete notes in bulk. The titleData observer either
 * patches titles in place through resetData or rebuilds titles, fragments and fragmentMap and
 * calls setupPager. The page callback keeps lastSelectPosition current, and select-all,
 * clear-selection and delete use it to reach the visible NoteDetailFragment. loadStateMgr is
 * lateinit and set in initView, so the titleData observer depends on initView having run first.
 */
package com.dl.day.note.ui.frag

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import app.common.ClipboardUtils
import app.common.DevLog
import app.common.NoteFactory
import app.common.ToastUtils
import com.dl.day.note.event.HomeEntry
import app.dialog.DialogHelper
import app.ui.dialog.CommonTipsDialog
import app.ui.dialog.PwdUnlockDialog
import com.dl.day.note.R
import com.dl.day.note.app.base.BaseFragment
import com.dl.day.note.bean.NoteDetailResponse
import com.dl.day.note.bean.NoteTitleResponse
import com.dl.day.note.databinding.FragmentNoteMainBinding
import com.dl.day.note.mgr.GlobalMgr
import com.dl.day.note.ui.act.NoteEditActivity
import com.dl.day.note.ui.act.NoteSearchActivity
import com.dl.day.note.ui.view.ScaleTransitionPagerTitleView
import com.dl.day.note.ui.view.loadCallBack.EmptyCallback
import com.dl.day.note.viewmodel.state.NoteMainModel
import com.kingja.loadsir.core.LoadService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import unnamed.initIndicator
import unnamed.bindLoadService
import unnamed.initPager

class NoteMainFragment : BaseFragment<NoteMainModel, FragmentNoteMainBinding>() {
    //当前选中的title index
    var lastSelectPosition:Int = 0

    /**
     * Holds the real titles followed by one settings title that the observer appends, so a pager
     * position equals an index here.
     */
    var titles = arrayListOf<NoteTitleResponse>()
    /**
     * Runs parallel to titles: the page at index i belongs to titles[i].
     */
    var fragments = arrayListOf<Fragment>()
    /**
     * Caches pages by noteTitleId so resetData can reuse an existing page instead of recreating
     * it.
     */
    var fragmentMap = hashMapOf<String,Fragment>()

    //当前界面是否显示功能性界面
    companion object{
        // Lives in the companion, so every instance of this class shares one flag; initView resets
        // it to false.
        private var showFunction = false;

        fun isShowFunction():Boolean{
            return showFunction;
        }

        fun setShowFunction(set:Boolean):Unit{
            showFunction = set
        }
    }

    /**
     * Records the state of the select-all toggle; leaving function mode clears it so the next
     * entry starts unselected.
     */
    private var allSelected = false
    //更改底部item
    fun changeMainFunItem(isShowFunction:Boolean):Unit{
        DevLog.developerError("----------------->>> changeMainFunItem = ${isShowFunction}")
        showFunction = isShowFunction
        // true shows the bottom and function bars and hides the title row; false does the reverse
        // and clears the selection of the current page.
        if(isShowFunction){
            view?.findViewById<ConstraintLayout>(R.id.app_main_item_bottom)?.visibility = View.VISIBLE;
            view?.findViewById<ConstraintLayout>(R.id.app_main_item_function)?.visibility = View.VISIBLE;
            view?.findViewById<ConstraintLayout>(R.id.note_main_title_info)?.visibility = View.GONE;
        }else{
            allSelected = false;

            view?.findViewById<ConstraintLayout>(R.id.app_main_item_bottom)?.visibility = View.GONE;
            view?.findViewById<ConstraintLayout>(R.id.app_main_item_function)?.visibility = View.GONE;
            view?.findViewById<ConstraintLayout>(R.id.note_main_title_info)?.visibility = View.VISIBLE;
            //正常状态的时候，所有的选中item 全部佚失
            val lazyLoadBaseFragment = fragments.get(lastSelectPosition)
            if(lazyLoadBaseFragment is NoteDetailFragment){
                lazyLoadBaseFragment.clearSelection()
            }
        }
        // Runs in both branches, so after a false call the icon shows the reset, unselected state.
        updateSelectIcon();
    }

    /**
     * Picks the icon from allSelected, matching the choice made in toggleSelectAll.
     */
    private fun updateSelectIcon(){
        view?.findViewById<ImageView>(R.id.app_main_item_select_iv)?.setImageResource(if(allSelected) R.mipmap.app_main_item_selected else R.mipmap.app_main_item_unselect)
    }

    /**
     * Switches the pager area between loading, empty and success states; its retry callback
     * triggers a new refresh.
     */
    private lateinit var loadStateMgr: LoadService<Any>
    //初始化pager 数据 并且重新加载frag
    fun setupPager(){
        // The !! calls require a created view, so this must run no earlier than initView.
        view?.findViewById<ViewPager2>(R.id.view_pager)!!.initPager(this,titles,fragmentMap,fragments)
        view?.findViewById<MagicIndicator>(R.id.magic_indicator)!!.initIndicator(view?.findViewById<ViewPager2>(R.id.view_pager)!!,view?.findViewById<View>(R.id.magic_indicator_view)!!,titles)
        view?.findViewById<ViewPager2>(R.id.view_pager)?.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                //这里切换的同时，判断当前正在切换的首页是不是显示已经 显示了功能界面？
                if(isShowFunction()){
                    changeMainFunItem(false)
                }

                // Read before lastSelectPosition is updated, so the old page is told it is hidden
                // before the new page is told it is shown.
                val tempLastFragment = fragments.get(lastSelectPosition)
                val tempCurrentFragment = fragments.get(position)

                if(tempLastFragment is BaseFragment<*,*>){
                    tempLastFragment.onFragmentHidden();
                }

                if(tempCurrentFragment is BaseFragment<*,*>){
                    tempCurrentFragment.onFragmentShown();
                }

                lastSelectPosition = position;

                val floatingBtn = view?.findViewById<ImageView>(R.id.note_main_floatbtn)
                // The last position is the appended settings title, which gets no add-note button.
                if(position == titles.size - 1){
                    floatingBtn?.visibility = View.GONE
                }else{
                    floatingBtn?.visibility = View.VISIBLE
                }
            }
        })
    }

    fun initListeners(){
        view?.findViewById<ImageView>(R.id.note_main_floatbtn)?.setOnClickListener {
            // getOrNull makes a tap quietly do nothing when the current position has no title;
            // otherwise the edit screen opens for the current title's id.
            val currentTitle = titles.getOrNull(view?.findViewById<ViewPager2>(R.id.view_pager)?.currentItem!!) ?: return@setOnClickListener
            NoteEditActivity.startWithNoteId(requireActivity(),true, currentTitle.noteTitleId)
        }

        view?.findViewById<RelativeLayout>(R.id.main_nav_share_app)?.setOnClickListener {
            ClipboardUtils.shareApp(requireActivity())
        }

        view?.findViewById<View>(R.id.app_main_item_back_iv)?.setOnClickListener {
            changeMainFunItem(false)
        }

        view?.findViewById<ImageView>(R.id.app_main_item_delete_iv)?.setOnClickListener {
            showDeleteConfirm()
        }

        view?.findViewById<ImageView>(R.id.app_main_item_select_iv)?.setOnClickListener {
           toggleSelectAll()
        }

        view?.findViewById<TextView>(R.id.app_main_item_select_tv)?.setOnClickListener {
            toggleSelectAll()
        }

        view?.findViewById<View>(R.id.note_main_title_search)?.setOnClickListener(SearchClickListener)
    }

    /**
     * Flips the shared state and pushes it to the current page only if that page is a
     * NoteDetailFragment; the icon is refreshed either way.
     */
    fun toggleSelectAll(){
        allSelected = !allSelected
        val lazyLoadBaseFragment = fragments.get(lastSelectPosition)
        if(lazyLoadBaseFragment is NoteDetailFragment){
            lazyLoadBaseFragment.selectAll(allSelected);
        }

        view?.findViewById<ImageView>(R.id.app_main_item_select_iv)?.setImageResource(if(allSelected) R.mipmap.app_main_item_selected else R.mipmap.app_main_item_unselect)
    }

    /**
     * Shows a blocking progress dialog and starts the delete. A fixed 2000 ms delay then switches
     * to Main to dismiss the dialog, show the toast and leave function mode.
     */
    fun deleteSelected(selectItem:ArrayList<NoteDetailResponse>){
        DialogHelper.getInstance().showDelayed(requireActivity(),false,"正在删除...")
        viewModel.deleteSelectedNotes(selectItem)
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            delay(2000)
            withContext(Dispatchers.Main){
                DialogHelper.getInstance().dismissDelayed()
                ToastUtils.showWithDuration("删除成功", 3500)
                changeMainFunItem(false)
            }
        }
    }

    //获取用户选中的数据
    fun getSelectedItems():ArrayList<NoteDetailResponse>{
        // Returns an empty list when the current page is not a NoteDetailFragment, such as the
        // settings page, so showDeleteConfirm then shows the nothing-selected toast.
        val lazyLoadBaseFragment = fragments.get(lastSelectPosition)
        if(lazyLoadBaseFragment is NoteDetailFragment){
            return lazyLoadBaseFragment.getSelectedNotes()
        }else{
            return arrayListOf()
        }
    }

    /**
     * There are three outcomes: an empty selection only toasts; a selection with a locked note
     * requires the password; any other selection needs a plain confirmation. Deletion happens only
     * from a dialog callback.
     */
    fun showDeleteConfirm(){
        //当前的选中都有哪些？
        val selectedNotes = getSelectedItems();
        if(selectedNotes.isEmpty()){
            ToastUtils.showWithDuration("您还没有选择要删除的条目哦", 2000)
            return;
        }

        //判断选中的 是否有加锁的，如果有请输入密码
        var containLockItem = selectedNotes.any{
            // unlock == 1 marks a locked note, and one such note is enough to require the password
            // dialog.
            it.unlock == 1
        };

        if(containLockItem){
            PwdUnlockDialog.showWithTitle(requireActivity(),"删除备忘录","当前选中的条目包含加锁的备忘录,请输入密码来校验您的身份",true, object : PwdUnlockDialog.UnlockListener{
                override fun onUnlocked() {
                    deleteSelected(selectedNotes)
                }
            })
            return;
        }

        // Only the right button deletes; the left button closes the dialog without any action.
        CommonTipsDialog.factory.showSimple(requireActivity(),"温馨提示","确定要删除选中的记事本吗","取消","确定",object : CommonTipsDialog.Listener{
            @SuppressLint("WrongConstant")
            override fun onRightClicked() {
                deleteSelected(selectedNotes)
            }

            override fun onLeftClicked() {
            }
        });
    }


    //判断datalist 中是否包含noteid
    fun isSingleTitleAdded(data:List<NoteTitleResponse>, mDataList:ArrayList<NoteTitleResponse>):Boolean{
        //是新增 还是删除导致的title还是本身的更改
        var sizeGetValue = data.size
        var sizeSourceValue = mDataList.size
        // data.get(0) throws on an empty list, so callers must pass non-empty data; the observer
        // handles the empty case first.
        var singleTitleResponse = data.get(0)
        //是不是新增
        var isAdd = mDataList.all { response ->
            response.noteTitleId != singleTitleResponse.noteTitleId
        }
        // Example: if titles holds 3 real titles plus settings (size 4) and data has 3 entries
        // whose first id is absent from titles, the result is true. If data has 4 entries, it is
        // false.
        return sizeGetValue == sizeSourceValue - 1 && isAdd;
    }

    /**
     * data.size must be titles.size - 1, as isSingleTitleAdded checks, so the loop stays in range
     * and never reaches the trailing settings title.
     */
    fun resetData(data:List<NoteTitleResponse>){
        //单一数据改变
        val length = data.size
        for (i in 0 until length){
            // Compares with equals, so only entries whose contents changed are replaced and have
            // their tab redrawn.
            if (titles[i] != data[i]) {
                titles[i] = data[i]

                // The casts require the indicator's navigator to be a CommonNavigator whose tab
                // views are ScaleTransitionPagerTitleView.
                val magicIndicator =  view?.findViewById<MagicIndicator>(R.id.magic_indicator)!!

                val navigator = magicIndicator.navigator;
                val titleView =
                    (navigator as CommonNavigator).getPagerTitleView(i) as ScaleTransitionPagerTitleView
                titleView.updateTitle(i)

            }
        }
         // fragments is rebuilt from fragmentMap by noteTitleId; a title whose id has no cached
         // fragment gets a new page, and the pages of titles that are gone are dropped.
         fragments.clear()
        fragmentMap.keys.retainAll(titles.map { it.noteTitleId })
        for (value in titles) {
            fragments.add(fragmentMap.getOrPut(value.noteTitleId) { NoteDetailFragment.newInstance(value) })
        }
        DevLog.developerError("-------------------------->>> 重新刷新frag resetData");
        // Makes the adapter reread the rebuilt fragments list.
        view?.findViewById<ViewPager2>(R.id.view_pager)?.adapter?.notifyDataSetChanged();
    }


    /**
     * A singleton that holds no reference to the fragment; it opens search through the static
     * launch call.
     */
    object SearchClickListener : View.OnClickListener{
        override fun onClick(v: View?) {
            NoteSearchActivity.launch()
        }
    }

    /**
     * The pager is first set up with whatever lists exist, which are empty on first creation.
     * Refresh results arrive later through the titleData observer.
     */
    override fun initView(savedInstanceState: Bundle?) {
        showFunction = false;
        loadStateMgr = view?.findViewById<ViewPager2>(R.id.view_pager)!!.bindLoadService {
            viewModel.refreshNotes()
        }
        setupPager()
        viewModel.refreshNotes()

        initListeners()
    }

    override fun observeViewModel() {
        val homeEntry = HomeEntry

        //监听app底部home按钮的改变
        GlobalMgr.eventViewModel.homeTabEvent.observeInFragment(this, object : Observer<Int> {
            override fun onChanged(value: Int?) {

                // Only resets the field; the pager is not moved here.
                if(value == homeEntry.resetTabCode()){
                    lastSelectPosition = 0;
                }else if(value == homeEntry.exitFunctionCode()){
                    changeMainFunItem(false);
                }
            }
        })

        //监听记事本内容的 改变
        viewModel.noteRepository.titleData.observe(viewLifecycleOwner, Observer { value:List<NoteTitleResponse> ->
            if(value?.isEmpty()!!){
                // On an empty result, every list is cleared, the pager is set up with nothing and
                // the empty state is shown.
                titles.clear()
                // The pages go with their titles, so the pager holds no page without a title.
                fragments.clear()
                fragmentMap.clear()
                setupPager()
                loadStateMgr.showCallback(EmptyCallback::class.java)
                return@Observer
            }
            DevLog.developerError("-------------------->>> 首页title改变 data.size = ${value?.size},mDataList.size = ${titles.size - 1}")
            value?.forEach {
                DevLog.developerError("-------------------->>> title数据 noteTitleResponse = $it")
            }

            // titles always holds one more entry than value (the trailing settings title). This
            // path is taken when the real title count is unchanged and the first incoming id is
            // not yet in titles. In that case titles are patched in place and only the titles
            // with a new id get a new page.
            if(isSingleTitleAdded(value,titles)){
                resetData(value)
                return@Observer
            }else{
                // true when fewer real titles remain than before. For example, with 4 real titles
                // before (size 5) and 3 now, it is true.
                val needAddEmptyForIndicator = value.size < titles.size - 1
                fragments.clear();
                fragmentMap.clear();
                titles.clear();
                titles.addAll(value)




               // Always appended, so titles.size is value.size + 1 from here on.
               titles.add( NoteFactory.createSettingsTitle())
                // Position 0 is kept as it is. Otherwise, in the example above (new size 4), the
                // position becomes 2, the last real title; when the count did not drop it becomes
                // 3, the settings page.
                if(lastSelectPosition != 0)
                lastSelectPosition = if (needAddEmptyForIndicator) {
                    titles.size - 2;
                }else{
                    titles.size - 1;
                }

                //必须再数据改变之后，才重新缓存frag
                titles.forEach {title ->
                    val fragment = if (title.type == 0)
                        // A title with type 0 gets a note page and any other type gets the
                        // settings page. Every page, the settings page included, is cached under
                        // its noteTitleId.
                        NoteDetailFragment.newInstance(title)
                    else
                        TitleSettingFragment()
                    fragments.add(fragment)
                    fragmentMap.put(title.noteTitleId,fragment);
                    DevLog.developerError("-------------------->>> title数据 noteType = ${title},frag = ${fragment}")
                }

                //重新刷新首页
                setupPager()
                view?.findViewById<ViewPager2>(R.id.view_pager)?.let {
                    // A limit equal to the page count keeps all pages alive. The jump has no
                    // animation, and showSuccess replaces any loading or empty state.
                    it.offscreenPageLimit = fragments.size
                    it.setCurrentItem(lastSelectPosition,false)
                    loadStateMgr.showSuccess()
                }
                return@Observer
            }
        })

        //监听底部item的改变
        GlobalMgr.eventViewModel.bottomItemEvent.observeInFragment(this, object : Observer<Int?> {
            override fun onChanged(value: Int?) {
                //如果点击了删除 则进入删除界面选择的时候
                if(value == homeEntry.showFunctionCode()){
                    changeMainFunItem(true)
                }else if(value == homeEntry.hideFunctionCode()){
                    changeMainFunItem(false)
                }
            }
        })
    }




    /**
     * Only forwards to the base class; no view state is released here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
