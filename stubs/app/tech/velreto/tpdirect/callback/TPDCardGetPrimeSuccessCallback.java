// Stand-in for the card-payment SDK (tech.velreto.tpdirect), which no registry serves:
// the prime a card gets.
package tech.velreto.tpdirect.callback;

import tech.velreto.tpdirect.callback.dto.TPDCardInfoDto;
import tech.velreto.tpdirect.callback.dto.TPDMerchantReferenceInfoDto;

public interface TPDCardGetPrimeSuccessCallback {
    void onSuccess(String prime, TPDCardInfoDto cardInfo, String cardIdentifier, TPDMerchantReferenceInfoDto merchantReferenceInfo);
}
