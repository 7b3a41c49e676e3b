// Stand-in for the card-payment SDK (tech.velreto.tpdirect), which no registry serves: the
// card form's input status, field by field.
package tech.velreto.tpdirect.model;

import tech.velreto.tpdirect.api.TPDCard;

public class TPDStatus {
    public static final int STATUS_OK = 0;
    public static final int STATUS_EMPTY = 1;
    public static final int STATUS_ERROR = 2;

    private final int cardNumberStatus;
    private final int expirationDateStatus;
    private final int ccvStatus;
    private final TPDCard.CardType cardType;

    public TPDStatus(int cardNumberStatus, int expirationDateStatus, int ccvStatus, TPDCard.CardType cardType) {
        this.cardNumberStatus = cardNumberStatus;
        this.expirationDateStatus = expirationDateStatus;
        this.ccvStatus = ccvStatus;
        this.cardType = cardType;
    }

    public int getCardNumberStatus() {
        return cardNumberStatus;
    }

    public int getExpirationDateStatus() {
        return expirationDateStatus;
    }

    public int getCcvStatus() {
        return ccvStatus;
    }

    public TPDCard.CardType getCardType() {
        return cardType;
    }

    /** True once every field is filled in and valid. */
    public boolean isCanGetPrime() {
        return cardNumberStatus == STATUS_OK && expirationDateStatus == STATUS_OK && ccvStatus == STATUS_OK;
    }
}
