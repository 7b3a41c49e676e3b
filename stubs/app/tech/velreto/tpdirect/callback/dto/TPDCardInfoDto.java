// Stand-in for the card-payment SDK (tech.velreto.tpdirect), which no registry serves: the
// card information a prime answer carries.
package tech.velreto.tpdirect.callback.dto;

import org.json.JSONObject;

public class TPDCardInfoDto {
    private final JSONObject json;

    private TPDCardInfoDto(JSONObject json) {
        this.json = json;
    }

    /** Null when the answer holds no card information. */
    public static TPDCardInfoDto valueOf(JSONObject json) {
        return json == null ? null : new TPDCardInfoDto(json);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
