// Stand-in for the Tencent COS Android SDK (com.tencent.cos.xml; stores on standin.StandInServer): the members the app calls.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;

import java.io.File;

/**
 * One upload, run on a worker thread. Listeners may be set after the start: an outcome reached
 * before its listener is set is handed over when the listener is set.
 */
public class COSXMLUploadTask {
    private final CosXmlSimpleService service;
    private final PutObjectRequest request;
    private CosXmlProgressListener progressListener;
    private CosXmlResultListener resultListener;
    private TransferStateListener stateListener;
    private TransferState state = TransferState.WAITING;
    private CosXmlResult result;
    private CosXmlClientException clientException;
    private CosXmlServiceException serviceException;

    COSXMLUploadTask(CosXmlSimpleService service, String bucket, String cosPath, String srcPath) {
        this.service = service;
        this.request = new PutObjectRequest(bucket, cosPath, srcPath);
    }

    void start() {
        Thread t = new Thread(this::run, "cos-upload");
        t.setDaemon(true);
        t.start();
    }

    private void run() {
        setState(TransferState.IN_PROGRESS);
        long size = new File(request.getSrcPath()).length();
        CosXmlResult ok = null;
        CosXmlClientException ce = null;
        CosXmlServiceException se = null;
        try {
            // The whole file always goes in one PUT here, whatever its size, whereas the SDK
            // switches to a multipart upload above the division size set in its TransferConfig.
            ok = service.putObject(request);
        } catch (CosXmlClientException e) {
            ce = e;
        } catch (CosXmlServiceException e) {
            se = e;
        }
        CosXmlProgressListener progress;
        synchronized (this) {
            progress = progressListener;
        }
        // Progress is reported once, only after a successful upload, as the full file size over
        // itself, whereas the SDK reports progress repeatedly as bytes are sent.
        if (ok != null && progress != null) {
            progress.onProgress(size, size);
        }
        CosXmlResultListener listener;
        TransferStateListener stateL;
        synchronized (this) {
            result = ok;
            clientException = ce;
            serviceException = se;
            state = ok != null ? TransferState.COMPLETED : TransferState.FAILED;
            listener = resultListener;
            stateL = stateListener;
        }
        if (stateL != null) {
            stateL.onStateChanged(state);
        }
        if (listener != null) {
            deliver(listener);
        }
    }

    private void deliver(CosXmlResultListener listener) {
        if (result != null) {
            listener.onSuccess(request, result);
        } else {
            listener.onFail(request, clientException, serviceException);
        }
    }

    private void setState(TransferState newState) {
        TransferStateListener l;
        synchronized (this) {
            state = newState;
            l = stateListener;
        }
        if (l != null) {
            l.onStateChanged(newState);
        }
    }

    public synchronized void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        boolean done;
        synchronized (this) {
            resultListener = listener;
            done = state == TransferState.COMPLETED || state == TransferState.FAILED;
        }
        if (done && listener != null) {
            deliver(listener);
        }
    }

    public synchronized void setTransferStateListener(TransferStateListener listener) {
        stateListener = listener;
    }
}
