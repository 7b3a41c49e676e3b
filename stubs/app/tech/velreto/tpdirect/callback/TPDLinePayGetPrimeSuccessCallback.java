// Stand-in for the card-payment SDK (tech.velreto.tpdirect), which no registry serves:
// the prime LINE Pay gets.
package tech.velreto.tpdirect.callback;

public interface TPDLinePayGetPrimeSuccessCallback {
    void onSuccess(String prime);
}
