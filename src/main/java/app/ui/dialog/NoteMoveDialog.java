/*
 * Lets the user pick a destination title for moving a note. The constructor reads all titles from
 * the note database, drops the first, and lays out the rest in a three-column grid; tapping one
 * passes that NoteTitleResponse to the MoveListener and dismisses, while the cancel text only
 * dismisses. Factory.showMoveDialog builds and centers the dialog only when the given activity
 * passes the alive check.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dl.day.note.R;
import com.dl.day.note.bean.NoteTitleResponse;
import com.dl.day.note.ui.adapter.NoteMoveAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.common.AndroidUtils;
import com.dl.day.note.db.NoteDatabase;

public final class NoteMoveDialog extends Dialog {

    @NotNull
    public static final Factory factory = new Factory(null);
    @NotNull
    public String currentTitle;
    public MoveListener moveListener;

    public NoteMoveDialog(Activity activity, String currentTitle) {
        super(activity, R.style.remind_dialog_style);
        // Stored before initView runs because initView hands it to the adapter.
        this.currentTitle = currentTitle;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        initView(context);
    }

    public final void initView(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_note_move_select, null);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        }
        TextView tv_note_move_cancel = (TextView) inflate.findViewById(R.id.tv_note_move_cancel);
        // The titles are read synchronously, on whatever thread constructs the dialog.
        List<NoteTitleResponse> listData = NoteDatabase.getInstance().getNoteTitleDao().getAllTitles();
        // The first title returned is removed and never offered; this needs the result to hold at
        // least one entry and to be a mutable list, otherwise remove(0) throws.
        listData.remove(0);
        NoteMoveAdapter moveAdapter = new NoteMoveAdapter(this.currentTitle, listData);
        moveAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public final void onItemClick(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
                Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                // The listener gets the tapped title before the dialog is dismissed; with no
                // listener set the tap only dismisses.
                NoteTitleResponse selectedBean = (NoteTitleResponse) moveAdapter.getData().get(position);
                MoveListener moveListener = NoteMoveDialog.this.moveListener;
                if (moveListener != null) {
                    moveListener.onNoteSelected(selectedBean);
                }
                NoteMoveDialog.this.dismiss();
            }
        });
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.note_move_select_rlv);
        recyclerView.setHasFixedSize(true);
        // Three columns per row; setHasFixedSize above tells RecyclerView that item changes do not
        // resize the list view itself.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(moveAdapter);
        bindCancel(tv_note_move_cancel);
        setContentView(inflate);
    }

    public final void bindCancel(TextView tv) {
        // A layout without the cancel text is tolerated: nothing is bound.
        if (tv != null) {
            tv.setOnClickListener((View overrideClick) -> {
                dismiss();
            });
        }
    }

    public final void setMoveListener(@NotNull MoveListener moveListener) {
        Intrinsics.checkNotNullParameter(moveListener, "moveListener");
        this.moveListener = moveListener;
    }

    /**
     * Layout params are changed only after show(). -2 is WRAP_CONTENT and 17 is CENTER.
     */
    public final void showCentered() {
        show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
                attributes.gravity = Gravity.CENTER;
                window.setAttributes(attributes);
            }
        }
    }

    public interface MoveListener {
        void onNoteSelected(@NotNull NoteTitleResponse note);
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        @JvmStatic
        public final void showMoveDialog(@Nullable FragmentActivity activity, @NotNull MoveListener moveListener,
                @NotNull String title) {
            Intrinsics.checkNotNullParameter(moveListener, "moveListener");
            Intrinsics.checkNotNullParameter(title, "title");
            // If AndroidUtils.isActivityAlive rejects the activity, the method returns without
            // building a dialog or calling the listener; past this point activity is asserted
            // non-null.
            if (!AndroidUtils.isActivityAlive(activity)) {
                return;
            }
            Intrinsics.checkNotNull(activity);
            NoteMoveDialog dialog = new NoteMoveDialog(activity, title);
            dialog.setMoveListener(moveListener);
            dialog.showCentered();
        }
    }
}
