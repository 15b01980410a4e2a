package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.model.state.ListDataUiState
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dl.day.note.R
import com.dl.day.note.bean.NoteTitleResponse
import com.dl.day.note.ui.view.ScaleTransitionPagerTitleView
import com.dl.day.note.ui.view.loadCallBack.EmptyCallback
import com.dl.day.note.ui.view.loadCallBack.ErrorCallback
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/** Sets the list's layout manager and adapter; returns the list for further set-up. */
fun <V : RecyclerView> V.setupRecyclerView(layoutManager: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>): V {
    this.layoutManager = layoutManager
    this.adapter = adapter
    return this
}

/** Wraps this view in the load states (empty, error, loading); a tap on one of them runs retryBlock. */
fun View.bindLoadService(retryBlock: () -> Unit): LoadService<Any> =
    LoadSir.getDefault().register(this, Callback.OnReloadListener { retryBlock() })

/**
 * Shows a loaded list: a first page that came back empty shows the empty state, a refresh replaces
 * the rows, a further page is appended; a failed refresh shows the error state, a failed further
 * page the list's load-more error.
 */
fun <T> applyListState(data: ListDataUiState<T>, adapter: BaseQuickAdapter<T, *>, loadService: LoadService<*>, recyclerView: SwipeRecyclerView) {
    if (!data.isSuccess) {
        // A failed refresh replaces the list with the error state. A failed further page keeps the
        // rows shown.
        if (data.isRefresh) loadService.showCallback(ErrorCallback::class.java)
        else recyclerView.loadMoreError(0, data.errMessage)
        return
    }
    if (data.isRefresh) adapter.setList(data.listData) else adapter.addData(data.listData)
    // isFirstEmpty decides between the empty state and the list.
    if (data.isFirstEmpty) loadService.showCallback(EmptyCallback::class.java) else loadService.showSuccess()
    // Tells the list whether this page was empty and whether to offer another.
    recyclerView.loadMoreFinish(data.isEmpty, data.hasMore)
}

/** Runs loadMore when the list is scrolled to its end. */
fun SwipeRecyclerView.setOnLoadMore(loadMore: () -> Unit) {
    setLoadMoreListener { loadMore() }
}

/** Item animation of a list: 0 none, n the (n-1)th BaseQuickAdapter.AnimationType. */
fun applyNoteMode(adapter: BaseQuickAdapter<*, *>, mode: Int) {
    if (mode == 0) {
        adapter.animationEnable = false
    } else {
        // Mode 1 gives the first AnimationType. A negative mode, or one past the number of types,
        // throws ArrayIndexOutOfBoundsException.
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.values()[mode - 1])
    }
}

/** One page per title; a page keeps its fragment while its title stays (the item id is the title id). */
fun ViewPager2.initPager(
    fragment: Fragment,
    titles: ArrayList<NoteTitleResponse>,
    fragmentMap: HashMap<String, Fragment>,
    fragments: ArrayList<Fragment>
): ViewPager2 {
    adapter = object : FragmentStateAdapter(fragment) {
        // The count and fragments come from fragments, the ids from titles, so both lists must
        // match in size and order.
        override fun getItemCount(): Int = fragments.size

        override fun createFragment(position: Int): Fragment = fragments[position]

        // Ids come from the title id's hash, so a page keeps its fragment when titles move. Two
        // titles whose ids share a hash would share an item id.
        override fun getItemId(position: Int): Long = titles[position].noteTitleId.hashCode().toLong()

        // Must agree with getItemId, as FragmentStateAdapter requires when item ids are
        // overridden.
        override fun containsItem(itemId: Long): Boolean = titles.any { it.noteTitleId.hashCode().toLong() == itemId }
    }
    return this
}

/** The title tabs of the pager: a tap selects the page, and the selected tab follows the pager. */
fun MagicIndicator.initIndicator(viewPager: ViewPager2, indicatorView: View, titles: ArrayList<NoteTitleResponse>) {
    navigator = CommonNavigator(context).apply {
        setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: android.content.Context, index: Int): IPagerTitleView =
                ScaleTransitionPagerTitleView(context, indicatorView, titles).apply {
                    setContentView(R.layout.view_main_indic_tab_view)
                    setOnClickListener { viewPager.currentItem = index }
                }
        })
    }
    // Keeps the selected tab in step with the pager's scrolling.
    ViewPagerHelper.bind(this, viewPager)
}
