// Stand-in for the Samsung Pay SDK v2's SpaySdk, which no registry serves: the service types and
// card brands the app names.
package com.samsung.android.sdk.samsungpay.v2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public abstract class SpaySdk {
    public enum ServiceType {
        INAPP_PAYMENT
    }

    public enum Brand {
        VISA,
        MASTERCARD,
        AMERICANEXPRESS,
        UNKNOWN_CARD
    }

    // Samsung Pay is never set up here: status 1 is "not ready", reason -356 "setup not completed".
    static final int NOT_READY = 1;
    static final int SETUP_NOT_COMPLETED = -356;

    protected final Context context;
    protected final PartnerInfo partnerInfo;

    protected SpaySdk(Context context, PartnerInfo partnerInfo) {
        this.context = context;
        this.partnerInfo = partnerInfo;
    }

    /** A bundle holding the reason Samsung Pay can't be used. */
    protected static Bundle notReadyReason() {
        Bundle bundle = new Bundle();
        bundle.putInt("errorReason", SETUP_NOT_COMPLETED);
        return bundle;
    }

    /** Answers come later on the main thread, as the Samsung Pay service's do. */
    protected static void answer(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
