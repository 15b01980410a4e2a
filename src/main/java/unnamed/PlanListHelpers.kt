package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.model.state.ListDataUiState
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dl.day.note.ui.view.loadCallBack.EmptyCallback
import com.dl.day.note.ui.view.loadCallBack.ErrorCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/** Wraps this view in the app's load states; a tap on a state view (empty, error) runs retryBlock. */
fun View.bindLoadService(retryBlock: () -> Unit): LoadService<Any> =
    LoadSir.getDefault().register<Any>(this) { retryBlock() }

/** Shows one loaded page: the list, the empty state on an empty first page, or the error state. */
fun <T> showListState(
    state: ListDataUiState<T>,
    adapter: BaseQuickAdapter<T, *>,
    loadService: LoadService<*>,
    recyclerView: SwipeRecyclerView
) {
    recyclerView.loadMoreFinish(state.isEmpty, state.hasMore)
    when {
        !state.isSuccess ->
            if (state.isRefresh) loadService.showCallback(ErrorCallback::class.java)
            else recyclerView.loadMoreError(0, state.errMessage)
        state.isFirstEmpty -> loadService.showCallback(EmptyCallback::class.java)
        state.isRefresh -> {
            adapter.setList(state.listData)
            loadService.showSuccess()
        }
        else -> {
            adapter.addData(state.listData)
            loadService.showSuccess()
        }
    }
}

fun SwipeRecyclerView.setupAdapterAndManager(
    layoutManager: RecyclerView.LayoutManager,
    adapter: RecyclerView.Adapter<*>
): SwipeRecyclerView {
    this.layoutManager = layoutManager
    this.adapter = adapter
    return this
}

/** Sets what runs when the list is scrolled to its end. */
fun SwipeRecyclerView.setEmptyListener(listener: SwipeRecyclerView.LoadMoreListener) {
    setLoadMoreListener(listener)
}
