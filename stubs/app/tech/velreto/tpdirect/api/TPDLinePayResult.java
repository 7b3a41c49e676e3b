// Stand-in for the card-payment SDK (tech.velreto.tpdirect), which no registry serves: a
// LINE Pay payment's result, as the app is handed it back.
package tech.velreto.tpdirect.api;

public class TPDLinePayResult {
    private final int status;
    private final String recTradeId;
    private final String bankTransactionId;
    private final String orderNumber;

    TPDLinePayResult(int status, String recTradeId, String bankTransactionId, String orderNumber) {
        this.status = status;
        this.recTradeId = recTradeId;
        this.bankTransactionId = bankTransactionId;
        this.orderNumber = orderNumber;
    }

    /** 0 when paid; 924 when the user cancelled. */
    public int getStatus() {
        return status;
    }

    public String getRecTradeId() {
        return recTradeId;
    }

    public String getBankTransactionId() {
        return bankTransactionId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    @Override
    public String toString() {
        return "TPDLinePayResult{status=" + status + ", recTradeId=" + recTradeId + ", bankTransactionId="
                + bankTransactionId + ", orderNumber=" + orderNumber + "}";
    }
}
