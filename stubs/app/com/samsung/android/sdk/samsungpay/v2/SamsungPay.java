// Stand-in for the Samsung Pay SDK v2's SamsungPay, which no registry serves: the status check
// answers that Samsung Pay is not ready.
package com.samsung.android.sdk.samsungpay.v2;

import android.content.Context;

public class SamsungPay extends SpaySdk {
    public SamsungPay(Context context, PartnerInfo partnerInfo) {
        super(context, partnerInfo);
    }

    public void getSamsungPayStatus(StatusListener listener) {
        // The real SDK asks the Samsung Pay app instead.
        answer(() -> listener.onSuccess(NOT_READY, notReadyReason()));
    }
}
