/*
 * A dialog showing a five-column grid of the colours from NoteConfigs. Tapping a cell passes that
 * item's colour string to the callback and dismisses the dialog; the cancel text only dismisses.
 * Instances are made only through Companion.show or the static show. That path skips dead
 * activities, builds the dialog, attaches the listener, then shows it centred and sized to its
 * content.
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dl.day.note.R;
import com.dl.day.note.bean.NoteSelectColorBean;
import com.dl.day.note.ui.adapter.NoteSelectColorAdapter;

import app.common.AndroidUtils;
import app.common.NoteConfigs;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ColorPickerDialog extends Dialog {
    public static final Companion Companion = new Companion();
    /**
     * Stays null until setSelectColorListener is called. A tap with no listener still dismisses
     * the dialog.
     */
    private ColorPickerCallback selectColorListener;
    private final String selectColor;

    /**
     * The whole view is built inside the constructor, so selectColor must be assigned before
     * initView runs, because the adapter reads it.
     */
    private ColorPickerDialog(Activity activity, String selectColor) {
        super(activity, R.style.remind_dialog_style);
        this.selectColor = selectColor;
        Context ctx = getContext();
        initView(ctx);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_note_word_select_color, null);

        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            // A fully transparent background, so only the inflated layout's own shape is visible.
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        }

        TextView word_select_cancel = view.findViewById(R.id.tv_select_color_cancel);

        // The adapter receives the current colour together with the list it displays.
        NoteSelectColorAdapter adapter = new NoteSelectColorAdapter(selectColor, NoteConfigs.INSTANCE.getSelectColors());
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public final void onItemClick(@NotNull BaseQuickAdapter<?, ?> ater, @NotNull View view, int i) {
                // The position i indexes the adapter's data list, whose items are
                // NoteSelectColorBean objects.
                NoteSelectColorBean noteSelectColorBean = (NoteSelectColorBean) adapter.getData().get(i);
                ColorPickerDialog.ColorPickerCallback callback = ColorPickerDialog.this.selectColorListener;
                if (callback != null) {
                    String colors = noteSelectColorBean.getColors();
                    callback.onColorSelected(colors);
                }
                // The dialog is dismissed whether or not a listener was set.
                dismiss();
            }
        });

        RecyclerView recyclerView = view.findViewById(R.id.note_word_select_rlv);
        recyclerView.setHasFixedSize(true);
        // Five cells per row, so for example twelve colours fill two rows and leave two cells in
        // the third.
        GridLayoutManager mgr = new GridLayoutManager(context, 5);
        recyclerView.setLayoutManager(mgr);
        recyclerView.setAdapter(adapter);

        bindCancelClick(word_select_cancel);
        setContentView(view);
    }

    private final void bindCancelClick(TextView cancel) {
        // A layout without the cancel view leaves it null, and it is then skipped instead of
        // failing.
        if (cancel != null) {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    dismiss();
                }
            });
        }
    }

    public final void setSelectColorListener(@NotNull ColorPickerCallback selectColorListener) {
        this.selectColorListener = selectColorListener;
    }

    /**
     * Shows the dialog first, then sets WRAP_CONTENT on both axes and centre gravity, so the
     * dialog takes the inflated layout's size.
     */
    private final void showCentered() {
        show();
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            if (params != null) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.gravity = Gravity.CENTER;
                dialogWindow.setAttributes(params);
            }
        }
    }

    /** Static form of Companion.show, for Kotlin callers. */
    public static void show(@Nullable Activity activity, @NotNull String selectColor, @NotNull ColorPickerCallback selectColorListener) {
        Companion.show(activity, selectColor, selectColorListener);
    }

    /**
     * Receives getColors() of the tapped item.
     */
    public interface ColorPickerCallback {
        void onColorSelected(@NotNull String color);
    }

    public static final class Companion {
        private Companion() {
        }

        @JvmStatic
        public final void show(@Nullable Activity activity, @NotNull String selectColor, @NotNull ColorPickerCallback selectColorListener) {
            // For a null, finishing or destroyed activity, nothing is shown and the listener is
            // never called.
            if (!AndroidUtils.isActivityAlive(activity)) {
                return;
            }
            ColorPickerDialog dialog = new ColorPickerDialog(activity, selectColor);
            dialog.setSelectColorListener(selectColorListener);
            dialog.showCentered();
        }
    }
}
