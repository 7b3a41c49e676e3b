// Stand-in for the risk-based-authentication SDK (tech.velreto.cdmerchantrba) that the card-payment
// SDK uses, which no registry serves: a
// device-id request failing.
package tech.velreto.cdmerchantrba.callback;

public interface CDMRequestDIDFailureCallback {
    void onFailure(int status);
}
