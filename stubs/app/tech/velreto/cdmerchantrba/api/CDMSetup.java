// Stand-in for the risk-based-authentication SDK (tech.velreto.cdmerchantrba) that the card-payment
// SDK uses, which no registry serves: its settings.
package tech.velreto.cdmerchantrba.api;

import android.content.Context;

public final class CDMSetup {
    private static String appId;
    private static String appKey;
    private static CDMServerType serverType;

    private CDMSetup() {
    }

    public static void initInstance(Context context, String appId, String appKey, CDMServerType serverType) {
        CDMSetup.appId = appId;
        CDMSetup.appKey = appKey;
        CDMSetup.serverType = serverType;
    }
}
