/*
 * View type with no methods beyond BaseView, used as PicturePresenter's view type.
 */
package app.mvp.view;

import app.mvp.base.BaseView;

public interface PictureView extends BaseView {
}
