/*
 * Adapts the upload callback of CosFileHelper.uploadFile to a DisposeDataListener. The network
 * library's exception is turned into the app's OkHttpException with the same code and message.
 */
package app.common;

import com.taldera.inr.common.net.okhttp.exception.OkHttpException;

import app.net.callback.ResponseCallback;
import app.payment.util.CosFileHelper;

public class NetHelper {
    public static void postJson(String publicPath, String request, final DisposeDataListener<String> listener) {
        CosFileHelper.uploadFile(publicPath, request, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                // A null listener is allowed, and each callback then does nothing more.
                if (listener != null) {
                    listener.onSuccess(response);
                }
            }

            @Override
            public void onFailure(OkHttpException error) {
                if (listener != null) {
                    listener.onFailure(new com.dl.day.note.util.OkHttpException(error.getErrorCode(), error.getErrorMsg()));
                }
            }

            @Override
            public void onFinish() {
                // The base onFinish runs before the listener is told.
                super.onFinish();
                if (listener != null) {
                    listener.onFinish();
                }
            }
        });
    }
}
