// Stand-in for the card-payment SDK (tech.velreto.tpdirect), which no registry serves:
// whether Samsung Pay can be used.
package tech.velreto.tpdirect.callback;

public interface TPDSamsungPayStatusListener {
    void onReadyToPayChecked(boolean isReadyToPay, String msg);
}
