// Stand-in for the card-payment SDK (tech.velreto.tpdirect), which no registry serves: LINE
// Pay. It is available when the LINE app is installed; its prime answers unpaid unless a test has
// set TPDAPIHelper.primeForTests; the payment page is opened as a view intent; the result is read
// from the query of the URI the app is called back with (status, rec_trade_id,
// bank_transaction_id, order_number).
package tech.velreto.tpdirect.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import org.json.JSONObject;

import tech.velreto.tpdirect.callback.TPDGetPrimeFailureCallback;
import tech.velreto.tpdirect.callback.TPDLinePayGetPrimeSuccessCallback;
import tech.velreto.tpdirect.callback.TPDLinePayResultListener;
import tech.velreto.tpdirect.model.TPDTaskListener;

public class TPDLinePay {
    private final Context context;
    private final String callbackUri;

    /** @param callbackUri the app's own URI that LINE Pay returns to once paid. */
    public TPDLinePay(Context context, String callbackUri) {
        this.context = context;
        this.callbackUri = callbackUri;
    }

    public static boolean isLinePayAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo("jp.naver.line.android", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void getPrime(TPDLinePayGetPrimeSuccessCallback successCallback, TPDGetPrimeFailureCallback failureCallback) {
        TPDAPIHelper.request(TPDAPIHelper.TPDAPI.GetLinePayPrime, null, null, new TPDTaskListener() {
            @Override
            public void onTaskSuccess(JSONObject answer, TPDAPIHelper.TPDAPI api) {
                successCallback.onSuccess(answer.optString("prime"));
            }

            @Override
            public void onTaskFailed(int status, String message, TPDAPIHelper.TPDAPI api) {
                failureCallback.onFailure(status, message);
            }
        });
    }

    public void redirectWithUrl(String paymentUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(paymentUrl));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void parseToLinePayResult(Context context, Uri uri, TPDLinePayResultListener listener) {
        String status = uri == null ? null : uri.getQueryParameter("status");
        if (status == null || !status.matches("-?\\d+")) {
            listener.onParseFail(-1, "No LINE Pay result in " + uri);
            return;
        }
        listener.onParseSuccess(new TPDLinePayResult(Integer.parseInt(status), uri.getQueryParameter("rec_trade_id"),
                uri.getQueryParameter("bank_transaction_id"), uri.getQueryParameter("order_number")));
    }
}
