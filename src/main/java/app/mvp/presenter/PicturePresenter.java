/*
 * Presenter for a PictureView that adds nothing to the base presenter; the view passed in may be
 * null.
 */
package app.mvp.presenter;

import app.mvp.base.BasePresenter;
import app.mvp.view.PictureView;

import org.jetbrains.annotations.Nullable;

public final class PicturePresenter extends BasePresenter<PictureView> {
    public PicturePresenter(@Nullable PictureView pictureView) {
        super(pictureView);
    }
}
