// Stand-in for the risk-based-authentication SDK (tech.velreto.cdmerchantrba) that the card-payment
// SDK uses, which no registry serves: the
// device-id request. No RBA server is reached here, so the request answers the failure callback.
package tech.velreto.cdmerchantrba.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import tech.velreto.cdmerchantrba.callback.CDMRequestDIDFailureCallback;
import tech.velreto.cdmerchantrba.callback.CDMRequestDIDSuccessCallback;

public class CDMDevice {
    private CDMRequestDIDSuccessCallback successCallback;
    private CDMRequestDIDFailureCallback failureCallback;

    public CDMDevice onSuccessCallback(CDMRequestDIDSuccessCallback callback) {
        successCallback = callback;
        return this;
    }

    public CDMDevice onFailureCallback(CDMRequestDIDFailureCallback callback) {
        failureCallback = callback;
        return this;
    }

    public void requestDiD(Context context) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failureCallback != null) failureCallback.onFailure(-1);
        });
    }
}
