// Stand-in for the risk-based-authentication SDK (tech.velreto.cdmerchantrba) that the card-payment
// SDK uses, which no registry serves: a
// device id being issued.
package tech.velreto.cdmerchantrba.callback;

public interface CDMRequestDIDSuccessCallback {
    void onSuccess(String deviceId);
}
