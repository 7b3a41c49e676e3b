// Stand-in for the card-payment SDK (tech.velreto.tpdirect), which no registry serves:
// the LINE Pay result the app is handed back.
package tech.velreto.tpdirect.callback;

import tech.velreto.tpdirect.api.TPDLinePayResult;

public interface TPDLinePayResultListener {
    void onParseSuccess(TPDLinePayResult result);

    void onParseFail(int status, String msg);
}
