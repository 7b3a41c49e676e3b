// Stand-in for the card-payment SDK (tech.velreto.tpdirect), which no registry serves:
// getting a prime failing.
package tech.velreto.tpdirect.callback;

public interface TPDGetPrimeFailureCallback {
    void onFailure(int status, String reportMsg);
}
