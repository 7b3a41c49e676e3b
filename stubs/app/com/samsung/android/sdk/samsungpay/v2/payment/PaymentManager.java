// Stand-in for the Samsung Pay SDK v2's payment.PaymentManager, which no registry serves: as
// Samsung Pay is not ready, an in-app payment fails at once with the not-ready reason.
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.content.Context;
import android.os.Bundle;

import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;

public class PaymentManager extends SpaySdk {
    private PaymentInfo.Amount amount;

    public PaymentManager(Context context, PartnerInfo partnerInfo) {
        super(context, partnerInfo);
    }

    public void startInAppPay(PaymentInfo paymentInfo, TransactionInfoListener listener) {
        Bundle reason = notReadyReason();
        // paymentInfo is ignored; the real SDK shows Samsung Pay's payment sheet.
        answer(() -> listener.onFailure(reason.getInt("errorReason"), reason));
    }

    /** The amount for the payment in progress, after a card change. */
    public void updateAmount(PaymentInfo.Amount amount) {
        // Only stored here; the real SDK updates the sheet.
        this.amount = amount;
    }

    public interface TransactionInfoListener {
        void onAddressUpdated(PaymentInfo paymentInfo);

        void onCardInfoUpdated(CardInfo cardInfo);

        void onSuccess(PaymentInfo paymentInfo, String paymentCredential, Bundle bundle);

        void onFailure(int errorCode, Bundle bundle);
    }
}
