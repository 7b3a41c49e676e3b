// Stand-in for the card-payment SDK (tech.velreto.tpdirect), which no registry serves: the
// result of checking a card's input.
package tech.velreto.tpdirect.api;

public class TPDCardValidationResult {
    private final boolean cardNumberValid;
    private final boolean expiryDateValid;
    private final boolean ccvValid;
    private final TPDCard.CardType cardType;

    TPDCardValidationResult(boolean cardNumberValid, boolean expiryDateValid, boolean ccvValid, TPDCard.CardType cardType) {
        this.cardNumberValid = cardNumberValid;
        this.expiryDateValid = expiryDateValid;
        this.ccvValid = ccvValid;
        this.cardType = cardType;
    }

    public boolean isCardNumberValid() {
        return cardNumberValid;
    }

    public boolean isExpiryDateValid() {
        return expiryDateValid;
    }

    public boolean isCCVValid() {
        return ccvValid;
    }

    public TPDCard.CardType getCardType() {
        return cardType;
    }
}
