/*
 * Serves the notes of one title from the shared database. The constructor takes the detail DAO
 * from the NoteDatabase singleton and, with loadOnInit set, loads the live list at once.
 * loadDetails picks either all notes or one title's notes, stores them in detailData and moves
 * pageIndex; getDetailData throws until that has run once. Writes go through small AsyncTask
 * classes, each holding the DAO and making one DAO call in doInBackground, while getDetails
 * queries the DAO directly.
 */
package app.note.title;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.dl.day.note.bean.NoteDetailResponse;
import com.dl.day.note.bean.NoteTitleResponse;

import app.common.NoteFactory;
import com.dl.day.note.db.NoteDatabase;
import app.data.dao.NoteDetailDao;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class NoteViewModel {
    /**
     * When true, loadDetails ignores the title id and observes all notes.
     */
    public final boolean showAll;
    /**
     * Set to 0 by a reset load and raised by one by every other load.
     */
    public int pageIndex;
    public boolean loadOnInit;
    /**
     * Stays null until loadDetails runs; getDetailData throws while it is null.
     */
    public LiveData<List<NoteDetailResponse>> detailData;
    public NoteDetailDao detailDao;

    public NoteViewModel(@NotNull String titleId,boolean showAll,boolean loadOnInit){
        Intrinsics.checkNotNullParameter(titleId,"titleId");
        this.showAll = showAll;
        this.loadOnInit = loadOnInit;
        detailDao = NoteDatabase.getInstance().getNoteDetailDao();
        if(this.loadOnInit){
            // A reset load starts pageIndex at 0 and fills detailData, so getDetailData works
            // right after construction.
            detailData = loadDetails(titleId,true);
        }
    }

    /**
     * Passes all title ids given to execute to deleteByTitleIds in one call, off the calling
     * thread.
     */
    public static final class DeleteDetailTask extends AsyncTask<String,Void,Object>{
        public final NoteDetailDao dao;

        public DeleteDetailTask(@NotNull NoteDetailDao detailDao){
            super();
            Intrinsics.checkNotNullParameter(detailDao,"detailDao");
            this.dao = detailDao;
        }

        @NotNull
        @Override
        public Object doInBackground(@NotNull String... titleId) {
            Intrinsics.checkNotNullParameter(titleId,"titleId");
            dao.deleteByTitleIds(titleId);
            return "";
        }
    }

    public static final class ReplaceDetailTask extends AsyncTask<NoteDetailResponse[][],Void,Object>{
        public final NoteDetailDao dao;

        public ReplaceDetailTask(@NotNull NoteDetailDao detailDao){
            super();
            Intrinsics.checkNotNullParameter(detailDao,"detailDao");
            this.dao = detailDao;
        }

        @NotNull
        @Override
        public Object doInBackground(@NotNull NoteDetailResponse[][]... params) {
            Intrinsics.checkNotNullParameter(params,"params");
            // Parameters arrive triple-wrapped from saveDetails; only the first inner array is
            // used: these notes are deleted.
            NoteDetailResponse[] it = params[0][0];
            dao.delete(it);
            return "";
        }

    }


    public static final class SaveDetailTask extends AsyncTask<NoteDetailResponse[],Void,Object>{
        public final NoteDetailDao dao;

        public SaveDetailTask(@NotNull NoteDetailDao detailDao){
            super();
            Intrinsics.checkNotNullParameter(detailDao,"detailDao");
            this.dao = detailDao;
        }

        @NotNull
        @Override
        public Object doInBackground(@NotNull NoteDetailResponse[]... params) {
            Intrinsics.checkNotNullParameter(params,"params");
             // insertDetails passes its single array as the only vararg, so params[0] is that
             // whole array.
             NoteDetailResponse[] it = params[0];
            dao.save(it);
            return "";
        }
    }

    public static final class InsertDetailTask extends AsyncTask<NoteDetailResponse,Void,Object>{
        public final NoteDetailDao dao;

        public InsertDetailTask(@NotNull NoteDetailDao detailDao){
            super();
            Intrinsics.checkNotNullParameter(detailDao,"detailDao");
            this.dao = detailDao;
        }

        @NotNull
        @Override
        public Object doInBackground(@NotNull NoteDetailResponse... params) {
            Intrinsics.checkNotNullParameter(params,"params");
            dao.insert(params);
            return "";
        }
    }


    /**
     * Hands the array to dao.save on a background thread; a new task is built each time because an
     * AsyncTask instance can run only once.
     */
    public final void insertDetails(@NotNull NoteDetailResponse[] params) {
        Intrinsics.checkNotNullParameter(params,"params");
        new SaveDetailTask(detailDao).execute(params);
    }

    @NotNull
    public final List<NoteDetailResponse> getDetails(@NotNull String titleId) {
        Intrinsics.checkNotNullParameter(titleId,"titleId");
        // Runs the query directly on the calling thread and returns a plain list, unlike the
        // LiveData from loadDetails.
        return detailDao.getByTitleId(titleId);
    }


    public final void deleteDetailsByTitle(@NotNull String titleId) {
        Intrinsics.checkNotNullParameter(titleId,"titleId");
        new DeleteDetailTask(detailDao).execute(titleId);
    }

    public final void saveDetails(@NotNull  NoteDetailResponse[] params) {
        Intrinsics.checkNotNullParameter(params,"params");
        // Wrapping twice builds exactly the task's varargs array type, so execute passes it
        // through unchanged and ReplaceDetailTask, which calls dao.delete, receives the original
        // array at params[0][0].
        new ReplaceDetailTask(detailDao).execute(new NoteDetailResponse[][][]{{params}});
    }

    @NotNull
    public final LiveData<List<NoteDetailResponse>> getDetailData() {
        LiveData<List<NoteDetailResponse>> data = detailData;
        // Null means loadOnInit was false and loadDetails has not been called; the Kotlin helper
        // then throws UninitializedPropertyAccessException.
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException("detailData");
            throw null;
        }
        return data;
    }

    @NotNull
    public final LiveData<List<NoteDetailResponse>> loadDetails(@NotNull String titleId,boolean reset) {
        Intrinsics.checkNotNullParameter(titleId,"titleId");
        LiveData<List<NoteDetailResponse>> data;
        if (showAll) {
            data = detailDao.getAll();
        } else {
            data = detailDao.getLiveByTitleId(titleId);
        }

        detailData = data;
        // Example: pageIndex 2 becomes 3 with reset false, and 0 with reset true.
        pageIndex = reset ? 0 : (pageIndex +1);

        data = detailData;
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException("detailData");
            throw null;
        }
        return data;
    }

    public final int getPageIndex() {
        return pageIndex;
    }

    public final void createWelcomeNotes() {
        // Assumes at least one title exists; the three notes are attached to the first title
        // returned by getAll.
        NoteTitleResponse welcomeTitle = (NoteTitleResponse) NoteDatabase.getInstance().getNoteTitleDao().getAll().get(0);
        AsyncTask<NoteDetailResponse, Void, Object> task = new NoteViewModel.InsertDetailTask(this.detailDao);
        NoteDetailResponse[] noteDetails = new NoteDetailResponse[]{NoteFactory.INSTANCE.createNote(welcomeTitle.getNoteTitleId(), "添加QQ群可以获得更多使用功能，而且还可以帮你免费定制你想要的功能哦，点我进群~ "), NoteFactory.INSTANCE.createNote(welcomeTitle.getNoteTitleId(), "长按笔记，可以对笔记进行批量操作哦，更多隐藏功能等你发现~"), NoteFactory.INSTANCE.createNote(welcomeTitle.getNoteTitleId(), "这是一款使用简单但功能强大的APP,你可以随时记事、写日记、记录灵感、生日等等。还可以设置密码，云备份来保证你的数据安全 ")};
        // The array matches the task's varargs type, so all three notes go to dao.insert in one
        // background call.
        task.execute(noteDetails);
    }


    // mask 中置位的参数取默认值
    public NoteViewModel(String titleId, boolean showAll, boolean loadOnInit, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 keeps titleId and forces showAll false and loadOnInit true, so the notes
        // load at once; marker is never read.
        this((mask & 1) != 0 ? "" : titleId,
                (mask & 2) != 0 ? false : showAll,
                (mask & 4) != 0 ? true : loadOnInit);
    }
}
