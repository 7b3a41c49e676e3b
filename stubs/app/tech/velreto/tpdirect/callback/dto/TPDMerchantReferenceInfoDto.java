// Stand-in for the card-payment SDK (tech.velreto.tpdirect), which no registry serves: the
// merchant reference a prime answer may carry.
package tech.velreto.tpdirect.callback.dto;

import org.json.JSONObject;

public class TPDMerchantReferenceInfoDto {
    private final JSONObject json;

    private TPDMerchantReferenceInfoDto(JSONObject json) {
        this.json = json;
    }

    /** Null when the answer holds no merchant reference. */
    public static TPDMerchantReferenceInfoDto valueOf(JSONObject json) {
        return json == null ? null : new TPDMerchantReferenceInfoDto(json);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
