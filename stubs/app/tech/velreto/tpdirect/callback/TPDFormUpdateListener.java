// Stand-in for the card-payment SDK (tech.velreto.tpdirect), which no registry serves:
// the card form's input changing.
package tech.velreto.tpdirect.callback;

import tech.velreto.tpdirect.model.TPDStatus;

public interface TPDFormUpdateListener {
    void onFormUpdated(TPDStatus tpdStatus);
}
