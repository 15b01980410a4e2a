/*
 * Presenter for an AvatarView that adds nothing to the base presenter; the view passed in may be
 * null.
 */
package app.mvp.presenter;

import app.mvp.base.BasePresenter;
import app.mvp.view.AvatarView;

import org.jetbrains.annotations.Nullable;

public final class AvatarPresenter extends BasePresenter<AvatarView> {
    public AvatarPresenter(@Nullable AvatarView avatarView) {
        super(avatarView);
    }
}
