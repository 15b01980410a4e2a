/*
 * Editor tool that inserts pictures. createViews builds the tool bar button and registers a
 * GetContent launcher on the host activity; a tap launches it when an editor is bound. The picked
 * Uri comes back to insertImage, which copies the content to a file and replaces the selection
 * with an image span that points at that file. applyFormat, updateState and refreshIcon are empty,
 * so typing and caret moves leave this tool alone.
 */
package com.dl.day.note.util.aaaeditutil.toolitem;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.dl.day.note.R;
import com.dl.day.note.ui.view.NoteEditToolView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.common.DevLog;
import app.note.format.EditTool;

/**
 * Picture: a tap opens the system picker; the picked picture is copied into the app's files
 * (note_images/) and put at the caret as an ImageSpan whose source is that file, so the note's
 * HTML keeps it (img src).
 */
public class ImageTool extends EditTool {
    public ActivityResultLauncher<String> picker;

    @Override
    public List<View> createViews(Context context) {
        NoteEditToolView toolView = new NoteEditToolView(context);
        toolView.setImageTextLine(R.drawable.icon_text_picture, "图片", true);
        view = toolView;
        // Walks down the ContextWrapper chain to the activity, where the result registry lives;
        // the context must wrap a ComponentActivity, or the cast below throws.
        Context host = context;
        while (!(host instanceof ComponentActivity) && host instanceof ContextWrapper) {
            host = ((ContextWrapper) host).getBaseContext();
        }
        // This overload of register takes no lifecycle owner, so it may be called after the
        // activity has started.
        picker = ((ComponentActivity) host).getActivityResultRegistry()
                .register("note_edit_image", new ActivityResultContracts.GetContent(), this::insertImage);
        view.setOnClickListener(v -> {
            if (getEditText() != null) picker.launch("image/*");
        });
        List<View> views = new ArrayList<>();
        views.add(view);
        return views;
    }

    public void insertImage(Uri uri) {
        if (uri == null || getEditText() == null) return;
        Context context = getEditText().getContext();
        File dir = new File(context.getFilesDir(), "note_images");
        // Each picture gets a file named by the current time in milliseconds with a .jpg suffix,
        // whatever format was picked.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        // If opening the Uri, creating the folder or copying fails, the error is logged and the
        // insert ends with nothing added to the text.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            dir.mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks until read reports no more bytes.
                for (int n = in.read(buffer); n > 0; n = in.read(buffer)) out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            DevLog.developerError("图片读取失败 " + e);
            return;
        }
        SpannableString image = new SpannableString("\uFFFC");
        // The span's source is the file path; getHtml writes it as the img src, and parseHtml
        // reads it back.
        image.setSpan(new ImageSpan(getEditText().imageDrawable(file.getPath()), file.getPath()), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Editable e = getEditText().getEditableText();
        // Replaces the selected text, or inserts at the caret when nothing is selected. This is a
        // normal edit, so the editor's watcher passes the new character to each tool's
        // applyFormat.
        e.replace(getEditText().getSelectionStart(), getEditText().getSelectionEnd(), image);
        notifyListener();
    }

    @Override
    public void applyFormat(int start, int end) {
    }

    @Override
    public void updateState(int start, int end) {
    }

    @Override
    public void refreshIcon() {
    }
}
