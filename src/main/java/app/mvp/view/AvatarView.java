/*
 * View type with no methods beyond BaseView, used as AvatarPresenter's view type.
 */
package app.mvp.view;

import app.mvp.base.BaseView;

public interface AvatarView extends BaseView {
}
