// Stand-in for the card-payment SDK (tech.velreto.tpdirect), which no registry serves:
// the prime Samsung Pay gets.
package tech.velreto.tpdirect.callback;

import tech.velreto.tpdirect.callback.dto.TPDCardInfoDto;
import tech.velreto.tpdirect.callback.dto.TPDCardDto;
import tech.velreto.tpdirect.callback.dto.TPDMerchantReferenceInfoDto;

public interface TPDSamsungPayGetPrimeSuccessCallback {
    void onSuccess(String prime, TPDCardInfoDto cardInfo, TPDMerchantReferenceInfoDto merchantReferenceInfo, TPDCardDto cardDto);
}
