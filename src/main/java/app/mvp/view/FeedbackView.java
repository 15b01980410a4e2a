/*
 * View contract that adds a callback carrying the request code and the path of a picked image.
 */
package app.mvp.view;

import app.mvp.base.BaseView;

public interface FeedbackView extends BaseView {
    void onImageSelected(int i, String str);
}
