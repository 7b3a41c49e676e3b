// Stand-in for the card-payment SDK (tech.velreto.tpdirect), which no registry serves: the
// payment server's prime requests. No payment server is reached: every request answers unpaid
// (onTaskFailed) unless a test's own call has set primeForTests, the prime the server then issues.
package tech.velreto.tpdirect.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import tech.velreto.tpdirect.model.TPDTaskListener;

public final class TPDAPIHelper {
    public enum TPDAPI {
        GetCardPrime,
        GetLinePayPrime,
        GetSamsungPayPrime
    }

    /** Set only by tests; null (unset) means no prime is issued. */
    public static volatile String primeForTests;

    private TPDAPIHelper() {
    }

    public static void getSamsungPayPrime(Context context, int appId, String appKey, String paymentCredential,
            String samsungMerchantId, TPDTaskListener listener) {
        JSONObject cardInfo = new JSONObject();
        try {
            cardInfo.put("lastfour", new JSONObject(paymentCredential).optString("payment_last4_fpan"));
        } catch (JSONException e) {
            // The credential is sent on as it is; the server would judge it.
        }
        request(TPDAPI.GetSamsungPayPrime, cardInfo, null, listener);
    }

    /** Answers on the main thread, as the server's reply would come. */
    static void request(TPDAPI api, JSONObject cardInfo, String cardIdentifier, TPDTaskListener listener) {
        String prime = primeForTests;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (prime == null) {
                listener.onTaskFailed(-2, "No payment service answered: no prime issued", api);
                return;
            }
            try {
                JSONObject answer = new JSONObject().put("status", 0).put("prime", prime).put("card_info", cardInfo);
                if (cardIdentifier != null) answer.put("card_identifier", cardIdentifier);
                listener.onTaskSuccess(answer, api);
            } catch (JSONException e) {
                listener.onTaskFailed(-4, "Unknown Error", api);
            }
        });
    }
}
