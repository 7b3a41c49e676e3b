// Stand-in for the card-payment SDK (tech.velreto.tpdirect), which no registry serves: the
// merchant's settings for wallet payments.
package tech.velreto.tpdirect.api;

public class TPDMerchant {
    private String merchantName;
    private String samsungMerchantId;
    private String currencyCode;
    private TPDCard.CardType[] supportedNetworks;

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setSamsungMerchantId(String samsungMerchantId) {
        this.samsungMerchantId = samsungMerchantId;
    }

    public String getSamsungMerchantId() {
        return samsungMerchantId;
    }

    /** An ISO 4217 code such as "TWD". */
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setSupportedNetworks(TPDCard.CardType[] supportedNetworks) {
        this.supportedNetworks = supportedNetworks;
    }

    public TPDCard.CardType[] getSupportedNetworks() {
        return supportedNetworks;
    }
}
